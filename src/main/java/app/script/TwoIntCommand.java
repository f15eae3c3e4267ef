/*
 * Writes command byte 10 followed by ints a then b to a ScriptWriter.
 */
package app.script;

public final class TwoIntCommand extends Command2 {

	private int a;
	private int b;

	TwoIntCommand(final int a, final int b) {
		super();
		this.a = a;
		this.b = b;
	}

	final void write(ScriptWriter s) {
		s.writeByte((byte)10);
		s.writeInt(a);
		s.writeInt(b);
	}
	
}
