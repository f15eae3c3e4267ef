package lib;

import javax.microedition.lcdui.Graphics;

/**
 * A game's canvas: paint and keyPressed go to PAINT and leyPressed.
 */
public abstract class Canvas extends javax.microedition.lcdui.Canvas {

	protected MIDlet midlet = MIDlet.current;

	protected final void paint(Graphics g) {
		PAINT(g);
	}

	protected final void keyPressed(int k) {
		leyPressed(k);
	}

	protected abstract void PAINT(Graphics g);

	protected abstract void leyPressed(int k);

}
