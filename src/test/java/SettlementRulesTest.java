/*
 * Checks AI's settlement rules, with the static penalty and item flags set by hand. It covers
 * money by rank and table size, and doubling for a penalty and for whisky. It also covers which
 * opponents go out for lack of money, the level by money, and the win rate.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class SettlementRulesTest {
	@Test
	public void moneyFollowsRankPlayersPenaltyAndWhisky() {
		TienCanvas.g_bPenalty = false;
		TienCanvas.g_byUsingItem = -1;
		// getResultMoney(stake, rank, players, who): first place wins 1, 3 or 6 stakes at 2, 3 or
		// 4 players, and ranks 2 to 4 lose 1, 2 and 3 stakes; who is -1 for the user.
		assertEquals(100, AI.getResultMoney(100, 1, 2, -1));
		assertEquals(300, AI.getResultMoney(100, 1, 3, -1));
		assertEquals(600, AI.getResultMoney(100, 1, 4, -1));
		assertEquals(-100, AI.getResultMoney(100, 2, 4, -1));
		assertEquals(-200, AI.getResultMoney(100, 3, 4, -1));
		assertEquals(-300, AI.getResultMoney(100, 4, 4, -1));

		TienCanvas.g_bPenalty = true;
		assertEquals("the user's result doubles", -600, AI.getResultMoney(100, 4, 4, -1));
		// With the penalty, an opponent who wins a three-player hand gets 500 instead of 300.
		assertEquals("an opponent who wins gets more", 500, AI.getResultMoney(100, 1, 3, 0));
		assertEquals("other opponents pay as before", -100, AI.getResultMoney(100, 2, 3, 1));

		TienCanvas.g_byUsingItem = 1;
		// Whisky in use doubles that again: 500 becomes 1000.
		assertEquals("whisky doubles", 1000, AI.getResultMoney(100, 1, 3, 0));
		// Puts the static flags back, so the other tests run under the normal rules.
		TienCanvas.g_bPenalty = false;
		TienCanvas.g_byUsingItem = -1;
	}

	@Test
	public void opponentsWithoutMoneyGoOut() {
		// Only the second opponent gets a nonzero second argument, and only it stays; giving the
		// other two 5 money keeps all three in.
		EnemyPlayer[] enemies = { new EnemyPlayer((byte) 0, 0, (byte) 1), new EnemyPlayer((byte) 0, 1, (byte) 2),
				new EnemyPlayer((byte) 0, 0, (byte) 3) };
		assertEquals(2, AI.checkGoOut(enemies));
		assertArrayEquals(new byte[] { 1, 0, 1 }, TienCanvas.g_byGoOut);
		assertEquals("302C21392532DB11" + "0CDB302C21392532DB13", TienCanvas.g_sGoOut);
		enemies[0].setPlayerMoney(5);
		enemies[2].setPlayerMoney(5);
		assertEquals(0, AI.checkGoOut(enemies));
	}

	@Test
	public void theLevelRisesWithMoneyAndNeverFalls() {
		UserPlayer user = new UserPlayer();
		// Each amount is the lowest for its level, except 169999, which is one short of level 1:
		// 170000 gives level 1, then 1670000, 6000000 and 30000000 give levels 2 to 4.
		long[] money = { 169999, 170000, 1670000, 6000000, 30000000 };
		for (int level = 0; level < money.length; level++) {
			user.setPlayerMoney(money[level]);
			assertEquals(level, user.getLevelbyMoney());
		}
		// A level already reached is kept when money drops to 0.
		user.setPlayerLevel((byte) 3);
		user.setPlayerMoney(0);
		assertEquals(3, user.getLevelbyMoney());
	}

	@Test
	public void theWinRateIsCountedInWholeAndTenthPercents() {
		UserPlayer user = new UserPlayer();
		user.recordGame(true);
		user.recordGame(false);
		user.recordGame(true);
		assertArrayEquals(new long[] { 3, 2 }, user.getGameRecord());
		// Two wins in three games is 66.66…%, kept as 66 and a tenths digit of 6.
		assertArrayEquals("66.6, truncated", new int[] { 66, 6 }, user.getGameRate());
	}
}
