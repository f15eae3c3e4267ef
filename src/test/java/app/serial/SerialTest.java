/*
 * Runs the demo game through the shared launcher and checks the splash, the return to the list
 * with its green mark, and the statics that Static clears and restores. Each game test ends back
 * on the list, so the next test starts from there.
 */
package app.serial;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

import WelneFen.Launcher;
import WelneFen.LauncherTest;
import app.script.MediaCanvas;

public class SerialTest {

  @BeforeClass
  public static void host() throws Exception {
    // Reuses LauncherTest's emulator, so both classes share one launcher and its statics.
    LauncherTest.host();
  }

  @Test
  public void selectingPlaysTheGameAndItsEndMarksTheEntry() throws Exception {
    List list = (List) LauncherTest.await(List.class);
    // This key on the list starts its one game, which shows the splash.
    LauncherTest.key(-5);
    MediaCanvas splash = (MediaCanvas) LauncherTest.await(MediaCanvas.class);
    // The game reads its picture and tune from under /demo.
    assertEquals("/demo", Launcher.nowmf);
    Image shot = Image.createImage(splash.getWidth(), splash.getHeight());
    // Paints the current screen into an offscreen image so its pixels can be read. The alpha is
    // masked off, the centre comes from the orange picture, and the corner comes from the 0x000080
    // background passed to MediaCanvas.
    MIDletBridge.getMIDletAccess().getDisplayAccess().paint(shot.getGraphics());
    assertEquals(0xff8c00, LauncherTest.pixel(shot, splash.getWidth() / 2, splash.getHeight() / 2) & 0xffffff);
    assertEquals(0x000080, LauncherTest.pixel(shot, 0, 0) & 0xffffff);
    // Once the splash time is over, the game's Board is current and backBuffer is live.
    LauncherTest.await(Game.Board.class);
    assertNotNull(Renderer.backBuffer);
    // A key on the Board calls notifyDestroyed, which goes through Launcher.back. That clears the
    // registered statics, so backBuffer becomes null, and the thumbnail turns green.
    LauncherTest.key(-5);
    assertSame(list, LauncherTest.await(List.class));
    assertNull(Renderer.backBuffer);
    assertEquals(0xff00ff00, LauncherTest.pixel(list.getImage(0), 10, 10));
  }

  @Test
  public void aKeyEndsTheSplashAtOnceAndItsTimerThenKeepsTheGame() throws Exception {
    LauncherTest.await(List.class);
    LauncherTest.key(-5);
    LauncherTest.await(MediaCanvas.class);
    // This key ends the splash at once.
    LauncherTest.key(-5);
    Thread.sleep(300);
    assertTrue(Launcher.display.getCurrent() instanceof Game.Board);
    // Waiting past the splash's own time shows that its timer leaves the Board in place.
    Thread.sleep(1500);
    assertTrue(Launcher.display.getCurrent() instanceof Game.Board);
    // Ends the game so the list is current again.
    LauncherTest.key(-5);
    LauncherTest.await(List.class);
  }

  @Test
  public void clearReleasesAndCinitcloneRestoresEveryRegisteredClass() {
    // Reading a static runs the class's static setup, which registers it.
    assertNotNull(new Object[] {Loader.tiles, Cache.buffer, Renderer.backBuffer, Screen.layer,
        Session.request, Actor.frames, Scheduler.task, "" + Sound.volume});
    // Static holds every class registered so far, in the order they registered.
    Static stack = new Static();
    // clear sets each reference to null and each number to 0.
    stack.clear();
    assertNull(Loader.sounds);
    assertNull(Cache.buffer);
    assertNull(Renderer.backBuffer);
    assertNull(Screen.background);
    assertEquals(0, Sound.volume);
    assertNull(Session.response);
    assertNull(Actor.hitBox);
    assertNull(Scheduler.task);
    // cinitclone gives each class its starting values again.
    stack.cinitclone();
    assertEquals(0, Loader.sounds.size());
    assertEquals(1024, Cache.buffer.length);
    assertNotNull(Renderer.backBuffer);
    assertNotNull(Screen.background);
    assertEquals(100, Sound.volume);
    assertEquals(3, Session.retries);
    assertEquals(4, Actor.hitBox.length);
    assertEquals(0, Scheduler.task.size());
  }

  @Test
  public void writersPutTheirTagsShortsAndChildren() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    new LongValue(0x0102030405060708L).write(out);
    new ShortBlock(1, 2, 3).write(out);
    ShortGroup group = new ShortGroup(4, 5, 6);
    group.children = new Attribute[] {new Attribute(7, new byte[] {9, 8})};
    group.write(out);
    // LongValue writes 5 and then the long. ShortBlock's three shorts are followed by two zero
    // bytes. ShortGroup's shorts are followed by 0 1 and then its one Attribute: name 7, length 2,
    // bytes 9 and 8.
    assertArrayEquals(new byte[] {5, 1, 2, 3, 4, 5, 6, 7, 8,  0, 1, 0, 2, 0, 3, 0, 0,
        0, 4, 0, 5, 0, 6, 0, 1,  0, 7, 0, 0, 0, 2, 9, 8}, bytes.toByteArray());
  }

}
