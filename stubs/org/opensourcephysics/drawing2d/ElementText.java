/*
 * Replacement for part of the 2D drawing of a physics library that no registry serves. Written
 * from what this project's code calls; it is not the library's own code.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

/**
 * A text centred at (x, y), in a font whose size is in pixels.
 */
public class ElementText extends Element {
  String text = "";
  Font font = null;

  public ElementText() { centered = true; }

  public void setText(String text) { this.text = text; repaint(); }
  public void setFont(Font font) { this.font = font; repaint(); }

  void draw(Graphics2D g, DrawingPanel2D panel) {
    if (font!=null) g.setFont(font);
    g.setColor(lineColor);
    FontMetrics metrics = g.getFontMetrics();
    int px = panel.xToPix(x), py = panel.yToPix(y);
    if (centered) {
      px -= metrics.stringWidth(text)/2;
      py += (metrics.getAscent()-metrics.getDescent())/2;
    }
    g.drawString(text,px,py);
  }
}
