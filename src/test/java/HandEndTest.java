/*
 * Plays a two-player hand that the user wins with a single 3, then checks the settlement: ranks,
 * money, the win record and rate, and a new sound player. It also reads the money and the
 * games-played count back from their record stores.
 */
import static org.junit.Assert.*;

import javax.microedition.media.Player;

import org.junit.Test;

public class HandEndTest {
	@Test
	public void playingOutRanksSettlesCountsAndSavesTheHand() throws Exception {
		TienCanvas canvas = Phone.table(2);
		UserPlayer user = TienCanvas.g_cUser;
		EnemyPlayer enemy = canvas.g_cEnemy[0];
		Phone.hand(user, 30);
		// Keeps the Player in use before the hand, so the test can see the win sound replace it.
		Player intro = TienCanvas.gs.playerSound;

		Phone.press(5, 0);
		Phone.until("the result popup", () -> TienCanvas.g_byPopState == 1);
		assertEquals(1, user.getMyWin());
		assertEquals(2, enemy.getMyWin());

		Phone.press(5);
		assertEquals(5, Phone.playState());
		// Both players start at 20000 with a 1000 stake: the winner ends at 21000 and the loser at
		// 19000.
		assertEquals(21000, user.getPlayerMoney());
		assertEquals(1000 * 20 - 1000, enemy.getPlayerMoney());
		assertArrayEquals(new long[] { 1, 1 }, user.getGameRecord());
		assertArrayEquals(new int[] { 100, 0 }, user.getGameRate());
		assertNotSame("the win sound", intro, TienCanvas.gs.playerSound);

		CardRMS.openRecord(Utility.USERMONEY_RMS);
		// Utility.b2l reads the number stored at the given position of the record just read.
		assertEquals(21000, Utility.b2l(CardRMS.readRecord(), 0));
		CardRMS.closeRecord();
		CardRMS.openRecord(Utility.USERINFO_RMS);
		assertEquals("games played, saved", 1, Utility.b2l(CardRMS.readRecord(), 1));
		CardRMS.closeRecord();
	}
}
