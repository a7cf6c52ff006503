/*
 * Checks that up and down wrap around the six main-menu entries and that select opens the screens
 * of the first five. Leaving with pound before the window has opened still leaves the menu
 * working.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class MainMenuTest {
	@Test
	public void upAndDownWrapAroundTheSixEntriesAndSelectOpensEach() throws Exception {
		Phone.start();
		Phone.press(5);
		Phone.press(2);
		assertEquals(5, TienCanvas.g_bySel[0]);
		Phone.press(8);
		assertEquals(0, TienCanvas.g_bySel[0]);

		// States that entries 0 to 4 lead to; entry 5 is left out because it exits the MIDlet.
		int[] screens = { 2, 6, 11, 13, 12 };
		for (int entry = 0; entry < screens.length; entry++) {
			while (TienCanvas.g_bySel[0] != entry) Phone.press(8);
			Phone.press(5);
			Phone.frames(8);
			assertEquals("entry " + entry, screens[entry], Phone.state());
			Phone.press(Phone.POUND);
			assertEquals(1, Phone.state());
		}

		// The cursor is on entry 4; it opens that entry, leaves at once and moves up to entry 3.
		Phone.press(5, Phone.POUND, 2);
		assertEquals("back before the window opened, the menu still moves", 3, TienCanvas.g_bySel[0]);
		Phone.press(5);
		assertEquals("and opens its entries", 13, Phone.state());
	}
}
