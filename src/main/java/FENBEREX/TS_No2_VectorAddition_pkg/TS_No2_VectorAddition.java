/*
 * Runs a vector-addition exercise. Two vectors A and B get random half-unit components, and their
 * resultant R is computed from them. A student's typed magnitude, angle and components for each
 * vector are graded against tolerances. _resetModel restores defaults and allocates the ruler
 * arrays, so it must precede _initializeModel. _initializeModel runs the init page, which fills
 * the rulers, clears the answers and draws new vectors. Each _updateModel call then recomputes
 * magnitudes, angles, tail positions, grading flags and movement locks. Button handlers switch
 * test mode and tail-to-head layout, and all of this state lives in public fields read by the
 * view.
 */
package FENBEREX.TS_No2_VectorAddition_pkg;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.tools.ResourceLoader;

public class TS_No2_VectorAddition extends Model{
 // Global variables
	static {
		// Runs once at class load, before any instance exists, so every model of this class shares
		// the same translator.
		__translatorUtil = new TranslatorUtil();
	}
		
	public TS_No2_VectorAdditionSimulation _simulation = null; 
	public TS_No2_VectorAdditionView _view = null;
	public TS_No2_VectorAddition _model = this;

	/**
	 * Keyed by class name, each set holds one entry per registered locale; being static, it is
	 * shared across all instances.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = 
		new HashMap<String,Set<HtmlPageInfo>>();
	public static void _addHtmlPageInfo(String className, String localeName, 
		String url,String filename) { 
		Set<HtmlPageInfo> classSet = __htmlPagesMap.get(className);
		if(classSet==null)
		{
			classSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(className,classSet);
		}
		// An unrecognised locale name is dropped silently, although the class has already received
		// a possibly empty set above.
		LocaleItem item = LocaleItem.getLocaleItem(localeName);
		if(item!=null) {
			classSet.add(new HtmlPageInfo(item,url,filename));
		}
	}
	/**
	 * An exact locale match returns at once. Otherwise the entry flagged as default is returned,
	 * and if several are flagged, the last one seen in hash order wins. Null comes back when the
	 * class was never registered or no entry matches and none is default.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String className,LocaleItem localeItem) 
	{
		Set<HtmlPageInfo> classSet = __htmlPagesMap.get(className);
		if(classSet==null) return null;
		HtmlPageInfo defaultItem = null;
		for(HtmlPageInfo info:classSet) {
			if(info.getLocaleItem().isDefaultItem()) defaultItem = info;
 			if(info.getLocaleItem().equals(localeItem)) 
 				return info;
		}
		return defaultItem;
	}
 	public HtmlPageInfo _getHtmlPageInfo(String className,LocaleItem localeItem) 
 	{
		return _getHtmlPageClassInfo(className,localeItem);
	}



    static public String _getEjsModel() { return "/FENBEREX/TS_No2_VectorAddition.ejs"; }
    static public String _getModelDirectory() { return "FENBEREX/"; }
    static public java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(761, 663); }
    static public Set<String> _getEjsResources() { return new HashSet<String>(); }


   // Shared start-up settings for the application and the model pane
  public static boolean _common_initialization(String[] arguments) { 
    String lookAndFeel = null;
    boolean windowsDecoration = true;
    if (arguments!=null) { // check for specialized arguments
      for (int i = 0; i<arguments.length; i++) {
        // The look-and-feel switch consumes the following argument as its value, so the
        // pre-increment makes the loop skip it.
        if (arguments[i].equals("-_lookAndFeel")) lookAndFeel = arguments[++i];
        else if (arguments[i].equals("-_decorateWindows")) windowsDecoration = true;
        else if (arguments[i].equals("-_doNotDecorateWindows")) windowsDecoration = false;
      }
    }
    // The decoration flag only takes effect together with an explicit look and feel.
    if (lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(windowsDecoration,lookAndFeel);
    ResourceLoader.addSearchPath(_getModelDirectory());
    int res = 0;
		try { if ("true".equals(System.getProperty("org.osp.launcher"))) {
			org.opensourcephysics.display.OSPRuntime.setLauncherMode(true);
		} } catch (Exception _exc) { }
    try {if (System.getProperty("osp_ejs")!=null)
   	 {
    	Simulation.setPathToLibrary("C:/Program Files (x86)/EJS_5.0 beta/bin/config/");
    	res = 1;
   	 } 
   	} 
    catch(Exception exc) { res = 0;}
    // A missing or non-numeric screen property makes parseInt throw, and that exception is ignored
    // so the default screen stays in use.
    try {EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));} catch (Exception _dexc) { }
    
    if (res == 0) { // No option yet proposed

        Simulation.setPathToLibrary("C:/Program Files (x86)/EJS_5.0 beta/bin/config/");
    }
		// Every path returns true.
		return true;
  } // end of _common_initialization
  

  public static void main(String[] arguments) {
    if (!_common_initialization(arguments)) { // check if something happened
      if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return; else System.exit(-1);
    } // end of unspecific _common_initialization

    new TS_No2_VectorAddition(arguments); }
  
  public static javax.swing.JComponent getModelPane(String[] arguments,javax.swing.JFrame parent) {
    if (!_common_initialization(arguments)) { // check if something happened
      return null; } // end of unspecific _common_initialization
    // The model is built under the window name MainFrame, and that named component is then pulled
    // from its view so a host frame can embed it.
    return (javax.swing.JComponent) (new TS_No2_VectorAddition("MainFrame",parent,null,null,arguments,true).
			_getView().getComponent("MainFrame"));
  }
  
  /**
   * Builds without a user interface and without arguments.
   */
  public TS_No2_VectorAddition() { this(null,null,null,null,null,false);  }
  public TS_No2_VectorAddition(String[] arguments) { this(null,null,null,null,arguments,true);  }
  public TS_No2_VectorAddition(String simulationName,java.awt.Frame frame,java.net.URL _applet,
  		LauncherApplet _ejsApplet,String[] arguments,boolean _doInterface) 
  { 
    ControlWindow.setKeepHidden(true); // Even if it has "setVisible(true)" the window will not show until the end of the default constructor
    __theArguments = arguments;
    __theApplet = _ejsApplet;
    java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
    if (numberFormat instanceof java.text.DecimalFormat) { java.text.DecimalFormatSymbols symbols = ((java.text.DecimalFormat) numberFormat).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.'); ((java.text.DecimalFormat) numberFormat).setDecimalFormatSymbols(symbols); }
    // The simulation is created and fed the arguments while windows are still held hidden.
    _simulation = new TS_No2_VectorAdditionSimulation(this,simulationName,frame,_applet,_doInterface);
    _simulation.processArguments(arguments);
    ControlWindow.setKeepHidden(false); }

  public String _getClassEjsModel() { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  /**
   * Exactly one model update happens per display refresh.
   */
  public int _getPreferredStepsPerDisplay()	{ return 1; }
  public void _resetModel()
  {
    // Both pages are re-enabled on every reset, undoing any earlier _setPageEnabled calls.
    _isEnabled_initialization1 = true;
    _isEnabled_constraints1 = true;
 		Ax = 2.0;
 		Ay = 2.0;
 		A0x = 0.0;
 		A0y = 0.0;
 		Bx = -2.0;
 		By = -1.0;
 		B0x = 0.0;
 		B0y = 0.0;
 		R0x = 0.0;
 		R0y = 0.0;
 		MoveA = false;
 		MoveB = false;
 		MoveR = false;
 		// The 13 slots are sized for the tick positions -6 to 6 that _initialization1 writes. The
 		// arrays must exist before that page runs.
 		xRuler = new double[13];
 		yRuler = new double[13];
 		tailToHead = false;
 		ShowR = true;
 		AIncomplete = true;
 		ComponentTolerance = 0.2;
 		MagnitudeTolerance = 0.2;
 		AngleTolerance = 0.2;
 		ShowAnswers = true;
 		TakeTest = false;
  } // end of resetModel()
  
  public void _initializeSolvers() { // Reset embedded solvers
  }
  public void _initializeModel()
  {
    __shouldBreak = false;
    if(_isEnabled_initialization1) _initialization1();
 		// The return stops solver initialisation if the init page raised the break flag.
 		if (__shouldBreak) return;
   _initializeSolvers();
  } // end of initializeModel()
  public void _automaticResetSolvers()
  {
  }
  public void _resetSolvers()
  {
  }
  public void _stepModel()
  {
    // No time evolution happens here; every derived quantity is recomputed in _updateModel
    // instead.
    __shouldBreak = false;
  } // end of stepModel()

  public void _updateModel()
  {
    __shouldBreak = false;
    if(_isEnabled_constraints1) _constraints1();
 		if(__shouldBreak) return;
  } // end of updateModel()
  public void _freeMemory()
  {
    // The simulation is marked ended and the ruler arrays are released, so the model cannot be
    // initialised again until _resetModel reallocates them.
    getSimulation().setEnded();
 		xRuler = null;
 		yRuler = null;
 		System.gc();
  } // end of freeMemory()
 	/**
 	 * A, Atheta and their B and R counterparts are derived by _constraints1 as magnitude and angle
 	 * in degrees, and Rx and Ry are the component sums.
 	 */
 	public double A;
 	public double Ax = 2.0;
 	public double Ay = 2.0;
 	public double Atheta;
 	/**
 	 * With tailToHead set, _constraints1 moves B's tail to A's head and R's tail to A's tail.
 	 */
 	public double A0x = 0.0;
 	public double A0y = 0.0;
 	public double B;
 	public double Bx = -2.0;
 	public double By = -1.0;
 	public double Btheta;
 	public double B0x = 0.0;
 	public double B0y = 0.0;
 	public double R;
 	public double Rx;
 	public double Ry;
 	public double Rtheta;
 	public double R0x = 0.0;
 	public double R0y = 0.0;
 	public boolean MoveA = false;
 	public boolean MoveB = false;
 	public boolean MoveR = false;
 	/**
 	 * True only while the resultant is shown and tail-to-head layout is off.
 	 */
 	public boolean MoveROption;
 	public double[] xRuler;
 	public double[] yRuler;
 	public boolean tailToHead = false;
 	public boolean ShowR = true;
 	/**
 	 * NaN in any answer field means unanswered, and that keeps the matching Incomplete flag true.
 	 */
 	public double StudentA;
 	public double StudentAtheta;
 	public double StudentAx;
 	public double StudentAy;
 	/**
 	 * This flag is only updated while all four A answers are present.
 	 */
 	public boolean ACorrect;
 	public boolean AIncomplete = true;
 	public double StudentB;
 	public double StudentBtheta;
 	public double StudentBx;
 	public double StudentBy;
 	public boolean BCorrect;
 	public boolean BIncomplete;
 	public double StudentR;
 	public double StudentRtheta;
 	public double StudentRx;
 	public double StudentRy;
 	public boolean RCorrect;
 	public boolean RIncomplete;
 	/**
 	 * Tolerances are absolute bands around the true values, and the angle tolerance is in degrees.
 	 */
 	public double ComponentTolerance = 0.2;
 	public double MagnitudeTolerance = 0.2;
 	public double AngleTolerance = 0.2;
 	public boolean ShowAnswers = true;
 	public boolean TakeTest = false;
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_constraints1 = true;
  /**
   * Only Init Page and Fixed Relation Page are recognised; any other name just prints a warning.
   */
  public void _setPageEnabled(String _varName, boolean _enabled)
  {
    boolean _contains = false;
    if ("Init Page".equals(_varName)) { _isEnabled_initialization1 = _enabled; _contains = true; }
    if ("Fixed Relation Page".equals(_varName)) { _isEnabled_constraints1 = _enabled; _contains = true; }
    if (!_contains) System.out.println("_setPageEnabled() warning. Page not found: "+_varName);
  }
  public void _initialization1() {
 		for (int i = 0;i<13;i++)
 			{
 				// For example, i=0 gives -6 and i=12 gives 6.
 				xRuler[i] = -6+i;
 				yRuler[i] = -6+i;
 			}

 		// Answers are cleared before the new vectors are drawn so no old answer is graded against
 		// them.
 		ResetAnswers();
 		GenerateRandomVectors();
  } // end of initialization1
  public void _constraints1() {
 		// Angles are measured counterclockwise from the positive x axis, in degrees within [0, 360)
 		A = (Math.sqrt(Ax*Ax+Ay*Ay));
 		// Because the arguments are swapped, atan2 gives the angle from the +y axis turning toward
 		// +x, and the branches convert it. For example, A=(2,2) gives π/4, which becomes π/4, or
 		// 45°.
 		Atheta = (Math.atan2(Ax, Ay));
 		if(Atheta>=0 && Atheta <=Math.PI/2){
 		  Atheta = Math.PI/2-Atheta;}
 		else if (Atheta>Math.PI/2 && Atheta <=Math.PI){
 			// For example, (1,-1) gives 3π/4, which becomes 5π/2-3π/4=7π/4, or 315°.
 			Atheta =3*Math.PI/2+(Math.PI-Atheta);
 		} else if (Atheta<=0 && Atheta >=-Math.PI/2){
 			// For example, (-1,1) gives -π/4, which becomes 3π/4, or 135°.
 			Atheta = Math.PI/2-Atheta;} 
 		else if (Atheta<=-Math.PI/2 && Atheta >=-Math.PI){
 			// The default B=(-2,-1) gives about -2.034, which becomes about 3.605 rad, or 206.57°.
 			Atheta = Math.PI/2-Atheta;
 		}
 		Atheta = 180/Math.PI*Atheta;
 		B = (Math.sqrt(Bx*Bx+By*By));
 		Btheta = (Math.atan2(Bx, By));
 		if(Btheta>=0 && Btheta <=Math.PI/2){
  		  Btheta = Math.PI/2-Btheta;}
  		else if (Btheta>Math.PI/2 && Btheta <=Math.PI){
  			Btheta =3*Math.PI/2+(Math.PI-Btheta);
  		} else if (Btheta<=0 && Btheta >=-Math.PI/2){
  			Btheta = Math.PI/2-Btheta;} 
  		else if (Btheta<=-Math.PI/2 && Btheta >=-Math.PI){
  			Btheta = Math.PI/2-Btheta;
  		}
  		Btheta = 180/Math.PI*Btheta;
 		// With the defaults, A+B=(0,1), so R=1 and Rtheta is 90°.
 		Rx = (Ax+Bx);
 		Ry = (Ay+By);
 		R = (Math.sqrt(Rx*Rx+Ry*Ry));
 		Rtheta = (Math.atan2(Rx, Ry));
 		if(Rtheta>=0 && Rtheta <=Math.PI/2){
  		  Rtheta = Math.PI/2-Rtheta;}
  		else if (Rtheta>Math.PI/2 && Rtheta <=Math.PI){
  			Rtheta =3*Math.PI/2+(Math.PI-Rtheta);
  		} else if (Rtheta<=0 && Rtheta >=-Math.PI/2){
  			Rtheta = Math.PI/2-Rtheta;
  		} else if (Rtheta<=-Math.PI/2 && Rtheta >=-Math.PI){
  			Rtheta = Math.PI/2-Rtheta;}
 		Rtheta = 180/Math.PI*Rtheta;
 		
 		// For example, A=(2,2) from the origin puts B's tail at (2,2). R then starts at the origin
 		// and ends at B's head.
 		if (tailToHead==true) {
 			B0x = (A0x+Ax);
 			B0y = (A0y+Ay);
 			R0x = (A0x);
 			R0y = (A0y);
 			}

 		// Grading needs all four answers to be non-NaN. For A=(2,2), the true values are A≈2.828
 		// and 45°, so answers 2.9, 45.1, 2 and 2 pass, but an angle of 45.3 fails the 0.2° band.
 		if (!Double.isNaN(StudentA) && !Double.isNaN(StudentAtheta) && !Double.isNaN(StudentAx) && !Double.isNaN(StudentAy)) {
 			AIncomplete = false;
 		
 			if (StudentAtheta<= Atheta+AngleTolerance && StudentAtheta>= Atheta-AngleTolerance
 					&& StudentA <= A+MagnitudeTolerance && StudentA >= A-MagnitudeTolerance
 					&& StudentAx <= Ax+ComponentTolerance && StudentAx >= Ax-ComponentTolerance
 					&& StudentAy <= Ay+ComponentTolerance && StudentAy >= Ay-ComponentTolerance) {
 				ACorrect = true;
 				} else {
 					ACorrect = false;
 				}
 			} else { AIncomplete = true;}

 		// B and R follow the same all-four-answers rule.
 		if (!Double.isNaN(StudentB)&& !Double.isNaN(StudentBtheta) && !Double.isNaN(StudentBx) && !Double.isNaN(StudentBy)) {
 			BIncomplete = false;
 		
 			if (StudentBtheta<= Btheta+AngleTolerance && StudentBtheta>= Btheta-AngleTolerance
 					&& StudentB <= B+MagnitudeTolerance && StudentB >= B-MagnitudeTolerance
 					&& StudentBx <= Bx+ComponentTolerance && StudentBx >= Bx-ComponentTolerance
 					&& StudentBy <= By+ComponentTolerance && StudentBy >= By-ComponentTolerance) {
 				BCorrect = true;
 				} else {
 					BCorrect = false;
 				}
 			} else { BIncomplete = true;}
 		if (!Double.isNaN(StudentR)&& !Double.isNaN(StudentRtheta) && !Double.isNaN(StudentRx) && !Double.isNaN(StudentRy)) {
 			RIncomplete = false;
 		
 			if (StudentRtheta<= Rtheta+AngleTolerance && StudentRtheta >= Rtheta-AngleTolerance
 					&& StudentR <= R+MagnitudeTolerance && StudentR >= R-MagnitudeTolerance
 					&& StudentRx <= Rx+ComponentTolerance && StudentRx >= Rx-ComponentTolerance
 					&& StudentRy <= Ry+ComponentTolerance && StudentRy >= Ry-ComponentTolerance) {
 				RCorrect = true;
 				} else {
 					RCorrect = false;
 				}
 			} else { RIncomplete = true;}
 		
 		// In tail-to-head layout, B and R are placed by the code above, so dragging them is
 		// disabled.
 		if (tailToHead == true)
 			{
 			MoveB = false;
 			MoveR = false;
 				
 			}
 		// Test mode locks all three vectors against moving.
 		if (TakeTest== true)
 		{
 			MoveA = false;
 			MoveB = false;
 			MoveR = false;
 				
 		}
 		if (ShowR == true && tailToHead == false) {MoveROption = true; } else {MoveROption = false;}
  } // end of constraints1
  /**
   * NaN marks each field as unanswered, so the next constraints pass flags all three vectors
   * incomplete.
   */
  public void ResetAnswers() {
 		StudentA = Double.NaN;
 		StudentAx = Double.NaN;
 		StudentAy = Double.NaN;
 		StudentAtheta = Double.NaN;
 		StudentB = Double.NaN;
 		StudentBx = Double.NaN;
 		StudentBy = Double.NaN;
 		StudentBtheta = Double.NaN;
 		StudentR = Double.NaN;
 		StudentRx = Double.NaN;
 		StudentRy = Double.NaN;
 		StudentRtheta = Double.NaN;
  } // end of ResetAnswers
  public void GenerateRandomVectors() {
 		double[] AComponents = GenerateRandomComponents();
 		Ax = AComponents[0];
 		Ay = AComponents[1];
 		// Tails go back to the origin so a previous tail-to-head layout does not carry over.
 		A0x = 0;
 		A0y = 0;
 		double[] BComponents = GenerateRandomComponents();
 		Bx = BComponents[0];
 		By = BComponents[1];
 		B0x = 0;
 		B0y = 0;
 		// Fall back to fixed vectors when the resultant would leave the grid
 		if(Ax+Bx>6 || Ax+Bx < -6 || Ay+By>6 || Ay+By<-6) {
 			// For example, Ax=4.5 and Bx=3 sum to 7.5, so the fixed pair A=(2,1) and B=(3,-3) is
 			// used, giving R=(5,-2).
 			Ax = 2;
 			Bx =3;
 			Ay =1;
 			By =-3;
 			}
  } // end of GenerateRandomVectors
  public double[] GenerateRandomComponents() {
  	// Components in steps of 0.5 between -5 and 5
  	double x = 200*Math.random();
  	// The int cast truncates toward zero. For example, a random value of 0.37 gives 74, then -2.6,
  	// then -2, then -1.0. Inputs in the range (-1,1) all become 0, so zero is twice as likely as
  	// any other step.
  	x = (int)((x-100)/10);
  	x = x/2;
  	
  	double y = 200*Math.random();
  	y = (int)((y-100)/10);
  	y = y/2;
  	
  	// The fixed (1,-1) replaces a zero-length vector.
  	if (x ==0 && y==0) {
  		x =1;
  		y = -1;
  	}
  	
  	double[] components = new double[2];
  	components[0] = x;
  	components[1]= y;
  	
  return(components);
  } // end of GenerateRandomComponents
  public boolean _method_for_ShowResultantCheckBox_visible()
  {
  return(!TakeTest);
} // end of ShowResultantCheckBox_visible()
  public boolean _method_for_MoveVectorPanel_visible()
  {
  return(!TakeTest);
} // end of MoveVectorPanel_visible()
  /**
   * B cannot be dragged in tail-to-head layout, so its selector is hidden.
   */
  public boolean _method_for_MoveBradioButton_visible()
  {
  return(!tailToHead);
} // end of MoveBradioButton_visible()
  public void _method_for_ResetButton_action()
  {
 		
 		this._reset();
} // end of ResetButton_action() for "ResetButton"
  public void _method_for_RegenerateButton_action()
  {
 		// In test mode, the resultant and answers stay hidden after drawing new vectors.
 		GenerateRandomVectors();

 		if(TakeTest){
 			ShowR = false;
 			ShowAnswers = false;
 		}
} // end of RegenerateButton_action() for "RegenerateButton"
  public void _method_for_TestButton_action()
  {
 		// Tail-to-head layout is turned off as test mode starts.
 		TakeTest = true;
 		GenerateRandomVectors();
 		ShowAnswers = false;
 		ShowR = false;
 		tailToHead = false;
} // end of TestButton_action() for "TestButton"
  public boolean _method_for_TestButton_visible()
  {
 return(!TakeTest);
} // end of TestButton_visible()
  /**
   * The grading mark appears only once all four A answers are entered.
   */
  public boolean _method_for_ACorrectButton_visible()
  {
  return(!AIncomplete);
} // end of ACorrectButton_visible()
  public boolean _method_for_BCorrectButton_visible()
  {
  return(!BIncomplete);
} // end of BCorrectButton_visible()
  public boolean _method_for_RCorrectButton_visible()
  {
  return(!RIncomplete);
} // end of RCorrectButton_visible()
  public void _method_for_RCorrectButton_actionOn()
  {
  // Both handlers invert the flag, and the next _constraints1 pass recomputes it whenever all four
  // R answers are set.
  RCorrect = !RCorrect;
} // end of RCorrectButton_actionOn()
  public void _method_for_RCorrectButton_actionOff()
  {
  RCorrect = !RCorrect;
} // end of RCorrectButton_actionOff()


}
