/*
 * Plays single cards on a three-player table and checks how the computers answer. A computer
 * passes when it cannot beat the table and plays when it can. Once every other player has passed,
 * the last player who played gets the lead.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class ComputerPlayersTest {
	@Test
	public void computersBeatOrPassAndWhenAllOthersPassTheLastPlayerLeads() throws Exception {
		TienCanvas canvas = Phone.table(3);
		EnemyPlayer first = canvas.g_cEnemy[0], second = canvas.g_cEnemy[1];
		Phone.hand(TienCanvas.g_cUser, 153, 33, 43);
		Phone.hand(first, 30, 41, 53);
		Phone.hand(second, 60, 71, 82);

		// Plays the 2 of hearts, which no single card beats, so both computers pass and the table
		// is cleared.
		Phone.press(5, 0);
		Phone.userTurn();
		assertNull("nobody beats the 2 of hearts: the table clears", TienCanvas.g_cPlaySet);
		assertEquals(3, first.getHaveCard());
		assertEquals(3, second.getHaveCard());

		Phone.press(5, 0);
		Phone.userTurn();
		assertEquals("the 5 of hearts beats the 3", 2, first.getHaveCard());
		assertEquals(5, TienCanvas.g_byPlaySetInfo[AI.SETINFO_NUM][0]);
		assertEquals(3, second.getHaveCard());
		assertTrue(second.getGiveUp());

		// Key 7 makes the user pass; the second computer has passed already, so the first
		// computer, which played last, leads the next set.
		Phone.press(7);
		Phone.until("the lead of the first computer", () -> first.getHaveCard() == 1);
		assertEquals("the last player leads", 0, TienCanvas.g_byLeader);
	}
}
