/*
 * Replacement for a view element of a simulation runtime that no registry serves. Written from
 * what this project's code calls; it is not the runtime's own code.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * A field showing its double "variable" in a DecimalFormat pattern, with '.' as the separator.
 * NaN shows as an empty field. Enter commits the typed number, and an emptied field commits NaN;
 * text that is no number changes nothing and marks the field until a value is shown again.
 */
public class ControlParsedNumberField extends ControlElement {
  static private final Color MARK = new Color(255,200,200);
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###",DecimalFormatSymbols.getInstance(Locale.ROOT));
  private double value = Double.NaN;
  private Color unmarkedBackground = null;

  public ControlParsedNumberField() {
    field.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) { commit(); }
    });
  }

  @Override
  public Object getObject() { return field; }

  private void commit() {
    String text = field.getText().trim();
    double number = Double.NaN;
    if (!text.isEmpty()) {
      try {
        number = Double.parseDouble(text);
      } catch (NumberFormatException exc) {
        if (unmarkedBackground==null) unmarkedBackground = field.getBackground();
        field.setBackground(MARK);
        return;
      }
    }
    unmark();
    value = number;
    Map<String,Object> changes = new HashMap<String,Object>();
    write("variable",number,changes);
    userChanged(changes,"action");
  }

  private void unmark() {
    if (unmarkedBackground!=null) field.setBackground(unmarkedBackground);
    unmarkedBackground = null;
  }

  private void show() {
    unmark();
    field.setText(Double.isNaN(value) ? "" : format.format(value));
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("variable")) {
      this.value = toDouble(value);
      show();
    }
    else if (property.equals("format")) {
      format = new DecimalFormat(value.toString(),DecimalFormatSymbols.getInstance(Locale.ROOT));
      show();
    }
    else if (property.equals("editable")) field.setEditable(toBoolean(value));
    else if (property.equals("columns")) field.setColumns(toInt(value));
    else super.apply(property,value);
  }
}
