/*
 * Registers index 2, and cinitclone creates a fresh 128 by 32 backBuffer.
 */
package app.serial;

import javax.microedition.lcdui.Image;

final class Renderer {
  static Image backBuffer;

  static {
    Static.regClass(2);
    cinitclone();
  }

  static void cinitclone() {
    backBuffer = Image.createImage(128, 32);
  }
}
