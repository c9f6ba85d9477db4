/*
 * Before each test, builds the desktop model and presses the Test button, which opens the answer
 * frame and hides the answers in the main window. Answers are typed with Enter through Gui, and
 * the tests then read the grade buttons' visibility, text and colours. The tests cover the
 * complete, correct and wrong states, the ±0.2 tolerance with its edge values accepted, and text
 * that is not a number.
 */
package FENBEREX.TS_No2_VectorAddition_pkg;

import static org.junit.Assert.*;

import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The test frame, typed answers and their grading.
 */
public class TakeTestTest {
  private TS_No2_VectorAddition model;
  private TS_No2_VectorAdditionView view;

  @Before
  public void start() throws Exception {
    model = new TS_No2_VectorAddition(new String[0]);
    view = model._view;
    Gui.click(view.TestButton);
  }

  @After
  public void end() { model._simulation.onExit(); }

  /**
   * Values fill the fields in order, so passing fewer values than fields leaves the last fields
   * unanswered.
   */
  private void answer(JTextField[] fields, double... values) throws Exception {
    for (int i = 0; i<values.length; i++) Gui.type(fields[i],String.valueOf(values[i]));
  }

  @Test
  public void theTestHidesTheAnswersAndGradesTypedValues() throws Exception {
    assertTrue(((JFrame) view.getElement("AnswerFrame").getObject()).isShowing());
    assertFalse(view.ComponentsPanel.isVisible() || view.VectorR.isVisible() || view.MoveVectorPanel.isVisible());
    assertFalse(view.ShowResultantCheckBox.isVisible() || view.TestButton.isVisible());
    assertTrue(view.AIncompleteButton.isVisible());
    assertEquals("Enter All A Values",view.AIncompleteButton.getText());

    JTextField[] a = { view.AInputField, view.AInputThetaField, view.AxInputField, view.AyInputField };
    // Only three of A's four values are given, so A stays incomplete and is not graded.
    answer(a,model.A,model.Atheta,model.Ax);
    assertTrue(view.AIncompleteButton.isVisible());
    assertFalse(view.ACorrectButton.isVisible());
    Gui.type(view.AyInputField,String.valueOf(model.Ay));
    assertFalse(view.AIncompleteButton.isVisible());
    assertTrue(view.ACorrectButton.isVisible());
    assertEquals("A CORRECT",view.ACorrectButton.getText());
    // A correct answer shows white text on red; a wrong answer swaps these to red on white.
    assertEquals(Color.WHITE,view.ACorrectButton.getForeground());
    assertEquals(Color.RED,view.ACorrectButton.getBackground());
    // An angle 0.3 off lies outside the 0.2 tolerance, so A becomes wrong.
    Gui.type(view.AInputThetaField,String.valueOf(model.Atheta+0.3));
    assertEquals("A WRONG",view.ACorrectButton.getText());
    assertEquals(Color.RED,view.ACorrectButton.getForeground());
    assertEquals(Color.WHITE,view.ACorrectButton.getBackground());
    // Emptying one field sends A back to incomplete.
    Gui.type(view.AxInputField,"");
    assertTrue(view.AIncompleteButton.isVisible());
    assertFalse(view.ACorrectButton.isVisible());

    // R is graded on its own while B is still unanswered.
    answer(new JTextField[] { view.RInputField, view.RInputThetaField, view.RxInputField, view.RyInputField },model.R,model.Rtheta,model.Rx,model.Ry);
    assertEquals("R CORRECT",view.RCorrectButton.getText());
    assertTrue(view.BIncompleteButton.isVisible());

    Gui.click(view.ShowAnswersCheckBox);
    assertTrue(view.ComponentsPanel.isVisible());
    Gui.click(view.ShowResultantTestCheckBox);
    assertTrue(view.VectorR.isVisible());
    // Regeneration starts a new question, so the components and the resultant are hidden again.
    Gui.click(view.RegenerateButton);
    assertFalse(view.ComponentsPanel.isVisible() || view.VectorR.isVisible());
  }

  @Test
  public void toleranceEdgesAreIncluded() throws Exception {
    // A=(0,2) has a magnitude of 2 and an angle of 90. Each answer 0.2 off, either way, is
    // accepted, while 2.21 is rejected.
    Gui.setVectors(model,0,2,1,1); // A is 2 m at 90 deg
    JTextField[] a = { view.AInputField, view.AInputThetaField, view.AxInputField, view.AyInputField };
    answer(a,2.2,90.2,0.2,2.2);
    assertEquals("A CORRECT",view.ACorrectButton.getText());
    answer(a,1.8,89.8,-0.2,1.8);
    assertEquals("A CORRECT",view.ACorrectButton.getText());
    Gui.type(view.AInputField,"2.21");
    assertEquals("A WRONG",view.ACorrectButton.getText());
  }

  @Test
  public void textThatIsNoNumberChangesNothing() throws Exception {
    Gui.type(view.BInputField,"4.5");
    Color background = view.BInputField.getBackground();
    // "abc" does not parse, so StudentB keeps 4.5 and only the field's background changes.
    Gui.type(view.BInputField,"abc");
    assertEquals(4.5,model.StudentB,0);
    assertNotEquals(background,view.BInputField.getBackground());
  }
}
