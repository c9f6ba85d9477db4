/*
 * Replacement for a view element of a simulation runtime that no registry serves. Written from
 * what this project's code calls; it is not the runtime's own code.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A check box whose state is its boolean "variable", both ways.
 */
public class ControlCheckBox extends ControlElement {
  protected final JToggleButton button;

  public ControlCheckBox() { this(new JCheckBox()); }

  protected ControlCheckBox(JToggleButton button) {
    this.button = button;
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        Map<String,Object> changes = new HashMap<String,Object>();
        written(changes);
        userChanged(changes,"action");
      }
    });
  }

  /**
   * Puts the state the user gave into changes.
   */
  protected void written(Map<String,Object> changes) { write("variable",button.isSelected(),changes); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("variable")) button.setSelected(toBoolean(value));
    else super.apply(property,value);
  }
}
