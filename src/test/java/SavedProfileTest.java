/*
 * Turns sound off, picks a table, uses whisky and wins a hand. It then calls setUserInfo and
 * checks the user's level, record, rate, money, items, credit and sound against what the game
 * saved.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class SavedProfileTest {
	@Test
	public void whatTheGameSavedComesBackOnTheNextStart() throws Exception {
		TienCanvas canvas = Phone.start();
		Phone.press(5, 8, 8, 5);
		Phone.frames(8);
		// As in SoundTest, key 4 turns sound off and 5 confirms.
		Phone.press(4, 5);
		Phone.press(2, 2, 5, 5);
		Phone.frames(3);
		Phone.press(Phone.POUND);
		// Uses whisky before the hand, which doubles the win to 22000.
		Phone.press(Phone.POUND, 6, 5, 5, 5);
		Phone.winHand();

		Phone.on(() -> canvas.setUserInfo());
		UserPlayer user = TienCanvas.g_cUser;
		assertEquals(0, user.getPlayerLevel());
		assertArrayEquals(new long[] { 1, 1 }, user.getGameRecord());
		assertArrayEquals(new int[] { 100, 0 }, user.getGameRate());
		assertEquals("won twice the stake with whisky", 22000, user.getPlayerMoney());
		assertArrayEquals(new int[] { 2, 1, 2, 2 }, user.getItem());
		assertEquals(4, user.getCredit());
		assertFalse(user.getSound());
	}
}
