/*
 * Replacement for part of the 2D drawing of a physics library that no registry serves. Written
 * from what this project's code calls; it is not the library's own code.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A panel drawing its elements in a fixed world range, y up. Pressing near the head or tail of an
 * arrow that allows it and dragging resizes or moves that arrow.
 */
public class DrawingPanel2D extends JPanel {
  private double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  private final List<Element> elements = new ArrayList<Element>();
  private ElementArrow dragged = null;
  private boolean moving = false;
  private double offsetX, offsetY;

  public DrawingPanel2D() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) { grab(event.getX(),event.getY()); }
      @Override
      public void mouseDragged(MouseEvent event) { drag(event.getX(),event.getY()); }
      @Override
      public void mouseReleased(MouseEvent event) { dragged = null; }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void setPreferredMinMax(double xmin, double xmax, double ymin, double ymax) {
    this.xmin = xmin;
    this.xmax = xmax;
    this.ymin = ymin;
    this.ymax = ymax;
    repaint();
  }

  public void addElement(Element element) {
    elements.add(element);
    element.panel = this;
    repaint();
  }

  public int xToPix(double x) { return (int) Math.round((x-xmin)/(xmax-xmin)*(getWidth()-1)); }
  public int yToPix(double y) { return (int) Math.round((ymax-y)/(ymax-ymin)*(getHeight()-1)); }
  public double pixToX(int px) { return xmin+px*(xmax-xmin)/(getWidth()-1); }
  public double pixToY(int py) { return ymax-py*(ymax-ymin)/(getHeight()-1); }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) {
      if (element.visible) element.draw(g2,this);
    }
    g2.dispose();
  }

  private boolean near(int px, int py, double x, double y, int sensitivity) {
    return Math.abs(xToPix(x)-px)<=sensitivity && Math.abs(yToPix(y)-py)<=sensitivity;
  }

  /**
   * The topmost arrow whose head (or tail) is near takes the drag.
   */
  private void grab(int px, int py) {
    for (int i = elements.size()-1; i>=0 && dragged==null; i--) {
      if (!(elements.get(i) instanceof ElementArrow)) continue;
      ElementArrow arrow = (ElementArrow) elements.get(i);
      if (!arrow.visible) continue;
      if (arrow.enabledSize && near(px,py,arrow.startX()+arrow.sizeX,arrow.startY()+arrow.sizeY,arrow.sensitivity)) {
        dragged = arrow;
        moving = false;
      }
      else if (arrow.enabledPosition && near(px,py,arrow.startX(),arrow.startY(),arrow.sensitivity)) {
        dragged = arrow;
        moving = true;
        offsetX = arrow.x-pixToX(px);
        offsetY = arrow.y-pixToY(py);
      }
    }
  }

  private void drag(int px, int py) {
    if (dragged==null) return;
    if (moving) {
      dragged.x = pixToX(px)+offsetX;
      dragged.y = pixToY(py)+offsetY;
    }
    else {
      double startX = dragged.startX(), startY = dragged.startY();
      dragged.sizeX = pixToX(px)-startX;
      dragged.sizeY = pixToY(py)-startY;
      if (dragged.centered) {
        dragged.x = startX+dragged.sizeX/2;
        dragged.y = startY+dragged.sizeY/2;
      }
    }
    repaint();
    if (dragged.listener!=null) dragged.listener.dragged(moving);
  }
}
