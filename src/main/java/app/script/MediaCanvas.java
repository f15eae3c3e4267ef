/*
 * Full-screen canvas that shows a picture and plays a MIDI clip, then switches the display back to
 * midlet.previous. The constructor starts a thread on run, and imagePhase picks that pass's
 * branch. The first pass shows the picture as a looping GIF player, or failing that as a static
 * image painted centred over the background color. It then clears the flag, starts a second thread
 * that plays the MIDI at the given volume for duration milliseconds, sleeps showMillis, and calls
 * leyPressed to close the video and restore the previous screen.
 */
package app.script;

import java.io.ByteArrayInputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VideoControl;
import javax.microedition.media.control.VolumeControl;

import lib.Canvas;

public final class MediaCanvas extends Canvas implements Runnable {

	private Image image;
	private boolean imagePhase;
	private byte[] imageData;
	private Player videoPlayer;
	private long showMillis;
	private byte[] audioData;
	private int backgroundColor;
	private int volume;
	private long duration;

	public MediaCanvas(final byte[] picFile, final byte[] midiFile, final int delay, final int color, final int dur, final int vol) {
		super();
		super.setFullScreenMode(true);
		duration = dur;
		showMillis = delay;
		backgroundColor = color;
		volume = vol;
		imageData = picFile;
		audioData = midiFile;
		imagePhase = true;
		new lib.Thread(this).start();
	}

	protected final void PAINT(Graphics g) {
		g.setColor(backgroundColor);
	    g.fillRect(0, 0, super.getWidth(), super.getHeight());
	    if (image != null) {
	    	// Shifting right by one halves the spare space to centre the image; a 240-wide canvas
	    	// and a 100-wide image give x = 70.
	    	g.drawImage(image, (super.getWidth() - image.getWidth()) >> 1, (super.getHeight() - image.getHeight()) >> 1, Graphics.TOP | Graphics.LEFT);
	    }
	}

	// The first run shows the picture and starts a second thread, which plays the MIDI.
	public final void run() {
		if (imagePhase) {
			midlet.display.setCurrent(this);
			try {
				videoPlayer = Manager.createPlayer(new ByteArrayInputStream(imageData), "image/gif");
				videoPlayer.realize();
				// A loop count of -1 repeats the GIF until the player is stopped.
				videoPlayer.setLoopCount(-1);
				final VideoControl v = (VideoControl)videoPlayer.getControl("VideoControl");
				v.initDisplayMode(VideoControl.USE_DIRECT_VIDEO, this);
				repaint();
				videoPlayer.start();
				v.setDisplayLocation((super.getWidth() - v.getDisplayWidth()) >> 1, (super.getHeight() - v.getDisplayHeight()) >> 1);
				v.setVisible(true);
			} catch (Throwable e) {
				// Fall back to a static image when the GIF cannot be played.
				try {
					image = Image.createImage(imageData, 0, imageData.length);
					repaint();
				} catch (Throwable ignored) {
				}
			}
			// The flag must be cleared before the second thread starts, or that thread would take
			// the picture branch again.
			imagePhase = false;
			new lib.Thread(this).start();
			try {
				lib.Thread.sleep(showMillis);
			} catch (Throwable ignored) {
			}
			leyPressed(0);
		} else {
			// Declared outside the try so the player can still be stopped and closed after the
			// sleep, even if a later setup step failed.
			Player p = null;
			try {
				p = Manager.createPlayer(new ByteArrayInputStream(audioData), "audio/midi");
				p.realize();
				p.setLoopCount(-1);
				final VolumeControl v;
				if ((v = (VolumeControl)p.getControl("VolumeControl")) != null) {
					v.setLevel(volume);
				}
				p.start();
			} catch (Throwable ignored) {
			}
			try {
				lib.Thread.sleep(duration);
			} catch (Throwable ignored) {
			}
			try {
				if (p != null) {
					p.stop();
					p.close();
				}
			} catch (Throwable ignored) {
			}
		}
	}

	/**
	 * The picture phase calls this with 0, and the key code is not read.
	 */
	protected final void leyPressed(int k) {
		image = null;
		try {
			if (videoPlayer != null) {
				videoPlayer.stop();
				videoPlayer.close();
				videoPlayer = null;
			}
		} catch (Throwable ignored) {
		}
		System.gc();
		midlet.display.setCurrent(midlet.previous);
	}

}
