/*
 * A Stack for the app.serial package that resets and re-initializes the statics of eight classes
 * by index. clears(i) and cinitclones(i) use the same numbering, 0 Loader through 7 Scheduler, and
 * ignore any other index. The integers registered through regClass go into one static vector,
 * which every instance passes to the Stack constructor.
 */
package app.serial;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;

import lib.Alert;
import lib.Display;
import lib.MIDlet;
import lib.Stack;

public final class Static extends Stack {
  private Vector items;
  /**
   * Static, so all instances and every regClass call share one vector.
   */
  private static Vector staticvector = new Vector();
  private MIDlet midlet;
  private Display display;
  private Alert alert;
  private byte[] data;
  private int[] widths;
  private String title;
  private int selected;
  private int count;
  private int cursorX;
  private int cursorY;
  private int scrollX;
  private int scrollY;
  private int total;
  private Font font;
  private Command command;
  private int offsetX;
  private int offsetY;
  private short[] shortsA;
  private short[] shortsB;
  private byte[] bytesA;
  private byte[] bytesB;
  private int flags;
  private String url;
  private Screen currentScreen;
  private Screen nextScreen;
  
  public Static() {
    super(staticvector);
  }
  public final void clears(int i) {
	   // Nulls or zeroes the chosen class's static fields; indices outside 0 to 7 change nothing.
	   switch (i) {
		   case 0:  Loader.tiles = null; Loader.tileCache = null; Loader.palette = null; 
		            Loader.frames = null;
		            Loader.sounds = null;
		            break;
		   case 1:  Cache.buffer = null; break; 
		   case 2:  Renderer.backBuffer = null; break; 
		   case 3:  Screen.layer = null; Screen.background = null; break; 
		   // The chained assignment sets all three fields to 0.
		   case 4:  Sound.position = Sound.volume = Sound.duration = 0; break; 
		   case 5:  Session.request = null;
		            Session.response = null;
		            Session.readCount = Session.writeCount = 0;
		            Session.retries = Session.status = 0;
		            Session.timeout = Session.errorCount = 0;
		            break; 
		   case 6:  Actor.frames = null; Actor.sequence = null; Actor.xs = null; Actor.hitBox = null; break;
		   case 7:  Scheduler.task = null; Scheduler.period = 0; break; }
  }	 
  public final void cinitclones(int i) {
	  switch (i) {
		  case 0:  Loader.cinitclone(); break;
		  case 1:  Cache.cinitclone(); break;
	      case 2:  Renderer.cinitclone(); break;
		  case 3:  Screen.cinitclone(); break;
		  case 4:  Sound.cinitclone(); break;
		  case 5:  Session.cinitclone(); break;
		  case 6:  Actor.cinitclone(); break;
		  case 7:  Scheduler.cinitclone(); break; }
  }
  public static void regClass (int i) {
	  // Each call appends a new Integer; duplicates are not checked, so a repeated index is stored
	  // twice.
	  Static.staticvector.addElement(new Integer(i));  
  }
}
