/*
 * Replacement for a view element of a simulation runtime that no registry serves. Written from
 * what this project's code calls; it is not the runtime's own code.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A button showing its boolean "variable": "textOn", "foreground" and "background" when on,
 * "textOff", "foregroundOff" and "backgroundOff" when off. Pressing it turns the state over and
 * runs "actionOn" or "actionOff".
 */
public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean on = false;
  private String textOn = "", textOff = "";
  private Color foregroundOn, backgroundOn, foregroundOff, backgroundOff;

  public ControlTwoStateButton() {
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        on = !on;
        show();
        Map<String,Object> changes = new HashMap<String,Object>();
        write("variable",on,changes);
        userChanged(changes,on ? "actionOn" : "actionOff");
      }
    });
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("variable")) on = toBoolean(value);
    else if (property.equals("textOn")) textOn = value.toString();
    else if (property.equals("textOff")) textOff = value.toString();
    else if (property.equals("foreground")) foregroundOn = toColor(value);
    else if (property.equals("background")) backgroundOn = toColor(value);
    else if (property.equals("foregroundOff")) foregroundOff = toColor(value);
    else if (property.equals("backgroundOff")) backgroundOff = toColor(value);
    else {
      super.apply(property,value);
      return;
    }
    show();
  }

  private void show() {
    button.setText(on ? textOn : textOff);
    Color foreground = on ? foregroundOn : foregroundOff, background = on ? backgroundOn : backgroundOff;
    if (foreground!=null) button.setForeground(foreground);
    if (background!=null) button.setBackground(background);
  }
}
