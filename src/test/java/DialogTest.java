/*
 * Checks how VietnamFont.setDialog wraps text into lines and how keyDialog pages through them, on
 * both dialog sets.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class DialogTest {
	@Test
	public void textWrapsAtTheWidthAndPagesStopAtBothEnds() {
		new VietnamFont();
		StringBuilder text = new StringBuilder();
		// The text is 80 characters; the asserts show each glyph takes two characters, so 17
		// glyphs make a 34-character line and 80 splits into 34, 34 and 12.
		for (int i = 0; i < 40; i++) text.append("41");
		assertEquals("17 glyphs of 6 fit in 106", 3, VietnamFont.setDialog(text.toString(), 106, (byte) 2, VietnamFont.DIALOG_SET_1, 0));
		assertEquals(34, VietnamFont.sDialog_1[0].length());
		assertEquals(12, VietnamFont.sDialog_1[2].length());
		// The result is the next free line index: starting at 4 and adding one line gives 5, just
		// as starting at 0 and adding three gives 3.
		assertEquals("lines are appended after idx", 5, VietnamFont.setDialog("4142", 106, (byte) 2, VietnamFont.DIALOG_SET_1, 4));

		VietnamFont.setDialog(text.toString(), 106, (byte) 2, VietnamFont.DIALOG_SET_1, 0);
		// Key 6 is meant to page back, so it leaves the counter at 0; two presses of 12 stop at
		// page 1, since three lines at two a page make only two pages.
		VietnamFont.keyDialog(6, VietnamFont.DIALOG_SET_1);
		assertEquals("no page before the first", 0, VietnamFont.byPageCnt_1);
		VietnamFont.keyDialog(12, VietnamFont.DIALOG_SET_1);
		VietnamFont.keyDialog(12, VietnamFont.DIALOG_SET_1);
		assertEquals("three lines, two a page", 1, VietnamFont.byPageCnt_1);

		VietnamFont.setDialog("4142", 106, (byte) 2, VietnamFont.DIALOG_SET_2, 0);
		VietnamFont.keyDialog(12, VietnamFont.DIALOG_SET_2);
		assertEquals("a short text does not scroll", 0, VietnamFont.byPageCnt_2);
	}
}
