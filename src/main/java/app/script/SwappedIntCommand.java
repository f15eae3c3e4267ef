/*
 * Writes command byte 9 followed by two ints, a then b, whatever order the constructor assigns
 * them.
 */
package app.script;

public final class SwappedIntCommand extends Command2 {

	private int a;
	private int b;

	SwappedIntCommand(final int a, final int b) {
		super();
		this.b = b;
		this.a = a;
	}

	public final void write(ScriptWriter s) {
		s.writeByte((byte)9);
		s.writeInt(a);
		s.writeInt(b);
	}
	
}
