/*
 * After the user plays out first on a three-player table, pound finishes the two computers' play
 * within a few frames instead of turn by turn. The computers take ranks 2 and 3.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class SkipTest {
	@Test
	public void poundAfterTheUserFinishedPlaysOutTheRestAtOnce() throws Exception {
		TienCanvas canvas = Phone.table(3);
		Phone.hand(TienCanvas.g_cUser, 30);
		Phone.press(5, 0);
		Phone.until("the result popup", () -> TienCanvas.g_byPopState == 1);
		Phone.press(5);

		int frame = TienCanvas.g_iCount;
		Phone.press(Phone.POUND);
		Phone.until("the end of the hand", () -> Phone.playState() == 5);
		assertTrue("at once, not turn by turn", TienCanvas.g_iCount - frame < 10);
		assertEquals("ranks 2 and 3", 5, canvas.g_cEnemy[0].getMyWin() + canvas.g_cEnemy[1].getMyWin());
		// Each computer starts at 20000; second place loses one 1000 stake and third place two,
		// 3000 in all.
		assertEquals("they lose 1 and 2 stakes", 2 * 20000 - 3000, canvas.g_cEnemy[0].getPlayerMoney() + canvas.g_cEnemy[1].getPlayerMoney());
	}
}
