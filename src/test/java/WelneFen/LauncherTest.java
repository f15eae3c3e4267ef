/*
 * Drives the launcher inside a headless MicroEmulator and checks its list, the thumbnails
 * GameEntry builds, the green mark and the error path for a class that can't be found. host starts
 * the emulator only while Launcher.display is still null, so every test class can call it and
 * share one running launcher. await polls the current screen every 50 ms for up to 100 tries,
 * about five seconds, and fails with the expected type and the screen it found.
 */
package WelneFen;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class LauncherTest {

    /** Starts the launcher in MicroEmulator, once for every test class, and waits for its list. */
    @BeforeClass
    public static void host() throws Exception {
        if (Launcher.display == null) {
            System.setProperty("java.awt.headless", "true");
            // The record store is kept in memory. With the system class loader, the launcher's
            // statics are the same ones this test reads.
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "WelneFen.Launcher"});
        }
        await(List.class);
    }

    public static Displayable await(Class type) throws InterruptedException {
        // A null display counts as no screen yet, so polling can start before startApp has run.
        for (int i = 0; i < 100 && !type.isInstance(Launcher.display == null ? null : Launcher.display.getCurrent()); i++) {
            Thread.sleep(50);
        }
        assertTrue(type.getName() + " " + Launcher.display.getCurrent(), type.isInstance(Launcher.display.getCurrent()));
        return Launcher.display.getCurrent();
    }

    public static void key(int code) {
        MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(code);
    }

    public static int pixel(Image img, int x, int y) {
        int[] rgb = new int[1];
        img.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0];
    }

    @Test
    public void startListsTheShippedGamesWithThumbnails() throws Exception {
        List list = (List) await(List.class);
        assertEquals(1, list.size());
        assertEquals("Demo", list.getString(0));
        assertEquals(15, list.getImage(0).getWidth());
        assertEquals(15, list.getImage(0).getHeight());
    }

    @Test
    public void thumbnailIsScaledFromTheIconOrFromTheBundledOne() {
        // The 60x60 splash is an orange disc on a transparent ground: every fourth pixel is kept.
        Image thumb = GameEntry.parse("A, /demo/splash.png, a.Main, /a").image;
        // The centre of the 15 by 15 thumbnail lies in the disc and is opaque orange, while the
        // corner keeps alpha 0.
        assertEquals(0xffff8c00, pixel(thumb, 7, 7));
        assertEquals(0, pixel(thumb, 0, 0) >>> 24);
        // An icon path that doesn't exist gives the bundled image, still 15 wide, with a white
        // centre.
        Image fallback = GameEntry.parse("B, /no/such.png, a.Main, /a").image;
        assertEquals(15, fallback.getWidth());
        assertEquals(0xffffffff, pixel(fallback, 7, 7));
    }

    @Test
    public void markGreenDrawsAnArrowheadInTheLowerRightThird() throws Exception {
        Image marked = GameEntry.markGreen(Image.createImage("/WelneFen/mid.png"));
        // One span per row, 19 to 29: row 19 has none, row 21 is green at x 20 to 22, and row 24
        // is green at x 20 to 28. All other pixels of these rows must stay white.
        int[] spans = {0, 1, 3, 5, 7, 9, 7, 5, 3, 1, 0};
        for (int row = 19; row <= 29; row++) {
            for (int x = 0; x < 30; x++) {
                boolean green = x >= 20 && x < 20 + spans[row - 19];
                assertEquals(row + "," + x, green ? 0xff00ff00 : 0xffffffff, pixel(marked, x, row));
            }
        }
    }

    @Test
    public void missingClassShowsAnErrorAndStartsNothing() throws Exception {
        List list = (List) await(List.class);
        // Only the first three commas split the line, so the jar path keeps its own commas.
        GameEntry entry = GameEntry.parse("Gone, /none.png, no.such.Main, /dir,with,commas");
        // createMidlet sets nowmf before the class lookup fails, then returns null and shows an
        // alert.
        assertNull(entry.createMidlet());
        assertEquals("/dir,with,commas", Launcher.nowmf);
        Alert alert = (Alert) await(Alert.class);
        assertTrue(alert.getString(), alert.getString().indexOf("no.such.Main") >= 0);
        // Dismissing the alert goes to the list, because showError passes the list as the next
        // screen.
        MIDletBridge.getMIDletAccess().getDisplayAccess().commandAction(Alert.DISMISS_COMMAND, alert);
        assertSame(list, await(List.class));
    }

}
