/*
 * After a won two-player hand, select on the result starts a new deal; pound finishes it, and the
 * user, as winner, has the first turn.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class NextHandTest {
	@Test
	public void selectOnTheResultDealsANewHandLedByTheWinner() throws Exception {
		TienCanvas canvas = Phone.table(2);
		Phone.winHand();
		Phone.press(5);
		assertEquals(0, TienCanvas.g_byPopState);
		assertEquals(0, Phone.playState());
		Phone.press(Phone.POUND);
		assertEquals(13, TienCanvas.g_cUser.getHaveCard());
		assertEquals(13, canvas.g_cEnemy[0].getHaveCard());
		assertEquals("the winner leads", -1, TienCanvas.g_byOrder);
	}
}
