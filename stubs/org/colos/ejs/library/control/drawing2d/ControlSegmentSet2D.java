/*
 * Replacement for a view element of a simulation runtime that no registry serves. Written from
 * what this project's code calls; it is not the runtime's own code.
 */
package org.colos.ejs.library.control.drawing2d;

import java.util.Arrays;
import java.util.List;

import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.Set;

/**
 * "numberOfElements" segments. Each of "x", "y", "sizeX", "sizeY" is a constant for all of them or
 * an array bound element by element.
 */
public class ControlSegmentSet2D extends ControlElement2D {
  static private final List<String> COORDINATES = Arrays.asList("x","y","sizeX","sizeY");
  private final Object[] coordinates = { 0.0, 0.0, 0.0, 0.0 };

  public ControlSegmentSet2D() { super(new Set()); }

  @Override
  protected void apply(String property, Object value) {
    int index = COORDINATES.indexOf(property);
    if (index>=0) coordinates[index] = value;
    else if (property.equals("numberOfElements")) ((Set) element).setNumberOfElements(toInt(value));
    else {
      super.apply(property,value);
      return;
    }
    ElementSegment[] segments = ((Set) element).getElements();
    for (int i = 0; i<segments.length; i++) {
      segments[i].setX(valueAt(0,i));
      segments[i].setY(valueAt(1,i));
      segments[i].setSizeX(valueAt(2,i));
      segments[i].setSizeY(valueAt(3,i));
    }
    element.repaint();
  }

  private double valueAt(int coordinate, int i) {
    Object value = coordinates[coordinate];
    if (!(value instanceof double[])) return toDouble(value);
    double[] array = (double[]) value;
    return i<array.length ? array[i] : Double.NaN;
  }
}
