/*
 * Replacement for a view element of a simulation runtime that no registry serves. Written from
 * what this project's code calls; it is not the runtime's own code.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

/**
 * A frame. Closing one marked "exit" ends the program, unless in launcher mode or inside an
 * applet; closing any other frame hides it.
 */
public class ControlFrame extends ControlWindow {
  private final JFrame frame = new JFrame();
  private final JComponent content = (JComponent) frame.getContentPane();
  private boolean exit = false;

  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (exit && !OSPRuntime.isLauncherMode() && !group.isInsideApplet()) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  public Component getComponent() { return content; }

  @Override
  protected Window getWindow() { return frame; }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("title")) frame.setTitle(value.toString());
    else if (property.equals("exit")) exit = toBoolean(value);
    else if (property.equals("layout")) content.setLayout(toLayout(value,content));
    else if (property.equals("size")) frame.setSize(toDimension(value));
    else if (property.equals("visible")) setVisible(toBoolean(value));
    else if (property.equals("location")) {
      Point origin = EjsControl.getDefaultScreenOrigin();
      String[] parts = value.toString().split(",");
      frame.setLocation(origin.x+toInt(parts[0]),origin.y+toInt(parts[1]));
    }
    else super.apply(property,value);
  }
}
