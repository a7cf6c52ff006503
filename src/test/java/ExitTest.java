/*
 * Selects the last main-menu entry and checks that the MIDlet is destroyed and is no longer the
 * phone's current MIDlet.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.Test;

import org.microemu.MIDletBridge;

public class ExitTest {
	@Test
	public void theLastMenuEntryDestroysTheMidlet() throws Exception {
		Phone.start();
		Tien midlet = (Tien) MIDletBridge.getCurrentMIDlet();
		Phone.press(5, 2);
		// The key is sent without Phone.press, so no sync on this MIDlet's display follows the key
		// that makes it exit.
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed('5');
		Phone.exited(midlet);
	}
}
