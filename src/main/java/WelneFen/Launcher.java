/*
 * Reads a UTF-8 list of games from the jar, turns each line into a GameEntry and adds its name and
 * thumbnail to an implicit List. The entries are kept in the same order as the list rows, so a
 * row's index picks its entry. Selecting a row asks the entry for a lib.MIDlet and calls its
 * startApp; the game then shows its screens through the static display. When the game calls back,
 * its statics are cleared, its thumbnail is marked green and the list is shown again.
 */
package WelneFen;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

/**
 * Lists the games named in /WelneFen/games.txt and runs the one selected inside itself.
 */
public final class Launcher extends MIDlet implements CommandListener {

    public static Display display;

    /**
     * Jar path of the game started last; the game reads its files from there.
     */
    public static String nowmf;

    private static List list;
    private static Vector entries = new Vector();

    protected void startApp() {
        display = Display.getDisplay(this);
        list = new List("Games", List.IMPLICIT);
        list.setCommandListener(this);
        display.setCurrent(list);
        try {
            InputStream in = getClass().getResourceAsStream("/WelneFen/games.txt");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[256];
            // read returns -1 at end of stream, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            String text = new String(out.toByteArray(), "UTF-8");
            // A last line with no newline runs to the end of the text. A trailing newline moves i
            // to the length and stops the loop, so it adds no entry.
            for (int i = 0, j; i < text.length(); i = j + 1) {
                j = text.indexOf('\n', i);
                if (j < 0) j = text.length();
                GameEntry entry = GameEntry.parse(text.substring(i, j));
                entries.addElement(entry);
                list.append(entry.name, entry.image);
            }
        } catch (Throwable e) {
            showError(e);
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    public void commandAction(Command c, Displayable d) {
        // The row index is valid for entries because rows and entries were appended together.
        GameEntry entry = (GameEntry) entries.elementAt(list.getSelectedIndex());
        lib.MIDlet midlet = entry.createMidlet();
        if (midlet != null) midlet.startApp();
    }

    public static void showError(Throwable e) {
        display.setCurrent(new Alert("Error", e.toString(), null, AlertType.ERROR), list);
    }

    /**
     * Called by a game's notifyDestroyed: releases its statics and marks its entry as played.
     */
    public static void back(lib.MIDlet midlet) {
        GameEntry.clearStack(midlet);
        int i = list.getSelectedIndex();
        GameEntry entry = (GameEntry) entries.elementAt(i);
        entry.image = GameEntry.markGreen(entry.image);
        list.set(i, entry.name, entry.image);
        display.setCurrent(list);
    }

}
