/*
 * Checks that a computer holding only a pair that beats the user's pair plays it out and takes
 * first place.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class ComputerPlayOutTest {
	@Test
	public void aComputerPlaysOutWithItsLastSetWhenItBeatsTheTable() throws Exception {
		TienCanvas canvas = Phone.table(3);
		EnemyPlayer first = canvas.g_cEnemy[0];
		Phone.hand(TienCanvas.g_cUser, 90, 91, 33);
		Phone.hand(first, 100, 101);
		Phone.hand(canvas.g_cEnemy[1], 60, 71, 82);

		// Marks the first two cards, the 9s, and plays them with 0; the first computer holds just
		// the two 10s, so beating the 9s empties its hand.
		Phone.press(5, 6, 5, 0);
		Phone.userTurn();
		assertEquals("the pair of 10s beats the 9s and plays out", 0, first.getHaveCard());
		assertEquals(1, first.getMyWin());
	}
}
