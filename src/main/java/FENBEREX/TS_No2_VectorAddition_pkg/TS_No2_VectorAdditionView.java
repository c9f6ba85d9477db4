/*
 * Builds and binds the Swing interface of an interactive vector-addition exercise. The main window
 * shows a grid, axes and the arrows A, B and R, plus a panel giving each vector as magnitude and
 * angle or as i and j components; a second window lets a student type A, B and R and shows
 * correct, wrong or incomplete markers. The constructor links this view to the simulation's model,
 * builds every control on the Swing event thread and registers a listener per model variable name.
 * Values move by name: read(String) copies a control value into the matching public model field,
 * and propagateValues() pushes model fields back to the controls. A per-variable flag, cleared by
 * blockVariable and set again by read(String) or reset(), decides whether propagateValues may
 * overwrite a control.
 */
package FENBEREX.TS_No2_VectorAddition_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.Set;

/**
 * View for the model held in _model. Extending the EJS control container lets each widget be
 * registered under a string name with addElement and found again with getElement, and lets
 * property strings bind widgets to model variables by name. The View methods read,
 * propagateValues, blockVariable and reset below all work on the same list of variable names, so a
 * variable added to the model needs an entry in each of them, in the listener list of the
 * constructor, and a matching flag field.
 */
class TS_No2_VectorAdditionView extends EjsControl implements View {
  /**
   * Simulation passed to the constructor; queried for its playing and paused states on every
   * propagateValues call and registered as the target named _simulation.
   */
  private TS_No2_VectorAdditionSimulation  _simulation;
  /**
   * Model taken from the simulation in the constructor. read(String) writes its public fields and
   * propagateValues reads them, and the property strings that start with _model. match the target
   * name under which it is registered.
   */
  private TS_No2_VectorAddition  _model;


// --------------------------
// Public variables
// --------------------------

  public Component MainFrame;
    /**
     * Widget fields below are indented to mirror the parent chain set by each control's parent
     * property in createControl. They are assigned there from getObject() casts, so they stay null
     * until createControl has run, and the cast type must match the object each control class
     * returns.
     */
    public JPanel UpperContainerPanel;
      /**
       * Single row of coloured captions reading Vector A + Vector B = Vector R at the top of the
       * main frame; its texts and colours are fixed strings, not bound to any model variable.
       */
      public JPanel DefinitionPanel;
        public JLabel ADefnLabel;
        public JLabel PlusDefnLabel;
        public JLabel BDefnLabel;
        public JLabel EqualDefnLabel;
        public JLabel RDefnLabel;
    // Panel containing the drawing.
    public DrawingPanel2D VectorDrawingPanel;
        /**
         * Two sets of 13 grid lines. Each vertical line takes its x from the model array xRuler
         * and each horizontal line its y from yRuler; both kinds start at -6.25 and run 12.5
         * units, so they end at 6.25.
         */
        public Set xGridSegmentSet;
        public Set yGridSegmentSet;
        /**
         * Grey axis arrows from -6 to 6 along y = 0 and x = 0. Their coordinates are literals, so
         * they never move with the model.
         */
        public ElementArrow xAxisArrow;
        public ElementArrow yAxisArrow;
          // Vectors A and B drawn as arrows.
        public ElementArrow VectorA;
        public ElementArrow VectorB;
        /**
         * Axis captions reading x (m) and y (m), anchored at fixed world points just past the
         * heads of the axis arrows.
         */
        public ElementText xText;
        public ElementText yText;
        /**
         * Resultant arrow drawn from its tail (R0x, R0y) with extent (Rx, Ry); it is visible only
         * while ShowR is true and its position interaction follows MoveR.
         */
        public ElementArrow VectorR;
        /**
         * Tick captions 5 and -5 at fixed points on each axis. They are literals, so changing
         * xRuler or yRuler moves the grid lines but not these captions.
         */
        public ElementText XAxisScalePosText;
        public ElementText XAxisScaleNegText;
        public ElementText YAxisScalePosText;
        public ElementText YAxisScaleNegText;
      /**
       * Holds everything under the drawing, stacked vertically: the display check boxes, the move
       * radio buttons, the three action buttons and the read-only answer panel.
       */
      public JPanel OutputPanel;
        public JPanel DisplayOptionsSelectionPanel;
          /**
           * Check boxes bound by name to tailToHead and ShowR, two of the names that read(String)
           * copies into the model and propagateValues pushes back.
           */
          public JCheckBox TailToHeadCheckBox;
          public JCheckBox ShowResultantCheckBox;
        /**
         * Row shown or hidden by a model method, holding a caption and one radio button per
         * vector.
         */
        public JPanel MoveVectorPanel;
          public JLabel RadioText;
            /**
             * Radio buttons bound to MoveA, MoveB and MoveR; the matching arrows use these
             * variables to decide whether they can be moved.
             */
            public JRadioButton MoveAradioButton;
            public JRadioButton MoveBradioButton;
            public JRadioButton MoveRradioButton;
        /**
         * Reset, Generate Random Vectors and Take Test buttons; each action string names a model
         * method reached through the _model target.
         */
        public JPanel ButtonsPanel;
          public JButton ResetButton;
          public JButton RegenerateButton;
          public JButton TestButton;
        /**
         * Read-only answer panel, visible only while ShowAnswers is true, with one row each for A,
         * B and R separated by spacer panels.
         */
        public JPanel ComponentsPanel;
            public JPanel FirstSpacerPanel;
            /**
             * Row read left to right as Vector A: ( magnitude , angle ) OR ( Ax i + Ay j ), built
             * from the labels and fields below in creation order.
             */
            public JPanel AOutputPanel;
              public JLabel ALabel;
              public JLabel  ABracketLabel;
              public JTextField  AField;
              public JLabel  AThetaLabel;
              public JTextField  AThetaField;
              /**
               * AxLeftLabel holds the closing bracket of the magnitude and angle form and
               * AxRightLabel the opening bracket of the component form.
               */
              public JLabel  AxLeftLabel;
              public JLabel  AOrLabel;
              public JLabel  AxRightLabel;
              public JTextField  AxField;
              public JLabel  AiLabel;
              public JTextField  AyField;
              public JLabel  AjLabel;
              public JLabel AEndBracketLabel;
            /**
             * B row built like the A row but opening with a plus label, so the three rows read as
             * A + B = R from top to bottom.
             */
            public JPanel BOutputPanel;
              public JLabel  PlusLabel;
              public JLabel  BLabel;
              public JLabel  BBracketLabel;
              public JTextField  BField;
              public JLabel  BThetaLabel;
              public JTextField  BThetaField;
              public JLabel  BxLeftLabel;
              public JLabel  BOrLabel;
              public JLabel  BxRightLabel;
              public JTextField  BxField;
              public JLabel  BiLabel;
              public JTextField  ByField;
              public JLabel  BjLabel;
              public JLabel  BEndBracketLabel;
            public JPanel SecondSpacerPanel;
                // Drawing panel holding a horizontal separator line.
            public DrawingPanel2D FirstOutputDrawingPanel;
                public ElementSegment FirstSegment;
            /**
             * R row built like the A row but opening with an equals sign.
             */
            public JPanel ROutputPanel;
              public JLabel EqualLabel;
              public JLabel RLabel;
              public JLabel  RBracketLabel;
              public JTextField  RField;
              public JLabel  RThetaLabel;
              public JTextField  RThetaField;
              public JLabel  RxLeftLabel;
              public JLabel  ROrLabel;
              public JLabel  RxRightLabel;
              public JTextField  RxField;
              public JLabel  RiLabel;
              public JTextField  RyField;
              public JLabel  RjLabel;
              public JLabel REndBracketLabel;
            public JPanel ThirdSpacerPanel;
                // Drawing panel holding a horizontal separator line.
            public DrawingPanel2D SecondOutputDrawingPanel;
                public ElementSegment SecondSegment;
  /**
   * Separate test window, shown only while TakeTest is true, where the student enters A, B and R
   * and sees the checking result.
   */
  public Component AnswerFrame;
    public JPanel InputPanel;
        public JPanel ComponentsInputPanel;
            /**
             * Editable entry row for A: magnitude, angle and both components, each bound to one of
             * the Student variables; units are separate labels, so the fields hold plain numbers.
             */
            public JPanel AInputPanel;
                public JLabel AInputLabel;
                public JLabel  AInputBracketLabel;
                public JTextField  AInputField;
                public JLabel  AInputThetaLabel;
                public JTextField  AInputThetaField;
                public JLabel  AxInputLabel;
                public JLabel  AInputLeftLabel;
                public JLabel  AInputOrLabel;
                public JLabel  AInputRightLabel;
                public JTextField  AxInputField;
                public JLabel  AiInputLabel;
                public JTextField  AyInputField;
                public JLabel  AjInputLabel;
                public JLabel  ACloseBracketInputLabel;
                /**
                 * Trailing m label after the closing bracket of the component form.
                 */
                public JLabel  AmInputLabel;
            public JPanel BInputPanel;
                public JLabel BInputPlusLabel;
                public JLabel BInputLabel;
                public JLabel  BInputBracketLabel;
                public JTextField  BInputField;
                public JLabel  BInputThetaLabel;
                public JTextField  BInputThetaField;
                public JLabel  BxInputLabel;
                public JLabel  BInputLeftLabel;
                public JLabel  BInputOrLabel;
                public JLabel  BInputRightLabel;
                public JTextField  BxInputField;
                public JLabel  BiInputLabel;
                public JTextField  ByInputField;
                public JLabel  BjInputLabel;
                public JLabel  BCloseBracketInputLabel;
                public JLabel  BmInputLabel;
            public JPanel FirstInputSpacerPanel;
                public DrawingPanel2D FirstInputDrawingPanel;
                    public ElementSegment FirstInputSegment;
            public JPanel RInputPanel;
                public JLabel RInputEqualLabel;
                public JLabel RInputLabel;
                public JLabel  RInputBracketLabel;
                public JTextField  RInputField;
                public JLabel  RInputThetaLabel;
                public JTextField  RInputThetaField;
                public JLabel  RxInputLabel;
                public JLabel  RInputLeftLabel;
                public JLabel  RInputOrLabel;
                public JLabel  RInputRightLabel;
                public JTextField  RxInputField;
                public JLabel  RiInputLabel;
                public JTextField  RyInputField;
                public JLabel  RjInputLabel;
                public JLabel  RCloseBracketInputLabel;
                public JLabel  RmInputLabel;
                /**
                 * Indicator row: for each vector a yellow button captioned Enter All … Values
                 * whose visibility follows the matching Incomplete flag, and a two-state button
                 * bound to the matching Correct flag. All six buttons are disabled, so they only
                 * show state.
                 */
                public JPanel ResponsePanel;
                    public JButton AIncompleteButton;
                    public JButton ACorrectButton;
                    public JButton BIncompleteButton;
                    public JButton BCorrectButton;
                    public JButton RIncompleteButton;
                    public JButton RCorrectButton;
    /**
     * Hint row at the bottom of the test window holding a caption and two check boxes.
     */
    public JPanel SecondInputSpacerPanel;
        public JLabel HintLabel;
    /**
     * ShowAnswers reveals the answer panel in the main window; the second check box writes ShowR,
     * the same variable as ShowResultantCheckBox in the main window.
     */
    public JCheckBox ShowAnswersCheckBox;
    public JCheckBox ShowResultantTestCheckBox;


// --------------------------
// Variables filtering flags
// --------------------------

  private boolean
    __A_canBeChanged__ = true,
    __Ax_canBeChanged__ = true,
    __Ay_canBeChanged__ = true,
    __Atheta_canBeChanged__ = true,
    __A0x_canBeChanged__ = true,
    __A0y_canBeChanged__ = true,
    __B_canBeChanged__ = true,
    __Bx_canBeChanged__ = true,
    __By_canBeChanged__ = true,
    __Btheta_canBeChanged__ = true,
    __B0x_canBeChanged__ = true,
    __B0y_canBeChanged__ = true,
    __R_canBeChanged__ = true,
    __Rx_canBeChanged__ = true,
    __Ry_canBeChanged__ = true,
    __Rtheta_canBeChanged__ = true,
    __R0x_canBeChanged__ = true,
    __R0y_canBeChanged__ = true,
    __MoveA_canBeChanged__ = true,
    __MoveB_canBeChanged__ = true,
    __MoveR_canBeChanged__ = true,
    __MoveROption_canBeChanged__ = true,
    __xRuler_canBeChanged__ = true,
    __yRuler_canBeChanged__ = true,
    __tailToHead_canBeChanged__ = true,
    __ShowR_canBeChanged__ = true,
    __StudentA_canBeChanged__ = true,
    __StudentAtheta_canBeChanged__ = true,
    __StudentAx_canBeChanged__ = true,
    __StudentAy_canBeChanged__ = true,
    __ACorrect_canBeChanged__ = true,
    __AIncomplete_canBeChanged__ = true,
    __StudentB_canBeChanged__ = true,
    __StudentBtheta_canBeChanged__ = true,
    __StudentBx_canBeChanged__ = true,
    __StudentBy_canBeChanged__ = true,
    __BCorrect_canBeChanged__ = true,
    __BIncomplete_canBeChanged__ = true,
    __StudentR_canBeChanged__ = true,
    __StudentRtheta_canBeChanged__ = true,
    __StudentRx_canBeChanged__ = true,
    __StudentRy_canBeChanged__ = true,
    __RCorrect_canBeChanged__ = true,
    __RIncomplete_canBeChanged__ = true,
    __ComponentTolerance_canBeChanged__ = true,
    __MagnitudeTolerance_canBeChanged__ = true,
    __AngleTolerance_canBeChanged__ = true,
    __ShowAnswers_canBeChanged__ = true,
    __TakeTest_canBeChanged__ = true;

// --------------------------
// Constructor
// --------------------------

  public TS_No2_VectorAdditionView(TS_No2_VectorAdditionSimulation _simulation, String _name, Frame _frame) {
    // Order of construction: superclass first, then the model is fetched, given a back reference
    // and registered with the simulation as targets, then the model is reset and initialize()
    // runs, all before any control exists. Controls are built with simulation updating switched
    // off, filled by update(), and only then is updating switched back on and a listener added per
    // variable name.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast requires the simulation's model to be a TS_No2_VectorAddition; any other model
    // class makes this line throw ClassCastException and the view is never built.
    _model = (TS_No2_VectorAddition) _simulation.getModel();
    // Back reference lets the model reach this view through its public _view field.
    _model._view = this;
    // Registers the simulation and model under the names _simulation and _model. The action and
    // visibility strings in createControl, for example _model._method_for_ResetButton_action(),
    // are written against these names, so renaming a target breaks every such string.
    addTarget("_simulation",this._simulation);
    addTarget("_model",_model);
    // The model is reset before initialize() and before the first update(), so the values that
    // first reach the controls are the model's reset values.
    _model._resetModel();
    initialize();
    // Simulation updating stays off while the controls are created and first filled, and is
    // switched back on only after the second update().
    setUpdateSimulation(false);
    // Sets the codebase when running as a Web Start application
    try {
      // System.getProperty returns null when jnlp.codebase is not set, and building a URL from
      // null throws; the catch of Exception absorbs that, so outside Web Start the codebase is
      // simply left as it was.
      this.setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) { // Silently ignored when not running under Web Start
    }
    update();
    // Swing controls are built on the event dispatch thread: directly when the constructor already
    // runs there, otherwise through invokeAndWait, which blocks the constructor until
    // createControl returns so the widget fields are set when construction continues.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() { createControl(); }
      });
    } catch (InvocationTargetException exc) {
      // An exception thrown inside createControl arrives wrapped in InvocationTargetException and
      // is only printed; construction then continues with whatever controls were created before
      // the failure, and the later fields stay null.
      exc.printStackTrace();
    } catch (InterruptedException exc) {
      // An interrupt while waiting for the event thread is also only printed, and construction
      // goes on.
      exc.printStackTrace();
    }
    addElementsMenuEntries();
    // update() is called again now that the controls exist, and simulation updating is re-enabled
    // only after this call.
    update();
    setUpdateSimulation(true);
    // Listeners are added one per model variable name, after the controls exist and both update()
    // calls are done. These are the same names handled in read(String), propagateValues and
    // blockVariable.
    addListener("A");
    addListener("Ax");
    addListener("Ay");
    addListener("Atheta");
    addListener("A0x");
    addListener("A0y");
    addListener("B");
    addListener("Bx");
    addListener("By");
    addListener("Btheta");
    addListener("B0x");
    addListener("B0y");
    addListener("R");
    addListener("Rx");
    addListener("Ry");
    addListener("Rtheta");
    addListener("R0x");
    addListener("R0y");
    addListener("MoveA");
    addListener("MoveB");
    addListener("MoveR");
    addListener("MoveROption");
    addListener("xRuler");
    addListener("yRuler");
    addListener("tailToHead");
    addListener("ShowR");
    addListener("StudentA");
    addListener("StudentAtheta");
    addListener("StudentAx");
    addListener("StudentAy");
    addListener("ACorrect");
    addListener("AIncomplete");
    addListener("StudentB");
    addListener("StudentBtheta");
    addListener("StudentBx");
    addListener("StudentBy");
    addListener("BCorrect");
    addListener("BIncomplete");
    addListener("StudentR");
    addListener("StudentRtheta");
    addListener("StudentRx");
    addListener("StudentRy");
    addListener("RCorrect");
    addListener("RIncomplete");
    addListener("ComponentTolerance");
    addListener("MagnitudeTolerance");
    addListener("AngleTolerance");
    addListener("ShowAnswers");
    addListener("TakeTest");
  }

// --------------------------
// update(): fields to model
// --------------------------

  public void read() {
  }

  /**
   * Copies the control value for one named variable into the model field of that name and sets its
   * flag true again, so propagateValues resumes pushing it. Every test is a separate if, not
   * else-if; since the names are distinct at most one matches, and an unknown name changes
   * nothing. Scalars are fetched with getDouble or getBoolean under the same name.
   */
  public void read(String _variable) {
    // Among the controls built here, A and Atheta appear only in non-editable fields, while Ax,
    // Ay, A0x and A0y are the extent and tail of the draggable arrow VectorA, so these values
    // arrive from interaction with that arrow.
    if ("A".equals(_variable)) { _model.A = getDouble("A"); __A_canBeChanged__ = true; }
    if ("Ax".equals(_variable)) { _model.Ax = getDouble("Ax"); __Ax_canBeChanged__ = true; }
    if ("Ay".equals(_variable)) { _model.Ay = getDouble("Ay"); __Ay_canBeChanged__ = true; }
    if ("Atheta".equals(_variable)) { _model.Atheta = getDouble("Atheta"); __Atheta_canBeChanged__ = true; }
    if ("A0x".equals(_variable)) { _model.A0x = getDouble("A0x"); __A0x_canBeChanged__ = true; }
    if ("A0y".equals(_variable)) { _model.A0y = getDouble("A0y"); __A0y_canBeChanged__ = true; }
    if ("B".equals(_variable)) { _model.B = getDouble("B"); __B_canBeChanged__ = true; }
    if ("Bx".equals(_variable)) { _model.Bx = getDouble("Bx"); __Bx_canBeChanged__ = true; }
    if ("By".equals(_variable)) { _model.By = getDouble("By"); __By_canBeChanged__ = true; }
    if ("Btheta".equals(_variable)) { _model.Btheta = getDouble("Btheta"); __Btheta_canBeChanged__ = true; }
    if ("B0x".equals(_variable)) { _model.B0x = getDouble("B0x"); __B0x_canBeChanged__ = true; }
    if ("B0y".equals(_variable)) { _model.B0y = getDouble("B0y"); __B0y_canBeChanged__ = true; }
    // R follows the same pattern; VectorR sets only a position interaction tied to MoveR, and no
    // size interaction entry.
    if ("R".equals(_variable)) { _model.R = getDouble("R"); __R_canBeChanged__ = true; }
    if ("Rx".equals(_variable)) { _model.Rx = getDouble("Rx"); __Rx_canBeChanged__ = true; }
    if ("Ry".equals(_variable)) { _model.Ry = getDouble("Ry"); __Ry_canBeChanged__ = true; }
    if ("Rtheta".equals(_variable)) { _model.Rtheta = getDouble("Rtheta"); __Rtheta_canBeChanged__ = true; }
    if ("R0x".equals(_variable)) { _model.R0x = getDouble("R0x"); __R0x_canBeChanged__ = true; }
    if ("R0y".equals(_variable)) { _model.R0y = getDouble("R0y"); __R0y_canBeChanged__ = true; }
    // Move flags come from the radio buttons; MoveROption is used only as the visibility of the R
    // radio button.
    if ("MoveA".equals(_variable)) { _model.MoveA = getBoolean("MoveA"); __MoveA_canBeChanged__ = true; }
    if ("MoveB".equals(_variable)) { _model.MoveB = getBoolean("MoveB"); __MoveB_canBeChanged__ = true; }
    if ("MoveR".equals(_variable)) { _model.MoveR = getBoolean("MoveR"); __MoveR_canBeChanged__ = true; }
    if ("MoveROption".equals(_variable)) { _model.MoveROption = getBoolean("MoveROption"); __MoveROption_canBeChanged__ = true; }
    if ("xRuler".equals(_variable)) {
      // Array values are copied element by element into the model's existing array instead of
      // replacing the reference, so the model keeps its own array object. The cast requires the
      // stored value to be a double[].
      double[] _data = (double[]) getValue("xRuler").getObject();
      int _length = _data.length;
      // Copy length is the smaller of the two lengths. An incoming array of 15 values fills a
      // 13-slot model array with its first 13 and drops the rest; an incoming array of 10
      // overwrites indices 0 to 9 and leaves the last 3 unchanged; an empty array copies nothing.
      if (_length > _model.xRuler.length) _length = _model.xRuler.length;
      for (int i = 0; i < _length; i++) _model.xRuler[i] = _data[i];
      __xRuler_canBeChanged__ = true;
    }
    // Same clamped element copy as for xRuler, into the model's yRuler array.
    if ("yRuler".equals(_variable)) {
      double[] _data = (double[]) getValue("yRuler").getObject();
      int _length = _data.length;
      if (_length > _model.yRuler.length) _length = _model.yRuler.length;
      for (int i = 0; i < _length; i++) _model.yRuler[i] = _data[i];
      __yRuler_canBeChanged__ = true;
    }
    // tailToHead comes from one check box; ShowR is written by two check boxes, one in each
    // window.
    if ("tailToHead".equals(_variable)) { _model.tailToHead = getBoolean("tailToHead"); __tailToHead_canBeChanged__ = true; }
    if ("ShowR".equals(_variable)) { _model.ShowR = getBoolean("ShowR"); __ShowR_canBeChanged__ = true; }
    // Student values come from the editable fields of the test window. Each field writes only its
    // own variable, so a partly filled row leaves the other Student values at whatever the model
    // held.
    if ("StudentA".equals(_variable)) { _model.StudentA = getDouble("StudentA"); __StudentA_canBeChanged__ = true; }
    if ("StudentAtheta".equals(_variable)) { _model.StudentAtheta = getDouble("StudentAtheta"); __StudentAtheta_canBeChanged__ = true; }
    if ("StudentAx".equals(_variable)) { _model.StudentAx = getDouble("StudentAx"); __StudentAx_canBeChanged__ = true; }
    if ("StudentAy".equals(_variable)) { _model.StudentAy = getDouble("StudentAy"); __StudentAy_canBeChanged__ = true; }
    // ACorrect is the state of a disabled two-state button and AIncomplete the visibility of a
    // disabled button, so neither can be changed by a click; they are still copied here when read
    // under their names.
    if ("ACorrect".equals(_variable)) { _model.ACorrect = getBoolean("ACorrect"); __ACorrect_canBeChanged__ = true; }
    if ("AIncomplete".equals(_variable)) { _model.AIncomplete = getBoolean("AIncomplete"); __AIncomplete_canBeChanged__ = true; }
    if ("StudentB".equals(_variable)) { _model.StudentB = getDouble("StudentB"); __StudentB_canBeChanged__ = true; }
    if ("StudentBtheta".equals(_variable)) { _model.StudentBtheta = getDouble("StudentBtheta"); __StudentBtheta_canBeChanged__ = true; }
    if ("StudentBx".equals(_variable)) { _model.StudentBx = getDouble("StudentBx"); __StudentBx_canBeChanged__ = true; }
    if ("StudentBy".equals(_variable)) { _model.StudentBy = getDouble("StudentBy"); __StudentBy_canBeChanged__ = true; }
    if ("BCorrect".equals(_variable)) { _model.BCorrect = getBoolean("BCorrect"); __BCorrect_canBeChanged__ = true; }
    if ("BIncomplete".equals(_variable)) { _model.BIncomplete = getBoolean("BIncomplete"); __BIncomplete_canBeChanged__ = true; }
    if ("StudentR".equals(_variable)) { _model.StudentR = getDouble("StudentR"); __StudentR_canBeChanged__ = true; }
    if ("StudentRtheta".equals(_variable)) { _model.StudentRtheta = getDouble("StudentRtheta"); __StudentRtheta_canBeChanged__ = true; }
    if ("StudentRx".equals(_variable)) { _model.StudentRx = getDouble("StudentRx"); __StudentRx_canBeChanged__ = true; }
    if ("StudentRy".equals(_variable)) { _model.StudentRy = getDouble("StudentRy"); __StudentRy_canBeChanged__ = true; }
    if ("RCorrect".equals(_variable)) { _model.RCorrect = getBoolean("RCorrect"); __RCorrect_canBeChanged__ = true; }
    if ("RIncomplete".equals(_variable)) { _model.RIncomplete = getBoolean("RIncomplete"); __RIncomplete_canBeChanged__ = true; }
    // The three tolerances have no control in this view; they are listened for and copied only
    // when a value is read under their names.
    if ("ComponentTolerance".equals(_variable)) { _model.ComponentTolerance = getDouble("ComponentTolerance"); __ComponentTolerance_canBeChanged__ = true; }
    if ("MagnitudeTolerance".equals(_variable)) { _model.MagnitudeTolerance = getDouble("MagnitudeTolerance"); __MagnitudeTolerance_canBeChanged__ = true; }
    if ("AngleTolerance".equals(_variable)) { _model.AngleTolerance = getDouble("AngleTolerance"); __AngleTolerance_canBeChanged__ = true; }
    // ShowAnswers decides whether the answer panel of the main window is visible; TakeTest decides
    // whether the test window itself is shown.
    if ("ShowAnswers".equals(_variable)) { _model.ShowAnswers = getBoolean("ShowAnswers"); __ShowAnswers_canBeChanged__ = true; }
    if ("TakeTest".equals(_variable)) { _model.TakeTest = getBoolean("TakeTest"); __TakeTest_canBeChanged__ = true; }
  }

// --------------------------
// Model to fields
// --------------------------

  @Override
  public void propagateValues() {
    // Pushes model values into the controls by name. Playing and paused states are sent on every
    // call; each model variable is sent only while its flag is true, so a variable blocked by
    // blockVariable keeps the control's own value until read(String) or reset() sets the flag
    // again.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Example: after blockVariable("Ax") the extent of arrow A along x is no longer overwritten
    // from _model.Ax here while Ay still is, until read("Ax") copies the control value into the
    // model and reopens the flag.
    if (__A_canBeChanged__) setValue("A",_model.A);
    if (__Ax_canBeChanged__) setValue("Ax",_model.Ax);
    if (__Ay_canBeChanged__) setValue("Ay",_model.Ay);
    if (__Atheta_canBeChanged__) setValue("Atheta",_model.Atheta);
    if (__A0x_canBeChanged__) setValue("A0x",_model.A0x);
    if (__A0y_canBeChanged__) setValue("A0y",_model.A0y);
    if (__B_canBeChanged__) setValue("B",_model.B);
    if (__Bx_canBeChanged__) setValue("Bx",_model.Bx);
    if (__By_canBeChanged__) setValue("By",_model.By);
    if (__Btheta_canBeChanged__) setValue("Btheta",_model.Btheta);
    if (__B0x_canBeChanged__) setValue("B0x",_model.B0x);
    if (__B0y_canBeChanged__) setValue("B0y",_model.B0y);
    if (__R_canBeChanged__) setValue("R",_model.R);
    if (__Rx_canBeChanged__) setValue("Rx",_model.Rx);
    if (__Ry_canBeChanged__) setValue("Ry",_model.Ry);
    if (__Rtheta_canBeChanged__) setValue("Rtheta",_model.Rtheta);
    if (__R0x_canBeChanged__) setValue("R0x",_model.R0x);
    if (__R0y_canBeChanged__) setValue("R0y",_model.R0y);
    if (__MoveA_canBeChanged__) setValue("MoveA",_model.MoveA);
    if (__MoveB_canBeChanged__) setValue("MoveB",_model.MoveB);
    if (__MoveR_canBeChanged__) setValue("MoveR",_model.MoveR);
    if (__MoveROption_canBeChanged__) setValue("MoveROption",_model.MoveROption);
    // The model's array object is passed, not a copy made here; the grid sets bound to xRuler and
    // yRuler take their line positions from it.
    if (__xRuler_canBeChanged__) setValue("xRuler",_model.xRuler);
    if (__yRuler_canBeChanged__) setValue("yRuler",_model.yRuler);
    if (__tailToHead_canBeChanged__) setValue("tailToHead",_model.tailToHead);
    if (__ShowR_canBeChanged__) setValue("ShowR",_model.ShowR);
    if (__StudentA_canBeChanged__) setValue("StudentA",_model.StudentA);
    if (__StudentAtheta_canBeChanged__) setValue("StudentAtheta",_model.StudentAtheta);
    if (__StudentAx_canBeChanged__) setValue("StudentAx",_model.StudentAx);
    if (__StudentAy_canBeChanged__) setValue("StudentAy",_model.StudentAy);
    // The indicator buttons are disabled, so the Correct and Incomplete values reach them only
    // through these pushes.
    if (__ACorrect_canBeChanged__) setValue("ACorrect",_model.ACorrect);
    if (__AIncomplete_canBeChanged__) setValue("AIncomplete",_model.AIncomplete);
    if (__StudentB_canBeChanged__) setValue("StudentB",_model.StudentB);
    if (__StudentBtheta_canBeChanged__) setValue("StudentBtheta",_model.StudentBtheta);
    if (__StudentBx_canBeChanged__) setValue("StudentBx",_model.StudentBx);
    if (__StudentBy_canBeChanged__) setValue("StudentBy",_model.StudentBy);
    if (__BCorrect_canBeChanged__) setValue("BCorrect",_model.BCorrect);
    if (__BIncomplete_canBeChanged__) setValue("BIncomplete",_model.BIncomplete);
    if (__StudentR_canBeChanged__) setValue("StudentR",_model.StudentR);
    if (__StudentRtheta_canBeChanged__) setValue("StudentRtheta",_model.StudentRtheta);
    if (__StudentRx_canBeChanged__) setValue("StudentRx",_model.StudentRx);
    if (__StudentRy_canBeChanged__) setValue("StudentRy",_model.StudentRy);
    if (__RCorrect_canBeChanged__) setValue("RCorrect",_model.RCorrect);
    if (__RIncomplete_canBeChanged__) setValue("RIncomplete",_model.RIncomplete);
    if (__ComponentTolerance_canBeChanged__) setValue("ComponentTolerance",_model.ComponentTolerance);
    if (__MagnitudeTolerance_canBeChanged__) setValue("MagnitudeTolerance",_model.MagnitudeTolerance);
    if (__AngleTolerance_canBeChanged__) setValue("AngleTolerance",_model.AngleTolerance);
    // ShowAnswers and TakeTest are bound to panel and frame visibility, so these pushes are what
    // show or hide the answer panel and the test window after the model changes them.
    if (__ShowAnswers_canBeChanged__) setValue("ShowAnswers",_model.ShowAnswers);
    if (__TakeTest_canBeChanged__) setValue("TakeTest",_model.TakeTest);
  }

// --------------------------
// Blocking of variables
// --------------------------

  public void blockVariable(String _variable) {
    // Clears the flag of one named variable so propagateValues stops writing it. Unknown names are
    // ignored and blocking an already blocked name changes nothing; the flag stays false until
    // read(String) for the same name or reset().
    if ("A".equals(_variable)) __A_canBeChanged__ = false;
    if ("Ax".equals(_variable)) __Ax_canBeChanged__ = false;
    if ("Ay".equals(_variable)) __Ay_canBeChanged__ = false;
    if ("Atheta".equals(_variable)) __Atheta_canBeChanged__ = false;
    if ("A0x".equals(_variable)) __A0x_canBeChanged__ = false;
    if ("A0y".equals(_variable)) __A0y_canBeChanged__ = false;
    if ("B".equals(_variable)) __B_canBeChanged__ = false;
    if ("Bx".equals(_variable)) __Bx_canBeChanged__ = false;
    if ("By".equals(_variable)) __By_canBeChanged__ = false;
    if ("Btheta".equals(_variable)) __Btheta_canBeChanged__ = false;
    if ("B0x".equals(_variable)) __B0x_canBeChanged__ = false;
    if ("B0y".equals(_variable)) __B0y_canBeChanged__ = false;
    if ("R".equals(_variable)) __R_canBeChanged__ = false;
    if ("Rx".equals(_variable)) __Rx_canBeChanged__ = false;
    if ("Ry".equals(_variable)) __Ry_canBeChanged__ = false;
    if ("Rtheta".equals(_variable)) __Rtheta_canBeChanged__ = false;
    if ("R0x".equals(_variable)) __R0x_canBeChanged__ = false;
    if ("R0y".equals(_variable)) __R0y_canBeChanged__ = false;
    if ("MoveA".equals(_variable)) __MoveA_canBeChanged__ = false;
    if ("MoveB".equals(_variable)) __MoveB_canBeChanged__ = false;
    if ("MoveR".equals(_variable)) __MoveR_canBeChanged__ = false;
    if ("MoveROption".equals(_variable)) __MoveROption_canBeChanged__ = false;
    // Blocking xRuler or yRuler stops the model array from being pushed to the grid sets, while
    // read(String) still copies incoming values into the model array.
    if ("xRuler".equals(_variable)) __xRuler_canBeChanged__ = false;
    if ("yRuler".equals(_variable)) __yRuler_canBeChanged__ = false;
    if ("tailToHead".equals(_variable)) __tailToHead_canBeChanged__ = false;
    if ("ShowR".equals(_variable)) __ShowR_canBeChanged__ = false;
    if ("StudentA".equals(_variable)) __StudentA_canBeChanged__ = false;
    if ("StudentAtheta".equals(_variable)) __StudentAtheta_canBeChanged__ = false;
    if ("StudentAx".equals(_variable)) __StudentAx_canBeChanged__ = false;
    if ("StudentAy".equals(_variable)) __StudentAy_canBeChanged__ = false;
    if ("ACorrect".equals(_variable)) __ACorrect_canBeChanged__ = false;
    if ("AIncomplete".equals(_variable)) __AIncomplete_canBeChanged__ = false;
    if ("StudentB".equals(_variable)) __StudentB_canBeChanged__ = false;
    if ("StudentBtheta".equals(_variable)) __StudentBtheta_canBeChanged__ = false;
    if ("StudentBx".equals(_variable)) __StudentBx_canBeChanged__ = false;
    if ("StudentBy".equals(_variable)) __StudentBy_canBeChanged__ = false;
    if ("BCorrect".equals(_variable)) __BCorrect_canBeChanged__ = false;
    if ("BIncomplete".equals(_variable)) __BIncomplete_canBeChanged__ = false;
    if ("StudentR".equals(_variable)) __StudentR_canBeChanged__ = false;
    if ("StudentRtheta".equals(_variable)) __StudentRtheta_canBeChanged__ = false;
    if ("StudentRx".equals(_variable)) __StudentRx_canBeChanged__ = false;
    if ("StudentRy".equals(_variable)) __StudentRy_canBeChanged__ = false;
    if ("RCorrect".equals(_variable)) __RCorrect_canBeChanged__ = false;
    if ("RIncomplete".equals(_variable)) __RIncomplete_canBeChanged__ = false;
    if ("ComponentTolerance".equals(_variable)) __ComponentTolerance_canBeChanged__ = false;
    if ("MagnitudeTolerance".equals(_variable)) __MagnitudeTolerance_canBeChanged__ = false;
    if ("AngleTolerance".equals(_variable)) __AngleTolerance_canBeChanged__ = false;
    if ("ShowAnswers".equals(_variable)) __ShowAnswers_canBeChanged__ = false;
    if ("TakeTest".equals(_variable)) __TakeTest_canBeChanged__ = false;
  }

// --------------------------
// Control creation
// --------------------------

  private void createControl() {
    // Hidden helper frame named _TOP_SECRET_, added before every other element, with visible false
    // and a 100 by 100 size; no element in this view names it as parent.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Main window with border layout: the caption panel goes north, the drawing in the centre and
    // the output panel south. Every element here, this one included, sets _ejs_SecondAction_ to
    // updateAfterModelAction(), and every cast target must match the object the control class
    // returns from getObject().
    MainFrame = (Component) addElement(new ControlFrame(),"MainFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Vector Addition - Main Frame").setProperty("layout","border").setProperty("visible","true").setProperty("location","6,8").setProperty("size","761,663").getObject();
    // Vertical box at the top of the main window in pale yellow, holding only the caption row.
    UpperContainerPanel = (JPanel) addElement(new ControlPanel(),"UpperContainerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","MainFrame").setProperty("layout","VBOX").setProperty("background","255,255,192,255").getObject();
    // FLOW:center,0,10 centres the captions in one row; the two numbers set the gaps of the flow
    // layout.
    DefinitionPanel = (JPanel) addElement(new ControlPanel(),"DefinitionPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","UpperContainerPanel").setProperty("layout","FLOW:center,0,10").setProperty("background","WHITE").getObject();
    ADefnLabel = (JLabel) addElement(new ControlLabel(),"ADefnLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","DefinitionPanel").setProperty("text","Vector A ").setProperty("foreground","RED").setProperty("font","Monospaced,BOLD,16").getObject();
    PlusDefnLabel = (JLabel) addElement(new ControlLabel(),"PlusDefnLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DefinitionPanel").setProperty("text"," + ").getObject();
    BDefnLabel = (JLabel) addElement(new ControlLabel(),"BDefnLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DefinitionPanel").setProperty("text"," Vector B ").setProperty("foreground","BLUE").setProperty("font","Monospaced,BOLD,16").getObject();
    EqualDefnLabel = (JLabel) addElement(new ControlLabel(),"EqualDefnLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DefinitionPanel").setProperty("text"," = ").getObject();
    RDefnLabel = (JLabel) addElement(new ControlLabel(),"RDefnLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DefinitionPanel").setProperty("text"," Vector R").setProperty("foreground","BLACK").setProperty("font","Monospaced,BOLD,16").getObject();
    // Fixed world window from -7.7 to 7.7 on both axes with autoscale off, so the scale does not
    // change as arrows move. That leaves a margin of 1.7 around the axis ends at ±6 and 1.45
    // around the grid lines at ±6.25.
    VectorDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"VectorDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","MainFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-7.7").setProperty("maximumX","7.7").setProperty("minimumY","-7.7").setProperty("maximumY","7.7").setProperty("background","WHITE").getObject();
    // Vertical grid lines: element i sits at x = xRuler[i], starts at y = -6.25 and has height
    // 12.5, so it ends at y = 6.25. Its 13 elements take their x values from xRuler, while y and
    // sizes are literals.
    xGridSegmentSet = (Set) addElement(new ControlSegmentSet2D(),"xGridSegmentSet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","VectorDrawingPanel").setProperty("numberOfElements","13").setProperty("x","xRuler").setProperty("y","-6.25").setProperty("sizeX","0.").setProperty("sizeY","12.5").setProperty("lineColor","200,220,208,255").getObject();
    // Horizontal grid lines: element i sits at y = yRuler[i], starts at x = -6.25 and has width
    // 12.5, ending at x = 6.25.
    yGridSegmentSet = (Set) addElement(new ControlSegmentSet2D(),"yGridSegmentSet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","VectorDrawingPanel").setProperty("numberOfElements","13").setProperty("x","-6.25").setProperty("y","yRuler").setProperty("sizeX","12.5").setProperty("sizeY","0.").setProperty("lineColor","200,220,208,255").getObject();
    // x axis drawn from (-6, 0) with extent (12, 0), so its head is at (6, 0).
    xAxisArrow = (ElementArrow) addElement(new ControlArrow2D(),"xAxisArrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","VectorDrawingPanel").setProperty("x","-6.").setProperty("y","0.").setProperty("sizeX","12.").setProperty("sizeY","0.").setProperty("style","ARROW").setProperty("elementposition","NORTH_EAST").setProperty("lineColor","GRAY").setProperty("fillColor","GRAY").setProperty("lineWidth","2").getObject();
    // y axis drawn from (0, -6) with extent (0, 12), so its head is at (0, 6).
    yAxisArrow = (ElementArrow) addElement(new ControlArrow2D(),"yAxisArrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","VectorDrawingPanel").setProperty("x","0.").setProperty("y","-6.").setProperty("sizeX","0.").setProperty("sizeY","12.").setProperty("style","ARROW").setProperty("lineColor","GRAY").setProperty("fillColor","GRAY").setProperty("lineWidth","2").getObject();
    // Red arrow A: tail at (A0x, A0y), extent (Ax, Ay), so the head is at (A0x + Ax, A0y + Ay); a
    // tail of (1, 2) and an extent of (3, -1) put the head at (4, 1). Position interaction follows
    // MoveA, size interaction is ENABLED_ANY and sensitivity is 5.
    VectorA = (ElementArrow) addElement(new ControlArrow2D(),"VectorA").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","VectorDrawingPanel").setProperty("x","A0x").setProperty("y","A0y").setProperty("sizeX","Ax").setProperty("sizeY","Ay").setProperty("enabledPosition","MoveA").setProperty("enabledSize","ENABLED_ANY").setProperty("sensitivity","5").setProperty("style","ARROW").setProperty("elementposition","NORTH_EAST").setProperty("lineColor","RED").setProperty("fillColor","RED").setProperty("lineWidth","2").getObject();
    // Blue arrow B built the same way from B0x, B0y, Bx and By, with position interaction
    // following MoveB.
    VectorB = (ElementArrow) addElement(new ControlArrow2D(),"VectorB").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","VectorDrawingPanel").setProperty("x","B0x").setProperty("y","B0y").setProperty("sizeX","Bx").setProperty("sizeY","By").setProperty("enabledPosition","MoveB").setProperty("enabledSize","ENABLED_ANY").setProperty("sensitivity","5").setProperty("style","ARROW").setProperty("elementposition","NORTH_EAST").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE").setProperty("lineWidth","2").getObject();
    // x caption anchored at (7, 0), one unit past the head of the x axis at 6.
    xText = (ElementText) addElement(new ControlText2D(),"xText").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","VectorDrawingPanel").setProperty("x","7.0").setProperty("y","0.").setProperty("pixelSize","true").setProperty("text","x (m)").setProperty("font","Monospaced,PLAIN,16").getObject();
    // y caption anchored at (0, 6.8), just above the head of the y axis at 6; the leading spaces
    // in its text shift it away from the axis line.
    yText = (ElementText) addElement(new ControlText2D(),"yText").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","VectorDrawingPanel").setProperty("x","0.").setProperty("y","6.8").setProperty("pixelSize","true").setProperty("text","   y (m)").setProperty("font","Monospaced,PLAIN,16").getObject();
    // Black resultant arrow from (R0x, R0y) with extent (Rx, Ry). Unlike A and B it sets no size
    // interaction, only position interaction through MoveR, and its visibility follows ShowR.
    VectorR = (ElementArrow) addElement(new ControlArrow2D(),"VectorR").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","VectorDrawingPanel").setProperty("x","R0x").setProperty("y","R0y").setProperty("sizeX","Rx").setProperty("sizeY","Ry").setProperty("visible","ShowR").setProperty("enabledPosition","MoveR").setProperty("sensitivity","5").setProperty("style","ARROW").setProperty("elementposition","NORTH_EAST").setProperty("lineColor","BLACK").setProperty("fillColor","BLACK").setProperty("lineWidth","2").getObject();
    // Tick captions are literal text at x = ±5 on the x axis, placed 0.6 below it, and at y = ±5
    // on the y axis, placed 0.3 left of it.
    XAxisScalePosText = (ElementText) addElement(new ControlText2D(),"XAxisScalePosText").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","VectorDrawingPanel").setProperty("x","5").setProperty("y","-0.6").setProperty("pixelSize","true").setProperty("text","5").setProperty("font","Monospaced,PLAIN,16").getObject();
    XAxisScaleNegText = (ElementText) addElement(new ControlText2D(),"XAxisScaleNegText").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","VectorDrawingPanel").setProperty("x","-5").setProperty("y","-0.6").setProperty("pixelSize","true").setProperty("text","-5").setProperty("font","Monospaced,PLAIN,16").getObject();
    YAxisScalePosText = (ElementText) addElement(new ControlText2D(),"YAxisScalePosText").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","VectorDrawingPanel").setProperty("x","-0.3").setProperty("y","5.").setProperty("pixelSize","true").setProperty("text","5").setProperty("font","Monospaced,PLAIN,16").getObject();
    YAxisScaleNegText = (ElementText) addElement(new ControlText2D(),"YAxisScaleNegText").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","VectorDrawingPanel").setProperty("x","-0.3").setProperty("y","-5").setProperty("pixelSize","true").setProperty("text","-5").setProperty("font","Monospaced,PLAIN,16").getObject();
    // Vertical box at the bottom of the main window; its children appear top to bottom in creation
    // order.
    OutputPanel = (JPanel) addElement(new ControlPanel(),"OutputPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","MainFrame").setProperty("layout","VBOX").getObject();
    DisplayOptionsSelectionPanel = (JPanel) addElement(new ControlPanel(),"DisplayOptionsSelectionPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","OutputPanel").setProperty("layout","FLOW:center,20,0").setProperty("background","WHITE").setProperty("font","Monospaced,PLAIN,16").getObject();
    // Bound to tailToHead, so ticking it changes the model variable of that name.
    TailToHeadCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"TailToHeadCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","DisplayOptionsSelectionPanel").setProperty("variable","tailToHead").setProperty("text"," Position Vectors Tail to Head").getObject();
    // Visibility comes from the model method named between the percent signs rather than from a
    // variable. The check box writes ShowR, which also sets the visibility of VectorR.
    ShowResultantCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"ShowResultantCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DisplayOptionsSelectionPanel").setProperty("variable","ShowR").setProperty("text"," Display Resultant Vector R").setProperty("visible","%_model._method_for_ShowResultantCheckBox_visible()%").getObject();
    // Whole move row shown or hidden by a model method.
    MoveVectorPanel = (JPanel) addElement(new ControlPanel(),"MoveVectorPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","OutputPanel").setProperty("layout","FLOW:center,0,10").setProperty("visible","%_model._method_for_MoveVectorPanel_visible()%").setProperty("background","WHITE").setProperty("font","Monospaced,PLAIN,16").getObject();
    RadioText = (JLabel) addElement(new ControlLabel(),"RadioText").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","MoveVectorPanel").setProperty("text","Enable Repositioning of: ").getObject();
    MoveAradioButton = (JRadioButton) addElement(new ControlRadioButton(),"MoveAradioButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","MoveVectorPanel").setProperty("variable","MoveA").setProperty("text"," Vector A  ").setProperty("foreground","RED").setProperty("font","Monospaced,BOLD,16").getObject();
    // Visibility of the B radio button comes from a model method, while the R radio button below
    // uses the MoveROption variable directly.
    MoveBradioButton = (JRadioButton) addElement(new ControlRadioButton(),"MoveBradioButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","MoveVectorPanel").setProperty("variable","MoveB").setProperty("text"," Vector B  ").setProperty("visible","%_model._method_for_MoveBradioButton_visible()%").setProperty("foreground","BLUE").setProperty("font","Monospaced,BOLD,16").getObject();
    MoveRradioButton = (JRadioButton) addElement(new ControlRadioButton(),"MoveRradioButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","MoveVectorPanel").setProperty("variable","MoveR").setProperty("text"," Vector R  ").setProperty("visible","MoveROption").setProperty("foreground","BLACK").setProperty("font","Monospaced,BOLD,16").getObject();
    ButtonsPanel = (JPanel) addElement(new ControlPanel(),"ButtonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","OutputPanel").setProperty("layout","FLOW:center,40,10").setProperty("background","WHITE").getObject();
    // Actions name model methods through the _model target, so the reset, regeneration and test
    // logic lives in the model.
    ResetButton = (JButton) addElement(new ControlButton(),"ResetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","ButtonsPanel").setProperty("text","Reset").setProperty("action","_model._method_for_ResetButton_action()").setProperty("size","140,40").setProperty("background","LIGHTGRAY").setProperty("font","Monospaced,PLAIN,16").getObject();
    RegenerateButton = (JButton) addElement(new ControlButton(),"RegenerateButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text","Generate Random Vectors").setProperty("action","_model._method_for_RegenerateButton_action()").setProperty("size","280,40").setProperty("background","LIGHTGRAY").setProperty("font","Monospaced,PLAIN,16").getObject();
    // Take Test button whose visibility and action both come from model methods.
    TestButton = (JButton) addElement(new ControlButton(),"TestButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text","Take Test").setProperty("action","_model._method_for_TestButton_action()").setProperty("visible","%_model._method_for_TestButton_visible()%").setProperty("size","140,40").setProperty("background","LIGHTGRAY").setProperty("font","Monospaced,PLAIN,16").getObject();
    // Answer panel, visible only while ShowAnswers is true; a line border and pale yellow
    // background set it apart from the white rows above.
    ComponentsPanel = (JPanel) addElement(new ControlPanel(),"ComponentsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","OutputPanel").setProperty("layout","VBOX").setProperty("visible","ShowAnswers").setProperty("borderType","LINE").setProperty("background","255,255,192,255").getObject();
    // Thin 100 by 5 spacer above the A row.
    FirstSpacerPanel = (JPanel) addElement(new ControlPanel(),"FirstSpacerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ComponentsPanel").setProperty("layout","FLOW:center,0,0").setProperty("size","100,5").getObject();
    // Row for A in red bold; several labels override the foreground with BLACK, so brackets and
    // separators stay black.
    AOutputPanel = (JPanel) addElement(new ControlPanel(),"AOutputPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ComponentsPanel").setProperty("layout","FLOW:center,0,5").setProperty("foreground","RED").setProperty("font","Monospaced,BOLD,16").getObject();
    ALabel = (JLabel) addElement(new ControlLabel(),"ALabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AOutputPanel").setProperty("text","   Vector A:").getObject();
    ABracketLabel = (JLabel) addElement(new ControlLabel(),"ABracketLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AOutputPanel").setProperty("text"," ( ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22").getObject();
    // Read-only magnitude field bound to A, shown with up to two decimals and an m suffix by the
    // pattern ##.## m; editable false means it only displays model values.
    AField = (JTextField) addElement(new ControlParsedNumberField(),"AField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AOutputPanel").setProperty("variable","A").setProperty("format","##.## m").setProperty("editable","false").setProperty("columns","8").setProperty("background","WHITE").getObject();
    AThetaLabel = (JLabel) addElement(new ControlLabel(),"AThetaLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AOutputPanel").setProperty("text"," , ").setProperty("foreground","BLACK").getObject();
    // Angle field bound to Atheta, using the one-decimal pattern ###.# deg, with 10 columns
    // against 8 for the other fields.
    AThetaField = (JTextField) addElement(new ControlParsedNumberField(),"AThetaField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AOutputPanel").setProperty("variable","Atheta").setProperty("format","###.# deg").setProperty("editable","false").setProperty("columns","10").setProperty("background","WHITE").getObject();
    AxLeftLabel = (JLabel) addElement(new ControlLabel(),"AxLeftLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AOutputPanel").setProperty("text"," )").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22").getObject();
    AOrLabel = (JLabel) addElement(new ControlLabel(),"AOrLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AOutputPanel").setProperty("text"," OR ").setProperty("foreground","BLACK").getObject();
    AxRightLabel = (JLabel) addElement(new ControlLabel(),"AxRightLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AOutputPanel").setProperty("text","( ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22").getObject();
    // Read-only x component of A.
    AxField = (JTextField) addElement(new ControlParsedNumberField(),"AxField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","AOutputPanel").setProperty("variable","Ax").setProperty("format","##.## m").setProperty("editable","false").setProperty("columns","8").setProperty("background","WHITE").getObject();
    AiLabel = (JLabel) addElement(new ControlLabel(),"AiLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AOutputPanel").setProperty("text"," i + ").setProperty("foreground","BLACK").getObject();
    // Creation continues in createControl50, which calls createControl100, which calls
    // createControl150, so the whole chain runs inside this single createControl call on the event
    // thread and elements are added in the order written.
    createControl50();
  }

  /**
   * Second part of control creation: the rest of the A row, the B row, the first separator, the R
   * row, the second separator and the start of the test window.
   */
  private void createControl50() {
    AyField = (JTextField) addElement(new ControlParsedNumberField(),"AyField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AOutputPanel").setProperty("variable","Ay").setProperty("format","##.## m").setProperty("editable","false").setProperty("columns","8").setProperty("background","WHITE").getObject();
    AjLabel = (JLabel) addElement(new ControlLabel(),"AjLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AOutputPanel").setProperty("text"," j ").setProperty("foreground","BLACK").getObject();
    AEndBracketLabel = (JLabel) addElement(new ControlLabel(),"AEndBracketLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AOutputPanel").setProperty("text",") ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22").getObject();
    // Row for B in blue bold, laid out like the A row.
    BOutputPanel = (JPanel) addElement(new ControlPanel(),"BOutputPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ComponentsPanel").setProperty("layout","FLOW:center,0,5").setProperty("foreground","BLUE").setProperty("font","Monospaced,BOLD,16").getObject();
    // Plus label opening the B row, so the rows read A + B.
    PlusLabel = (JLabel) addElement(new ControlLabel(),"PlusLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BOutputPanel").setProperty("text"," + ").setProperty("foreground","BLACK").getObject();
    BLabel = (JLabel) addElement(new ControlLabel(),"BLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BOutputPanel").setProperty("text","Vector B:").getObject();
    BBracketLabel = (JLabel) addElement(new ControlLabel(),"BBracketLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BOutputPanel").setProperty("text"," ( ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22").getObject();
    // Read-only magnitude field bound to B, same pattern as for A.
    BField = (JTextField) addElement(new ControlParsedNumberField(),"BField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BOutputPanel").setProperty("variable","B").setProperty("format","##.## m").setProperty("editable","false").setProperty("columns","8").setProperty("background","WHITE").getObject();
    BThetaLabel = (JLabel) addElement(new ControlLabel(),"BThetaLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BOutputPanel").setProperty("text"," , ").setProperty("foreground","BLACK").getObject();
    BThetaField = (JTextField) addElement(new ControlParsedNumberField(),"BThetaField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BOutputPanel").setProperty("variable","Btheta").setProperty("format","###.# deg").setProperty("editable","false").setProperty("columns","10").setProperty("background","WHITE").getObject();
    BxLeftLabel = (JLabel) addElement(new ControlLabel(),"BxLeftLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BOutputPanel").setProperty("text"," )").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22").getObject();
    BOrLabel = (JLabel) addElement(new ControlLabel(),"BOrLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BOutputPanel").setProperty("text"," OR ").setProperty("foreground","BLACK").getObject();
    BxRightLabel = (JLabel) addElement(new ControlLabel(),"BxRightLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BOutputPanel").setProperty("text","( ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22").getObject();
    BxField = (JTextField) addElement(new ControlParsedNumberField(),"BxField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","BOutputPanel").setProperty("variable","Bx").setProperty("format","##.## m").setProperty("editable","false").setProperty("columns","8").setProperty("background","WHITE").getObject();
    BiLabel = (JLabel) addElement(new ControlLabel(),"BiLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BOutputPanel").setProperty("text"," i + ").setProperty("foreground","BLACK").getObject();
    ByField = (JTextField) addElement(new ControlParsedNumberField(),"ByField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BOutputPanel").setProperty("variable","By").setProperty("format","##.## m").setProperty("editable","false").setProperty("columns","8").setProperty("background","WHITE").getObject();
    BjLabel = (JLabel) addElement(new ControlLabel(),"BjLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BOutputPanel").setProperty("text"," j").setProperty("foreground","BLACK").getObject();
    BEndBracketLabel = (JLabel) addElement(new ControlLabel(),"BEndBracketLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BOutputPanel").setProperty("text"," ) ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22").getObject();
    // 781 by 20 spacer with border layout, so the drawing panel placed inside it fills it.
    SecondSpacerPanel = (JPanel) addElement(new ControlPanel(),"SecondSpacerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ComponentsPanel").setProperty("layout","BORDER:0,0").setProperty("size","781,20").getObject();
    // World window from -1 to 1 on both axes with autoscale off. With the segment centred at the
    // origin and 1.8 long, the line runs from -0.9 to 0.9, which is 90% of the panel width.
    FirstOutputDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"FirstOutputDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SecondSpacerPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("background","255,255,192,255").getObject();
    // Horizontal segment of extent (1.8, 0) positioned CENTERED at (0, 0), drawn black with width
    // 1.
    FirstSegment = (ElementSegment) addElement(new ControlSegment2D(),"FirstSegment").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FirstOutputDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1.8").setProperty("sizeY","0").setProperty("visible","true").setProperty("measured","true").setProperty("elementposition","CENTERED").setProperty("lineColor","BLACK").setProperty("lineWidth","1").getObject();
    // Row for R in black bold, laid out like the A row.
    ROutputPanel = (JPanel) addElement(new ControlPanel(),"ROutputPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ComponentsPanel").setProperty("layout","FLOW:center,0,5").setProperty("foreground","BLACK").setProperty("font","Monospaced,BOLD,16").getObject();
    // Equals label opening the R row, so the rows read A + B = R.
    EqualLabel = (JLabel) addElement(new ControlLabel(),"EqualLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ROutputPanel").setProperty("text"," = ").setProperty("foreground","BLACK").getObject();
    RLabel = (JLabel) addElement(new ControlLabel(),"RLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ROutputPanel").setProperty("text","Vector R:").getObject();
    RBracketLabel = (JLabel) addElement(new ControlLabel(),"RBracketLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ROutputPanel").setProperty("text"," ( ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22").getObject();
    // Read-only magnitude field bound to R.
    RField = (JTextField) addElement(new ControlParsedNumberField(),"RField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ROutputPanel").setProperty("variable","R").setProperty("format","##.## m").setProperty("editable","false").setProperty("columns","8").setProperty("background","WHITE").getObject();
    RThetaLabel = (JLabel) addElement(new ControlLabel(),"RThetaLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ROutputPanel").setProperty("text"," , ").getObject();
    RThetaField = (JTextField) addElement(new ControlParsedNumberField(),"RThetaField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ROutputPanel").setProperty("variable","Rtheta").setProperty("format","###.# deg").setProperty("editable","false").setProperty("columns","10").setProperty("background","WHITE").getObject();
    // The R row's bracket labels set only a font and no foreground, unlike the A and B rows.
    RxLeftLabel = (JLabel) addElement(new ControlLabel(),"RxLeftLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ROutputPanel").setProperty("text"," )").setProperty("font","Monospaced,PLAIN,22").getObject();
    ROrLabel = (JLabel) addElement(new ControlLabel(),"ROrLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ROutputPanel").setProperty("text"," OR ").setProperty("foreground","BLACK").getObject();
    RxRightLabel = (JLabel) addElement(new ControlLabel(),"RxRightLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ROutputPanel").setProperty("text","( ").setProperty("font","Monospaced,PLAIN,22").getObject();
    RxField = (JTextField) addElement(new ControlParsedNumberField(),"RxField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","ROutputPanel").setProperty("variable","Rx").setProperty("format","##.## m").setProperty("editable","false").setProperty("columns","8").setProperty("background","WHITE").getObject();
    RiLabel = (JLabel) addElement(new ControlLabel(),"RiLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ROutputPanel").setProperty("text"," i + ").getObject();
    RyField = (JTextField) addElement(new ControlParsedNumberField(),"RyField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ROutputPanel").setProperty("variable","Ry").setProperty("format","##.## m").setProperty("editable","false").setProperty("columns","8").setProperty("background","WHITE").getObject();
    RjLabel = (JLabel) addElement(new ControlLabel(),"RjLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ROutputPanel").setProperty("text"," j").getObject();
    REndBracketLabel = (JLabel) addElement(new ControlLabel(),"REndBracketLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ROutputPanel").setProperty("text"," ) ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22").getObject();
    // Second 781 by 20 spacer with its own separator line below the R row.
    ThirdSpacerPanel = (JPanel) addElement(new ControlPanel(),"ThirdSpacerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ComponentsPanel").setProperty("layout","BORDER:0,0").setProperty("size","781,20").getObject();
    SecondOutputDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"SecondOutputDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ThirdSpacerPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("background","255,255,192,255").getObject();
    // Same centred 1.8-long segment as in the first separator.
    SecondSegment = (ElementSegment) addElement(new ControlSegment2D(),"SecondSegment").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SecondOutputDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1.8").setProperty("sizeY","0").setProperty("visible","true").setProperty("measured","true").setProperty("elementposition","CENTERED").setProperty("lineColor","BLACK").setProperty("lineWidth","1").getObject();
    // Test window, shown only while TakeTest is true, at location 569,11 and 758 by 203 in size,
    // so it overlaps the upper right part of the main window at 6,8 sized 761 by 663.
    AnswerFrame = (Component) addElement(new ControlFrame(),"AnswerFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Vector Addition - Test Input Frame").setProperty("layout","border").setProperty("visible","TakeTest").setProperty("location","569,11").setProperty("size","758,203").getObject();
    // Vertical box filling the test window, holding the entry rows, the indicators and the hint
    // row.
    InputPanel = (JPanel) addElement(new ControlPanel(),"InputPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","AnswerFrame").setProperty("layout","VBOX").setProperty("size","650,220").getObject();
    // Lined, pale yellow panel holding the three entry rows, the separator, the indicators and the
    // hint row.
    ComponentsInputPanel = (JPanel) addElement(new ControlPanel(),"ComponentsInputPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","InputPanel").setProperty("layout","VBOX").setProperty("borderType","LINE").setProperty("background","255,255,192,255").getObject();
    // Entry row for A in red bold.
    AInputPanel = (JPanel) addElement(new ControlPanel(),"AInputPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ComponentsInputPanel").setProperty("layout","FLOW:center,0,5").setProperty("foreground","RED").setProperty("font","Monospaced,BOLD,16").getObject();
    AInputLabel = (JLabel) addElement(new ControlLabel(),"AInputLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AInputPanel").setProperty("text","   Vector A:").getObject();
    AInputBracketLabel = (JLabel) addElement(new ControlLabel(),"AInputBracketLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AInputPanel").setProperty("text"," ( ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22").getObject();
    // Editable magnitude entry bound to StudentA. Its pattern ##.## has no unit suffix because the
    // unit comes from the label after it, so the student types a plain number.
    AInputField = (JTextField) addElement(new ControlParsedNumberField(),"AInputField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AInputPanel").setProperty("variable","StudentA").setProperty("format","##.##").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE").getObject();
    AInputThetaLabel = (JLabel) addElement(new ControlLabel(),"AInputThetaLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AInputPanel").setProperty("text"," m , ").setProperty("foreground","BLACK").getObject();
    // Editable angle entry bound to StudentAtheta with a one-decimal pattern.
    AInputThetaField = (JTextField) addElement(new ControlParsedNumberField(),"AInputThetaField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AInputPanel").setProperty("variable","StudentAtheta").setProperty("format","###.#").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE").getObject();
    // AxInputLabel holds the deg unit and AInputLeftLabel the closing bracket of the magnitude and
    // angle form.
    AxInputLabel = (JLabel) addElement(new ControlLabel(),"AxInputLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AInputPanel").setProperty("text"," deg ").setProperty("foreground","BLACK").setProperty("font","Monospaced,BOLD,16").getObject();
    AInputLeftLabel = (JLabel) addElement(new ControlLabel(),"AInputLeftLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AInputPanel").setProperty("text",")").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22").getObject();
    // Creation continues in createControl100.
    createControl100();
  }

  /**
   * Third part of control creation: the rest of the A entry row, the B entry row, a separator, the
   * R entry row and the first four indicator buttons.
   */
  private void createControl100() {
    AInputOrLabel = (JLabel) addElement(new ControlLabel(),"AInputOrLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AInputPanel").setProperty("text"," OR ").setProperty("foreground","BLACK").getObject();
    AInputRightLabel = (JLabel) addElement(new ControlLabel(),"AInputRightLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AInputPanel").setProperty("text","( ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22").getObject();
    // Editable x component of A, bound to StudentAx.
    AxInputField = (JTextField) addElement(new ControlParsedNumberField(),"AxInputField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","AInputPanel").setProperty("variable","StudentAx").setProperty("format","##.##").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE").getObject();
    AiInputLabel = (JLabel) addElement(new ControlLabel(),"AiInputLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AInputPanel").setProperty("text"," i + ").setProperty("foreground","BLACK").getObject();
    // Editable y component of A, bound to StudentAy.
    AyInputField = (JTextField) addElement(new ControlParsedNumberField(),"AyInputField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AInputPanel").setProperty("variable","StudentAy").setProperty("format","##.##").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE").getObject();
    AjInputLabel = (JLabel) addElement(new ControlLabel(),"AjInputLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AInputPanel").setProperty("text"," j ").setProperty("foreground","BLACK").getObject();
    ACloseBracketInputLabel = (JLabel) addElement(new ControlLabel(),"ACloseBracketInputLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AInputPanel").setProperty("text",")").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22").getObject();
    // Trailing m unit label after the component form.
    AmInputLabel = (JLabel) addElement(new ControlLabel(),"AmInputLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AInputPanel").setProperty("text"," m ").setProperty("foreground","BLACK").getObject();
    // Entry row for B in blue bold, laid out like the A entry row.
    BInputPanel = (JPanel) addElement(new ControlPanel(),"BInputPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ComponentsInputPanel").setProperty("layout","FLOW:center,0,5").setProperty("foreground","BLUE").setProperty("font","Monospaced,BOLD,16").getObject();
    BInputPlusLabel = (JLabel) addElement(new ControlLabel(),"BInputPlusLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BInputPanel").setProperty("text"," + ").setProperty("foreground","BLACK").getObject();
    BInputLabel = (JLabel) addElement(new ControlLabel(),"BInputLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BInputPanel").setProperty("text","Vector B:").getObject();
    BInputBracketLabel = (JLabel) addElement(new ControlLabel(),"BInputBracketLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BInputPanel").setProperty("text"," ( ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22").getObject();
    // Editable magnitude entry bound to StudentB.
    BInputField = (JTextField) addElement(new ControlParsedNumberField(),"BInputField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BInputPanel").setProperty("variable","StudentB").setProperty("format","##.##").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE").getObject();
    BInputThetaLabel = (JLabel) addElement(new ControlLabel(),"BInputThetaLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BInputPanel").setProperty("text"," m , ").setProperty("foreground","BLACK").getObject();
    BInputThetaField = (JTextField) addElement(new ControlParsedNumberField(),"BInputThetaField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BInputPanel").setProperty("variable","StudentBtheta").setProperty("format","###.#").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE").getObject();
    BxInputLabel = (JLabel) addElement(new ControlLabel(),"BxInputLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BInputPanel").setProperty("text"," deg ").setProperty("foreground","BLACK").getObject();
    BInputLeftLabel = (JLabel) addElement(new ControlLabel(),"BInputLeftLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BInputPanel").setProperty("text",")").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22").getObject();
    BInputOrLabel = (JLabel) addElement(new ControlLabel(),"BInputOrLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BInputPanel").setProperty("text"," OR ").setProperty("foreground","BLACK").getObject();
    BInputRightLabel = (JLabel) addElement(new ControlLabel(),"BInputRightLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BInputPanel").setProperty("text","( ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22").getObject();
    // Editable x component of B, bound to StudentBx.
    BxInputField = (JTextField) addElement(new ControlParsedNumberField(),"BxInputField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","BInputPanel").setProperty("variable","StudentBx").setProperty("format","##.##").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE").getObject();
    BiInputLabel = (JLabel) addElement(new ControlLabel(),"BiInputLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BInputPanel").setProperty("text"," i + ").setProperty("foreground","BLACK").getObject();
    ByInputField = (JTextField) addElement(new ControlParsedNumberField(),"ByInputField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BInputPanel").setProperty("variable","StudentBy").setProperty("format","##.##").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE").getObject();
    BjInputLabel = (JLabel) addElement(new ControlLabel(),"BjInputLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BInputPanel").setProperty("text"," j ").setProperty("foreground","BLACK").getObject();
    BCloseBracketInputLabel = (JLabel) addElement(new ControlLabel(),"BCloseBracketInputLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BInputPanel").setProperty("text",")").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22").getObject();
    BmInputLabel = (JLabel) addElement(new ControlLabel(),"BmInputLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BInputPanel").setProperty("text"," m ").setProperty("foreground","BLACK").getObject();
    // Separator between the B and R entry rows, 781 by 20 with the same centred line.
    FirstInputSpacerPanel = (JPanel) addElement(new ControlPanel(),"FirstInputSpacerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ComponentsInputPanel").setProperty("layout","BORDER:0,0").setProperty("size","781,20").getObject();
    FirstInputDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"FirstInputDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FirstInputSpacerPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("background","255,255,192,255").getObject();
    FirstInputSegment = (ElementSegment) addElement(new ControlSegment2D(),"FirstInputSegment").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FirstInputDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1.8").setProperty("sizeY","0").setProperty("visible","true").setProperty("measured","true").setProperty("elementposition","CENTERED").setProperty("lineColor","BLACK").setProperty("lineWidth","1").getObject();
    // Entry row for R in black bold.
    RInputPanel = (JPanel) addElement(new ControlPanel(),"RInputPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ComponentsInputPanel").setProperty("layout","FLOW:center,0,5").setProperty("foreground","BLACK").setProperty("font","Monospaced,BOLD,16").getObject();
    RInputEqualLabel = (JLabel) addElement(new ControlLabel(),"RInputEqualLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","RInputPanel").setProperty("text"," = ").setProperty("foreground","BLACK").getObject();
    RInputLabel = (JLabel) addElement(new ControlLabel(),"RInputLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","RInputPanel").setProperty("text","Vector R:").getObject();
    RInputBracketLabel = (JLabel) addElement(new ControlLabel(),"RInputBracketLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","RInputPanel").setProperty("text"," ( ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22").getObject();
    // Editable magnitude entry bound to StudentR.
    RInputField = (JTextField) addElement(new ControlParsedNumberField(),"RInputField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","RInputPanel").setProperty("variable","StudentR").setProperty("format","##.##").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE").getObject();
    RInputThetaLabel = (JLabel) addElement(new ControlLabel(),"RInputThetaLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","RInputPanel").setProperty("text"," m , ").getObject();
    RInputThetaField = (JTextField) addElement(new ControlParsedNumberField(),"RInputThetaField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","RInputPanel").setProperty("variable","StudentRtheta").setProperty("format","###.#").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE").getObject();
    RxInputLabel = (JLabel) addElement(new ControlLabel(),"RxInputLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","RInputPanel").setProperty("text"," deg ").getObject();
    RInputLeftLabel = (JLabel) addElement(new ControlLabel(),"RInputLeftLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","RInputPanel").setProperty("text",")").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22").getObject();
    RInputOrLabel = (JLabel) addElement(new ControlLabel(),"RInputOrLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","RInputPanel").setProperty("text"," OR ").setProperty("foreground","BLACK").getObject();
    RInputRightLabel = (JLabel) addElement(new ControlLabel(),"RInputRightLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","RInputPanel").setProperty("text","( ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22").getObject();
    // Editable x component of R, bound to StudentRx.
    RxInputField = (JTextField) addElement(new ControlParsedNumberField(),"RxInputField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","RInputPanel").setProperty("variable","StudentRx").setProperty("format","##.##").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE").getObject();
    RiInputLabel = (JLabel) addElement(new ControlLabel(),"RiInputLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","RInputPanel").setProperty("text"," i + ").getObject();
    RyInputField = (JTextField) addElement(new ControlParsedNumberField(),"RyInputField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","RInputPanel").setProperty("variable","StudentRy").setProperty("format","##.##").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE").getObject();
    RjInputLabel = (JLabel) addElement(new ControlLabel(),"RjInputLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","RInputPanel").setProperty("text"," j ").getObject();
    RCloseBracketInputLabel = (JLabel) addElement(new ControlLabel(),"RCloseBracketInputLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","RInputPanel").setProperty("text",")").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22").getObject();
    RmInputLabel = (JLabel) addElement(new ControlLabel(),"RmInputLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","RInputPanel").setProperty("text"," m ").setProperty("foreground","BLACK").getObject();
    // Indicator row using a flow layout with horizontal gap 20 and a plain 18-point monospaced
    // font.
    ResponsePanel = (JPanel) addElement(new ControlPanel(),"ResponsePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ComponentsInputPanel").setProperty("layout","FLOW:center,20,0").setProperty("font","Monospaced,PLAIN,18").getObject();
    // Disabled, so clicking does nothing; it appears only while AIncomplete is true.
    AIncompleteButton = (JButton) addElement(new ControlButton(),"AIncompleteButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","ResponsePanel").setProperty("text","Enter All A Values").setProperty("enabled","false").setProperty("visible","AIncomplete").setProperty("background","255,255,64,255").setProperty("foreground","black").getObject();
    // Two-state indicator bound to ACorrect: A CORRECT in white on red when true, A WRONG in red
    // on white when false. Visibility comes from a model method and enabled is false, so a click
    // cannot flip the state.
    ACorrectButton = (JButton) addElement(new ControlTwoStateButton(),"ACorrectButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ResponsePanel").setProperty("variable","ACorrect").setProperty("enabled","false").setProperty("visible","%_model._method_for_ACorrectButton_visible()%").setProperty("textOn","A CORRECT").setProperty("foreground","WHITE").setProperty("background","RED").setProperty("textOff","A WRONG").setProperty("foregroundOff","RED").setProperty("backgroundOff","WHITE").getObject();
    // Disabled button shown only while BIncomplete is true.
    BIncompleteButton = (JButton) addElement(new ControlButton(),"BIncompleteButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ResponsePanel").setProperty("text","Enter All B Values").setProperty("enabled","false").setProperty("visible","BIncomplete").setProperty("background","255,255,64,255").setProperty("foreground","BLACK").getObject();
    // Two-state indicator bound to BCorrect: B CORRECT in white on blue when true, B WRONG in red
    // on white when false.
    BCorrectButton = (JButton) addElement(new ControlTwoStateButton(),"BCorrectButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ResponsePanel").setProperty("variable","BCorrect").setProperty("enabled","false").setProperty("visible","%_model._method_for_BCorrectButton_visible()%").setProperty("textOn","B CORRECT").setProperty("foreground","WHITE").setProperty("background","BLUE").setProperty("textOff","B WRONG").setProperty("foregroundOff","RED").setProperty("backgroundOff","WHITE").getObject();
    // Creation continues in createControl150.
    createControl150();
  }

  /**
   * Last part of control creation: the R indicators and the hint row of the test window.
   */
  private void createControl150() {
    // Disabled button shown only while RIncomplete is true.
    RIncompleteButton = (JButton) addElement(new ControlButton(),"RIncompleteButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ResponsePanel").setProperty("text","Enter All R Values").setProperty("enabled","false").setProperty("visible","RIncomplete").setProperty("background","255,255,64,255").setProperty("foreground","BLACK").getObject();
    // Two-state indicator bound to RCorrect; it is the only indicator that also names model
    // methods for its on and off actions, besides the R CORRECT and R WRONG captions.
    RCorrectButton = (JButton) addElement(new ControlTwoStateButton(),"RCorrectButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ResponsePanel").setProperty("variable","RCorrect").setProperty("enabled","false").setProperty("visible","%_model._method_for_RCorrectButton_visible()%").setProperty("textOn","R CORRECT").setProperty("actionOn","_model._method_for_RCorrectButton_actionOn()").setProperty("foreground","WHITE").setProperty("background","BLACK").setProperty("textOff","R WRONG").setProperty("actionOff","_model._method_for_RCorrectButton_actionOff()").setProperty("foregroundOff","RED").setProperty("backgroundOff","WHITE").getObject();
    // 100 by 30 hint row holding a caption and two check boxes.
    SecondInputSpacerPanel = (JPanel) addElement(new ControlPanel(),"SecondInputSpacerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ComponentsInputPanel").setProperty("layout","FLOW:center,0,4").setProperty("size","100,30").setProperty("font","Monospaced,PLAIN,16").getObject();
    HintLabel = (JLabel) addElement(new ControlLabel(),"HintLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SecondInputSpacerPanel").setProperty("text","ONLY IF YOU NEED A HINT: ").getObject();
    // Bound to ShowAnswers, so ticking it in the test window shows the answer panel in the main
    // window.
    ShowAnswersCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"ShowAnswersCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SecondInputSpacerPanel").setProperty("variable","ShowAnswers").setProperty("text","Show Answers ").getObject();
    // Second check box on ShowR. It and ShowResultantCheckBox in the main window are bound to the
    // same variable, so a change through either one reaches the other when the model value is
    // pushed.
    ShowResultantTestCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"ShowResultantTestCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SecondInputSpacerPanel").setProperty("variable","ShowR").setProperty("text","Show Resultant Vector R ").getObject();
  }

// --------------------------
// Reset
// --------------------------

  @Override
  public void reset() {
    // Puts the view back to its created state in two steps: every literal property from
    // createControl is set again, then all flags are set true, and only after that the superclass
    // reset runs. Properties bound to model variables or model methods, and the parent, layout and
    // position entries, are not reapplied here. The main window gets its title and visible true
    // again, but not its location or size.
    getElement("MainFrame").setProperty("title","Vector Addition - Main Frame").setProperty("visible","true");
    getElement("UpperContainerPanel").setProperty("background","255,255,192,255");
    getElement("DefinitionPanel").setProperty("background","WHITE");
    getElement("ADefnLabel").setProperty("text","Vector A ").setProperty("foreground","RED").setProperty("font","Monospaced,BOLD,16");
    getElement("PlusDefnLabel").setProperty("text"," + ");
    getElement("BDefnLabel").setProperty("text"," Vector B ").setProperty("foreground","BLUE").setProperty("font","Monospaced,BOLD,16");
    getElement("EqualDefnLabel").setProperty("text"," = ");
    getElement("RDefnLabel").setProperty("text"," Vector R").setProperty("foreground","BLACK").setProperty("font","Monospaced,BOLD,16");
    // Drawing limits and autoscale are forced back to their creation values, so any change made to
    // the scale at run time is undone.
    getElement("VectorDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-7.7").setProperty("maximumX","7.7").setProperty("minimumY","-7.7").setProperty("maximumY","7.7").setProperty("background","WHITE");
    // Only the literal parts of the grid sets are reapplied; the line positions stay bound to
    // xRuler and yRuler.
    getElement("xGridSegmentSet").setProperty("numberOfElements","13").setProperty("y","-6.25").setProperty("sizeX","0.").setProperty("sizeY","12.5").setProperty("lineColor","200,220,208,255");
    getElement("yGridSegmentSet").setProperty("numberOfElements","13").setProperty("x","-6.25").setProperty("sizeX","12.5").setProperty("sizeY","0.").setProperty("lineColor","200,220,208,255");
    getElement("xAxisArrow").setProperty("x","-6.").setProperty("y","0.").setProperty("sizeX","12.").setProperty("sizeY","0.").setProperty("style","ARROW").setProperty("elementposition","NORTH_EAST").setProperty("lineColor","GRAY").setProperty("fillColor","GRAY").setProperty("lineWidth","2");
    getElement("yAxisArrow").setProperty("x","0.").setProperty("y","-6.").setProperty("sizeX","0.").setProperty("sizeY","12.").setProperty("style","ARROW").setProperty("lineColor","GRAY").setProperty("fillColor","GRAY").setProperty("lineWidth","2");
    // For arrow A only style, colour, sensitivity and the size interaction are reapplied; its
    // tail, extent and position interaction come from A0x, A0y, Ax, Ay and MoveA.
    getElement("VectorA").setProperty("enabledSize","ENABLED_ANY").setProperty("sensitivity","5").setProperty("style","ARROW").setProperty("elementposition","NORTH_EAST").setProperty("lineColor","RED").setProperty("fillColor","RED").setProperty("lineWidth","2");
    getElement("VectorB").setProperty("enabledSize","ENABLED_ANY").setProperty("sensitivity","5").setProperty("style","ARROW").setProperty("elementposition","NORTH_EAST").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE").setProperty("lineWidth","2");
    getElement("xText").setProperty("x","7.0").setProperty("y","0.").setProperty("pixelSize","true").setProperty("text","x (m)").setProperty("font","Monospaced,PLAIN,16");
    getElement("yText").setProperty("x","0.").setProperty("y","6.8").setProperty("pixelSize","true").setProperty("text","   y (m)").setProperty("font","Monospaced,PLAIN,16");
    // For arrow R only style and colour values are reapplied; visibility and position interaction
    // stay bound to ShowR and MoveR.
    getElement("VectorR").setProperty("sensitivity","5").setProperty("style","ARROW").setProperty("elementposition","NORTH_EAST").setProperty("lineColor","BLACK").setProperty("fillColor","BLACK").setProperty("lineWidth","2");
    getElement("XAxisScalePosText").setProperty("x","5").setProperty("y","-0.6").setProperty("pixelSize","true").setProperty("text","5").setProperty("font","Monospaced,PLAIN,16");
    getElement("XAxisScaleNegText").setProperty("x","-5").setProperty("y","-0.6").setProperty("pixelSize","true").setProperty("text","-5").setProperty("font","Monospaced,PLAIN,16");
    getElement("YAxisScalePosText").setProperty("x","-0.3").setProperty("y","5.").setProperty("pixelSize","true").setProperty("text","5").setProperty("font","Monospaced,PLAIN,16");
    getElement("YAxisScaleNegText").setProperty("x","-0.3").setProperty("y","-5").setProperty("pixelSize","true").setProperty("text","-5").setProperty("font","Monospaced,PLAIN,16");
    // OutputPanel has no literal property apart from its position, parent and layout, none of
    // which this reset reapplies.
    getElement("OutputPanel");
    getElement("DisplayOptionsSelectionPanel").setProperty("background","WHITE").setProperty("font","Monospaced,PLAIN,16");
    // Only the caption is reapplied; the bound variable and the visibility method stay as created.
    getElement("TailToHeadCheckBox").setProperty("text"," Position Vectors Tail to Head");
    getElement("ShowResultantCheckBox").setProperty("text"," Display Resultant Vector R");
    getElement("MoveVectorPanel").setProperty("background","WHITE").setProperty("font","Monospaced,PLAIN,16");
    getElement("RadioText").setProperty("text","Enable Repositioning of: ");
    getElement("MoveAradioButton").setProperty("text"," Vector A  ").setProperty("foreground","RED").setProperty("font","Monospaced,BOLD,16");
    getElement("MoveBradioButton").setProperty("text"," Vector B  ").setProperty("foreground","BLUE").setProperty("font","Monospaced,BOLD,16");
    getElement("MoveRradioButton").setProperty("text"," Vector R  ").setProperty("foreground","BLACK").setProperty("font","Monospaced,BOLD,16");
    getElement("ButtonsPanel").setProperty("background","WHITE");
    getElement("ResetButton").setProperty("text","Reset").setProperty("size","140,40").setProperty("background","LIGHTGRAY").setProperty("font","Monospaced,PLAIN,16");
    getElement("RegenerateButton").setProperty("text","Generate Random Vectors").setProperty("size","280,40").setProperty("background","LIGHTGRAY").setProperty("font","Monospaced,PLAIN,16");
    getElement("TestButton").setProperty("text","Take Test").setProperty("size","140,40").setProperty("background","LIGHTGRAY").setProperty("font","Monospaced,PLAIN,16");
    // Border and background are reapplied, while visibility stays bound to ShowAnswers.
    getElement("ComponentsPanel").setProperty("borderType","LINE").setProperty("background","255,255,192,255");
    getElement("FirstSpacerPanel").setProperty("size","100,5");
    getElement("AOutputPanel").setProperty("foreground","RED").setProperty("font","Monospaced,BOLD,16");
    getElement("ALabel").setProperty("text","   Vector A:");
    getElement("ABracketLabel").setProperty("text"," ( ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22");
    // Format, column count and read-only state are reapplied; the field's value still comes from
    // A.
    getElement("AField").setProperty("format","##.## m").setProperty("editable","false").setProperty("columns","8").setProperty("background","WHITE");
    getElement("AThetaLabel").setProperty("text"," , ").setProperty("foreground","BLACK");
    getElement("AThetaField").setProperty("format","###.# deg").setProperty("editable","false").setProperty("columns","10").setProperty("background","WHITE");
    getElement("AxLeftLabel").setProperty("text"," )").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22");
    getElement("AOrLabel").setProperty("text"," OR ").setProperty("foreground","BLACK");
    getElement("AxRightLabel").setProperty("text","( ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22");
    getElement("AxField").setProperty("format","##.## m").setProperty("editable","false").setProperty("columns","8").setProperty("background","WHITE");
    getElement("AiLabel").setProperty("text"," i + ").setProperty("foreground","BLACK");
    getElement("AyField").setProperty("format","##.## m").setProperty("editable","false").setProperty("columns","8").setProperty("background","WHITE");
    getElement("AjLabel").setProperty("text"," j ").setProperty("foreground","BLACK");
    getElement("AEndBracketLabel").setProperty("text",") ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22");
    getElement("BOutputPanel").setProperty("foreground","BLUE").setProperty("font","Monospaced,BOLD,16");
    getElement("PlusLabel").setProperty("text"," + ").setProperty("foreground","BLACK");
    getElement("BLabel").setProperty("text","Vector B:");
    getElement("BBracketLabel").setProperty("text"," ( ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22");
    getElement("BField").setProperty("format","##.## m").setProperty("editable","false").setProperty("columns","8").setProperty("background","WHITE");
    getElement("BThetaLabel").setProperty("text"," , ").setProperty("foreground","BLACK");
    getElement("BThetaField").setProperty("format","###.# deg").setProperty("editable","false").setProperty("columns","10").setProperty("background","WHITE");
    getElement("BxLeftLabel").setProperty("text"," )").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22");
    getElement("BOrLabel").setProperty("text"," OR ").setProperty("foreground","BLACK");
    getElement("BxRightLabel").setProperty("text","( ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22");
    getElement("BxField").setProperty("format","##.## m").setProperty("editable","false").setProperty("columns","8").setProperty("background","WHITE");
    getElement("BiLabel").setProperty("text"," i + ").setProperty("foreground","BLACK");
    getElement("ByField").setProperty("format","##.## m").setProperty("editable","false").setProperty("columns","8").setProperty("background","WHITE");
    getElement("BjLabel").setProperty("text"," j").setProperty("foreground","BLACK");
    getElement("BEndBracketLabel").setProperty("text"," ) ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22");
    getElement("SecondSpacerPanel").setProperty("size","781,20");
    getElement("FirstOutputDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("background","255,255,192,255");
    getElement("FirstSegment").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1.8").setProperty("sizeY","0").setProperty("visible","true").setProperty("measured","true").setProperty("elementposition","CENTERED").setProperty("lineColor","BLACK").setProperty("lineWidth","1");
    getElement("ROutputPanel").setProperty("foreground","BLACK").setProperty("font","Monospaced,BOLD,16");
    getElement("EqualLabel").setProperty("text"," = ").setProperty("foreground","BLACK");
    getElement("RLabel").setProperty("text","Vector R:");
    getElement("RBracketLabel").setProperty("text"," ( ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22");
    getElement("RField").setProperty("format","##.## m").setProperty("editable","false").setProperty("columns","8").setProperty("background","WHITE");
    getElement("RThetaLabel").setProperty("text"," , ");
    getElement("RThetaField").setProperty("format","###.# deg").setProperty("editable","false").setProperty("columns","10").setProperty("background","WHITE");
    getElement("RxLeftLabel").setProperty("text"," )").setProperty("font","Monospaced,PLAIN,22");
    getElement("ROrLabel").setProperty("text"," OR ").setProperty("foreground","BLACK");
    getElement("RxRightLabel").setProperty("text","( ").setProperty("font","Monospaced,PLAIN,22");
    getElement("RxField").setProperty("format","##.## m").setProperty("editable","false").setProperty("columns","8").setProperty("background","WHITE");
    getElement("RiLabel").setProperty("text"," i + ");
    getElement("RyField").setProperty("format","##.## m").setProperty("editable","false").setProperty("columns","8").setProperty("background","WHITE");
    getElement("RjLabel").setProperty("text"," j");
    getElement("REndBracketLabel").setProperty("text"," ) ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22");
    getElement("ThirdSpacerPanel").setProperty("size","781,20");
    getElement("SecondOutputDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("background","255,255,192,255");
    getElement("SecondSegment").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1.8").setProperty("sizeY","0").setProperty("visible","true").setProperty("measured","true").setProperty("elementposition","CENTERED").setProperty("lineColor","BLACK").setProperty("lineWidth","1");
    // Only the test window's title is reapplied; its visibility follows TakeTest and its location
    // and size are left as they are.
    getElement("AnswerFrame").setProperty("title","Vector Addition - Test Input Frame");
    getElement("InputPanel").setProperty("size","650,220");
    getElement("ComponentsInputPanel").setProperty("borderType","LINE").setProperty("background","255,255,192,255");
    getElement("AInputPanel").setProperty("foreground","RED").setProperty("font","Monospaced,BOLD,16");
    getElement("AInputLabel").setProperty("text","   Vector A:");
    getElement("AInputBracketLabel").setProperty("text"," ( ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22");
    // Entry fields get editable true again; their contents come from the Student variables, not
    // from this reset.
    getElement("AInputField").setProperty("format","##.##").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE");
    getElement("AInputThetaLabel").setProperty("text"," m , ").setProperty("foreground","BLACK");
    getElement("AInputThetaField").setProperty("format","###.#").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE");
    getElement("AxInputLabel").setProperty("text"," deg ").setProperty("foreground","BLACK").setProperty("font","Monospaced,BOLD,16");
    getElement("AInputLeftLabel").setProperty("text",")").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22");
    getElement("AInputOrLabel").setProperty("text"," OR ").setProperty("foreground","BLACK");
    getElement("AInputRightLabel").setProperty("text","( ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22");
    getElement("AxInputField").setProperty("format","##.##").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE");
    getElement("AiInputLabel").setProperty("text"," i + ").setProperty("foreground","BLACK");
    getElement("AyInputField").setProperty("format","##.##").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE");
    getElement("AjInputLabel").setProperty("text"," j ").setProperty("foreground","BLACK");
    getElement("ACloseBracketInputLabel").setProperty("text",")").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22");
    getElement("AmInputLabel").setProperty("text"," m ").setProperty("foreground","BLACK");
    getElement("BInputPanel").setProperty("foreground","BLUE").setProperty("font","Monospaced,BOLD,16");
    getElement("BInputPlusLabel").setProperty("text"," + ").setProperty("foreground","BLACK");
    getElement("BInputLabel").setProperty("text","Vector B:");
    getElement("BInputBracketLabel").setProperty("text"," ( ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22");
    getElement("BInputField").setProperty("format","##.##").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE");
    getElement("BInputThetaLabel").setProperty("text"," m , ").setProperty("foreground","BLACK");
    getElement("BInputThetaField").setProperty("format","###.#").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE");
    getElement("BxInputLabel").setProperty("text"," deg ").setProperty("foreground","BLACK");
    getElement("BInputLeftLabel").setProperty("text",")").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22");
    getElement("BInputOrLabel").setProperty("text"," OR ").setProperty("foreground","BLACK");
    getElement("BInputRightLabel").setProperty("text","( ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22");
    getElement("BxInputField").setProperty("format","##.##").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE");
    getElement("BiInputLabel").setProperty("text"," i + ").setProperty("foreground","BLACK");
    getElement("ByInputField").setProperty("format","##.##").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE");
    getElement("BjInputLabel").setProperty("text"," j ").setProperty("foreground","BLACK");
    getElement("BCloseBracketInputLabel").setProperty("text",")").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22");
    getElement("BmInputLabel").setProperty("text"," m ").setProperty("foreground","BLACK");
    getElement("FirstInputSpacerPanel").setProperty("size","781,20");
    getElement("FirstInputDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("background","255,255,192,255");
    getElement("FirstInputSegment").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1.8").setProperty("sizeY","0").setProperty("visible","true").setProperty("measured","true").setProperty("elementposition","CENTERED").setProperty("lineColor","BLACK").setProperty("lineWidth","1");
    getElement("RInputPanel").setProperty("foreground","BLACK").setProperty("font","Monospaced,BOLD,16");
    getElement("RInputEqualLabel").setProperty("text"," = ").setProperty("foreground","BLACK");
    getElement("RInputLabel").setProperty("text","Vector R:");
    getElement("RInputBracketLabel").setProperty("text"," ( ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22");
    getElement("RInputField").setProperty("format","##.##").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE");
    getElement("RInputThetaLabel").setProperty("text"," m , ");
    getElement("RInputThetaField").setProperty("format","###.#").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE");
    getElement("RxInputLabel").setProperty("text"," deg ");
    getElement("RInputLeftLabel").setProperty("text",")").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22");
    getElement("RInputOrLabel").setProperty("text"," OR ").setProperty("foreground","BLACK");
    getElement("RInputRightLabel").setProperty("text","( ").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22");
    getElement("RxInputField").setProperty("format","##.##").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE");
    getElement("RiInputLabel").setProperty("text"," i + ");
    getElement("RyInputField").setProperty("format","##.##").setProperty("editable","true").setProperty("columns","6").setProperty("background","WHITE");
    getElement("RjInputLabel").setProperty("text"," j ");
    getElement("RCloseBracketInputLabel").setProperty("text",")").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,22");
    getElement("RmInputLabel").setProperty("text"," m ").setProperty("foreground","BLACK");
    getElement("ResponsePanel").setProperty("font","Monospaced,PLAIN,18");
    // Indicator buttons are forced disabled again and keep their yellow background; their
    // visibility stays bound to the Incomplete and Correct flags.
    getElement("AIncompleteButton").setProperty("text","Enter All A Values").setProperty("enabled","false").setProperty("background","255,255,64,255").setProperty("foreground","black");
    getElement("ACorrectButton").setProperty("enabled","false").setProperty("textOn","A CORRECT").setProperty("foreground","WHITE").setProperty("background","RED").setProperty("textOff","A WRONG").setProperty("foregroundOff","RED").setProperty("backgroundOff","WHITE");
    getElement("BIncompleteButton").setProperty("text","Enter All B Values").setProperty("enabled","false").setProperty("background","255,255,64,255").setProperty("foreground","BLACK");
    getElement("BCorrectButton").setProperty("enabled","false").setProperty("textOn","B CORRECT").setProperty("foreground","WHITE").setProperty("background","BLUE").setProperty("textOff","B WRONG").setProperty("foregroundOff","RED").setProperty("backgroundOff","WHITE");
    getElement("RIncompleteButton").setProperty("text","Enter All R Values").setProperty("enabled","false").setProperty("background","255,255,64,255").setProperty("foreground","BLACK");
    // RCorrectButton's captions and colours are reapplied, while its on and off actions are not
    // set again here.
    getElement("RCorrectButton").setProperty("enabled","false").setProperty("textOn","R CORRECT").setProperty("foreground","WHITE").setProperty("background","BLACK").setProperty("textOff","R WRONG").setProperty("foregroundOff","RED").setProperty("backgroundOff","WHITE");
    getElement("SecondInputSpacerPanel").setProperty("size","100,30").setProperty("font","Monospaced,PLAIN,16");
    getElement("HintLabel").setProperty("text","ONLY IF YOU NEED A HINT: ");
    getElement("ShowAnswersCheckBox").setProperty("text","Show Answers ");
    getElement("ShowResultantTestCheckBox").setProperty("text","Show Resultant Vector R ");
    // Every flag is set true again, so the next propagateValues writes every model variable,
    // including any that were blocked before the reset.
    __A_canBeChanged__ = true;
    __Ax_canBeChanged__ = true;
    __Ay_canBeChanged__ = true;
    __Atheta_canBeChanged__ = true;
    __A0x_canBeChanged__ = true;
    __A0y_canBeChanged__ = true;
    __B_canBeChanged__ = true;
    __Bx_canBeChanged__ = true;
    __By_canBeChanged__ = true;
    __Btheta_canBeChanged__ = true;
    __B0x_canBeChanged__ = true;
    __B0y_canBeChanged__ = true;
    __R_canBeChanged__ = true;
    __Rx_canBeChanged__ = true;
    __Ry_canBeChanged__ = true;
    __Rtheta_canBeChanged__ = true;
    __R0x_canBeChanged__ = true;
    __R0y_canBeChanged__ = true;
    __MoveA_canBeChanged__ = true;
    __MoveB_canBeChanged__ = true;
    __MoveR_canBeChanged__ = true;
    __MoveROption_canBeChanged__ = true;
    __xRuler_canBeChanged__ = true;
    __yRuler_canBeChanged__ = true;
    __tailToHead_canBeChanged__ = true;
    __ShowR_canBeChanged__ = true;
    __StudentA_canBeChanged__ = true;
    __StudentAtheta_canBeChanged__ = true;
    __StudentAx_canBeChanged__ = true;
    __StudentAy_canBeChanged__ = true;
    __ACorrect_canBeChanged__ = true;
    __AIncomplete_canBeChanged__ = true;
    __StudentB_canBeChanged__ = true;
    __StudentBtheta_canBeChanged__ = true;
    __StudentBx_canBeChanged__ = true;
    __StudentBy_canBeChanged__ = true;
    __BCorrect_canBeChanged__ = true;
    __BIncomplete_canBeChanged__ = true;
    __StudentR_canBeChanged__ = true;
    __StudentRtheta_canBeChanged__ = true;
    __StudentRx_canBeChanged__ = true;
    __StudentRy_canBeChanged__ = true;
    __RCorrect_canBeChanged__ = true;
    __RIncomplete_canBeChanged__ = true;
    __ComponentTolerance_canBeChanged__ = true;
    __MagnitudeTolerance_canBeChanged__ = true;
    __AngleTolerance_canBeChanged__ = true;
    __ShowAnswers_canBeChanged__ = true;
    __TakeTest_canBeChanged__ = true;
    // The superclass reset runs last, after the literal properties and flags above are back in
    // place.
    super.reset();
  }

}
