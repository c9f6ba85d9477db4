/*
 * Replacement for the view element base of a simulation runtime that no registry serves. Written
 * from what this project's code calls; it is not the runtime's own code.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.plaf.UIResource;

/**
 * A named element of a view. A property value is one of three kinds: the name of a variable in
 * the view's table binds the property to it, a "%target.method()%" string is called on each
 * update, anything else is a constant. Actions ("action...", "_ejs_SecondAction_") are calls run
 * when the user changes the element.
 */
public abstract class ControlElement {
  protected EjsControl group;
  private final Map<String,String> variables = new HashMap<String,String>();
  private final Map<String,String> methods = new HashMap<String,String>();
  private final Map<String,String> actions = new HashMap<String,String>();
  private Container parent;
  private String position;

  /** The Swing component or drawing element itself. */
  public abstract Object getObject();

  /** The component that is placed in a parent, or null. */
  public Component getComponent() {
    return getObject() instanceof Component ? (Component) getObject() : null;
  }

  public ControlElement setProperty(String property, String value) {
    variables.remove(property);
    methods.remove(property);
    if (property.startsWith("action") || property.equals("_ejs_SecondAction_")) actions.put(property,value);
    else if (value.length()>1 && value.startsWith("%") && value.endsWith("%")) {
      methods.put(property,value.substring(1,value.length()-1));
      apply(property,group.call(methods.get(property)));
    }
    else if (group.isVariable(value)) {
      variables.put(property,value);
      apply(property,group.valueOf(value));
    }
    else apply(property,value);
    return this;
  }

  /**
   * Re-applies the properties bound to variables and to model methods.
   */
  void update() {
    for (Map.Entry<String,String> entry : variables.entrySet()) apply(entry.getKey(),group.valueOf(entry.getValue()));
    for (Map.Entry<String,String> entry : methods.entrySet()) apply(entry.getKey(),group.call(entry.getValue()));
  }

  String getAction(String property) { return actions.get(property); }

  /**
   * Puts the new value of a property into changes, under the variable it is bound to.
   */
  protected void write(String property, Object value, Map<String,Object> changes) {
    String variable = variables.get(property);
    if (variable!=null) changes.put(variable,value);
  }

  /**
   * Reports a change made by the user, then runs the given action property and the second action.
   */
  protected void userChanged(Map<String,Object> changes, String actionProperty) {
    group.userChanged(this,changes,actions.get(actionProperty));
  }

  /**
   * Sets a property to a constant (a String) or to the value of a variable or method. This one
   * handles what all Swing elements share.
   */
  protected void apply(String property, Object value) {
    Component component = getComponent();
    if (component==null) return;
    if (property.equals("parent")) {
      parent = (Container) group.getElement(value.toString()).getComponent();
      attach(component);
    }
    else if (property.equals("position")) {
      String text = value.toString().toLowerCase();
      position = Character.toUpperCase(text.charAt(0))+text.substring(1);
      if (parent!=null) attach(component);
    }
    else if (property.equals("visible")) component.setVisible(toBoolean(value));
    else if (property.equals("enabled")) component.setEnabled(toBoolean(value));
    else if (property.equals("background")) component.setBackground(toColor(value));
    else if (property.equals("foreground")) component.setForeground(toColor(value));
    else if (property.equals("font")) component.setFont(toFont(value));
    else if (property.equals("size")) component.setPreferredSize(toDimension(value));
    else if (property.equals("text")) {
      if (component instanceof JLabel) ((JLabel) component).setText(value.toString());
      else if (component instanceof AbstractButton) ((AbstractButton) component).setText(value.toString());
    }
  }

  /**
   * Adds the component to its parent. Colours and font that the parent sets and the component
   * does not are handed down.
   */
  private void attach(Component component) {
    if (parent.getLayout() instanceof BorderLayout) parent.add(component,position==null ? BorderLayout.CENTER : position);
    else parent.add(component);
    if (!(parent.getForeground() instanceof UIResource) && component.getForeground() instanceof UIResource) component.setForeground(parent.getForeground());
    if (!(parent.getBackground() instanceof UIResource) && component.getBackground() instanceof UIResource) component.setBackground(parent.getBackground());
    if (!(parent.getFont() instanceof UIResource) && component.getFont() instanceof UIResource) component.setFont(parent.getFont());
  }

  // --- Conversions of property values

  public static double toDouble(Object value) {
    if (value instanceof Number) return ((Number) value).doubleValue();
    try {
      return Double.parseDouble(value.toString().trim());
    } catch (Exception exc) {
      return Double.NaN;
    }
  }

  public static boolean toBoolean(Object value) {
    if (value instanceof Boolean) return ((Boolean) value).booleanValue();
    return value!=null && "true".equalsIgnoreCase(value.toString().trim());
  }

  /**
   * A colour by name, in any case, or as "r,g,b,a".
   */
  public static Color toColor(Object value) {
    String text = value.toString().trim();
    String[] parts = text.split(",");
    if (parts.length>=3) {
      return new Color(toInt(parts[0]),toInt(parts[1]),toInt(parts[2]),parts.length>3 ? toInt(parts[3]) : 255);
    }
    try {
      for (Field field : Color.class.getFields()) {
        if (field.getType()==Color.class && field.getName().replace("_","").equalsIgnoreCase(text)) return (Color) field.get(null);
      }
    } catch (IllegalAccessException exc) { }
    return null;
  }

  /**
   * A font as "Family,STYLE,size".
   */
  public static Font toFont(Object value) {
    return Font.decode(value.toString().trim().replace(',','-'));
  }

  public static Dimension toDimension(Object value) {
    String[] parts = value.toString().split(",");
    return new Dimension(toInt(parts[0]),toInt(parts[1]));
  }

  public static int toInt(Object value) { return (int) Math.round(toDouble(value)); }

  /**
   * "VBOX", "border", "BORDER:h,v" or "FLOW:center,h,v".
   */
  public static LayoutManager toLayout(Object value, Container container) {
    String[] parts = value.toString().trim().split("[:,]");
    String kind = parts[0].toUpperCase();
    if (kind.equals("VBOX")) return new BoxLayout(container,BoxLayout.Y_AXIS);
    if (kind.equals("FLOW")) return new FlowLayout(FlowLayout.CENTER,toInt(parts[2]),toInt(parts[3]));
    if (parts.length>2) return new BorderLayout(toInt(parts[1]),toInt(parts[2]));
    return new BorderLayout();
  }
}
