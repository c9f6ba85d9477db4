/*
 * Stand-in for the web browser that hosts applets, which is not here. It does the host's part
 * only: it gives the applet its page parameters and a code base (the working directory), puts it
 * in a frame, starts it, and stops and destroys it when that frame is closed.
 *
 * Usage: java -cp ... host.AppletHost <applet class> [name=value ...]
 * "width" and "height" give the frame's size (default 761 by 663), as an applet tag does.
 */
package host;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

public class AppletHost implements AppletStub {
  private final Map<String,String> parameters = new HashMap<String,String>();
  private final URL codeBase;

  /**
   * Takes "name=value" page parameters.
   */
  public AppletHost(String... parameters) throws Exception {
    for (String parameter : parameters) {
      int equals = parameter.indexOf('=');
      if (equals>0) this.parameters.put(parameter.substring(0,equals),parameter.substring(equals+1));
    }
    codeBase = Paths.get("").toAbsolutePath().toUri().toURL();
  }

  public boolean isActive() { return true; }
  public URL getDocumentBase() { return codeBase; }
  public URL getCodeBase() { return codeBase; }
  public String getParameter(String name) { return parameters.get(name); }
  public AppletContext getAppletContext() { return null; }
  public void appletResize(int width, int height) { }

  public static void main(String[] args) throws Exception {
    final Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    AppletHost host = new AppletHost(java.util.Arrays.copyOfRange(args,1,args.length));
    applet.setStub(host);
    JFrame frame = new JFrame(args[0]);
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.add(applet);
    String width = host.getParameter("width"), height = host.getParameter("height");
    frame.setSize(width==null ? 761 : Integer.parseInt(width),height==null ? 663 : Integer.parseInt(height));
    applet.init();
    applet.start();
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    frame.setVisible(true);
  }
}
