/*
 * Walks the menu that star opens during a three-player hand. The first three entries below the top
 * one each open their own popup, and pound returns to the menu. The top entry goes back to the
 * hand, and the fifth, reached by wrapping up, quits to the main menu and drops the opponents. The
 * end key then exits the MIDlet.
 */
import static org.junit.Assert.*;

import org.junit.Test;

import org.microemu.MIDletBridge;

public class GameMenuTest {
	@Test
	public void starOpensFiveEntriesThatLeadBackToTheHandOrQuitAndTheEndKeyLeaves() throws Exception {
		TienCanvas canvas = Phone.table(3);
		Phone.press(Phone.STAR);
		assertEquals(80, TienCanvas.g_byPopState);
		int[] pops = { 81, 86, 87 };
		// Each pass moves one entry down from where the last pass left the cursor, so pops lines
		// up with entries 1 to 3.
		for (int entry = 1; entry <= 3; entry++) {
			Phone.press(8, 5);
			assertEquals("entry " + entry, pops[entry - 1], TienCanvas.g_byPopState);
			assertEquals(5, Phone.state());
			Phone.press(Phone.POUND);
			assertEquals(80, TienCanvas.g_byPopState);
		}
		Phone.press(2, 2, 2, 5);
		assertEquals("back to the hand", 0, TienCanvas.g_byPopState);
		assertEquals(1, Phone.playState());

		// Up from the top entry wraps around to the fifth, which quits.
		Phone.press(Phone.STAR, 2, 5);
		assertEquals("quit to the main menu", 1, Phone.state());
		assertNull(canvas.g_cEnemy);

		Tien midlet = (Tien) MIDletBridge.getCurrentMIDlet();
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(Phone.END);
		Phone.exited(midlet);
	}
}
