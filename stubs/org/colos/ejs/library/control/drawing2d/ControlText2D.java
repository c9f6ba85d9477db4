/*
 * Replacement for a view element of a simulation runtime that no registry serves. Written from
 * what this project's code calls; it is not the runtime's own code.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {
  public ControlText2D() { super(new ElementText()); }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("text")) ((ElementText) element).setText(value.toString());
    else if (property.equals("font")) ((ElementText) element).setFont(toFont(value));
    else super.apply(property,value);
  }
}
