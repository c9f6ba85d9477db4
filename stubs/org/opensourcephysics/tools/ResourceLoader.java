/*
 * Replacement for the resource loader of a physics library that no registry serves. Written from
 * what this project's code calls; it is not the library's own code. It keeps the search paths.
 */
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();
  private static final List<String> appletSearchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (path!=null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  public static void addAppletSearchPath(String path) {
    if (path!=null && !appletSearchPaths.contains(path)) appletSearchPaths.add(path);
  }
}
