/*
 * Runs a four-player deal, in which cards reach the hands a few a frame until pound deals the rest
 * at once. The four 13-card hands must then hold 52 distinct cards. It then makes the second
 * computer the last winner and re-enters play state 0, which makes it the leader and gives it the
 * first turn.
 */
import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class DealTest {
	/**
	 * Sums the cards now in all four hands, so the test can watch the deal grow.
	 */
	private static int dealt(TienCanvas canvas) {
		int n = TienCanvas.g_cUser.getHaveCard();
		for (EnemyPlayer enemy : canvas.g_cEnemy) n += enemy.getHaveCard();
		return n;
	}

	@Test
	public void cardsGoOutOneAFrameOrAllAtOnceAndTheLastWinnerLeads() throws Exception {
		TienCanvas canvas = Phone.start();
		// The same menu path as Phone.table with two presses of 6, which chooses four players.
		Phone.press(5, 5, 6, 6, 5);
		while (Phone.state() != 5) Phone.frames(1);
		int before = dealt(canvas);
		Phone.frames(3);
		// After three more frames the count has grown but is still short of the full 52.
		assertTrue("one card a frame", dealt(canvas) > before && dealt(canvas) < 13 * 4);

		Phone.press(Phone.POUND);
		assertEquals(1, Phone.playState());
		Set<Integer> cards = new HashSet<Integer>();
		GPlayer[] players = { TienCanvas.g_cUser, canvas.g_cEnemy[0], canvas.g_cEnemy[1], canvas.g_cEnemy[2] };
		for (GPlayer player : players) {
			assertEquals(13, player.getHaveCard());
			for (int i = 0; i < 13; i++) cards.add(Phone.code(player.cardSet[i]));
		}
		assertEquals(52, cards.size());
		assertEquals("the user leads the first hand", -1, TienCanvas.g_byOrder);

		Phone.on(() -> {
			TienCanvas.g_cUser.setWinner(false);
			canvas.g_cEnemy[1].setWinner(true);
			canvas.setPlayState((byte) 0, true);
		});
		assertEquals(1, TienCanvas.g_byLeader);
		Phone.press(Phone.POUND);
		assertEquals("the leader has the first turn", 1, TienCanvas.g_byOrder);
	}
}
