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
		byte[] bb;
		ScriptWriter s = out;
		try {
			final String ss;
			// The length counts UTF-8 bytes, not characters: "é" gives 2.
			bb = (ss = this.s).getBytes("utf-8");
			s.writeInt(bb.length);
			s.write(bb);
		} catch (Throwable ignored) {
		}
	}

}
