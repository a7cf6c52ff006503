/*
 * Opens each of the four info screens (states 7 to 10) and goes back with pound. On every screen
 * after the first it pages down twice and up once, checking the page counter.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class InfoTest {
	@Test
	public void theFourInfoScreensOpenAndLongTextsScroll() throws Exception {
		Phone.start();
		Phone.press(5, 8, 5);
		assertEquals(6, Phone.state());
		Phone.frames(8);
		int[] screens = { 7, 8, 9, 10 };
		for (int entry = 0; entry < 4; entry++) {
			Phone.press(5);
			assertEquals(screens[entry], Phone.state());
			if (entry > 0) {
				assertTrue("more lines than a page", VietnamFont.byPageLimit_1 + 1 > VietnamFont.byPerLine_1);
				Phone.press(8, 8);
				assertEquals(2, VietnamFont.byPageCnt_1);
				Phone.press(2);
				assertEquals(1, VietnamFont.byPageCnt_1);
			}
			Phone.press(Phone.POUND);
			assertEquals(6, Phone.state());
			// Moves the cursor to the next entry for the next pass.
			Phone.press(8);
		}
	}
}
