/*
 * Turns one comma-separated launcher line into a list entry with a thumbnail icon, and later
 * creates that entry's MIDlet. Icon size and the fallback icon are fixed once by the static
 * initializer, so every thumbnail gets the same size. parse fills the name, image, class name,
 * Static class name and jar path. createMidlet then loads the optional Stack from the derived
 * Static class, clears and re-initializes it, and hands it to the new MIDlet. markGreen returns a
 * copy of an icon with a green corner marker.
 */
package WelneFen;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import lib.MIDlet;
import lib.Stack;

final class GameEntry {

    /**
     * The icon Image.
     */
    public Image image;

    /**
     * Filled only by parse; stackClassName is derived from className.
     */
    private String className,
                   jarPath,
                   stackClassName;

    /**
     * Display name of the entry.
     */
    public String name;

    // Fallback icon used when the entry's own icon cannot be loaded.
    private static Image fallbackIcon;
    /**
     * Taken from the display's preferred list-element size; any size of 5 or less becomes 15.
     */
    private static int iconWidth, iconHeight;

    public static void clearStack(MIDlet midlet) {
        // A MIDlet whose Static class could not be loaded has a null stack, so there is nothing to
        // clear.
        if (midlet.stack != null) {
            midlet.stack.clear();
        }
    }

    static {
        // Runs on first use of the class and reads Launcher.display, which must already be set.
        iconWidth  = Launcher.display.getBestImageWidth(Display.LIST_ELEMENT);
        iconHeight = Launcher.display.getBestImageHeight(Display.LIST_ELEMENT);

        if (iconWidth  <= 5) iconWidth   = 15;
        if (iconHeight <= 5) iconHeight  = 15;

        try {
            fallbackIcon = Image.createImage("/WelneFen/mid.png");
        } catch (Throwable e) {
            fallbackIcon = Image.createImage(iconWidth, iconHeight);
        }
    }

    // The data line holds four comma separated parts: name, icon, class name and jar path.
    public static GameEntry parse(String data) {
        GameEntry gameEntry = new GameEntry();
        // The line needs at least three commas. n1++ moves past the comma, so the next search
        // starts after it.
        int n1 = data.indexOf(',');
        gameEntry.name = data.substring(0, n1++).trim();
        int n2 = data.indexOf(',', n1);
        Image  img;
        try {
            img = Image.createImage(data.substring(n1, n2++).trim());
        } catch (Exception ex) {
            img = fallbackIcon;
        }

        // Scale the image to a proper thumbnail

        int widMax       = iconWidth;
        int heightMax    = iconHeight;
        int origWid      = img.getWidth();
        int origHeight   = img.getHeight();
        int[] origPixels = new int[origWid * origHeight];
        img.getRGB(origPixels, 0, origWid, 0, 0, origWid, origHeight);
        // Nearest-neighbour scaling: a 30x30 source scaled to 15x15 gives both factors 2, so each
        // target pixel samples source pixel (2j, 2i).
        float yFactor = (float)origHeight / heightMax;
        float xFactor = (widMax == 0)
                ? yFactor : (float)origWid / widMax;
        int destWid = (widMax == 0)
                ? (int)(origWid / xFactor) : widMax;
        int[] destPixels  = new int[origHeight * destWid];
        // The first pass shrinks width only and keeps every source row, so destPixels is
        // origHeight by destWid.
        for (int i = 0; i < origHeight; i++) {
            for (int j = 0; j < destWid; j++) {
                destPixels[i * destWid + j] =
                    origPixels[i * origWid
                        + (int)(j * xFactor)];
            }
        }
        int destHeight = heightMax;
        int[] finalPixels = new int[destHeight * destWid];
        // The second pass picks rows: target row 7 takes source row (int)(7*2)=14.
        for (int i = 0; i < destWid; i++) {
            for (int j = 0; j < destHeight; j++) {
                finalPixels[j * destWid + i] =
                    destPixels[(int)(j * yFactor) * destWid + i];
            }
        }
        gameEntry.image = Image.createRGBImage(finalPixels, destWid, destHeight, true);

        int n3 = data.indexOf(',', n2);
        gameEntry.className = data.substring(n2, n3++).trim();
        // The stack class is Static in the class's package, so "a.Main" gives "a.Static".
        gameEntry.stackClassName = gameEntry.className.substring(0, gameEntry.className.lastIndexOf('.') + 1) + "Static";
        // Everything after the third comma, commas included, becomes the jar path.
        gameEntry.jarPath = data.substring(n3).trim();
        return gameEntry;
    }

    public final MIDlet createMidlet() {
        // Recorded before creation, so it is set even when creation fails.
        Launcher.nowmf = jarPath;
        MIDlet midlet = null;
        try {
            Stack stack = null;
            // The Stack is optional; any failure here leaves it null and the MIDlet is still
            // created.
            try {
                stack = (Stack) Class.forName(stackClassName).newInstance();
                stack.clear();
                stack.cinitclone();
            } catch (Throwable te) {
                stack = null;
            }
            midlet = (MIDlet) Class.forName(className).newInstance();
            midlet.stack = stack;
        } catch (Throwable e) {
            // On failure the error is shown and null is returned, so callers must handle null.
            Launcher.showError(e);
        }
        return midlet;
    }

	public static Image markGreen(Image icon) {
		 int w = icon.getWidth(), h = icon.getHeight();
		 int[] rgb = new int[w * h];
		 icon.getRGB(rgb, 0, w, 0, 0, w, h);

		 // Mark in the lower right corner.
		 int xPos = w / 3, yPos = h / 3, markHeight = yPos;
		 // The triangle starts a third of the way up from the bottom and w/3 from the right edge.
		 // For 15x15: rows 10, 11 and 12 get widths 1, 3 and 1.
		 int span = 1, ys = h - yPos;
		 for (; span < markHeight - 2; ys++, span += 2) {

			 for (int x = w - xPos; x < w - xPos + span; x += 1) {
				 rgb[w * ys + x] = 0xff00ff00;
			 }
		 }

		 for (; span > 0; ys++, span -= 2) {
			 for (int x = w - xPos; x < w - xPos + span; x += 1) {
				  rgb[w * ys + x] = 0xff00ff00;
			}
		 }
		 // getRGB filled a separate array, so the passed icon stays unchanged.
		 return Image.createRGBImage(rgb, w, h, true);
	}

}
