package FENBEREX.TS_No2_VectorAddition_pkg;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Acts on the windows as a user does, on the event dispatch thread.
 */
class Gui {
  interface Action { void run() throws Exception; }

  static void edt(final Action action) throws Exception {
    final Exception[] thrown = new Exception[1];
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        try { action.run(); } catch (Exception exc) { thrown[0] = exc; }
      }
    });
    if (thrown[0]!=null) throw thrown[0];
  }

  static void click(final AbstractButton button) throws Exception {
    edt(new Action() { public void run() { button.doClick(); } });
  }

  /** Types the text into the field and presses Enter. */
  static void type(final JTextField field, final String text) throws Exception {
    edt(new Action() { public void run() { field.setText(text); field.postActionEvent(); } });
  }

  /** Presses the mouse at one world point of the panel, drags it to another and releases it. */
  static void drag(final DrawingPanel2D panel, final double x0, final double y0, final double x1, final double y1) throws Exception {
    edt(new Action() {
      public void run() {
        mouse(panel,MouseEvent.MOUSE_PRESSED,x0,y0);
        mouse(panel,MouseEvent.MOUSE_DRAGGED,x1,y1);
        mouse(panel,MouseEvent.MOUSE_RELEASED,x1,y1);
      }
    });
  }

  private static void mouse(DrawingPanel2D panel, int id, double x, double y) {
    panel.dispatchEvent(new MouseEvent(panel,id,System.currentTimeMillis(),InputEvent.BUTTON1_DOWN_MASK,
      panel.xToPix(x),panel.yToPix(y),1,false,MouseEvent.BUTTON1));
  }

  /** The number a field shows, without its unit. */
  static double shown(JTextField field) {
    return Double.parseDouble(field.getText().replaceAll("[^-0-9.]",""));
  }

  /** Gives the model the vectors A and B, as the view's second action does after a change. */
  static void setVectors(final TS_No2_VectorAddition model, final double ax, final double ay, final double bx, final double by) throws Exception {
    edt(new Action() {
      public void run() {
        model.Ax = ax; model.Ay = ay; model.Bx = bx; model.By = by;
        model._simulation.updateAfterModelAction();
      }
    });
  }
}
