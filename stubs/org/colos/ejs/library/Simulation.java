/*
 * Replacement for the simulation class of a simulation runtime that no registry serves. Written
 * from what this project's code calls; it is not the runtime's own code.
 */
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * Runs the cycle between a model and its view. Nothing steps in time: the model changes only by
 * reset, initialize and the actions of its view.
 */
public abstract class Simulation {
  public VideoUtil videoUtil;
  public MoodleConnection eMersion;
  private Model model;
  private View view;
  private boolean ended;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");

  // No library, code base or authoring tool is used to load anything here.
  static public void setPathToLibrary(String path) { }
  public void setUnderEjs(boolean underEjs) { }
  public void setCodebase(URL codebase) { }
  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  // Nothing steps, so the rate, the steps per display and autoplay have no effect.
  public void setFPS(int fps) { }
  public void setStepsPerDisplay(int steps) { }
  public void setAutoplay(boolean autoplay) { }
  public boolean isPlaying() { return false; }
  public boolean isPaused() { return true; }

  public void reset() {
    model._resetModel();
    view.reset();
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  /**
   * The second action of every view element.
   */
  public void updateAfterModelAction() {
    if (ended) return;
    model._updateModel();
    view.update();
  }

  /** There is no description panel to rebuild. */
  public void recreateDescriptionPanel() { }

  /**
   * Keeps the item (a null item keeps the old one) and translates the view.
   */
  public void setLocaleItem(LocaleItem item, boolean recreate) {
    if (item!=null) localeItem = item;
    setViewLocale();
  }
  public LocaleItem getLocaleItem() { return localeItem; }
  protected void setViewLocale() { }

  public List<String> getWindowsList() { return new ArrayList<String>(); }
  public String getMainWindow() { return null; }

  public LauncherApplet initEmersion() { return model._getApplet(); }

  /** No argument is handled beyond those the model reads itself. */
  public void processArguments(String[] arguments) { }

  /**
   * Ends the simulation: the model frees its memory and the windows go away.
   */
  public void onExit() {
    model._freeMemory();
    for (String name : getWindowsList()) {
      ControlElement window = view.getElement(name);
      if (window instanceof ControlWindow) ((ControlWindow) window).dispose();
    }
  }
  public void setEnded() { ended = true; }
}
