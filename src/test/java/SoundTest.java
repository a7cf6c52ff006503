/*
 * Turns sound off in the options and checks the setting is stored in the setup record. With sound
 * off, using an item plays no new sound. After sound is turned back on from the in-hand menu,
 * whisky plays one.
 */
import static org.junit.Assert.*;

import javax.microedition.media.Player;

import org.junit.Test;

public class SoundTest {
	@Test
	public void theSettingIsToggledSavedAndFollowedBySounds() throws Exception {
		Phone.start();
		Phone.press(5, 8, 8, 5);
		assertEquals(11, Phone.state());
		Phone.frames(8);
		assertEquals("on", 1, TienCanvas.g_bySel[1]);
		Phone.press(4);
		assertEquals(0, TienCanvas.g_bySel[1]);
		Phone.press(5);
		assertEquals(1, Phone.state());
		assertFalse(TienCanvas.g_cUser.getSound());
		CardRMS.openRecord(Utility.SETUP_RMS);
		// The first byte of the setup record holds the sound setting, 0 for off.
		assertEquals(0, CardRMS.readRecord()[0]);
		CardRMS.closeRecord();

		Phone.press(2, 2, 5, 5);
		Phone.frames(3);
		Phone.press(Phone.POUND);
		Player before = TienCanvas.gs.playerSound;
		Phone.press(Phone.POUND, 6, 5, 5, 5);
		// The same Player object is still in place, so using the item started no new sound.
		assertSame("no item sound with sound off", before, TienCanvas.gs.playerSound);

		// Star, then down twice, opens the sound options in the hand menu; 6 and select turn sound
		// on.
		Phone.press(Phone.STAR, 8, 8, 5, 6, 5);
		assertTrue(TienCanvas.g_cUser.getSound());
		Phone.press(Phone.POUND, Phone.POUND, 6, 5, 5);
		assertEquals(7, TienCanvas.g_byPopState);
		assertNotSame("the item sound", before, TienCanvas.gs.playerSound);
	}
}
