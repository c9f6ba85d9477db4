/*
 * Replacement for a view element of a simulation runtime that no registry serves. Written from
 * what this project's code calls; it is not the runtime's own code.
 */
package org.colos.ejs.library.control.swing;

import java.util.Enumeration;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

/**
 * A radio button whose state is its boolean "variable". Radio buttons with the same parent are one
 * group: choosing one clears the variables of the others.
 */
public class ControlRadioButton extends ControlCheckBox {
  private ButtonGroup buttonGroup;

  public ControlRadioButton() {
    super(new JRadioButton());
    button.putClientProperty(ControlRadioButton.class,this);
  }

  @Override
  protected void written(Map<String,Object> changes) {
    for (Enumeration<AbstractButton> buttons = buttonGroup.getElements(); buttons.hasMoreElements();) {
      AbstractButton other = buttons.nextElement();
      ((ControlRadioButton) other.getClientProperty(ControlRadioButton.class)).write("variable",other.isSelected(),changes);
    }
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("variable") && !toBoolean(value) && button.isSelected()) buttonGroup.clearSelection();
    else super.apply(property,value);
    if (property.equals("parent")) {
      JComponent parent = (JComponent) button.getParent();
      buttonGroup = (ButtonGroup) parent.getClientProperty(ButtonGroup.class);
      if (buttonGroup==null) parent.putClientProperty(ButtonGroup.class,buttonGroup = new ButtonGroup());
      buttonGroup.add(button);
    }
  }
}
