/*
 * Replacement for the view engine of a simulation runtime that no registry serves. Written from
 * what this project's code calls; it is not the runtime's own code.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlWindow;

/**
 * Holds a table of variable values and the named elements bound to them. A subclass fills the
 * table in propagateValues() and copies values back into its model in read(name).
 */
public class EjsControl {
  static private int defaultScreen = 0;
  private final Simulation simulation;
  private final String name;
  private final Frame parentFrame;
  private final Map<String,Object> values = new HashMap<String,Object>();
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private final Set<String> listeners = new HashSet<String>();
  private boolean updateSimulation = true;

  /**
   * A view with a name and a parent frame keeps the window of that name hidden: its content is
   * for whoever embeds it.
   */
  public EjsControl(Simulation simulation, String name, Frame parentFrame) {
    this.simulation = simulation;
    this.name = name;
    this.parentFrame = parentFrame;
  }

  /**
   * Windows open on this screen where it exists.
   */
  static public void setDefaultScreen(int screen) { defaultScreen = screen; }

  static public Point getDefaultScreenOrigin() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (defaultScreen<0 || defaultScreen>=screens.length) return new Point();
    return screens[defaultScreen].getDefaultConfiguration().getBounds().getLocation();
  }

  public void addTarget(String name, Object target) { targets.put(name,target); }

  /** Nothing to prepare: elements take their values on update(). */
  public void initialize() { }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Resources are not loaded from a code base here. */
  public void setUserCodebase(URL codebase) { }

  /** There are no element menus. */
  public void addElementsMenuEntries() { }

  public void addListener(String variable) { listeners.add(variable); }

  // --- The table of values

  public void propagateValues() { }

  public void read(String variable) { }

  public void setValue(String variable, Object value) { values.put(variable,value); }

  public double getDouble(String variable) { return ControlElement.toDouble(values.get(variable)); }

  public boolean getBoolean(String variable) { return ControlElement.toBoolean(values.get(variable)); }

  public Value getValue(String variable) { return new Value(values.get(variable)); }

  /** A value of the table. */
  static public class Value {
    private final Object object;
    Value(Object object) { this.object = object; }
    public Object getObject() { return object; }
  }

  boolean isVariable(String variable) { return values.containsKey(variable); }

  Object valueOf(String variable) { return values.get(variable); }

  // --- The cycle

  /**
   * Fills the table from the model and re-applies every bound and computed property.
   */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /**
   * The view's own reset() re-applies its constant properties; every variable is pushed on the
   * next update, so nothing is left to do here.
   */
  public void reset() { }

  /**
   * A user change: the new values go into the table and, while the simulation is updated, into the
   * model; then the element's action and its second action run.
   */
  void userChanged(ControlElement element, Map<String,Object> changes, String action) {
    values.putAll(changes);
    if (!updateSimulation) return;
    for (String variable : changes.keySet()) {
      if (listeners.contains(variable)) read(variable);
    }
    if (action!=null) call(action);
    String secondAction = element.getAction("_ejs_SecondAction_");
    if (secondAction!=null) call(secondAction);
  }

  /**
   * Calls "target.method()" on a target added by addTarget(), or "method()" on the simulation.
   */
  Object call(String call) {
    String method = call.trim();
    if (method.endsWith("()")) method = method.substring(0,method.length()-2);
    int dot = method.lastIndexOf('.');
    Object target = dot<0 ? simulation : targets.get(method.substring(0,dot));
    try {
      return target.getClass().getMethod(method.substring(dot+1)).invoke(target);
    } catch (InvocationTargetException exc) {
      exc.getCause().printStackTrace();
    } catch (Exception exc) {
      System.err.println("Cannot call "+call+": "+exc);
    }
    return null;
  }

  public boolean isInsideApplet() { return simulation.getModel()._isApplet(); }

  // --- Elements

  public ControlElement addElement(ControlElement element, String elementName) {
    element.group = this;
    elements.put(elementName,element);
    if (element instanceof ControlWindow && parentFrame!=null && elementName.equals(name)) {
      ((ControlWindow) element).capture();
    }
    return element;
  }

  public ControlElement getElement(String elementName) { return elements.get(elementName); }

  public ControlElement getConfigurableElement(String elementName) { return elements.get(elementName); }

  /**
   * A window's content pane, or another element's component.
   */
  public Component getComponent(String elementName) {
    ControlElement element = elements.get(elementName);
    return element==null ? null : element.getComponent();
  }
}
