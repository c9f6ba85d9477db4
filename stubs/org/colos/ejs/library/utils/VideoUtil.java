/*
 * Stand-in for the video tool of a simulation runtime that no registry serves. This project only
 * constructs it.
 */
package org.colos.ejs.library.utils;

public class VideoUtil {
}
