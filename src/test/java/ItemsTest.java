/*
 * Uses each of the four items once on a three-player table and checks what it does. Whisky sets
 * the item in use, and glasses show the chosen opponent. The trick card swaps a hand card for the
 * next undealt deck card. The gun gives the user the first opponent's hand, and each item count
 * ends at one.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.Test;

public class ItemsTest {
	@Test
	public void whiskyGlassesTrickCardAndGunEachWorkAndAreCounted() throws Exception {
		TienCanvas canvas = Phone.table(3);
		UserPlayer user = TienCanvas.g_cUser;

		Phone.press(Phone.POUND);
		assertEquals(3, TienCanvas.g_byPopState);
		Phone.press(6, 5, 5);
		assertEquals("whisky used", 7, TienCanvas.g_byPopState);
		assertEquals(1, TienCanvas.g_byUsingItem);
		Phone.press(5);

		Phone.press(Phone.POUND, 5, 5, 8, 5);
		assertEquals("glasses show the second opponent", 6, TienCanvas.g_byPopState);
		assertEquals(1, TienCanvas.g_byPopSel);
		Phone.press(5);

		Field deck = Dealer.class.getDeclaredField("cardSet");
		deck.setAccessible(true);
		// Three hands of 13 take deck slots 0 to 38, so slot 39 is the card the trick card draws
		// next, and the index then reads 40.
		EachCard next = ((EachCard[]) deck.get(canvas.g_cDealer))[39];
		Phone.press(Phone.POUND, 6, 6, 5, 5, 6, 5);
		assertEquals(9, TienCanvas.g_byPopState);
		Phone.until("the trick card swap", () -> TienCanvas.g_byPopState == 0);
		assertEquals(40, canvas.g_cDealer.getCardIndex());
		assertEquals(Phone.code(next), Phone.code(user.cardSet[1]));

		// Saves the first opponent's hand to compare with the user's once the gun has passed it
		// over.
		int[] enemyHand = new int[13];
		for (int i = 0; i < 13; i++) enemyHand[i] = Phone.code(canvas.g_cEnemy[0].cardSet[i]);
		Phone.press(Phone.POUND, 4, 5, 5, 5);
		assertEquals("gun used", 11, TienCanvas.g_byPopState);
		for (int i = 0; i < 13; i++) assertEquals(enemyHand[i], Phone.code(user.cardSet[i]));

		assertArrayEquals(new int[] { 1, 1, 1, 1 }, user.getItem());
	}
}
