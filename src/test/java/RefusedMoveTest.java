/*
 * Checks refused moves on a three-player table. An invalid set is not played, and pass is refused
 * on an empty table. A 3 cannot beat a 10 placed with AI.putCard, but pass is allowed once a set
 * lies there. Playing out with a 2 as the last card brings popup 2, sets the penalty and makes the
 * user last.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class RefusedMoveTest {
	@Test
	public void invalidSetsLosingSetsEmptyPassesAndPlayingOutWithATwoAreRefused() throws Exception {
		TienCanvas canvas = Phone.table(3);
		UserPlayer user = TienCanvas.g_cUser;
		Phone.hand(user, 30, 93, 152);

		Phone.press(5, 6, 5, 0);
		assertEquals("3 and 9 of two suits are no set", 3, user.getHaveCard());
		assertNull(TienCanvas.g_cPlaySet);
		Phone.press(7);
		assertEquals("no pass on an empty table", 1, Phone.playState());
		assertFalse(user.getGiveUp());

		// Unmarks the 9 and moves back to the 3, so only the 3 stays marked.
		Phone.press(5, 4);
		Phone.on(() -> {
			EachCard ten = new EachCard();
			ten.setCard((byte) 10, (byte) 0, (byte) 1, (byte) 1);
			AI.putCard(ten);
		});
		Phone.press(0);
		assertEquals("3 does not beat 10", 3, user.getHaveCard());
		Phone.press(9);
		assertEquals("a pass with a set on the table", 4, Phone.playState());
		assertTrue(user.getGiveUp());

		Phone.userTurn();
		// Clears the table, so a lone 2 would open it and only the play-out rule can refuse it.
		Phone.on(() -> TienCanvas.resetPlaySet());
		Phone.hand(user, 152);
		Phone.press(5, 0);
		assertEquals("the last cards may not hold a 2", 2, TienCanvas.g_byPopState);
		assertTrue(TienCanvas.g_bPenalty);
		assertEquals(1, user.getHaveCard());
		Phone.press(5);
		// With three players, last place is rank 3.
		assertEquals("the user is made last", 3, user.getMyWin());
	}
}
