import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Runs the MIDlet in MicroEmulator's headless phone and presses its keys. */
public class Phone {
	public static final int STAR = 42, POUND = 35, END = -11;

	public static TienCanvas start() throws Exception {
		new Thread(() -> Headless.main(new String[] { "--appclassloader", "system", "Tien" })).start();
		long end = System.currentTimeMillis() + 20000;
		while (MIDletBridge.getCurrentMIDlet() == null || canvas() == null) {
			if (System.currentTimeMillis() > end) throw new AssertionError("the MIDlet did not start");
			Thread.sleep(20);
		}
		sync();
		return canvas();
	}

	public static TienCanvas canvas() {
		return (TienCanvas) Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
	}

	/** Waits until every event queued so far, key presses and paints, has run. */
	public static void sync() throws InterruptedException {
		on(() -> { });
	}

	/** Runs the change on the game's own event thread, between two frames, and waits for it. */
	public static void on(Runnable change) throws InterruptedException {
		final boolean[] ran = new boolean[1];
		Display.getDisplay(MIDletBridge.getCurrentMIDlet()).callSerially(() -> {
			change.run();
			synchronized (ran) { ran[0] = true; ran.notifyAll(); }
		});
		synchronized (ran) { while (!ran[0]) ran.wait(5000); }
	}

	/** From the intro: opens a table of the given size at the low stake and deals at once (#). */
	public static TienCanvas table(int players) throws Exception {
		TienCanvas canvas = start();
		press(5, 5);
		for (int i = 2; i < players; i++) press(6);
		press(5);
		frames(3);
		press(POUND);
		return canvas;
	}

	/** Gives the player these cards, each written as number * 10 + shape (153: the 2 of hearts). */
	public static void hand(GPlayer player, int... cards) throws InterruptedException {
		on(() -> {
			for (int i = 0; i < cards.length; i++) {
				EachCard card = player.cardSet[i];
				card.setCard((byte) (cards[i] / 10), (byte) (cards[i] % 10), player.playerName == -1 ? (byte) 1 : (byte) 2, card.getCardDir());
			}
			player.haveCard = (byte) cards.length;
		});
	}

	/** A card written the way hand takes it: number * 10 + shape. */
	public static int code(EachCard card) {
		return card.getCardNum() * 10 + card.getCardShape();
	}

	/** Presses the keys one after another, as the phone delivers them; digits are the number keys. */
	public static void press(int... keys) throws InterruptedException {
		for (int key : keys) {
			MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(key >= 0 && key <= 9 ? '0' + key : key);
			sync();
		}
	}

	/** Lets the game's timer paint n more frames. */
	public static void frames(int n) throws InterruptedException {
		for (int i = 0; i < n; i++) {
			Thread.sleep(110);
			sync();
		}
	}

	/** Lets frames pass until the game reaches what is waited for. */
	public static void until(String what, Callable<Boolean> reached) throws Exception {
		long end = System.currentTimeMillis() + 30000;
		while (!reached.call()) {
			if (System.currentTimeMillis() > end) throw new AssertionError(what + " did not come");
			frames(1);
		}
	}

	/** Lets frames pass until the user has the turn again with no popup. */
	public static void userTurn() throws Exception {
		until("the user's turn", () -> TienCanvas.g_byOrder == -1 && playState() == 1 && TienCanvas.g_byPopState == 0);
	}

	/** The user, on its turn, plays out a last single 3 and wins; others play on at once (#). */
	public static void winHand() throws Exception {
		hand(TienCanvas.g_cUser, 30);
		press(5, 0);
		until("the result popup", () -> TienCanvas.g_byPopState == 1);
		press(5);
		if (playState() != 5) press(POUND);
		until("the end of the hand", () -> playState() == 5);
	}

	/** Waits until the phone has destroyed the MIDlet and gone back to its launcher. */
	public static void exited(Tien midlet) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (MIDletBridge.getCurrentMIDlet() == midlet && System.currentTimeMillis() < end) Thread.sleep(20);
		assertNotSame("the MIDlet is no longer current", midlet, MIDletBridge.getCurrentMIDlet());
		Field canvas = Tien.class.getDeclaredField("tc");
		canvas.setAccessible(true);
		assertNull("destroyApp ran", canvas.get(midlet));
	}

	public static int state() throws Exception {
		return ((Number) field("g_iGameState")).intValue();
	}

	public static int playState() throws Exception {
		return ((Number) field("g_byPlayState")).intValue();
	}

	private static Object field(String name) throws Exception {
		Field f = TienCanvas.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(canvas());
	}
}
