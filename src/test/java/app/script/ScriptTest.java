/*
 * Checks the bytes that script commands put into a ScriptWriter, and how PathBytes turns
 * backslashes into slashes.
 */
package app.script;

import static org.junit.Assert.*;

import org.junit.Test;

public class ScriptTest {

	@Test
	public void commandsWriteOpcodeThenOperands() {
		ScriptWriter w = new ScriptWriter();
		new StringCommand("\u00e9").write(w);
		new LongCommand(0x0102030405060708L).write(w);
		new SmallIntCommand(-2).write(w);
		new IntCommand(0x01020304).write(w);
		new SwappedIntCommand(1, 2).write(w);
		new TwoIntCommand(3, 4).write(w);
		// Each command writes one leading byte and then its operands. The string is a four-byte
		// length 2 followed by the UTF-8 bytes C3 A9. The value -2 becomes FF FF FF FE, and
		// SwappedIntCommand(1, 2) writes 1 then 2, in the same order as TwoIntCommand.
		assertArrayEquals(new byte[] {1, 0, 0, 0, 2, (byte)0xc3, (byte)0xa9,  5, 1, 2, 3, 4, 5, 6, 7, 8,
				7, -1, -1, -1, -2,  8, 1, 2, 3, 4,  9, 0, 0, 0, 1, 0, 0, 0, 2,  10, 0, 0, 0, 3, 0, 0, 0, 4},
				w.toByteArray());
	}

	@Test
	public void pathTurnsBackslashesToSlashesAndKeepsItsLength() {
		// In Java source each \\ is one backslash, so the path holds two of them.
		PathBytes p = new PathBytes("a\\b\\\u00e9");
		assertEquals("a/b/\u00e9", p.path);
		assertArrayEquals("a/b/\u00e9".getBytes(), p.getBytes());
		assertEquals(p.getBytes().length, p.pathLength);
		p.setBytes("c\\d".getBytes());
		assertEquals("c/d", p.toString());
		assertEquals(3, p.pathLength);
		// A null path gives null bytes and a length of 0.
		PathBytes none = new PathBytes(null);
		assertNull(none.getBytes());
		assertEquals(0, none.pathLength);
	}

}
