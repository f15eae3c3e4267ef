package lib;

import javax.microedition.lcdui.Displayable;

import WelneFen.Launcher;

public final class Display {

	private MIDlet midlet;
	private Displayable current;

	Display(MIDlet midlet) {
		this.midlet = midlet;
	}

	// The screen this midlet showed until now becomes its previous one (the launcher's Display
	// shows a new screen only later, so its getCurrent can't tell), unless d is that previous
	// one: going back twice, as a splash's key and its timer do, stays on it.
	public final void setCurrent(Displayable d) {
		if (d != midlet.previous) {
			midlet.previous = current;
		}
		current = d;
		Launcher.display.setCurrent(d);
	}

}
