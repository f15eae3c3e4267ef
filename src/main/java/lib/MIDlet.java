package lib;

import javax.microedition.lcdui.Displayable;

import WelneFen.Launcher;

/**
 * A game run inside the launcher: it shows its screens through display and ends with
 * notifyDestroyed, which hands back to the launcher.
 */
public abstract class MIDlet {

	static MIDlet current;

	public Stack stack;
	public Display display = new Display(this);
	public Displayable previous;

	protected MIDlet() {
		current = this;
	}

	public abstract void startApp();

	public final void notifyDestroyed() {
		Launcher.back(this);
	}

}
