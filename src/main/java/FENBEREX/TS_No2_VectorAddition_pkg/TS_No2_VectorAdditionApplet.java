/*
 * Hosts the vector-addition model as an applet. It adds resource search paths and builds the
 * model, using a MainFrame window when a parent frame exists. It then forwards reset, initialise
 * and stop to the model.
 */
package FENBEREX.TS_No2_VectorAddition_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class TS_No2_VectorAdditionApplet extends LauncherApplet {
  static {  // Skip loading the optional OSP tools
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool = false;
    OSPRuntime.loadDataTool = false;     
    OSPRuntime.loadExportTool = false;
  }

  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/FENBEREX/");
    ResourceLoader.addSearchPath(getCodeBase() + "FENBEREX/");
    ResourceLoader.addSearchPath("FENBEREX/");
    if (getParentFrame()!=null) {
      // With a host frame, the view is attached under the MainFrame name; otherwise it is built
      // with no frame.
      _model = new TS_No2_VectorAddition("MainFrame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
		} else {
      _model = new TS_No2_VectorAddition(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
		}
    // This must run after the model, simulation and view references are all set.
    _simulation.initEmersion();  }
  public void _reset() {
    _model._reset();
  }
  public void _initialize() {
    _model._initialize();
  }
  public void stop() {
    _model.getSimulation().onExit();
  }
}
