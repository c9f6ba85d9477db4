/*
 * Replacement for a view element of a simulation runtime that no registry serves. Written from
 * what this project's code calls; it is not the runtime's own code.
 */
package org.colos.ejs.library.control.drawing2d;

import java.util.HashMap;
import java.util.Map;

import org.opensourcephysics.drawing2d.ElementArrow;

/**
 * An arrow. A drag by the user writes "x" and "y" (a move) or "sizeX" and "sizeY" (a resize) to
 * the variables they are bound to.
 */
public class ControlArrow2D extends ControlElement2D {
  public ControlArrow2D() {
    super(new ElementArrow());
    ((ElementArrow) element).setDragListener(new ElementArrow.DragListener() {
      public void dragged(boolean position) {
        Map<String,Object> changes = new HashMap<String,Object>();
        if (position) {
          write("x",element.getX(),changes);
          write("y",element.getY(),changes);
        }
        else {
          write("sizeX",element.getSizeX(),changes);
          write("sizeY",element.getSizeY(),changes);
        }
        userChanged(changes,"action");
      }
    });
  }

  @Override
  protected void apply(String property, Object value) {
    ElementArrow arrow = (ElementArrow) element;
    if (property.equals("fillColor")) arrow.setFillColor(toColor(value));
    else if (property.equals("enabledPosition")) arrow.setEnabledPosition(toBoolean(value));
    else if (property.equals("enabledSize")) arrow.setEnabledSize("ENABLED_ANY".equals(value) || toBoolean(value));
    else if (property.equals("sensitivity")) arrow.setSensitivity(toInt(value));
    else super.apply(property,value);
  }
}
