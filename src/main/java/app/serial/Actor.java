/*
 * Registers index 6 with Static on first use. cinitclone sets the statics to fresh empty values,
 * then and on every later call.
 */
package app.serial;

import java.util.Vector;

final class Actor {
  static Vector frames;
  static byte[] sequence;
  static int[] xs;
  static int[] hitBox;

  static {
    Static.regClass(6);
    cinitclone();
  }

  static void cinitclone() {
    frames = new Vector();
    sequence = new byte[0];
    xs = new int[0];
    hitBox = new int[4];
  }
}
