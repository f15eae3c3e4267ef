/*
 * Registers index 4, and cinitclone sets position and duration to 0 and volume to 100.
 */
package app.serial;

final class Sound {
  static int position;
  static int volume;
  static int duration;

  static {
    Static.regClass(4);
    cinitclone();
  }

  static void cinitclone() {
    position = 0;
    volume = 100;
    duration = 0;
  }
}
