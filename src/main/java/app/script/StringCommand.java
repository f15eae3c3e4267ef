package app.script;

public final class StringCommand extends Command2 {

	String s;

	StringCommand(final String s) {
		super();
		this.s = s;
	}

	// Writes the string as a length-prefixed UTF-8 byte sequence.
	final void write(ScriptWriter out) {
		out.writeByte((byte)1);
		try {
			// The length counts UTF-8 bytes, not characters: "é" gives 2.
			byte[] bb = s.getBytes("utf-8");
			out.writeInt(bb.length);
			out.write(bb);
		} catch (Throwable ignored) {
		}
	}

}
