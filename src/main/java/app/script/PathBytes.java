/*
 * Holds a path with backslashes turned into forward slashes, kept as a String, its bytes and their
 * byte count; the other public fields are only nulled or left at their defaults here.
 */
package app.script;

public final class PathBytes {

	public String path;
	private byte[] pathBytes;
	public int pathLength;

	public short tag;
	public int offset;
	public int level;
	public int flags;
	public int mode;
	public byte[] data;
	public int cursor;
	public int capacity;
	private byte[] spare;

	public PathBytes(final String s) {
		pathBytes = null;
		data = spare = null;
		// A null string leaves path and pathBytes null and pathLength 0.
		if (s != null) {
			path = s.replace('\\','/');
			// The default encoding is used, so pathLength counts bytes, not characters.
			pathBytes = path.getBytes();
			pathLength = pathBytes.length;
		}
	}

	// Replaces backslashes with forward slashes in place and adopts the array as the path.
	public final void setBytes(byte[] b) {
		int length = b.length;
		for (int i = 0; i < length; ++i) {
			if (b[i] == (byte)'\\') {
				b[i] = (byte)'/';
			}
		}
		pathLength = b.length;
		pathBytes = b;
		path = new String(b);
	}

	public final byte[] getBytes() {
		return pathBytes;
	}

	public final String toString() {
		return path;
	}

}
