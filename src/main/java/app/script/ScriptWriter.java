/*
 * Appends bytes to an in-memory buffer, writing numbers high byte first. A long is written as its
 * high int and then its low int, so 0x0102030405060708L gives bytes 1 to 8.
 */
package app.script;

import java.io.ByteArrayOutputStream;

/**
 * Collects the bytes of the commands written to it, numbers big-endian.
 */
public final class ScriptWriter {

	private ByteArrayOutputStream out = new ByteArrayOutputStream();

	final void writeByte(byte b) {
		out.write(b);
	}

	final void writeInt(int i) {
		write(new byte[] {(byte)(i >> 24), (byte)(i >> 16), (byte)(i >> 8), (byte)i});
	}

	final void writeLong(long l) {
		writeInt((int)(l >> 32));
		writeInt((int)l);
	}

	final void write(byte[] b) {
		out.write(b, 0, b.length);
	}

	public final byte[] toByteArray() {
		return out.toByteArray();
	}

}
