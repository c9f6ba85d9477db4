/*
 * Stand-in for the connection of a simulation runtime (which no registry serves) to a Moodle
 * server, which is not here. It keeps the page parameters it was built from and talks to no
 * network.
 */
package org.colos.ejs.library;

import java.util.LinkedHashMap;
import java.util.Map;

public class MoodleConnection {
  public final Map<String,String> parameters = new LinkedHashMap<String,String>();

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    for (String name : new String[] { "moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username" })
      parameters.put(name,applet.getParameter(name));
  }
}
