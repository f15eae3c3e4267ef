/*
 * Writes command byte 7 followed by one int to a ScriptWriter.
 */
package app.script;

public final class SmallIntCommand extends Command2 {

	int i;

	SmallIntCommand(final int i) {
		super();
		this.i = i;
	}

	final void write(ScriptWriter s) {
		s.writeByte((byte)7);
		s.writeInt(i);
	}
	
}
