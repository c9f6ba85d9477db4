/*
 * Replacement for a view element of a simulation runtime that no registry serves. Written from
 * what this project's code calls; it is not the runtime's own code.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;

public class ControlSegment2D extends ControlElement2D {
  public ControlSegment2D() { super(new ElementSegment()); }
}
