/*
 * Runs the branches that follow a won hand. On a two-player table the only opponent goes out for
 * lack of money; the user gets a bonus, rises a level and sets up a table for free. A user with no
 * money goes back to the main menu. On a three-player table, one broke opponent is dropped and
 * play goes on with two players.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class NextHandBranchesTest {
	@Test
	public void brokeOpponentsLeaveAHigherLevelSetsUpAgainAndABrokeUserGoesBack() throws Exception {
		TienCanvas canvas = Phone.table(2);
		UserPlayer user = TienCanvas.g_cUser;
		// After losing the 1000 stake from 500, the opponent has no money left and goes out.
		canvas.g_cEnemy[0].setPlayerMoney(500);
		Phone.winHand();
		Phone.press(5);
		assertEquals("all opponents broke", 19, TienCanvas.g_byPopState);
		Phone.press(5);
		// 21000 from the hand plus a 200000 bonus; the 221000 passes the 170000 needed for level
		// 1.
		assertEquals(21000 + 200000, user.getPlayerMoney());
		assertEquals(1, user.getPlayerLevel());
		assertEquals("the level went up", 15, TienCanvas.g_byPopState);
		Phone.press(5);
		assertEquals(26, Phone.state());
		Phone.press(Phone.POUND);
		assertEquals("no way back from the free set-up", 26, Phone.state());
		Phone.press(5);
		Phone.frames(3);
		assertEquals(5, Phone.state());
		assertEquals("the free set-up spends no credit", 4, user.getCredit());
		assertEquals(10000, user.getSetMoney());

		Phone.press(Phone.POUND);
		Phone.winHand();
		user.setPlayerMoney(0);
		Phone.press(5);
		assertEquals(14, TienCanvas.g_byPopState);
		Phone.press(5);
		assertEquals(1, Phone.state());

		user.setPlayerMoney(20000);
		// Selects a new game from the main menu, picks three players with one press of 6 and deals
		// at once.
		Phone.press(5, 6, 5);
		Phone.frames(3);
		Phone.press(Phone.POUND);
		canvas.g_cEnemy[1].setPlayerMoney(500);
		Phone.winHand();
		Phone.press(5);
		assertEquals("one opponent broke", 20, TienCanvas.g_byPopState);
		Phone.press(5);
		assertEquals(1, canvas.g_cEnemy.length);
		assertEquals(2, TienCanvas.g_byNumGamer);
		assertEquals(0, Phone.playState());
	}
}
