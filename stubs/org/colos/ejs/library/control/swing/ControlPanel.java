/*
 * Replacement for a view element of a simulation runtime that no registry serves. Written from
 * what this project's code calls; it is not the runtime's own code.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("layout")) panel.setLayout(toLayout(value,panel));
    else if (property.equals("borderType")) {
      panel.setBorder("LINE".equalsIgnoreCase(value.toString()) ? BorderFactory.createLineBorder(Color.BLACK) : null);
    }
    else super.apply(property,value);
  }
}
