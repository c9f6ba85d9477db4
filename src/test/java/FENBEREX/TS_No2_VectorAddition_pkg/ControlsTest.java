/*
 * Builds the desktop model afresh before each test, presses main-window controls through Gui on
 * the event dispatch thread, and checks model fields together with the visibility and position of
 * view elements. The tests cover tail-to-head placement, hiding the resultant, the mutually
 * exclusive move options, random regeneration and reset. onExit runs after every test, so windows
 * and model memory from one test never carry into the next.
 */
package FENBEREX.TS_No2_VectorAddition_pkg;

import static org.junit.Assert.*;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Check boxes, radio buttons and buttons of the main window.
 */
public class ControlsTest {
  private TS_No2_VectorAddition model;
  private TS_No2_VectorAdditionView view;

  @Before
  public void start() {
    // An empty argument array means the model starts as a desktop program, with no applet.
    model = new TS_No2_VectorAddition(new String[0]);
    view = model._view;
  }

  @After
  public void end() { model._simulation.onExit(); }

  @Test
  public void tailToHeadPutsBAtAsHeadAndHidesTheBAndRChoices() throws Exception {
    Gui.click(view.TailToHeadCheckBox);
    assertTrue(model.tailToHead);
    // In tail-to-head mode, B's tail sits at A's head, so B0x equals A0x + Ax exactly.
    assertEquals(model.A0x+model.Ax,model.B0x,0);
    assertEquals(model.A0y+model.Ay,view.VectorB.getY(),0);
    // R still starts at A's tail, spanning from A's tail to B's head.
    assertEquals(model.A0x,view.VectorR.getX(),0);
    assertFalse(view.MoveBradioButton.isVisible());
    assertFalse(view.MoveRradioButton.isVisible());
    double b0x = model.B0x;
    Gui.click(view.TailToHeadCheckBox);
    assertFalse(model.tailToHead);
    assertTrue(view.MoveBradioButton.isVisible());
    assertTrue(view.MoveRradioButton.isVisible());
    // Turning tail-to-head off leaves B's tail where tail-to-head put it; the arrow is not moved
    // back.
    assertEquals(b0x,view.VectorB.getX(),0);
  }

  @Test
  public void displayResultantBoxHidesAndShowsR() throws Exception {
    // ShowR starts true, as the reset test confirms, so this first click turns the resultant off
    // and also hides its move option.
    Gui.click(view.ShowResultantCheckBox);
    assertFalse(model.ShowR);
    assertFalse(view.VectorR.isVisible());
    assertFalse(view.MoveRradioButton.isVisible());
    Gui.click(view.ShowResultantCheckBox);
    assertTrue(view.VectorR.isVisible());
    assertTrue(view.MoveRradioButton.isVisible());
  }

  @Test
  public void repositioningChoicesAreOneGroup() throws Exception {
    Gui.click(view.MoveAradioButton);
    assertTrue(model.MoveA);
    // The move options form one group, so choosing R clears A in both the model and the radio
    // button.
    Gui.click(view.MoveRradioButton);
    assertTrue(model.MoveR);
    assertFalse(model.MoveA);
    assertFalse(view.MoveAradioButton.isSelected());
  }

  @Test
  public void generateRandomVectorsGivesNewHalfStepVectorsShownAtOnce() throws Exception {
    double ax = model.Ax, ay = model.Ay, bx = model.Bx, by = model.By;
    // A regeneration can repeat the same four values, so the loop clicks up to 20 times until any
    // component changes, checking every result along the way.
    for (int i = 0; i<20 && ax==model.Ax && ay==model.Ay && bx==model.Bx && by==model.By; i++) {
      Gui.click(view.RegenerateButton);
      // A component doubled with no remainder is a multiple of 0.5: for example, 1.5 doubles to 3
      // (accepted), while 1.25 doubles to 2.5 (rejected).
      for (double component : new double[] { model.Ax, model.Ay, model.Bx, model.By }) assertEquals(0,component*2%1,0);
      assertTrue(Math.abs(model.Rx)<=6 && Math.abs(model.Ry)<=6);
    }
    assertFalse(ax==model.Ax && ay==model.Ay && bx==model.Bx && by==model.By);
    assertEquals(model.Ax,Gui.shown(view.AxField),0);
    assertEquals(model.By,Gui.shown(view.ByField),0);
    // The magnitude field shows two decimals, such as "2.83 m", so up to 0.005 of rounding is
    // allowed.
    assertEquals(model.R,Gui.shown(view.RField),0.005);
    assertEquals(model.Rx,view.VectorR.getSizeX(),0);
  }

  @Test
  public void resetReturnsToTheStartState() throws Exception {
    Gui.click(view.TailToHeadCheckBox);
    Gui.click(view.MoveAradioButton);
    Gui.click(view.TestButton);
    // Typing 3 and pressing Enter stores it as the student's answer for A before the reset.
    Gui.type(view.AInputField,"3");
    assertEquals(3,model.StudentA,0);
    Gui.click(view.ResetButton);
    assertFalse(model.tailToHead || model.TakeTest || model.MoveA);
    assertTrue(model.ShowR && model.ShowAnswers);
    // After reset an unanswered value is NaN and its field is empty.
    assertTrue(Double.isNaN(model.StudentA));
    assertEquals("",view.AInputField.getText());
    assertFalse(view.TailToHeadCheckBox.isSelected());
    assertFalse(view.MoveAradioButton.isSelected());
    assertTrue(view.ComponentsPanel.isVisible());
    assertTrue(view.VectorR.isVisible());
    assertFalse(((JFrame) view.getElement("AnswerFrame").getObject()).isVisible());
    assertEquals(model.Ax,Gui.shown(view.AxField),0);
  }
}
