/*
 * Replacement for part of the 2D drawing of a physics library that no registry serves. Written
 * from what this project's code calls; it is not the library's own code.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/**
 * A set of segments drawn as one element, in its line colour and width.
 */
public class Set extends Element {
  private ElementSegment[] segments = new ElementSegment[0];

  public void setNumberOfElements(int number) {
    segments = new ElementSegment[number];
    for (int i = 0; i<number; i++) segments[i] = new ElementSegment();
    repaint();
  }

  public ElementSegment[] getElements() { return segments; }

  void draw(Graphics2D g, DrawingPanel2D panel) {
    for (ElementSegment segment : segments) {
      segment.lineColor = lineColor;
      segment.lineWidth = lineWidth;
      if (segment.visible) segment.draw(g,panel);
    }
  }
}
