/*
 * Runs the vector-addition program as a desktop application and checks its main window, its
 * start-up options and how it quits. One test checks the window's title, place and size and the
 * text format of the vector fields. Another passes options to _common_initialization and restores
 * the global look and feel, window decoration, launcher mode and system properties in a finally
 * block. main here is run in a child JVM by the last test: it closes the test frame before the
 * main window and prints a line after each close, and the parent then checks that output and an
 * exit code of 0.
 */
package FENBEREX.TS_No2_VectorAddition_pkg;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.Test;
import org.opensourcephysics.display.OSPRuntime;

/**
 * The desktop program, its start-up options, and quitting.
 */
public class DesktopProgramTest {

  @Test
  public void mainWindowShowsTheModelsVectorsAndValues() throws Exception {
    TS_No2_VectorAddition model = new TS_No2_VectorAddition(new String[0]);
    TS_No2_VectorAdditionView view = model._view;
    try {
      JFrame main = (JFrame) view.getElement("MainFrame").getObject();
      assertTrue(main.isShowing());
      assertEquals("Vector Addition - Main Frame",main.getTitle());
      // The main window opens at (6,8) with a size of 761 by 663.
      assertEquals(new Point(6,8),main.getLocation());
      assertEquals(761,main.getWidth());
      assertEquals(663,main.getHeight());
      assertFalse(((JFrame) view.getElement("AnswerFrame").getObject()).isVisible());
      assertEquals(model.Ax,view.VectorA.getSizeX(),0);
      assertEquals(model.By,view.VectorB.getSizeY(),0);
      // R's components are sums of doubles, so a tiny tolerance is allowed.
      assertEquals(model.Ax+model.Bx,view.VectorR.getSizeX(),1e-12);
      assertEquals(model.Ay+model.By,view.VectorR.getSizeY(),1e-12);
      assertTrue(view.VectorR.isVisible());
      assertEquals(model.B,Gui.shown(view.BField),0.005);
      // With A=(2,2), B=(-2,-1) and R=(0,1), |A| is √8 ≈ 2.828, shown as "2.83 m", and A's angle
      // is 45. B's angle is atan2(-1,-2) = -153.4, which plus 360 gives 206.6. R points straight
      // up at 90. Whole values are shown without decimals, as in "2 m".
      Gui.setVectors(model,2,2,-2,-1);
      assertEquals("2.83 m",view.AField.getText());
      assertEquals("45 deg",view.AThetaField.getText());
      assertEquals("2 m",view.AxField.getText());
      assertEquals("2 m",view.AyField.getText());
      assertEquals("206.6 deg",view.BThetaField.getText());
      assertEquals("0 m",view.RxField.getText());
      assertEquals("90 deg",view.RThetaField.getText());
    } finally {
      model._simulation.onExit();
    }
  }

  @Test
  public void startUpOptionsSetLookAndFeelLauncherModeAndScreen() throws Exception {
    // The look and feel is saved so the finally block can restore it for the other tests in the
    // same JVM.
    LookAndFeel old = UIManager.getLookAndFeel();
    // These system properties are expected to turn on launcher mode and to choose screen 0 during
    // start-up.
    System.setProperty("org.osp.launcher","true");
    System.setProperty("screen","0");
    try {
      // "-unknown" is not a known option, yet start-up still returns true.
      String[] arguments = { "-_lookAndFeel", "nimbus", "-_doNotDecorateWindows", "-unknown" };
      assertTrue(TS_No2_VectorAddition._common_initialization(arguments));
      assertEquals("Nimbus",UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      assertTrue(OSPRuntime.isLauncherMode());
      TS_No2_VectorAddition model = new TS_No2_VectorAddition(arguments);
      JFrame main = (JFrame) model._view.getElement("MainFrame").getObject();
      assertTrue(main.isShowing());
      assertEquals(new Point(6,8),main.getLocation());
      model._simulation.onExit();
      // A full class name is accepted as well as a short name such as "nimbus", and
      // -_decorateWindows switches decoration back on.
      TS_No2_VectorAddition._common_initialization(new String[] { "-_lookAndFeel", MetalLookAndFeel.class.getName(), "-_decorateWindows" });
      assertEquals("Metal",UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      UIManager.setLookAndFeel(old);
      JFrame.setDefaultLookAndFeelDecorated(false);
      OSPRuntime.setLauncherMode(false);
      System.clearProperty("org.osp.launcher");
      System.clearProperty("screen");
    }
  }

  /**
   * Run in its own process by the test below: starts the program, closes the test frame, then the
   * main window.
   */
  public static void main(String[] args) throws Exception {
    TS_No2_VectorAddition.main(new String[0]);
    // The test frame is closed first, while the main window is still open, so it can be shown that
    // closing the test frame does not end the program.
    for (String title : new String[] { "Vector Addition - Test Input Frame", "Vector Addition - Main Frame" }) {
      for (final Frame frame : Frame.getFrames()) {
        if (!title.equals(frame.getTitle())) continue;
        // WINDOW_CLOSING is dispatched on the event dispatch thread, just as a click on the close
        // box would be. Gui.edt waits until the handler has finished.
        Gui.edt(new Gui.Action() { public void run() { frame.dispatchEvent(new WindowEvent(frame,WindowEvent.WINDOW_CLOSING)); } });
        // This line prints only after the close has returned, so it appears only if the JVM
        // survived closing that window.
        System.out.println("closed "+title);
      }
    }
  }

  @Test
  public void closingTheMainWindowEndsTheProgramAndTheTestFrameDoesNot() throws Exception {
    // The child uses the same java binary and class path. Merging stderr into stdout puts any
    // stack trace into the failure message.
    Process process = new ProcessBuilder(new File(System.getProperty("java.home"),"bin/java").getPath(),"-cp",
      System.getProperty("java.class.path"),DesktopProgramTest.class.getName()).redirectErrorStream(true).start();
    // If the child has not exited after 60 seconds it is killed, so the test fails rather than
    // hangs.
    boolean ended = process.waitFor(60,TimeUnit.SECONDS);
    if (!ended) process.destroyForcibly();
    // With "\\A" as the delimiter, the whole of the output is read as one token.
    String output = new Scanner(process.getInputStream()).useDelimiter("\\A").next();
    assertTrue(output,ended);
    assertEquals(output,0,process.exitValue());
    assertTrue(output,output.contains("closed Vector Addition - Test Input Frame"));
  }
}
