/*
 * Connects a vector addition model to its view inside the EJS simulation framework, and answers
 * the framework's questions about windows, display texts and course-site connection. The
 * constructor links simulation, model and view to each other, then sets frame rate, steps per
 * display, autoplay, the description panel and the locale. setViewLocale pushes titles, sizes,
 * label texts and number formats into view elements looked up by name, then defers to the
 * superclass. getWindowsList and getMainWindow name the frames the framework captures, and
 * initEmersion adds a Moodle connection only when the launching applet supplies a full set of
 * parameters.
 */
package FENBEREX.TS_No2_VectorAddition_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * A class to define a Java simulation that works with Easy Java Simulations  
 * This class was designed to be used inside Easy Java Simulation (EJS).
 */

class TS_No2_VectorAdditionSimulation extends Simulation {
  /**
   * Built once in the constructor; setViewLocale dereferences it, so it must be assigned before
   * any path that reaches that method.
   */
  private TS_No2_VectorAdditionView  mMainView;

  /**
   * Constructor
   */
  public TS_No2_VectorAdditionSimulation (TS_No2_VectorAddition _model,String _view, Frame _parent, URL _codebase, boolean _invited) {
    videoUtil = new VideoUtil();

    // Determine whether running under EJS
    try {
      // The property is compared as "true".equals(...), so a missing property (null) simply yields
      // false without a null check.
      setUnderEjs( "true".equals(System.getProperty("osp_ejs")) );
    } catch (Exception _exc) {
      // System.getProperty can throw SecurityException when a security manager forbids reading
      // properties; any such failure falls back to treating the run as outside EJS.
      setUnderEjs(false);
    }
    setCodebase(_codebase);
    // The model is registered and given its back-reference before the view is built, because the
    // view constructor receives this simulation and may reach the model through it.
    setModel(_model);
    _model._simulation = this;
    mMainView = new TS_No2_VectorAdditionView(this,_view,_parent);
    // The model keeps the same view instance the simulation registers, so both sides see a single
    // view.
    _model._view = mMainView;
    setView(_model._view);
    // Set the window name and capture the frame
    if ( _model._isApplet() ) {
      // Runs only when the model reports an applet; the window name passed here is the same one
      // getMainWindow returns.
      _model._getApplet().captureWindow(_model,"MainFrame");
    }
    // Frame rate is fixed at 20 per second, while steps per display come from the model's own
    // preference.
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

    // Both branches call reset and turn autoplay off; they differ only in order, with an invited
    // simulation disabling autoplay before resetting and a standalone one after.
    if (_invited) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }

    // The description panel is rebuilt before the locale is applied so the locale step acts on the
    // current panel.
    recreateDescriptionPanel();    
    // An applet "locale" parameter takes precedence; with no applet, or no such parameter, the
    // current locale item is applied again. The && short-circuits, so a null applet is never asked
    // for parameters.
    if ((_model._getApplet() != null) && (_model._getApplet().getParameter("locale") != null))
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else
      setLocaleItem(getLocaleItem(),false);

  }

  /**
   * Gets a list with the names of all windows that have to be captured.
   */
  @Override
  public List<String> getWindowsList() {
    // A fresh list is built on each call, so a caller that changes it does not affect later calls.
    // The names must match the frame element names used in setViewLocale.
    List<String> windowsList = new ArrayList<String>();
    windowsList.add("MainFrame");
    windowsList.add("AnswerFrame");
    return windowsList;
  }

  /**
   * Gets the simulation window used as an internal running window (by default = MainFrame)
   */
  @Override
  public String getMainWindow() {
    // Must stay equal to the window name captured in the constructor and listed first in
    // getWindowsList.
    return "MainFrame";
  }

  /*
  * Strings for translating view
  *
  */

  @Override
  protected void setViewLocale() {
    // Each element is fetched by its exact name, and setProperty returns a value that accepts
    // further setProperty calls, which lets title and size be set in one chain; sizes are given as
    // "width,height" strings.
    mMainView.getConfigurableElement("MainFrame").setProperty("title", "Vector Addition - Main Frame").setProperty("size", "761,663");
    mMainView.getConfigurableElement("UpperContainerPanel");
    mMainView.getConfigurableElement("DefinitionPanel");
    mMainView.getConfigurableElement("ADefnLabel").setProperty("text", "Vector A ");
    mMainView.getConfigurableElement("PlusDefnLabel").setProperty("text", " + ");
    mMainView.getConfigurableElement("BDefnLabel").setProperty("text", " Vector B ");
    mMainView.getConfigurableElement("EqualDefnLabel").setProperty("text", " = ");
    mMainView.getConfigurableElement("RDefnLabel").setProperty("text", " Vector R");
    mMainView.getConfigurableElement("VectorDrawingPanel");
    mMainView.getConfigurableElement("xGridSegmentSet");
    mMainView.getConfigurableElement("yGridSegmentSet");
    mMainView.getConfigurableElement("xAxisArrow");
    mMainView.getConfigurableElement("yAxisArrow");
    mMainView.getConfigurableElement("VectorA");
    mMainView.getConfigurableElement("VectorB");
    // Both axes are labelled in metres, and the scale texts below mark the ends at plus and minus
    // 5.
    mMainView.getConfigurableElement("xText").setProperty("text", "x (m)");
    mMainView.getConfigurableElement("yText").setProperty("text", "   y (m)");
    mMainView.getConfigurableElement("VectorR");
    mMainView.getConfigurableElement("XAxisScalePosText").setProperty("text", "5");
    mMainView.getConfigurableElement("XAxisScaleNegText").setProperty("text", "-5");
    mMainView.getConfigurableElement("YAxisScalePosText").setProperty("text", "5");
    mMainView.getConfigurableElement("YAxisScaleNegText").setProperty("text", "-5");
    mMainView.getConfigurableElement("OutputPanel");
    mMainView.getConfigurableElement("DisplayOptionsSelectionPanel");
    // These checkbox and radio texts label the display options and choose which vector can be
    // repositioned.
    mMainView.getConfigurableElement("TailToHeadCheckBox").setProperty("text", " Position Vectors Tail to Head");
    mMainView.getConfigurableElement("ShowResultantCheckBox").setProperty("text", " Display Resultant Vector R");
    mMainView.getConfigurableElement("MoveVectorPanel");
    mMainView.getConfigurableElement("RadioText").setProperty("text", "Enable Repositioning of: ");
    mMainView.getConfigurableElement("MoveAradioButton").setProperty("text", " Vector A  ");
    mMainView.getConfigurableElement("MoveBradioButton").setProperty("text", " Vector B  ");
    mMainView.getConfigurableElement("MoveRradioButton").setProperty("text", " Vector R  ");
    mMainView.getConfigurableElement("ButtonsPanel");
    // Button sizes are set together with their texts; the random-vector button is given twice the
    // width of Reset and Take Test.
    mMainView.getConfigurableElement("ResetButton").setProperty("text", "Reset").setProperty("size", "140,40");
    mMainView.getConfigurableElement("RegenerateButton").setProperty("text", "Generate Random Vectors").setProperty("size", "280,40");
    mMainView.getConfigurableElement("TestButton").setProperty("text", "Take Test").setProperty("size", "140,40");
    mMainView.getConfigurableElement("ComponentsPanel");
    mMainView.getConfigurableElement("FirstSpacerPanel").setProperty("size", "100,5");
    mMainView.getConfigurableElement("AOutputPanel");
    mMainView.getConfigurableElement("ALabel").setProperty("text", "   Vector A:");
    mMainView.getConfigurableElement("ABracketLabel").setProperty("text", " ( ");
    // Output patterns give magnitudes and components up to two decimals followed by a literal "
    // m", and angles one decimal followed by " deg".
    mMainView.getConfigurableElement("AField").setProperty("format", "##.## m");
    mMainView.getConfigurableElement("AThetaLabel").setProperty("text", " , ");
    mMainView.getConfigurableElement("AThetaField").setProperty("format", "###.# deg");
    mMainView.getConfigurableElement("AxLeftLabel").setProperty("text", " )");
    mMainView.getConfigurableElement("AOrLabel").setProperty("text", " OR ");
    mMainView.getConfigurableElement("AxRightLabel").setProperty("text", "( ");
    mMainView.getConfigurableElement("AxField").setProperty("format", "##.## m");
    mMainView.getConfigurableElement("AiLabel").setProperty("text", " i + ");
    mMainView.getConfigurableElement("AyField").setProperty("format", "##.## m");
    mMainView.getConfigurableElement("AjLabel").setProperty("text", " j ");
    mMainView.getConfigurableElement("AEndBracketLabel").setProperty("text", ") ");
    mMainView.getConfigurableElement("BOutputPanel");
    mMainView.getConfigurableElement("PlusLabel").setProperty("text", " + ");
    mMainView.getConfigurableElement("BLabel").setProperty("text", "Vector B:");
    mMainView.getConfigurableElement("BBracketLabel").setProperty("text", " ( ");
    mMainView.getConfigurableElement("BField").setProperty("format", "##.## m");
    mMainView.getConfigurableElement("BThetaLabel").setProperty("text", " , ");
    mMainView.getConfigurableElement("BThetaField").setProperty("format", "###.# deg");
    mMainView.getConfigurableElement("BxLeftLabel").setProperty("text", " )");
    mMainView.getConfigurableElement("BOrLabel").setProperty("text", " OR ");
    mMainView.getConfigurableElement("BxRightLabel").setProperty("text", "( ");
    mMainView.getConfigurableElement("BxField").setProperty("format", "##.## m");
    mMainView.getConfigurableElement("BiLabel").setProperty("text", " i + ");
    mMainView.getConfigurableElement("ByField").setProperty("format", "##.## m");
    mMainView.getConfigurableElement("BjLabel").setProperty("text", " j");
    mMainView.getConfigurableElement("BEndBracketLabel").setProperty("text", " ) ");
    // Spacer panels only carry a size, which sets the gaps between the A, B and R output rows.
    mMainView.getConfigurableElement("SecondSpacerPanel").setProperty("size", "781,20");
    mMainView.getConfigurableElement("FirstOutputDrawingPanel");
    mMainView.getConfigurableElement("FirstSegment");
    mMainView.getConfigurableElement("ROutputPanel");
    mMainView.getConfigurableElement("EqualLabel").setProperty("text", " = ");
    mMainView.getConfigurableElement("RLabel").setProperty("text", "Vector R:");
    mMainView.getConfigurableElement("RBracketLabel").setProperty("text", " ( ");
    mMainView.getConfigurableElement("RField").setProperty("format", "##.## m");
    mMainView.getConfigurableElement("RThetaLabel").setProperty("text", " , ");
    mMainView.getConfigurableElement("RThetaField").setProperty("format", "###.# deg");
    mMainView.getConfigurableElement("RxLeftLabel").setProperty("text", " )");
    mMainView.getConfigurableElement("ROrLabel").setProperty("text", " OR ");
    mMainView.getConfigurableElement("RxRightLabel").setProperty("text", "( ");
    mMainView.getConfigurableElement("RxField").setProperty("format", "##.## m");
    mMainView.getConfigurableElement("RiLabel").setProperty("text", " i + ");
    mMainView.getConfigurableElement("RyField").setProperty("format", "##.## m");
    mMainView.getConfigurableElement("RjLabel").setProperty("text", " j");
    mMainView.getConfigurableElement("REndBracketLabel").setProperty("text", " ) ");
    mMainView.getConfigurableElement("ThirdSpacerPanel").setProperty("size", "781,20");
    mMainView.getConfigurableElement("SecondOutputDrawingPanel");
    mMainView.getConfigurableElement("SecondSegment");
    // AnswerFrame is the second window named in getWindowsList; the elements that follow fill the
    // test input form.
    mMainView.getConfigurableElement("AnswerFrame").setProperty("title", "Vector Addition - Test Input Frame").setProperty("size", "758,203");
    mMainView.getConfigurableElement("InputPanel").setProperty("size", "650,220");
    mMainView.getConfigurableElement("ComponentsInputPanel");
    mMainView.getConfigurableElement("AInputPanel");
    mMainView.getConfigurableElement("AInputLabel").setProperty("text", "   Vector A:");
    mMainView.getConfigurableElement("AInputBracketLabel").setProperty("text", " ( ");
    // Input patterns omit units, unlike the output fields; the units come from neighbouring labels
    // such as " m , " and " deg ".
    mMainView.getConfigurableElement("AInputField").setProperty("format", "##.##");
    mMainView.getConfigurableElement("AInputThetaLabel").setProperty("text", " m , ");
    mMainView.getConfigurableElement("AInputThetaField").setProperty("format", "###.#");
    mMainView.getConfigurableElement("AxInputLabel").setProperty("text", " deg ");
    mMainView.getConfigurableElement("AInputLeftLabel").setProperty("text", ")");
    mMainView.getConfigurableElement("AInputOrLabel").setProperty("text", " OR ");
    mMainView.getConfigurableElement("AInputRightLabel").setProperty("text", "( ");
    mMainView.getConfigurableElement("AxInputField").setProperty("format", "##.##");
    mMainView.getConfigurableElement("AiInputLabel").setProperty("text", " i + ");
    mMainView.getConfigurableElement("AyInputField").setProperty("format", "##.##");
    mMainView.getConfigurableElement("AjInputLabel").setProperty("text", " j ");
    mMainView.getConfigurableElement("ACloseBracketInputLabel").setProperty("text", ")");
    mMainView.getConfigurableElement("AmInputLabel").setProperty("text", " m ");
    mMainView.getConfigurableElement("BInputPanel");
    mMainView.getConfigurableElement("BInputPlusLabel").setProperty("text", " + ");
    mMainView.getConfigurableElement("BInputLabel").setProperty("text", "Vector B:");
    mMainView.getConfigurableElement("BInputBracketLabel").setProperty("text", " ( ");
    mMainView.getConfigurableElement("BInputField").setProperty("format", "##.##");
    mMainView.getConfigurableElement("BInputThetaLabel").setProperty("text", " m , ");
    mMainView.getConfigurableElement("BInputThetaField").setProperty("format", "###.#");
    mMainView.getConfigurableElement("BxInputLabel").setProperty("text", " deg ");
    mMainView.getConfigurableElement("BInputLeftLabel").setProperty("text", ")");
    mMainView.getConfigurableElement("BInputOrLabel").setProperty("text", " OR ");
    mMainView.getConfigurableElement("BInputRightLabel").setProperty("text", "( ");
    mMainView.getConfigurableElement("BxInputField").setProperty("format", "##.##");
    mMainView.getConfigurableElement("BiInputLabel").setProperty("text", " i + ");
    mMainView.getConfigurableElement("ByInputField").setProperty("format", "##.##");
    mMainView.getConfigurableElement("BjInputLabel").setProperty("text", " j ");
    mMainView.getConfigurableElement("BCloseBracketInputLabel").setProperty("text", ")");
    mMainView.getConfigurableElement("BmInputLabel").setProperty("text", " m ");
    mMainView.getConfigurableElement("FirstInputSpacerPanel").setProperty("size", "781,20");
    mMainView.getConfigurableElement("FirstInputDrawingPanel");
    mMainView.getConfigurableElement("FirstInputSegment");
    mMainView.getConfigurableElement("RInputPanel");
    mMainView.getConfigurableElement("RInputEqualLabel").setProperty("text", " = ");
    mMainView.getConfigurableElement("RInputLabel").setProperty("text", "Vector R:");
    mMainView.getConfigurableElement("RInputBracketLabel").setProperty("text", " ( ");
    mMainView.getConfigurableElement("RInputField").setProperty("format", "##.##");
    mMainView.getConfigurableElement("RInputThetaLabel").setProperty("text", " m , ");
    mMainView.getConfigurableElement("RInputThetaField").setProperty("format", "###.#");
    mMainView.getConfigurableElement("RxInputLabel").setProperty("text", " deg ");
    mMainView.getConfigurableElement("RInputLeftLabel").setProperty("text", ")");
    mMainView.getConfigurableElement("RInputOrLabel").setProperty("text", " OR ");
    mMainView.getConfigurableElement("RInputRightLabel").setProperty("text", "( ");
    mMainView.getConfigurableElement("RxInputField").setProperty("format", "##.##");
    mMainView.getConfigurableElement("RiInputLabel").setProperty("text", " i + ");
    mMainView.getConfigurableElement("RyInputField").setProperty("format", "##.##");
    mMainView.getConfigurableElement("RjInputLabel").setProperty("text", " j ");
    mMainView.getConfigurableElement("RCloseBracketInputLabel").setProperty("text", ")");
    mMainView.getConfigurableElement("RmInputLabel").setProperty("text", " m ");
    mMainView.getConfigurableElement("ResponsePanel");
    mMainView.getConfigurableElement("AIncompleteButton").setProperty("text", "Enter All A Values");
    // Two-state buttons receive a textOn and textOff pair rather than a single text, so each one
    // shows a correct or wrong message for its vector.
    mMainView.getConfigurableElement("ACorrectButton").setProperty("textOn", "A CORRECT").setProperty("textOff", "A WRONG");
    mMainView.getConfigurableElement("BIncompleteButton").setProperty("text", "Enter All B Values");
    mMainView.getConfigurableElement("BCorrectButton").setProperty("textOn", "B CORRECT").setProperty("textOff", "B WRONG");
    mMainView.getConfigurableElement("RIncompleteButton").setProperty("text", "Enter All R Values");
    mMainView.getConfigurableElement("RCorrectButton").setProperty("textOn", "R CORRECT").setProperty("textOff", "R WRONG");
    mMainView.getConfigurableElement("SecondInputSpacerPanel").setProperty("size", "100,30");
    // The hint checkboxes sit below the response buttons and label the options to show answers or
    // the resultant during the test.
    mMainView.getConfigurableElement("HintLabel").setProperty("text", "ONLY IF YOU NEED A HINT: ");
    mMainView.getConfigurableElement("ShowAnswersCheckBox").setProperty("text", "Show Answers ");
    mMainView.getConfigurableElement("ShowResultantTestCheckBox").setProperty("text", "Show Resultant Vector R ");
    // The superclass runs after every text above has been set.
    super.setViewLocale();
  }
  @Override
  public LauncherApplet initEmersion() {
    // The superclass may return null, for example when no applet launched the simulation; that
    // case passes straight through to the return.
    LauncherApplet applet = super.initEmersion();
    // All six parameters (moodle_upload_file, ejsapp_id, user_id, context_id, language, username)
    // must be present; if any is missing, eMersion keeps whatever value the superclass left. The
    // && chain stops at a null applet before any parameter is read.
    if ( (applet != null) && (applet.getParameter("moodle_upload_file")!=null)
     && (applet.getParameter("ejsapp_id")!=null)  && (applet.getParameter("user_id")!=null)
     && (applet.getParameter("context_id")!=null) && (applet.getParameter("language")!=null) 
     && (applet.getParameter("username")!=null) ) {
      eMersion = new MoodleConnection(applet, this);
    }
    // The applet is returned whether or not a connection was made, and may be null.
    return applet;
  }
}
