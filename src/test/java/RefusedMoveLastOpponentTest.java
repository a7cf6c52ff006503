import static org.junit.Assert.*;

import org.junit.Test;

/** Popup 2's other branch, beside RefusedMoveTest: it needs its own phone with a two-player table. */
public class RefusedMoveLastOpponentTest {
	@Test
	public void playingOutWithATwoAgainstTheLastOpponentMakesTheUserLast() throws Exception {
		TienCanvas canvas = Phone.table(2);
		Phone.hand(TienCanvas.g_cUser, 152, 153);
		Phone.press(5, 6, 5, 0);
		assertEquals("the last cards may not hold a 2", 2, TienCanvas.g_byPopState);
		Phone.press(5);
		Phone.until("the end of the hand", () -> Phone.playState() == 5);
		assertEquals("the user is last", 2, TienCanvas.g_cUser.getMyWin());
		assertEquals("the user loses two stakes", 18000, TienCanvas.g_cUser.getPlayerMoney());
		assertEquals("the opponent wins two", 22000, canvas.g_cEnemy[0].getPlayerMoney());
	}
}
