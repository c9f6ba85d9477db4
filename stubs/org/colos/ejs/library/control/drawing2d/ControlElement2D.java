/*
 * Replacement for a view element of a simulation runtime that no registry serves. Written from
 * what this project's code calls; it is not the runtime's own code.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * An element drawn in the drawing panel named as its "parent".
 */
public abstract class ControlElement2D extends ControlElement {
  protected final Element element;

  protected ControlElement2D(Element element) { this.element = element; }

  @Override
  public Object getObject() { return element; }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("parent")) ((DrawingPanel2D) group.getElement(value.toString()).getObject()).addElement(element);
    else if (property.equals("x")) element.setX(toDouble(value));
    else if (property.equals("y")) element.setY(toDouble(value));
    else if (property.equals("sizeX")) element.setSizeX(toDouble(value));
    else if (property.equals("sizeY")) element.setSizeY(toDouble(value));
    else if (property.equals("visible")) element.setVisible(toBoolean(value));
    else if (property.equals("lineColor")) element.setLineColor(toColor(value));
    else if (property.equals("lineWidth")) element.setLineWidth(toDouble(value));
    else if (property.equals("elementposition")) element.setCentered("CENTERED".equalsIgnoreCase(value.toString()));
  }
}
