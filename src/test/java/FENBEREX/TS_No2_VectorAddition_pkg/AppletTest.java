/*
 * Starts the vector-addition applet inside a plain JFrame, with page parameters handed over
 * through AppletHost, and then checks what the running applet exposes. With all six connection
 * parameters present, the main window's content is expected inside the applet, the Spanish locale
 * is used, and stopping the applet releases model fields and the answer frame. When one parameter
 * is absent there should be no connection, and an unknown locale code should leave the default
 * locale in place.
 */
package FENBEREX.TS_No2_VectorAddition_pkg;

import static org.junit.Assert.*;

import javax.swing.JFrame;

import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;

import host.AppletHost;

/**
 * The applet, given a code base and page parameters by the applet host stand-in.
 */
public class AppletTest {

  /**
   * The stub must be set before init, because the applet's parameters (read, for example, by
   * MoodleConnection through getParameter) come only from the stub. The size matches AppletHost's
   * default of 761 by 663, and the page is shown last, once start has run.
   */
  private static TS_No2_VectorAdditionApplet start(JFrame page, String... parameters) throws Exception {
    TS_No2_VectorAdditionApplet applet = new TS_No2_VectorAdditionApplet();
    applet.setStub(new AppletHost(parameters));
    page.add(applet);
    page.setSize(761,663);
    applet.init();
    applet.start();
    page.setVisible(true);
    return applet;
  }

  @Test
  public void theAppletShowsTheMainWindowAndHoldsTheMoodleConnection() throws Exception {
    JFrame page = new JFrame();
    TS_No2_VectorAdditionApplet applet = start(page,"locale=es","moodle_upload_file=up.php","ejsapp_id=7","user_id=12",
      "context_id=3","language=es","username=ana");
    TS_No2_VectorAddition model = (TS_No2_VectorAddition) applet._model;
    TS_No2_VectorAdditionView view = model._view;
    // captureWindow puts the main window's content pane into the applet, so both references are
    // the same object.
    assertSame(view.getComponent("MainFrame"),applet.getContentPane());
    assertTrue(view.VectorDrawingPanel.isShowing());
    // Only the content moves into the applet; the captured MainFrame itself stays hidden.
    assertFalse(((JFrame) view.getElement("MainFrame").getObject()).isVisible());
    assertEquals(LocaleItem.getLocaleItem("es"),model._simulation.getLocaleItem());
    MoodleConnection connection = model._simulation.eMersion;
    assertEquals("ana",connection.parameters.get("username"));
    assertEquals("up.php",connection.parameters.get("moodle_upload_file"));
    // Seven parameters are passed, but MoodleConnection copies only its six fixed names, so
    // "locale" is left out and the size is 6.
    assertEquals(6,connection.parameters.size());
    Gui.click(view.TestButton);
    JFrame answers = (JFrame) view.getElement("AnswerFrame").getObject();
    assertTrue(answers.isShowing());
    applet.stop();
    // Stopping is expected to free model fields such as xRuler and to dispose the answer frame, so
    // it is no longer displayable.
    assertNull(model.xRuler);
    assertFalse(answers.isDisplayable());
    page.dispose();
  }

  @Test
  public void withAParameterMissingThereIsNoConnectionAndAnUnknownLocaleKeepsTheOldOne() throws Exception {
    JFrame page = new JFrame();
    // "username" is left out here, which should leave eMersion null; "nowhere" names no known
    // locale, so the default item remains.
    TS_No2_VectorAdditionApplet applet = start(page,"locale=nowhere","moodle_upload_file=up.php","ejsapp_id=7","user_id=12",
      "context_id=3","language=es");
    assertNull(applet._simulation.eMersion);
    assertTrue(applet._simulation.getLocaleItem().isDefaultItem());
    applet.stop();
    page.dispose();
  }
}
