/*
 * Replacement for a view element of a simulation runtime that no registry serves. Written from
 * what this project's code calls; it is not the runtime's own code.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import org.colos.ejs.library.control.ControlElement;

/**
 * A window of a view. While windows are kept hidden, one that is marked visible waits and shows
 * when they no longer are. A captured window never shows: its content is shown elsewhere.
 */
public abstract class ControlWindow extends ControlElement {
  static private boolean keepHidden = false;
  static private final List<ControlWindow> waiting = new ArrayList<ControlWindow>();
  private boolean visible = false;
  private boolean captured = false;

  protected abstract Window getWindow();

  static public void setKeepHidden(boolean keep) {
    keepHidden = keep;
    if (keep) return;
    for (ControlWindow window : new ArrayList<ControlWindow>(waiting)) window.setVisible(window.visible);
    waiting.clear();
  }

  protected void setVisible(boolean show) {
    visible = show;
    if (captured) return;
    if (show && keepHidden) {
      if (!waiting.contains(this)) waiting.add(this);
    }
    else if (getWindow().isVisible()!=show) getWindow().setVisible(show);
  }

  /**
   * Keeps the window hidden and gives its content to the caller.
   */
  public JComponent capture() {
    captured = true;
    getWindow().setVisible(false);
    return (JComponent) getComponent();
  }

  public void dispose() { getWindow().dispose(); }
}
