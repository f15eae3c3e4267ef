/*
 * Registers index 0 with Static on first use. cinitclone, run then and on each later call, makes
 * empty vectors, an empty table and a 16-entry palette.
 */
package app.serial;

import java.util.Hashtable;
import java.util.Vector;

final class Loader {
  static Vector tiles;
  static Hashtable tileCache;
  static int[] palette;
  static Vector frames;
  static Vector sounds;

  static {
    Static.regClass(0);
    cinitclone();
  }

  static void cinitclone() {
    tiles = new Vector();
    tileCache = new Hashtable();
    palette = new int[16];
    frames = new Vector();
    sounds = new Vector();
  }
}
