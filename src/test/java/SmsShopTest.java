/*
 * Walks the SMS shop from the main menu. Buying credit, money or whisky each goes to the sending
 * state 20 and comes back to its confirm screen. None of them changes the user's credit, money or
 * items.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class SmsShopTest {
	/**
	 * Select sends the message; the helper then waits for the given confirm screen, because the
	 * send takes several frames.
	 */
	private static void sendAndComeBack(int confirm) throws Exception {
		Phone.press(5);
		assertEquals("sending", 20, Phone.state());
		Phone.until("the confirm screen", () -> Phone.state() == confirm);
	}

	@Test
	public void creditMoneyAndItemsAreAskedForBySmsAndStayUnpaid() throws Exception {
		Phone.start();
		UserPlayer user = TienCanvas.g_cUser;
		Phone.press(5, 8, 8, 8, 5);
		assertEquals(13, Phone.state());
		Phone.frames(8);

		Phone.press(5, 5);
		assertEquals(14, Phone.state());
		// Key 6 and select pick the second answer, which leads to state 17.
		Phone.press(6, 5);
		assertEquals("no goes back", 17, Phone.state());
		Phone.press(5);
		sendAndComeBack(14);
		assertEquals(5, user.getCredit());

		Phone.press(Phone.POUND, Phone.POUND, 8, 5, 5);
		assertEquals(15, Phone.state());
		sendAndComeBack(15);
		assertEquals(20000, user.getPlayerMoney());

		Phone.press(Phone.POUND, Phone.POUND, 8, 5, 6, 5);
		assertEquals(16, Phone.state());
		assertEquals("whisky", 6, TienCanvas.g_iSelSMS);
		sendAndComeBack(16);
		assertArrayEquals(new int[] { 2, 2, 2, 2 }, user.getItem());
	}
}
