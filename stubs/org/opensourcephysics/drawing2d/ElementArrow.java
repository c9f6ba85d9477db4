/*
 * Replacement for part of the 2D drawing of a physics library that no registry serves. Written
 * from what this project's code calls; it is not the library's own code.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

/**
 * An arrow from its tail to its head, the head filled. The user may drag the head to resize it
 * when its size is enabled, and the tail to move it when its position is enabled, within
 * sensitivity pixels.
 */
public class ElementArrow extends Element {
  /** Told of each drag: position true for a move, false for a resize. */
  public interface DragListener { void dragged(boolean position); }

  Color fillColor = Color.BLACK;
  boolean enabledPosition = false, enabledSize = false;
  int sensitivity = 5;
  DragListener listener;

  public void setFillColor(Color color) { fillColor = color; repaint(); }
  public void setEnabledPosition(boolean enabled) { enabledPosition = enabled; }
  public void setEnabledSize(boolean enabled) { enabledSize = enabled; }
  public void setSensitivity(int pixels) { sensitivity = pixels; }
  public void setDragListener(DragListener listener) { this.listener = listener; }

  void draw(Graphics2D g, DrawingPanel2D panel) {
    double x0 = panel.xToPix(startX()), y0 = panel.yToPix(startY());
    double x1 = panel.xToPix(startX()+sizeX), y1 = panel.yToPix(startY()+sizeY);
    double length = Math.hypot(x1-x0,y1-y0);
    if (length==0) return;
    double head = Math.min(12+2*lineWidth,length), ux = (x1-x0)/length, uy = (y1-y0)/length, w = head/2.5;
    stroke(g);
    g.draw(new Line2D.Double(x0,y0,x1-head*ux,y1-head*uy));
    Path2D.Double tip = new Path2D.Double();
    tip.moveTo(x1,y1);
    tip.lineTo(x1-head*ux+w*uy,y1-head*uy-w*ux);
    tip.lineTo(x1-head*ux-w*uy,y1-head*uy+w*ux);
    tip.closePath();
    g.setColor(fillColor);
    g.fill(tip);
  }
}
