/*
 * Opens the about screen from the main menu, pages down past its end with key 8, and goes back to
 * the menu with pound.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class AboutTest {
	@Test
	public void theAboutTextScrollsWithinItsLines() throws Exception {
		Phone.start();
		Phone.press(5, 2, 2, 5);
		assertEquals(12, Phone.state());
		// The last page the counter should reach is byPageLimit_1 + 1 - byPerLine_1; the loop
		// presses 8 one time more than that, to show the counter does not go past it.
		int last = VietnamFont.byPageLimit_1 + 1 - VietnamFont.byPerLine_1;
		assertTrue(last > 0);
		for (int i = 0; i <= last; i++) Phone.press(8);
		assertEquals("stops at the last page", last, VietnamFont.byPageCnt_1);
		Phone.press(Phone.POUND);
		assertEquals(1, Phone.state());
	}
}
