/*
 * Replacement for the view interface of a simulation runtime that no registry serves. Written
 * from what this project's code calls; it is not the runtime's own code.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * What the model and the simulation call on a view.
 */
public interface View {
  /** A window's content pane, or another element's component. */
  public Component getComponent(String name);
  public ControlElement getElement(String name);
  public void reset();
  public void initialize();
  public void update();
}
