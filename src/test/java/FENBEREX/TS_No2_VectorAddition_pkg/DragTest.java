/*
 * Sets A=(2,2) and B=(-2,-1) before each test, then drags on the drawing panel with Gui.drag,
 * which turns world points into pixels through the panel. Positions are therefore checked to
 * within one pixel, measured in world units. The tests cover resizing a vector by its head, moving
 * a tail only while that vector's move option is chosen, B following A's head in tail-to-head
 * mode, and the layout of the grid segments.
 */
package FENBEREX.TS_No2_VectorAddition_pkg;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.drawing2d.ElementSegment;

/**
 * Dragging the arrows on the drawing panel.
 */
public class DragTest {
  private TS_No2_VectorAddition model;
  private TS_No2_VectorAdditionView view;
  /**
   * The tolerance for dragged positions is one pixel in world units, because points are rounded to
   * whole pixels.
   */
  private double pixelX, pixelY; // world units per pixel

  @Before
  public void start() throws Exception {
    model = new TS_No2_VectorAddition(new String[0]);
    view = model._view;
    Gui.setVectors(model,2,2,-2,-1);
    // This assumes the panel spans 15.4 world units across its width and its height; a panel 770
    // pixels wide, for example, gives 0.02 units per pixel.
    pixelX = 15.4/view.VectorDrawingPanel.getWidth();
    pixelY = 15.4/view.VectorDrawingPanel.getHeight();
  }

  @After
  public void end() { model._simulation.onExit(); }

  @Test
  public void draggingAHeadChangesTheVectorAndItsResultant() throws Exception {
    // The drag starts at A's head at (2,2) and moves it to (3,-1).
    Gui.drag(view.VectorDrawingPanel,2,2,3,-1);
    assertEquals(3,model.Ax,pixelX);
    assertEquals(-1,model.Ay,pixelY);
    assertEquals(Math.hypot(model.Ax,model.Ay),model.A,1e-12);
    // |A| = √10 ≈ 3.162. Its angle is atan2(-1,3) = -18.4, which plus 360 gives about 341.6.
    assertEquals(3.16,Gui.shown(view.AField),0.02);
    assertEquals(341.6,Gui.shown(view.AThetaField),1);
    assertEquals(model.Ax+model.Bx,model.Rx,0);
    assertEquals(model.Rx,view.VectorR.getSizeX(),0);
    assertEquals(model.Ry,Gui.shown(view.RyField),0.005);
    // The drag starts at B's head at (-2,-1) and moves it to (1,2).
    Gui.drag(view.VectorDrawingPanel,-2,-1,1,2);
    assertEquals(1,model.Bx,pixelX);
    assertEquals(2,model.By,pixelY);
    assertEquals(model.Bx,Gui.shown(view.BxField),0.005);
  }

  @Test
  public void aTailMovesOnlyWhileItsVectorIsChosen() throws Exception {
    // All tails start at the origin, and with no move option chosen, pressing there moves none of
    // them.
    Gui.drag(view.VectorDrawingPanel,0,0,1,1);
    assertEquals(0,model.A0x,0);
    assertEquals(0,model.A0y,0);
    assertEquals(0,model.R0x+model.R0y+model.B0x+model.B0y,0);
    Gui.click(view.MoveAradioButton);
    Gui.drag(view.VectorDrawingPanel,0,0,1,1);
    assertEquals(1,model.A0x,pixelX);
    assertEquals(1,model.A0y,pixelY);
    assertEquals(1,view.VectorA.getX(),pixelX);
    // Moving a tail shifts the whole arrow: A's components stay (2,2) and B's tail stays put.
    assertEquals(2,model.Ax,0);
    assertEquals(2,model.Ay,0);
    assertEquals(0,model.B0x,0);
  }

  @Test
  public void inTailToHeadResizingAMovesBsTail() throws Exception {
    Gui.click(view.TailToHeadCheckBox);
    // In tail-to-head mode B's tail starts at A's head (2,2). Dragging A's head to (3,1) takes B's
    // tail to (3,1), because A's tail stays at the origin.
    Gui.drag(view.VectorDrawingPanel,2,2,3,1);
    assertEquals(3,model.B0x,pixelX);
    assertEquals(1,model.B0y,pixelY);
    assertEquals(model.B0x,view.VectorB.getX(),0);
  }

  @Test
  public void theGridHasThirteenLinesEachWayFromTheRulers() throws Exception {
    // Each set has 13 segments, one per whole number from -6 to 6. Vertical segments are 12.5
    // tall, and horizontal segments start at x = -6.25.
    ElementSegment[] vertical = view.xGridSegmentSet.getElements(), horizontal = view.yGridSegmentSet.getElements();
    assertEquals(13,vertical.length);
    assertEquals(13,horizontal.length);
    for (int i = 0; i<13; i++) {
      assertEquals(-6+i,vertical[i].getX(),0);
      assertEquals(12.5,vertical[i].getSizeY(),0);
      assertEquals(-6+i,horizontal[i].getY(),0);
      assertEquals(-6.25,horizontal[i].getX(),0);
    }
  }
}
