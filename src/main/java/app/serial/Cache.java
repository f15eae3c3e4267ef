/*
 * Registers index 1, and cinitclone gives buffer a fresh 1024-byte array.
 */
package app.serial;

final class Cache {
  static byte[] buffer;

  static {
    Static.regClass(1);
    cinitclone();
  }

  static void cinitclone() {
    buffer = new byte[1024];
  }
}
