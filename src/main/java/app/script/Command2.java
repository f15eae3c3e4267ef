/*
 * Base for script commands that each write themselves to a ScriptWriter.
 */
package app.script;

public abstract class Command2 {

	Command2() {
	}

	abstract void write(ScriptWriter s);
	
}
