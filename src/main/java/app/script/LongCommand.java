/*
 * Writes command byte 5 followed by one long to a ScriptWriter.
 */
package app.script;

public final class LongCommand extends Command2 {

	private long l;

	LongCommand(final long l) {
		super();
		this.l = l;
	}

	final void write(ScriptWriter s) {
		s.writeByte((byte)5);
		s.writeLong(l);
	}
	
}
