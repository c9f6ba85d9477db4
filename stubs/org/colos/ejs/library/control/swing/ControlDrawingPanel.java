/*
 * Replacement for a view element of a simulation runtime that no registry serves. Written from
 * what this project's code calls; it is not the runtime's own code.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A drawing panel with the fixed world range "minimumX".."maximumX", "minimumY".."maximumY".
 */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();
  private final double[] range = { -1, 1, -1, 1 };

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    int index = java.util.Arrays.asList("minimumX","maximumX","minimumY","maximumY").indexOf(property);
    if (index<0) {
      super.apply(property,value);
      return;
    }
    range[index] = toDouble(value);
    panel.setPreferredMinMax(range[0],range[1],range[2],range[3]);
  }
}
