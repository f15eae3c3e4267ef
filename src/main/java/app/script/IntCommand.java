/*
 * Writes command byte 8 followed by one int to a ScriptWriter.
 */
package app.script;

public final class IntCommand extends Command2 {

	private int i;

	IntCommand(final int i) {
		super();
		this.i = i;
	}

	final void write(ScriptWriter s) {
		s.writeByte((byte)8);
		s.writeInt(i);
	}
	
}
