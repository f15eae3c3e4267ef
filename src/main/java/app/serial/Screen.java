/*
 * Registers index 3, and cinitclone makes an empty layer vector and a 1 by 1 background image.
 */
package app.serial;

import java.util.Vector;

import javax.microedition.lcdui.Image;

final class Screen {
  static Vector layer;
  static Image background;

  static {
    Static.regClass(3);
    cinitclone();
  }

  static void cinitclone() {
    layer = new Vector();
    background = Image.createImage(1, 1);
  }
}
