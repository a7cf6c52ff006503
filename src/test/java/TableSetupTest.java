/*
 * Checks that play is refused without credit or money, then picks players and stake and starts a
 * game that spends one credit.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class TableSetupTest {
	/** Without credit or money, play shows a popup and then the screen that buys it. */
	private static void refused(UserPlayer user, int credit, long money, int popup, int buyScreen) throws Exception {
		user.setCredit(credit);
		user.setPlayerMoney(money);
		Phone.press(5);
		assertEquals(popup, TienCanvas.g_byPopState);
		Phone.press(5);
		assertEquals(buyScreen, Phone.state());
		// The pound key returns to the menu for the next check.
		Phone.press(Phone.POUND);
	}

	@Test
	public void creditAndMoneyAreCheckedThenPlayersAndStakeArePickedAndOneCreditIsSpent() throws Exception {
		Phone.start();
		UserPlayer user = TienCanvas.g_cUser;
		Phone.press(5);

		// No credit gives popup 13 and screen 22, while no money gives popup 14 and screen 23.
		refused(user, 0, 20000, 13, 22);
		refused(user, 5, 0, 14, 23);

		// Money is restored so the next check passes and opens setup, which is state 2.
		user.setPlayerMoney(20000);
		Phone.press(5);
		assertEquals(2, Phone.state());
		Phone.press(4);
		assertEquals("4 players, wrapping from 2", 2, TienCanvas.g_bySel[1]);
		Phone.press(6, 6);
		assertEquals("3 players", 1, TienCanvas.g_bySel[1]);
		Phone.press(8, 6);
		assertEquals("the high stake", 1, TienCanvas.g_bySel[2]);
		Phone.press(Phone.POUND);
		assertEquals(1, Phone.state());

		Phone.press(5, 6, 8, 6, 5);
		// The game reaches state 5 only after a few frames.
		Phone.frames(3);
		assertEquals(5, Phone.state());
		assertEquals(3, TienCanvas.g_byNumGamer);
		assertEquals(5000, user.getSetMoney());
		// Starting the game spends one of the five credits, leaving four.
		assertEquals(4, user.getCredit());
	}
}
