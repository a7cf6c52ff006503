/*
 * Drives Dealer directly, with a seeded Random, for a three-player game. getLeader picks the enemy
 * marked as winner, and the play order starts with it. splitCard deals one card a call and reports
 * done on the 39th. changeCard then draws the 13 undealt cards, which together with the hands make
 * a full deck and bring the index to 52.
 */
import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.junit.Test;

public class DealerTest {
	@Test
	public void threePlayersGetThirteenDistinctCardsInTurnOrderAndTheRestStaysInTheDeck() {
		TienCanvas.g_cRnd = new Random(7);
		UserPlayer user = new UserPlayer();
		EnemyPlayer[] enemies = { new EnemyPlayer((byte) 0, 0, (byte) 1), new EnemyPlayer((byte) 0, 0, (byte) 2) };
		enemies[0].setWinner(true);
		Dealer dealer = new Dealer((byte) 3);
		dealer.resetCard();
		byte leader = dealer.getLeader(user, enemies);
		assertEquals(0, leader);
		dealer.setPlayOrder(leader, user, enemies);

		// Counting from 1 because the call that deals the last card is the one that returns true:
		// 13 cards × 3 players = 39 calls.
		int calls = 1;
		while (!dealer.splitCard()) calls++;
		assertEquals(39, calls);
		assertEquals(13, enemies[0].getHaveCard());
		// A dealt card's front value is 2 for an enemy and 1 for the user, the same values
		// Phone.hand sets.
		assertEquals(2, enemies[0].cardSet[0].getCardFront());
		assertEquals(1, user.cardSet[0].getCardFront());

		Set<Integer> seen = new HashSet<Integer>();
		for (GPlayer player : new GPlayer[] { user, enemies[0], enemies[1] })
			for (int i = 0; i < 13; i++) seen.add(Phone.code(player.cardSet[i]));
		for (int i = 0; i < 13; i++) {
			EachCard card = dealer.changeCard();
			seen.add(Phone.code(card));
		}
		assertEquals("a whole deck", 52, seen.size());
		assertEquals(52, dealer.getCardIndex());
	}
}
