/*
 * Replacement for the applet base class of a simulation runtime that no registry serves. Written
 * from what this project's code calls; it is not the runtime's own code.
 */
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlWindow;

/**
 * An applet that shows a window of its model's view inside the page.
 */
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /**
   * The frame the applet sits in, or null.
   */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class,this);
  }

  /**
   * Puts the content of the named window into the applet; the window itself stays hidden.
   */
  public void captureWindow(Model model, String name) {
    setContentPane(((ControlWindow) model._getView().getElement(name)).capture());
    validate();
  }
}
