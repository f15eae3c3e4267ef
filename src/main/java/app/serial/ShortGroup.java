/*
 * Writes the same layout as ShortBlock: major, minor and extra as shorts, then the Attribute count
 * and each child in order. Null children give a count of 0, and only children is reachable from
 * package code.
 */
package app.serial;

import java.io.DataOutputStream;
import java.io.IOException;

public final class ShortGroup {
  private int major;
  private int minor;
  Attribute[] children;
  private int extra;

  ShortGroup(int major, int minor, int extra) {
    this.major = major;
    this.minor = minor;
    this.extra = extra;
  }

  final void write(DataOutputStream stream) throws IOException {
    stream.writeShort(major);
    stream.writeShort(minor);
    stream.writeShort(extra);
    if (children != null) {
      int count = children.length;
      stream.writeShort(count);
      for (int i = 0; i < count; i++) {
        children[i].write(stream);
      }
    } else {
      stream.writeShort(0);
    }
  }
}
