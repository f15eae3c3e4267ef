package app.serial;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A name index and its bytes, written as u2 name, u4 length and the bytes.
 */
public final class Attribute {
  private int name;
  private byte[] bytes;

  Attribute(int name, byte[] bytes) {
    this.name = name;
    this.bytes = bytes;
  }

  final void write(DataOutputStream stream) throws IOException {
    stream.writeShort(name);
    stream.writeInt(bytes.length);
    stream.write(bytes);
  }
}
