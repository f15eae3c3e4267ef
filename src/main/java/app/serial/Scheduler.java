/*
 * Registers index 7, and cinitclone empties task and sets period to 100.
 */
package app.serial;

import java.util.Vector;

final class Scheduler {
  static Vector task;
  static int period;

  static {
    Static.regClass(7);
    cinitclone();
  }

  static void cinitclone() {
    task = new Vector();
    period = 100;
  }
}
