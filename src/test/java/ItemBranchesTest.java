/*
 * Triggers the refusals of the item menu on a three-player table. Glasses are refused when none
 * are left, and the trick card when the deck index is forced to 52. Any item is refused while a
 * hand is short of 13 cards. Buying the gun by SMS adds nothing.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.Test;

public class ItemBranchesTest {
	@Test
	public void noItemNoDeckCardAHandNotWholeAndAnUnpaidPurchaseAreRefused() throws Exception {
		TienCanvas canvas = Phone.table(3);
		UserPlayer user = TienCanvas.g_cUser;

		// Index 0 holds the glasses count, which this first refusal needs at zero.
		user.setItem(0, 2, 2, 2);
		Phone.press(Phone.POUND, 5, 5);
		assertEquals("no glasses left", 17, TienCanvas.g_byPopState);
		Phone.press(5, Phone.POUND);

		// Writes the dealer's private card index through reflection, as if all 52 cards were out,
		// so the trick card has none to draw.
		Field index = Dealer.class.getDeclaredField("l_byCardIndex");
		index.setAccessible(true);
		index.setByte(canvas.g_cDealer, (byte) 52);
		Phone.press(6, 6, 5, 5);
		assertEquals("no deck card left", 16, TienCanvas.g_byPopState);
		Phone.press(5, Phone.POUND);

		// Leaves the second opponent with two cards, so not every hand holds 13.
		Phone.hand(canvas.g_cEnemy[1], 30, 40);
		Phone.press(6, 5, 5);
		assertEquals("not everyone holds 13 cards", 21, TienCanvas.g_byPopState);

		Phone.press(5, 6, 5);
		assertEquals(18, TienCanvas.g_byPopState);
		Phone.press(5);
		assertEquals("the gun is bought by SMS", 17, TienCanvas.g_iSelSMS);
		Phone.until("the purchase to come back", () -> Phone.state() == 5 && TienCanvas.g_byPopState == 18);
		assertArrayEquals("nothing is added", new int[] { 0, 2, 2, 2 }, user.getItem());
	}
}
