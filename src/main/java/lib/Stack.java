package lib;

import java.util.Vector;

/**
 * The classes of one game, by index, in the order their static setup first ran; the VM never
 * runs a static initializer twice, so clear and cinitclone stand in for unloading and reloading.
 */
public abstract class Stack {

	private Vector classes;

	protected Stack(Vector classes) {
		this.classes = classes;
	}

	public final void clear() {
		for (int i = 0; i < classes.size(); i++) {
			clears(((Integer)classes.elementAt(i)).intValue());
		}
	}

	public final void cinitclone() {
		for (int i = 0; i < classes.size(); i++) {
			cinitclones(((Integer)classes.elementAt(i)).intValue());
		}
	}

	public abstract void clears(int i);

	public abstract void cinitclones(int i);

}
