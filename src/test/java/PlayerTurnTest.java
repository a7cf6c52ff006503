/*
 * Gives the user five cards on a three-player table and checks the hand keys. Keys 1 and 3 sort
 * the hand, 4 and 6 move the cursor, and 5 marks or unmarks a card. Key 0 plays the marked
 * straight of 3, 4 and 5 onto the empty table.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class PlayerTurnTest {
	/**
	 * The user's current hand as card codes, in hand order.
	 */
	private static int[] hand() {
		UserPlayer user = TienCanvas.g_cUser;
		int[] cards = new int[user.getHaveCard()];
		for (int i = 0; i < cards.length; i++) cards[i] = Phone.code(user.cardSet[i]);
		return cards;
	}

	@Test
	public void theCursorMarksSortsAndPlaysASetThatBeatsTheTable() throws Exception {
		Phone.table(3);
		UserPlayer user = TienCanvas.g_cUser;
		assertEquals(-1, TienCanvas.g_byOrder);
		Phone.hand(user, 93, 30, 152, 40, 50);

		Phone.press(1);
		assertArrayEquals("sorted by number", new int[] { 30, 40, 50, 93, 152 }, hand());
		Phone.press(3);
		// The suit sort orders by shape first and by number within a shape, so 152 (shape 2) comes
		// before 93 (shape 3).
		assertArrayEquals("sorted by suit", new int[] { 30, 40, 50, 152, 93 }, hand());

		Phone.press(6);
		assertEquals(1, user.getCardSel());
		Phone.press(4);
		assertEquals(0, user.getCardSel());

		// Marks cards 0, 1 and 2, then unmarks card 2; a marked user card has front value 3 and an
		// unmarked one 1.
		Phone.press(5, 6, 5, 6, 5, 5);
		assertEquals("unmarked again", 1, user.cardSet[2].getCardFront());
		Phone.press(5);
		assertEquals(3, user.cardSet[2].getCardFront());

		Phone.press(0);
		assertEquals(2, user.getHaveCard());
		// The straight 30, 40, 50 is ranked by its top card, 5.
		assertEquals(3, TienCanvas.g_cPlaySet.length);
		assertEquals(AI.ST, TienCanvas.g_byPlaySetInfo[AI.SETINFO_NAME][0]);
		assertEquals(5, TienCanvas.g_byPlaySetInfo[AI.SETINFO_NUM][0]);
	}
}
