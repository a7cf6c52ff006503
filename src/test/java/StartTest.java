/*
 * Drives a first launch through Phone, checking the default profile held in memory and in the
 * record store, then waits for the intro sound and expects any key to open the menu and stop that
 * sound.
 */
import static org.junit.Assert.*;

import javax.microedition.media.Player;

import org.junit.Test;

public class StartTest {
	@Test
	public void firstStartWritesTheDefaultProfileShowsTheIntroAndAnyKeyOpensTheMenu() throws Exception {
		Phone.start();
		assertEquals(0, Phone.state());
		UserPlayer user = TienCanvas.g_cUser;
		assertEquals(20000, user.getPlayerMoney());
		assertEquals(5, user.getCredit());
		assertArrayEquals(new int[] { 2, 2, 2, 2 }, user.getItem());
		assertTrue(user.getSound());
		assertEquals(0, user.getPlayerLevel());
		// Waits for the intro sound, since playback may start only after later frames.
		Phone.until("the intro sound", () -> TienCanvas.gs.playerSound.getState() == Player.STARTED);

		// Reading the stored record shows the default money was written, not just held in the user
		// object.
		CardRMS.openRecord(Utility.USERMONEY_RMS);
		byte[] money = CardRMS.readRecord();
		CardRMS.closeRecord();
		assertEquals(20000, Utility.b2l(money, 0));

		Phone.press(1);
		assertEquals(1, Phone.state());
		assertNotEquals("the intro sound stops", Player.STARTED, TienCanvas.gs.playerSound.getState());
	}
}
