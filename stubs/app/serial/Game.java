package app.serial;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;

import WelneFen.Launcher;
import app.script.MediaCanvas;
import lib.Canvas;
import lib.MIDlet;

/**
 * Stand-in for the bundled game that Static serves, which can't be had here: it shows its own
 * canvas, then a splash of the picture and tune in its jar path, and ends on a key.
 */
public final class Game extends MIDlet {

  public void startApp() {
    display.setCurrent(new Board());
    new MediaCanvas(read("/splash.png"), read("/tune.mid"), 1500, 0x000080, 2000, Sound.volume);
  }

  private static byte[] read(String name) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      InputStream in = Game.class.getResourceAsStream(Launcher.nowmf + name);
      for (int n; (n = in.read(Cache.buffer)) > 0; ) {
        out.write(Cache.buffer, 0, n);
      }
    } catch (Exception e) {
    }
    return out.toByteArray();
  }

  static final class Board extends Canvas {
    protected void PAINT(Graphics g) {
      Graphics b = Renderer.backBuffer.getGraphics();
      b.setColor(0xffffff);
      b.fillRect(0, 0, 128, 32);
      b.setColor(0);
      b.drawString("Press a key", 4, 8, Graphics.TOP | Graphics.LEFT);
      g.setColor(0x000080);
      g.fillRect(0, 0, getWidth(), getHeight());
      g.drawImage(Renderer.backBuffer, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    protected void leyPressed(int k) {
      midlet.notifyDestroyed();
    }
  }
}
