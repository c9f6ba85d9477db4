/*
 * Replacement for part of the 2D drawing of a physics library that no registry serves. Written
 * from what this project's code calls; it is not the library's own code.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/**
 * A line from its start to its start plus its size.
 */
public class ElementSegment extends Element {
  void draw(Graphics2D g, DrawingPanel2D panel) {
    stroke(g);
    g.draw(new Line2D.Double(panel.xToPix(startX()),panel.yToPix(startY()),panel.xToPix(startX()+sizeX),panel.yToPix(startY()+sizeY)));
  }
}
