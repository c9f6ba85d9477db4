/*
 * Checks three features. The first is the model pane shown in a frame the caller owns, without any
 * of the program's own windows. The second is turning model pages off with _setPageEnabled, which
 * skips them until a reset. The third is description pages registered per locale, with lookup
 * falling back to the default locale. find searches Swing component trees, because the embedded
 * pane offers no view fields.
 */
package FENBEREX.TS_No2_VectorAddition_pkg;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;

/**
 * The model pane in another frame, model pages turned off, description pages
 * per locale.
 */
public class EmbeddingPagesLocalesTest {

  /**
   * This is a depth-first search that returns the first match. When text is given, the match is
   * cast to AbstractButton, so a text should be passed only together with a button type.
   */
  private static Component find(Container container, Class<?> type, String text) {
    for (Component component : container.getComponents()) {
      if (type.isInstance(component) && (text==null || text.equals(((AbstractButton) component).getText()))) return component;
      if (component instanceof Container) {
        Component found = find((Container) component,type,text);
        if (found!=null) return found;
      }
    }
    return null;
  }

  @Test
  public void theModelPaneWorksInTheCallersFrame() throws Exception {
    JFrame frame = new JFrame("Caller");
    JComponent pane = TS_No2_VectorAddition.getModelPane(null,frame);
    frame.add(pane);
    frame.setSize(761,663);
    frame.setVisible(true);
    // None of the program's own "Vector Addition" windows may be visible; only the caller's frame
    // shows the pane.
    for (Frame other : Frame.getFrames()) assertFalse(other.isVisible() && other.getTitle().startsWith("Vector Addition"));
    // The first text field found is taken, and the test only needs its text to change after
    // regeneration.
    JTextField aField = (JTextField) find(pane,JTextField.class,null);
    assertTrue(aField.isShowing());
    String shown = aField.getText();
    AbstractButton regenerate = (AbstractButton) find(pane,AbstractButton.class,"Generate Random Vectors");
    // Up to 20 clicks are made, because one regeneration can repeat the shown value.
    for (int i = 0; i<20 && shown.equals(aField.getText()); i++) Gui.click(regenerate);
    assertNotEquals(shown,aField.getText());
    frame.dispose();
  }

  @Test
  public void pagesTurnedOffAreSkippedUntilAReset() throws Exception {
    TS_No2_VectorAddition model = new TS_No2_VectorAddition(new String[0]);
    TS_No2_VectorAdditionView view = model._view;
    try {
      Gui.setVectors(model,2,2,-2,-1);
      model.StudentA = 3;
      // With Init Page off, _initialize leaves the student answer (3) and the vectors (Ax 2, By
      // -1) unchanged.
      model._setPageEnabled("Init Page",false);
      model._initialize();
      assertEquals(3,model.StudentA,0);
      assertEquals(2,model.Ax,0);
      assertEquals(-1,model.By,0);

      // With Fixed Relation Page off, regeneration still moves the arrows, but A's text field and
      // R are not recalculated. Rx keeps its old value of 2 + (-2) = 0.
      model._setPageEnabled("Fixed Relation Page",false);
      String shownA = view.AField.getText();
      for (int i = 0; i<20 && model.Ax==2 && model.Ay==2 && model.Bx==-2; i++) Gui.click(view.RegenerateButton);
      assertEquals(model.Ax,view.VectorA.getSizeX(),0);
      assertEquals(model.Bx,view.VectorB.getSizeX(),0);
      assertEquals(shownA,view.AField.getText());
      assertEquals(0,model.Rx,0);

      // Reset brings back the derived values, and Init Page runs again, so StudentA returns to
      // NaN.
      Gui.click(view.ResetButton);
      assertEquals(Math.hypot(model.Ax,model.Ay),model.A,1e-12);
      assertEquals(model.Ax+model.Bx,model.Rx,0);
      model.StudentA = 3;
      model._initialize();
      assertTrue(Double.isNaN(model.StudentA));

      // System.out is captured to read the message printed for "Init page", a name that differs
      // from "Init Page" only in case. Output is restored in finally, even if the call throws.
      PrintStream out = System.out;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      System.setOut(new PrintStream(printed,true));
      try {
        model._setPageEnabled("Init page",false);
      } finally {
        System.setOut(out);
      }
      assertTrue(printed.toString().contains("Page not found: Init page"));
    } finally {
      model._simulation.onExit();
    }
  }

  @Test
  public void descriptionPagesFallBackToTheDefaultLocale() {
    // "Intro" is registered for "es", "_default_" and "no locale", while "Broken" is registered
    // only under "no locale".
    TS_No2_VectorAddition._addHtmlPageInfo("Intro","es","intro_es.html","intro_es.html");
    TS_No2_VectorAddition._addHtmlPageInfo("Intro","_default_","intro.html","intro.html");
    TS_No2_VectorAddition._addHtmlPageInfo("Intro","no locale","x.html","x.html");
    TS_No2_VectorAddition._addHtmlPageInfo("Broken","no locale","x.html","x.html");
    LocaleItem es = LocaleItem.getLocaleItem("es");
    assertEquals(es,TS_No2_VectorAddition._getHtmlPageClassInfo("Intro",es).getLocaleItem());
    // No French page exists, so the lookup falls back to the default item.
    assertTrue(TS_No2_VectorAddition._getHtmlPageClassInfo("Intro",LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    assertNull(TS_No2_VectorAddition._getHtmlPageClassInfo("Unknown",es));
    // "Broken" has no default entry to fall back on, so the lookup returns null.
    assertNull(TS_No2_VectorAddition._getHtmlPageClassInfo("Broken",es));
  }
}
