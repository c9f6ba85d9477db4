/*
 * Replacement for part of the 2D drawing of a physics library that no registry serves. Written
 * from what this project's code calls; it is not the library's own code.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Something drawn in a DrawingPanel2D at (x, y) with size (sizeX, sizeY). (x, y) is the corner
 * where the element starts, or its centre when the element is centered.
 */
public abstract class Element {
  double x = 0, y = 0, sizeX = 1, sizeY = 1;
  boolean visible = true, centered = false;
  Color lineColor = Color.BLACK;
  float lineWidth = 1;
  DrawingPanel2D panel;

  public void setX(double x) { this.x = x; repaint(); }
  public void setY(double y) { this.y = y; repaint(); }
  public void setSizeX(double sizeX) { this.sizeX = sizeX; repaint(); }
  public void setSizeY(double sizeY) { this.sizeY = sizeY; repaint(); }
  public double getX() { return x; }
  public double getY() { return y; }
  public double getSizeX() { return sizeX; }
  public double getSizeY() { return sizeY; }
  public void setVisible(boolean visible) { this.visible = visible; repaint(); }
  public boolean isVisible() { return visible; }
  public void setLineColor(Color color) { lineColor = color; repaint(); }
  public void setLineWidth(double width) { lineWidth = (float) width; repaint(); }
  public void setCentered(boolean centered) { this.centered = centered; repaint(); }

  double startX() { return centered ? x-sizeX/2 : x; }
  double startY() { return centered ? y-sizeY/2 : y; }

  public void repaint() { if (panel!=null) panel.repaint(); }

  /** Sets colour and width of the line. */
  protected void stroke(Graphics2D g) {
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
  }

  abstract void draw(Graphics2D g, DrawingPanel2D panel);
}
