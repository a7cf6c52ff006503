/*
 * Runs a card game on a full-screen MIDP canvas. A repeating timer drives repaints, and keyPressed
 * routes each key by the top-level state g_iGameState; during play it also routes by the play
 * sub-state g_byPlayState and by any open popup in g_byPopState. setState, setPop and setPlayState
 * switch these states and, when asked to, load images or build dialog text, while paint both draws
 * each frame and moves the turn machine forward through processPlayState. Many fields are public
 * statics shared with the drawing, AI and player classes. SMS purchases run on a separate thread
 * through run(), which stores the result and picks the next state.
 */
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Implements Runnable so that startThread can hand this object to a new Thread and run() sends the
 * purchase SMS away from the key and paint callbacks.
 */
public class TienCanvas extends Canvas implements Runnable {
	/**
	 * Replaced by startTimer and cancelled and set to null by stopTimer, always together with
	 * timerTask.
	 */
	private Timer timer;
	private TimerTask timerTask;
	/**
	 * Set by startThread and cleared by stopThread; clearing the reference does not stop a thread
	 * that is already running.
	 */
	private Thread g_cThread;

	/**
	 * Owning application object, used only to call exit().
	 */
	public Tien ti;
	/**
	 * Created and filled from persistent storage by setUserInfo; money, credit, items and settings
	 * are written back through Utility whenever they change.
	 */
	public static UserPlayer g_cUser;
	/**
	 * Enemy seat i is turn order value i (the user is -1); the length is player count minus one,
	 * and the POP_SOME_GOOUT handler rebuilds the array when some enemies leave.
	 */
	public EnemyPlayer[] g_cEnemy;
	/**
	 * Rebuilt for each new table size; PS_DEALER_SPLIT resets its deck and asks it for the leader
	 * and play order.
	 */
	public Dealer g_cDealer;
	public static GSound gs;

	/**
	 * Shared source behind rand(); created in initApp before anything can call rand.
	 */
	public static Random g_cRnd;

	// cards currently on the table
	public static EachCard[] g_cPlaySet;
	/**
	 * resetPlaySet fills every cell with -1 to mark it empty.
	 */
	public static byte[][] g_byPlaySetInfo = new byte[4][4];
	// copy of the hand of the player the AI is watching
	public static EachCard[] g_cTargetSet;
	/**
	 * Set back to 0 each time the table is cleared.
	 */
	public static byte g_byPairCount;

	/**
	 * Top-level screen state that paint and keyPressed switch on; setState is the usual way to
	 * change it, though some popup paths assign it directly.
	 */
	private int g_iGameState;
	/**
	 * Sub-state used only while g_iGameState is GS_PLAY; setPlayState changes it and resets
	 * g_byProcessStep at the same time.
	 */
	private byte g_byPlayState;

	/**
	 * Purchase code that chooses both the dialog text in setState and the branch in run(); the key
	 * handlers assign 1, 3, 5 to 8, 9, 10, 12 and 14 to 17.
	 */
	public static int g_iSelSMS;

	/**
	 * Card count copied together with g_cTargetSet.
	 */
	public static byte g_byTargetHaveCard;
	/**
	 * Set back to false at the start of each round.
	 */
	public static boolean g_bTargetDie;
	/**
	 * Seat whose hand is mirrored into g_cTargetSet; at round start it is the leader for levels 0
	 * to 2 and -1 for higher levels.
	 */
	public static byte g_byTargetOrder;
	// last player who put cards on the table
	public static byte g_byFinalOrder;
	/**
	 * Seat that leads once the table is cleared; chosen by the dealer at each deal, then moved by
	 * getNext when a player empties their hand, or to the last player left in when everyone else
	 * is out.
	 */
	public static byte g_byLeader;
	// player whose turn it is (-1 is the user, 0.. are the enemies)
	public static byte g_byOrder;
	// next finishing rank to hand out
	public static byte g_byNowWin;
	/**
	 * Becomes 1 when checkFinish sees a player empty their hand; PS_MOVETO_NEXT clears it once the
	 * current player is still active, and while it is 1 a cleared table hands the turn to
	 * g_byLeader.
	 */
	public static byte g_byOneFinish;
	/**
	 * Set by the POP_CANNOT_FINISH popup and cleared at each new deal.
	 */
	public static boolean g_bPenalty;
	public static byte g_byUsingItem;
	/**
	 * Player level captured when play starts; checkLevel compares it with the level recomputed
	 * from money after each game.
	 */
	public static byte g_byCurrentLevel;

	/**
	 * Frame counter inside the current play state, used to hold states such as PS_PASS on screen
	 * for a few paints before moving on.
	 */
	private byte g_byProcessStep;

	/**
	 * Canvas size; the height is raised to at least 208 before it is passed to Dr.
	 */
	private int g_iPhoneWidth, g_iPhoneHeight;
	private int g_iXstart, g_iYstart;
	/**
	 * Last mapped key; several popup handlers read this field rather than their key argument, and
	 * the two are equal because keyPressed passes it in.
	 */
	private int g_iKey;
	/**
	 * Makes sure the skip key starts the skip sequence only once per deal; reset in
	 * PS_DEALER_SPLIT.
	 */
	private boolean g_bSkip;

	/**
	 * Total number of players including the user; ranks and game-over checks compare against it,
	 * so a rank equal to it means last place.
	 */
	public static byte g_byNumGamer;
	public static byte g_byRuleType;
	/**
	 * Open popup, or POP_NONE; while it is not POP_NONE during play, every key goes to keyPop
	 * instead of the play handlers.
	 */
	public static byte g_byPopState;
	/**
	 * Declared int, but setPop stores it through a byte cast.
	 */
	public static int g_byPopSel;
	public static int g_iCount;
	/**
	 * Four selection slots reused by each screen: slot 0 is the main-menu row or a two-way choice,
	 * slots 1 and 2 are list or option indexes, and slot 3 is a yes/no choice on the SMS screens.
	 */
	public static byte[] g_bySel = new byte[4];
	/**
	 * One flag per enemy seat; 0 means that enemy stays at the table when the POP_SOME_GOOUT
	 * handler rebuilds g_cEnemy.
	 */
	public static byte[] g_byGoOut;
	/**
	 * Inserted twice into the POP_SOME_GOOUT dialog text.
	 */
	public static String g_sGoOut;

	public TienCanvas(Tien ti) {
		this.ti = ti;
		initApp();
	}

	/**
	 * The order matters: the Random and sound objects and the user profile must exist before
	 * setState(GS_INTRO) plays the intro sound, because that call reads g_cUser.getSound().
	 */
	public void initApp() {
		setFullScreenMode(true);
		g_cRnd = new Random();
		gs = new GSound();

		g_iPhoneWidth = getWidth();
		g_iPhoneHeight = getHeight();

		// the game area is 176 pixels wide and centred horizontally
		g_iXstart = (g_iPhoneWidth - 176) / 2;
		g_iYstart = 0;

		if (g_iPhoneHeight < 208)g_iPhoneHeight = 208;

		// Example: on a 240x320 screen Dr receives origin (32, 0) and size 240x320, while a
		// 176x180 screen gives origin (0, 0) and a height raised to 208.
		Dr.setDr(g_iXstart, g_iYstart, g_iPhoneWidth, g_iPhoneHeight);

		setUserInfo();

		stopThread();

		setState(Define.GS_INTRO, true);

		setPop(Define.POP_NONE, 0, true);
		// The timer first fires after 1 ms and then every 100 ms.
		startTimer(100);
	}

	public void setUserInfo() {
		g_cUser = new UserPlayer();

		Utility.loadUserInfo(g_cUser);
		Utility.loadUserMoney(g_cUser);
		Utility.loadUserItem(g_cUser);
		Utility.loadUserCredit(g_cUser);
		Utility.loadSetup(g_cUser);
		// The level is always recomputed from the stored money, so a saved level cannot disagree
		// with the balance.
		g_cUser.setPlayerLevel(g_cUser.getLevelbyMoney());
	}

	/* maps a device key code to the game's own key numbers */
	public int getKey(int keyCode) {
		int key;

		switch (keyCode) {
		case KEY_POUND: key = Define.K_POUND; break;
		case KEY_STAR: key = Define.K_STAR; break;
		case KEY_NUM0: key = Define.K_0; break;
		case KEY_NUM1: key = Define.K_1; break;
		case KEY_NUM2: key = Define.K_2; break;
		case KEY_NUM3: key = Define.K_3; break;
		case KEY_NUM4: key = Define.K_4; break;
		case KEY_NUM5: key = Define.K_5; break;
		case KEY_NUM6: key = Define.K_6; break;
		case KEY_NUM7: key = Define.K_7; break;
		case KEY_NUM8: key = Define.K_8; break;
		case KEY_NUM9: key = Define.K_9; break;
		default:
			// Digit keys are matched first because getGameAction may also map digits such as 2 or
			// 8 to directions; only keys that are not digits reach the game-action lookup.
			key = getGameAction(keyCode);
			switch (key) {
			case UP: key = Define.K_UP; break;
			case LEFT: key = Define.K_LEFT; break;
			case RIGHT: key = Define.K_RIGHT; break;
			case DOWN: key = Define.K_DOWN; break;
			case FIRE: key = Define.K_FIRE; break;
			default:
				// soft keys and end key of various handsets
				switch (keyCode) {
				case -203:
				case -22:
				case -7: key = Define.K_SOFT_RIGHT; break;
				case -202:
				case -21:
				case -6: key = Define.K_SOFT_LEFT; break;
				case -11:
				case 32: key = Define.K_END; break;
				// no game action (0) must not read as up (0)
				default: if (key == 0) key = -1; break;
				}
				break;
			}
			break;
		}
		return key;
	}

	public void keyPressed(int keyCode) {

		g_iKey = getKey(keyCode);

		// The end key leaves the application from any state, before the state dispatch runs.
		if(g_iKey == Define.K_END){
			ti.exit();
			return;
		}

		switch (g_iGameState) {
		case Define.GS_INTRO:
			// Any key on the intro stops the music, frees the intro image and opens the main menu.
			gs.stopSound();
			Dr.processImage(Dr.IMG_INTRO, Dr.DELETE_IMG, 0);
			setState(Define.GS_MENU, true);
			break;

		case Define.GS_MENU:
			// While a menu popup is open, only 5 or FIRE act, and only on the no-credit and
			// no-money popups; every other key is swallowed.
			if(g_byPopState != Define.POP_NONE){
				switch (g_iKey) {
				case Define.K_5:
				case Define.K_FIRE:
					switch(g_byPopState){
					case Define.POP_NO_COIN:
						setState(Define.GS_MENU_NO_SMS_SEL_COIN, true);
						break;
					case Define.POP_NO_ZEN:
						setState(Define.GS_MENU_NO_SMS_SEL_ZEN, true);
						break;
					}
					break;
				}
				break;
			}

			switch (g_iKey) {
			case Define.K_UP:
			case Define.K_2:
				// Adding 6 - 1 before the modulo keeps the value non-negative, so moving up from
				// row 0 wraps to row 5.
				g_bySel[0] = (byte)((g_bySel[0] + 6 - 1) % 6);
				break;
			case Define.K_DOWN:
			case Define.K_8:
				g_bySel[0] = (byte)((g_bySel[0] + 1) % 6);
				break;
			case Define.K_5: case Define.K_FIRE:
				switch (g_bySel[0]) {
				case 0:
					// Starting a game needs at least one credit first and then a positive money
					// balance; each shortfall opens its own popup.
					if(!checkCoin()){
						setPop((byte) 13, 0, true);
					}
					else {
						if(!checkZEN()){
							setPop((byte) 14, 0, true);
						}
						else {
							setState(2, true);
						}
					}
					break;
				case 1:
					setState(Define.GS_MENU_INFO, true);
					setPop(Define.POP_OPEN_WINDOW, 0, true);
					break;
				case 2:
					setState(Define.GS_MENU_SETUP_SOUND, true);
					setPop(Define.POP_OPEN_WINDOW, 0, true);
					break;
				case 3:
					setState(Define.GS_MENU_SMS, true);
					setPop(Define.POP_OPEN_WINDOW, 0, true);
					break;
				case 4:
					setState(Define.GS_MENU_ABOUT, true);
					setPop(Define.POP_OPEN_WINDOW, 0, true);
					break;
				case 5:
					ti.exit();
					break;
				}
				break;
			}
			break;
		case Define.GS_SET_MONEY:
		case Define.GS_SET_MONEY_AGAIN:
			switch (g_iKey) {
			case Define.K_UP:
			case Define.K_DOWN:
			case Define.K_2:
			case Define.K_8:
				if (g_bySel[0] == 0)
					g_bySel[0] = 1;
				else
					g_bySel[0] = 0;
				break;
			case Define.K_RIGHT:
			case Define.K_LEFT:
			case Define.K_4:
			case Define.K_6:
				switch (g_bySel[0]) {
				case 0:
					switch (g_iKey) {
					case Define.K_RIGHT:
					case Define.K_6:
						// g_bySel[1] cycles through 0, 1 and 2, and adding 2 when confirming gives
						// a table of 2 to 4 players; the left keys add 2 modulo 3, which steps
						// back by one.
						g_bySel[1] = (byte)((g_bySel[1]+1) % 3);
						break;
					case Define.K_LEFT:
					case Define.K_4:
						g_bySel[1] = (byte)((g_bySel[1]+2) % 3);
						break;
					}
					break;
				case 1:
					if (g_bySel[2] == 0)
						g_bySel[2] = 1;
					else
						g_bySel[2] = 0;
					break;
				}
				break;
			case Define.K_5:
			case Define.K_FIRE:
				// g_bySel[2] is the 0 or 1 stake choice toggled on the second row.
				g_cUser.setNumGamer((byte)(g_bySel[1] + 2));
				g_cUser.setSetMoney(g_bySel[2]);
				// Replaying after a forced level change adds one credit here, and entering GS_PLAY
				// then takes one away, so the repeat game leaves the credit count unchanged.
				if (g_iGameState == Define.GS_SET_MONEY_AGAIN) {
					int credit = g_cUser.getCredit();
					credit = credit + 1;
					g_cUser.setCredit(credit);
				}
				// Goes through two loading states that paint moves along, so a loading frame is
				// drawn before setState(GS_PLAY) does the heavy image loading.
				setState(Define.GS_LOAD_PLAY_1, true);
				break;
			case Define.K_POUND:
			case Define.K_SOFT_RIGHT:
				// Back only works on the first stake screen; on the repeat screen the player has
				// to confirm.
				if (g_iGameState == Define.GS_SET_MONEY) {
					Dr.processImage(Dr.IMG_SET_MONEY, Dr.DELETE_IMG, 0);
					setState(Define.GS_MENU, true);
				}
				break;
			}
			break;
		case Define.GS_PLAY:
			switch (g_byPlayState) {
			case Define.PS_PLAYING:
			case Define.PS_MOVETO_NEXT_READY:
			case Define.PS_MOVETO_NEXT:
			case Define.PS_PASS:
				// once the user has finished, the back key skips the rest of the round
				if(g_byPopState == Define.POP_NONE && g_cUser.getMyWin() != 0
						&& !g_bSkip && (g_iKey == Define.K_POUND || g_iKey == Define.K_SOFT_RIGHT)){
					g_bSkip = true;
					setPlayState(Define.PS_PLAY_SKIP_1, true);
					return;
				}
			}

			// Popups take every key ahead of the play-state handlers below, apart from the skip
			// shortcut checked just above.
			if(g_byPopState != Define.POP_NONE){
				keyPop(g_iKey);
				return;
			}

			switch (g_byPlayState) {
			case Define.PS_DEALER_SPLIT:
				switch (g_iKey) {
				case Define.K_POUND:
				case Define.K_SOFT_RIGHT:
					// Pressing back during the deal calls splitCard until it reports completion,
					// so the deal finishes at once instead of one card per frame.
					boolean finish = false;
					while (!finish)
						finish = g_cDealer.splitCard();
					setPlayState(Define.PS_PLAYING, true);
					break;
				}
				break;
			case Define.PS_PLAYING:
				// The in-game menu opens only on the user's own turn and only while the user has
				// not finished.
				if ((g_iKey == Define.K_STAR || g_iKey == Define.K_SOFT_LEFT)
						&& g_cUser.getMyWin() == 0 && g_byOrder == -1) {
					setPop(Define.POP_MENU, 0, true);
					return;
				}
				if (g_byOrder != -1)
					return;
				// inputKey returns the next play state, or -100 when the key causes no transition.
				byte state = g_cUser.inputKey(g_byPlayState, g_iKey, gs);
				if (state != -100)
					setPlayState(state, true);
				break;
			case Define.PS_PLAY_FINISH:
				switch (g_iKey) {
				case Define.K_5:
				case Define.K_FIRE:
					gs.stopSound();
					// After a result the checks run in order: money must be positive, the level
					// must not have risen since the game began, and AI.checkGoOut must report no
					// leaving enemies; only then does a new deal start at the same table.
					if(!checkZEN()){
						setPop((byte) 14, 0, true);
					}
					else {
						if(!checkLevel()){
							setPop(Define.POP_CHANGE_LEVEL, g_cUser.getPlayerLevel(), true);
						}
						else {
						int goOut = AI.checkGoOut(g_cEnemy);
						switch(goOut){
						case 0:
							setPop(Define.POP_NONE, 0, true);
							setPlayState(Define.PS_DEALER_SPLIT, true);
							break;
						default:
							// checkGoOut returns how many enemies leave; a count equal to the
							// enemy count means the whole table left.
							if(goOut == g_cEnemy.length)
								setPop(Define.POP_ALL_GOOUT, 0, true);
							else
								setPop(Define.POP_SOME_GOOUT, 0, true);
						}
					}
					}
					break;
				}
				break;
			}
			break;
		case Define.GS_MENU_INFO:
			switch (g_iKey) {
			case Define.K_UP:
			case Define.K_2:
				g_bySel[1] = (byte)((g_bySel[1] + 4 - 1) % 4);
				break;
			case Define.K_DOWN:
			case Define.K_8:
				g_bySel[1] = (byte)((g_bySel[1] + 1) % 4);
				break;
			case Define.K_5:
			case Define.K_FIRE:
				switch (g_bySel[1]) {
				case 0:
					setState(Define.GS_MENU_INFO_USER_INFO, true);
					break;
				case 1:
					setState(Define.GS_MENU_INFO_KEY_INFO, true);
					break;
				case 2:
					setState(Define.GS_MENU_INFO_GAME_INFO, true);
					break;
				case 3:
					setState(Define.GS_MENU_INFO_SMS_INFO, true);
					break;
				}
				setPop(Define.POP_OPEN_WINDOW, 0, true);
				break;
			case Define.K_POUND:
			case Define.K_SOFT_RIGHT:
				// drawInit false returns to the menu without resetting the selected row.
				setState(Define.GS_MENU, false);
				break;
			}
			break;
		case Define.GS_MENU_INFO_USER_INFO:
			switch (g_iKey) {
			case Define.K_POUND:
			case Define.K_SOFT_RIGHT:
				setState(Define.GS_MENU_INFO, false);
				break;
			}
			break;
		case Define.GS_MENU_INFO_KEY_INFO:
		case Define.GS_MENU_INFO_GAME_INFO:
		case Define.GS_MENU_INFO_SMS_INFO:
			switch (g_iKey) {
			case Define.K_UP:
			case Define.K_DOWN:
			case Define.K_2:
			case Define.K_8:
				// Up and down scroll the dialog text built when the screen was entered.
				VietnamFont.keyDialog(g_iKey, (byte) 0);
				break;
			case Define.K_POUND:
			case Define.K_SOFT_RIGHT:
				setState(Define.GS_MENU_INFO, false);
				break;
			}
			break;
		case Define.GS_MENU_SETUP_SOUND:
			switch (g_iKey) {
			case Define.K_RIGHT:
			case Define.K_LEFT:
			case Define.K_4:
			case Define.K_6:
				// 1 means sound on and 0 means off; setState(GS_MENU_SETUP_SOUND) sets the
				// starting value from the profile.
				if (g_bySel[1] == 1)
					g_bySel[1] = 0;
				else
					g_bySel[1] = 1;
				break;
			case Define.K_5:
			case Define.K_FIRE:
				if (g_bySel[1] == 1)
					g_cUser.setSound(true);
				else
					g_cUser.setSound(false);
				Utility.saveSetup(g_cUser);
				setState(Define.GS_MENU, false);
				break;
			case Define.K_POUND:
			case Define.K_SOFT_RIGHT:
				setState(Define.GS_MENU, false);
				break;
			}
			break;
		case Define.GS_MENU_ABOUT:
			switch (g_iKey) {
			case Define.K_UP:
			case Define.K_DOWN:
			case Define.K_2:
			case Define.K_8:
				VietnamFont.keyDialog(g_iKey, (byte) 0);
				break;
			case Define.K_POUND:
			case Define.K_SOFT_RIGHT:
				setState(Define.GS_MENU, false);
				break;
			}
			break;
		case Define.GS_MENU_SMS:
			switch (g_iKey) {
			case Define.K_UP:
			case Define.K_2:
				// Adding 2 modulo 3 steps back one row, wrapping from row 0 to row 2.
				g_bySel[1] = (byte)((g_bySel[1] + 2) % 3);
				break;
			case Define.K_DOWN:
			case Define.K_8:
				g_bySel[1] = (byte)((g_bySel[1] + 1) % 3);
				break;
			case Define.K_5:
			case Define.K_FIRE:
				switch (g_bySel[1]) {
				case 0:
					setState(Define.GS_MENU_SMS_SEL_COIN, true);
					break;
				case 1:
					setState(Define.GS_MENU_SMS_SEL_ZEN, true);
					break;
				case 2:
					g_bySel[2] = 0;
					setState(Define.GS_MENU_SMS_SEL_ITEM, true);
					break;
				}
				setPop(Define.POP_OPEN_WINDOW, 0, true);
				break;
			case Define.K_POUND:
			case Define.K_SOFT_RIGHT:
				setState(Define.GS_MENU, false);
				break;
			}
			break;
		case Define.GS_MENU_SMS_COIN:
		case Define.GS_MENU_SMS_ZEN:
		case Define.GS_MENU_SMS_ITEM:
		case Define.GS_MENU_NO_SMS_COIN:
		case Define.GS_MENU_NO_SMS_ZEN:
		case Define.GS_MENU_RANK_SMS:
			switch (g_iKey) {
			case Define.K_UP:
			case Define.K_DOWN:
			case Define.K_2:
			case Define.K_8:
				VietnamFont.keyDialog(g_iKey, (byte) 0);
				break;
			case Define.K_RIGHT:
			case Define.K_LEFT:
			case Define.K_4:
			case Define.K_6:
				// Slot 3 holds the yes/no choice: 0 confirms the purchase, 1 declines.
				if (g_bySel[3] == 0)
					g_bySel[3] = 1;
				else
					g_bySel[3] = 0;
				break;
			case Define.K_5:
			case Define.K_FIRE:
				// "no" is selected: handled like the back key below
				if(g_bySel[3] == 1){
					// Rewriting the key to K_POUND lets the back handling below run; the break
					// only leaves the inner switch.
					g_iKey = Define.K_POUND;
					break;
				}
				switch(g_iGameState){
				case Define.GS_MENU_RANK_SMS:
					g_iSelSMS = 9;
					break;
				}
				setState(Define.GS_MENU_READY_SMS, true);
				break;
			}
			// Only back keys, whether pressed or rewritten above, reach the return navigation that
			// follows.
			if (g_iKey != Define.K_POUND && g_iKey != Define.K_SOFT_RIGHT)
				break;
			switch(g_iGameState){
			case Define.GS_MENU_SMS_COIN:
				setState(Define.GS_MENU_SMS_SEL_COIN, false);
				break;
			case Define.GS_MENU_SMS_ZEN:
				setState(Define.GS_MENU_SMS_SEL_ZEN, false);
				break;
			case Define.GS_MENU_SMS_ITEM:
				// Restores the item index from the purchase code, so the shop reopens on the same
				// item; code 7 gives index 2.
				g_bySel[2] = (byte)(g_iSelSMS - 5);
				setState(Define.GS_MENU_SMS_SEL_ITEM, false);
				break;
			case Define.GS_MENU_NO_SMS_COIN: case Define.GS_MENU_RANK_SMS:
				setState(Define.GS_MENU, false);
				break;
			case Define.GS_MENU_NO_SMS_ZEN:
				setState(Define.GS_MENU_NO_SMS_SEL_ZEN, false);
				break;
			}
			break;
		case Define.GS_MENU_SMS_SEL_COIN:
		case Define.GS_MENU_NO_SMS_SEL_COIN:
			switch (g_iKey) {
			case Define.K_5:
			case Define.K_FIRE:
				// Entering these selection states sets g_bySel[2] to 0 and nothing here changes
				// it, so the code is always 1 for the SMS menu path and 10 for the no-credit path.
				switch(g_bySel[2]){
				case 0:
					switch(g_iGameState){
					case Define.GS_MENU_SMS_SEL_COIN:
						g_iSelSMS = 1;
						break;
					case Define.GS_MENU_NO_SMS_SEL_COIN:
						g_iSelSMS = 10;
						break;
					}
					break;
				}
				switch(g_iGameState){
				case Define.GS_MENU_SMS_SEL_COIN:
					setState(Define.GS_MENU_SMS_COIN, true);
					break;
				case Define.GS_MENU_NO_SMS_SEL_COIN:
					setState(Define.GS_MENU_NO_SMS_COIN, true);
					break;
				}
				break;
			case Define.K_POUND:
			case Define.K_SOFT_RIGHT:
				switch(g_iGameState){
				case Define.GS_MENU_SMS_SEL_COIN:
					setState(Define.GS_MENU_SMS, false);
					break;
				case Define.GS_MENU_NO_SMS_SEL_COIN:
					setState(Define.GS_MENU, false);
					break;
				}
				break;
			}
			break;
		case Define.GS_MENU_SMS_SEL_ZEN:
		case Define.GS_MENU_NO_SMS_SEL_ZEN:
			switch (g_iKey) {
			case Define.K_5:
			case Define.K_FIRE:
				switch(g_bySel[2]){
				case 0:
					switch(g_iGameState){
					case Define.GS_MENU_SMS_SEL_ZEN:
						g_iSelSMS = 3;
						break;
					case Define.GS_MENU_NO_SMS_SEL_ZEN:
						g_iSelSMS = 12;
						break;
					}
					break;
				}
				switch(g_iGameState){
				case Define.GS_MENU_SMS_SEL_ZEN:
					setState(Define.GS_MENU_SMS_ZEN, true);
					break;
				case Define.GS_MENU_NO_SMS_SEL_ZEN:
					setState(Define.GS_MENU_NO_SMS_ZEN, true);
					break;
				}
				break;
			case Define.K_POUND:
			case Define.K_SOFT_RIGHT:
				switch(g_iGameState){
				case Define.GS_MENU_SMS_SEL_ZEN:
					setState(Define.GS_MENU_SMS, false);
					break;
				case Define.GS_MENU_NO_SMS_SEL_ZEN:
					setState(Define.GS_MENU, false);
					break;
				}
				break;
			}
			break;
		case Define.GS_MENU_SMS_SEL_ITEM:
			switch(g_iKey){
			case Define.K_UP:
			case Define.K_DOWN:
			case Define.K_2:
			case Define.K_8:
				VietnamFont.keyDialog(g_iKey, (byte) 1);
				break;
			case Define.K_RIGHT:
			case Define.K_6:
				// Entering the same state again with drawInit true rebuilds the name, count and
				// explanation text for the newly selected item.
				g_bySel[2] = (byte)((g_bySel[2] + 1) % 4);
				setState(Define.GS_MENU_SMS_SEL_ITEM, true);
				break;
			case Define.K_LEFT:
			case Define.K_4:
				g_bySel[2] = (byte)((g_bySel[2] + 3) % 4);
				setState(Define.GS_MENU_SMS_SEL_ITEM, true);
				break;
			case Define.K_5:
			case Define.K_FIRE:
				// Item index 0 to 3 becomes purchase code 5 to 8; run() subtracts 5 to find the
				// item again.
				g_iSelSMS = 5 + g_bySel[2];
				setState(Define.GS_MENU_SMS_ITEM, true);
				break;
			case Define.K_POUND:
			case Define.K_SOFT_RIGHT:
				setState(Define.GS_MENU_SMS, false);
				g_byPopState = Define.POP_NONE;
				break;
			}
			break;
		default:
			break;
		}
	}

	/* key handling while a popup is shown */
	public void keyPop(int key) {
		// Popup handler: it moves between popups, applies items, or ends the game depending on
		// which popup is open.
		switch (g_byPopState) {
		case Define.POP_USER_WIN:
			switch (key) {
			case Define.K_5:
			case Define.K_FIRE:
				// If the user finishing leaves at most one player in the round, the result screen
				// follows; otherwise play continues with the popup closed.
				if(checkGameOver()){
					setPop(Define.POP_NONE, 0, false);
					setPlayState(Define.PS_PLAY_FINISH, true);
				}
				else{
					setPop(Define.POP_NONE, 0, false);
				}
				break;
			}
			break;
		case Define.POP_CANNOT_FINISH:
			switch (key) {
			case Define.K_5:
			case Define.K_FIRE:
				// The user takes last place. When only one other rank is still open, every enemy
				// without a rank gets it and the game ends; for example, with 4 players and two
				// ranks already given, g_byNowWin is 3, so the remaining enemy gets 3 and the user
				// 4.
				g_cUser.setMyWin(g_byNumGamer);
				if (g_byNumGamer - 1 == g_byNowWin) {
					for (int i = 0; i < g_cEnemy.length; i++) {
						if (g_cEnemy[i].getMyWin() == 0)
							g_cEnemy[i].setMyWin(g_byNowWin);
					}
					setPop(Define.POP_NONE, 0, false);
					setPlayState(Define.PS_PLAY_FINISH, true);
				} else {
					setPop(Define.POP_NONE, 0, false);
					setPlayState(Define.PS_MOVETO_NEXT, true);
				}
				break;
			}
			break;
		case Define.POP_ITEM_MENU:
			switch (key) {
			case Define.K_UP:
			case Define.K_DOWN:
			case Define.K_2:
			case Define.K_8:
				VietnamFont.keyDialog(key, (byte) 1);
				break;
			case Define.K_RIGHT:
			case Define.K_6:
				g_byPopSel = (byte)((g_byPopSel + 1) % 4);
				setPop(Define.POP_ITEM_MENU, g_byPopSel, true);
				break;
			case Define.K_LEFT:
			case Define.K_4:
				g_byPopSel = (byte)((g_byPopSel + 3) % 4);
				setPop(Define.POP_ITEM_MENU, g_byPopSel, true);
				break;
			case Define.K_5:
			case Define.K_FIRE:
				setPop(Define.POP_ITEM_EXPLAIN, g_byPopSel, true);
				break;
			case Define.K_POUND:
			case Define.K_SOFT_RIGHT:
				setPop(Define.POP_NONE, 0, true);
				break;
			}
			break;
		case Define.POP_ITEM_EXPLAIN:
			switch (key) {
			case Define.K_RIGHT:
			case Define.K_LEFT:
			case Define.K_4:
			case Define.K_6:
				if (g_bySel[0] == 0)
					g_bySel[0] = 1;
				else
					g_bySel[0] = 0;
				break;
			case Define.K_5:
			case Define.K_FIRE:
				switch (g_bySel[0]) {
				// use the item
				case 0:
					// The item is chosen by g_byPopSel: 0 and 3 need an enemy chosen first, 1
					// applies at once, and 2 needs the dealer to have cards left (index below 52)
					// before a card can be chosen.
					if (g_cUser.getItem()[g_byPopSel] > 0) {
						switch (g_byPopSel) {
						case 0:
							setPop(Define.POP_GLASSES_CHOICE_ENEMY, g_byPopSel, true);
							break;
						case 1:
							useItem((byte) 1, 0);
							setPop(Define.POP_WHISKY_FINISH, 0, true);
							break;
						case 2:
							if (g_cDealer.getCardIndex() >= 52) {
								setPop(Define.POP_TRICKCARD_NOHAVE, g_byPopSel, true);
								break;
							}
							setPop(Define.POP_TRICKCARD_CHOICE_CARD, g_byPopSel, true);
							break;
						case 3:
							// swapping hands only works while everyone still holds 13 cards
							if (g_cUser.haveCard != 13){
								setPop(Define.POP_CANNOT_GUN, g_byPopSel, true);
								return;
							}
							for(int i=0; i<g_cEnemy.length; i++){
								if(g_cEnemy[i].haveCard != 13) {
									setPop(Define.POP_CANNOT_GUN, g_byPopSel, true);
									return;
								}
							}
							setPop(Define.POP_GUN_CHOICE_ENEMY, g_byPopSel, true);
							break;
						}
					} else {
						setPop(Define.POP_ITEM_NOHAVE, g_byPopSel, true);
					}
					break;
				// buy the item
				case 1:
					setPop(Define.POP_BUY_ITEM, g_byPopSel, true);
					break;
				}
				break;
			case Define.K_POUND:
			case Define.K_SOFT_RIGHT:
				g_byPopState = Define.POP_ITEM_MENU;
				break;
			}
			break;
		case Define.POP_GLASSES_CHOICE_ENEMY:
		case Define.POP_GUN_CHOICE_ENEMY:
			// The list covers only the enemies, so its size is the player count minus one; with 3
			// players, pressing up from index 0 wraps to index 1.
			int others = g_byNumGamer - 1;
			switch (key) {
			case Define.K_UP:
			case Define.K_2:
				g_bySel[1] = (byte)((g_bySel[1] + others - 1) % others);
				break;
			case Define.K_DOWN:
			case Define.K_8:
				g_bySel[1] = (byte)((g_bySel[1] + 1) % others);
				break;
			case Define.K_5:
			case Define.K_FIRE:
				useItem((byte) g_byPopSel, g_bySel[1]);
				// The popup shown next is the current popup code plus one.
				setPop((byte) (g_byPopState + 1), g_bySel[1], true);
				break;
			case Define.K_POUND:
			case Define.K_SOFT_RIGHT:
				g_byPopState = Define.POP_ITEM_EXPLAIN;
				break;
			}
			break;
		case Define.POP_GLASSES_FINISH:
		case Define.POP_WHISKY_FINISH:
		case Define.POP_GUN_FINISH:
			switch (key) {
			case Define.K_5:
			case Define.K_POUND:
			case Define.K_FIRE:
			case Define.K_SOFT_RIGHT:
				setPop(Define.POP_NONE, 0, true);
				break;
			}
			break;
		case Define.POP_TRICKCARD_CHOICE_CARD:
			switch (key) {
			case Define.K_RIGHT:
			case Define.K_6:
				// The chosen card index wraps over the user's current card count; with 13 cards,
				// moving right from 12 returns to 0.
				g_bySel[1] = (byte)((g_bySel[1] + 1) % g_cUser.haveCard);
				break;
			case Define.K_LEFT:
			case Define.K_4:
				g_bySel[1] = (byte)((g_bySel[1] + g_cUser.haveCard - 1) % g_cUser.haveCard);
				break;
			case Define.K_5:
			case Define.K_FIRE:
				useItem((byte) 2, 0);
				setPop(Define.POP_TRICKCARD_FINISH, 0, true);
				break;
			case Define.K_POUND:
			case Define.K_SOFT_RIGHT:
				g_byPopState = Define.POP_ITEM_EXPLAIN;
				break;
			}
			break;
		case Define.POP_NO_ZEN:
		case Define.POP_CHANGE_LEVEL:
		case Define.POP_ALL_GOOUT:
			switch (key) {
			case Define.K_5:
			case Define.K_POUND:
			case Define.K_FIRE:
			case Define.K_SOFT_RIGHT:
				switch (g_byPopState) {
				case Define.POP_NO_ZEN:
					removeGameResource();
					setState(Define.GS_MENU, true);
					break;
				case Define.POP_CHANGE_LEVEL:
					removeGameResource();
					setState(Define.GS_SET_MONEY_AGAIN, true);
					break;
				case Define.POP_ALL_GOOUT:
					// When every enemy leaves, the user is paid 200000, the level is recomputed
					// and saved, and a change of level is reported before the stake screen opens
					// again.
					long money = g_cUser.getPlayerMoney();
					money = money + 200000l;
					g_cUser.setPlayerMoney(money);
					g_cUser.setPlayerLevel(g_cUser.getLevelbyMoney());
					Utility.saveUserInfo(g_cUser);
					Utility.saveUserMoney(g_cUser);

					if (!checkLevel()){
						setPop(Define.POP_CHANGE_LEVEL, g_cUser.getPlayerLevel(), true);
					}
					else {
						removeGameResource();
						setState(Define.GS_SET_MONEY_AGAIN, true);
					}
					break;
				}
				break;
			}
			break;
		case Define.POP_TRICKCARD_NOHAVE:
		case Define.POP_ITEM_NOHAVE:
		case Define.POP_CANNOT_GUN:
			switch (key) {
			case Define.K_5:
			case Define.K_POUND:
			case Define.K_FIRE:
			case Define.K_SOFT_RIGHT:
				g_byPopState = Define.POP_ITEM_EXPLAIN;
				break;
			}
			break;
		case Define.POP_BUY_ITEM:
			switch (key) {
			case Define.K_UP:
			case Define.K_DOWN:
			case Define.K_2:
			case Define.K_8:
				VietnamFont.keyDialog(g_iKey, (byte) 0);
				break;
			case Define.K_RIGHT:
			case Define.K_LEFT:
			case Define.K_4:
			case Define.K_6:
				if (g_bySel[1] == 0)
					g_bySel[1] = 1;
				else
					g_bySel[1] = 0;
				break;
			case Define.K_5:
			case Define.K_FIRE:
				switch (g_bySel[1]) {
				case 0:
					// Item index 0 to 3 becomes purchase code 14 to 17; run() subtracts 14 to find
					// the item again.
					g_iSelSMS = 14 + g_byPopSel;
					setState(Define.GS_PLAY_READY_SMS, true);
					break;
				case 1:
					g_byPopState = Define.POP_ITEM_EXPLAIN;
					break;
				}
				break;
			case Define.K_POUND:
			case Define.K_SOFT_RIGHT:
				g_byPopState = Define.POP_ITEM_EXPLAIN;
				break;
			}
			break;
		case Define.POP_SOME_GOOUT:
			switch(key){
			case Define.K_5:
			case Define.K_POUND:
			case Define.K_FIRE:
			case Define.K_SOFT_RIGHT:
				// keep only the enemies that did not leave the table
				int length = g_cEnemy.length;
				int index = 0;
				int remain = 0;
				// Sized for three, the largest enemy count, since the table holds at most four
				// players.
				EnemyPlayer[] players = new EnemyPlayer[3];
				for (int i = 0; i < length; i++) {
					if (g_byGoOut[i] == 0) {
						remain++;
						players[index] = g_cEnemy[i];
						index++;
					}
				}
				g_cEnemy = null;
				g_cEnemy = new EnemyPlayer[remain];
				g_cUser.setNumGamer((byte) (remain + 1));
				// With two enemies left, the one whose playerName is 1 is placed at index 1 and
				// the other at index 0; if neither has that name the original order is kept.
				// Survivors named 1 and 3 end up as [3, 1].
				if (remain == 2) {
					switch (players[0].playerName) {
					case 0:
						if (players[1].playerName == 1) {
							g_cEnemy[0] = players[0];
							g_cEnemy[1] = players[1];
							break;
						}
						g_cEnemy[0] = players[1];
						g_cEnemy[1] = players[0];
						break;
					case 1:
						g_cEnemy[0] = players[1];
						g_cEnemy[1] = players[0];
						break;
					default:
						g_cEnemy[0] = players[0];
						g_cEnemy[1] = players[1];
						break;
					}
				} else {
					for (int i = 0; i < remain; i++) {
						g_cEnemy[i] = new EnemyPlayer();
						g_cEnemy[i] = players[i];
					}
				}
				g_cDealer = null;
				// A new dealer sized for the smaller table replaces the old one before the next
				// deal.
				g_cDealer = new Dealer(g_cUser.getNumGamer());
				setPop(Define.POP_NONE, 0, true);
				setPlayState(Define.PS_DEALER_SPLIT, true);
				break;
			}
			break;
		// in-game menu
		case Define.POP_MENU:
			switch (key) {
			case Define.K_UP:
			case Define.K_2:
				// Adding 4 modulo 5 steps up one of the five rows, wrapping from 0 to 4.
				g_byPopSel = (byte)((g_byPopSel + 4) % 5);
				break;
			case Define.K_DOWN:
			case Define.K_8:
				g_byPopSel = (byte)((g_byPopSel + 1) % 5);
				break;
			case Define.K_5:
			case Define.K_FIRE:
				switch (g_byPopSel) {
				case 0:
					setPop(Define.POP_NONE, 0, true);
					break;
				case 1:
					// The overload sets the popup and runs setState with the given number so that
					// screen's dialog text is built; the state is then forced back to GS_PLAY so
					// the table keeps being drawn under the popup.
					setPop(Define.POP_MENU_INFO, (byte) 6);
					g_iGameState = Define.GS_PLAY;
					break;
				case 2:
					setPop(Define.POP_MENU_SETUP_SOUND, (byte) 11);
					g_iGameState = Define.GS_PLAY;
					break;
				case 3:
					setPop(Define.POP_MENU_ABOUT, (byte) 12);
					g_iGameState = Define.GS_PLAY;
					break;
				case 4:
					// Quitting frees the game images, enemies, dealer and table before returning
					// to the menu.
					removeGameResource();
					setState(Define.GS_MENU, true);
					break;
				}
				break;
			case Define.K_POUND:
			case Define.K_SOFT_RIGHT:
				setPop(Define.POP_NONE, 0, true);
				break;
			}
			break;
		case Define.POP_MENU_INFO:
			switch (g_iKey) {
			case Define.K_UP:
			case Define.K_2:
				g_bySel[1] = (byte)((g_bySel[1] + 3) % 4);
				break;
			case Define.K_DOWN:
			case Define.K_8:
				g_bySel[1] = (byte)((g_bySel[1] + 1) % 4);
				break;
			case Define.K_5:
			case Define.K_FIRE:
				switch (g_bySel[1]) {
				case 0:
					setPop(Define.POP_MENU_INFO_USER_INFO, (byte) 7);
					g_iGameState = Define.GS_PLAY;
					break;
				case 1:
					setPop(Define.POP_MENU_INFO_KEY_INFO, (byte) 8);
					g_iGameState = Define.GS_PLAY;
					break;
				case 2:
					setPop(Define.POP_MENU_INFO_GAME_INFO, (byte) 9);
					g_iGameState = Define.GS_PLAY;
					break;
				case 3:
					setPop(Define.POP_MENU_INFO_SMS_INFO, (byte) 10);
					g_iGameState = Define.GS_PLAY;
					break;
				}
				break;
			case Define.K_POUND:
			case Define.K_SOFT_RIGHT:
				setPop(Define.POP_MENU, g_byPopSel, true);
				break;
			}
			break;
		case Define.POP_MENU_INFO_USER_INFO:
			switch (g_iKey) {
			case Define.K_POUND:
			case Define.K_SOFT_RIGHT:
				setPop(Define.POP_MENU_INFO, g_byPopSel, true);
				break;
			}
			break;
		case Define.POP_MENU_INFO_KEY_INFO:
		case Define.POP_MENU_INFO_GAME_INFO:
		case Define.POP_MENU_INFO_SMS_INFO:
			switch (g_iKey) {
			case Define.K_UP:
			case Define.K_DOWN:
			case Define.K_2:
			case Define.K_8:
				VietnamFont.keyDialog(g_iKey, (byte) 0);
				break;
			case Define.K_POUND:
			case Define.K_SOFT_RIGHT:
				setPop(Define.POP_MENU_INFO, g_byPopSel, true);
				break;
			}
			break;
		case Define.POP_MENU_SETUP_SOUND:
			switch (g_iKey) {
			case Define.K_RIGHT:
			case Define.K_LEFT:
			case Define.K_4:
			case Define.K_6:
				if (g_bySel[1] == 1)
					g_bySel[1] = 0;
				else
					g_bySel[1] = 1;
				break;
			case Define.K_5:
			case Define.K_FIRE:
				if (g_bySel[1] == 1)
					g_cUser.setSound(true);
				else
					g_cUser.setSound(false);
				Utility.saveSetup(g_cUser);
				setPop(Define.POP_MENU, g_byPopSel, true);
				break;
			case Define.K_POUND:
			case Define.K_SOFT_RIGHT:
				setPop(Define.POP_MENU, g_byPopSel, true);
				break;
			}
			break;
		case Define.POP_MENU_ABOUT:
			switch (g_iKey) {
			case Define.K_UP:
			case Define.K_DOWN:
			case Define.K_2:
			case Define.K_8:
				VietnamFont.keyDialog(g_iKey, (byte) 0);
				break;
			case Define.K_POUND:
			case Define.K_SOFT_RIGHT:
				setPop(Define.POP_MENU, g_byPopSel, true);
				break;
			}
			break;
		default:
			break;
		}
	}

	public void setState(int gameState, boolean drawInit) {
		String message = null;
		g_iGameState = gameState;
		// Entering the menu always clears any popup, even when drawInit is false.
		if (gameState == Define.GS_MENU)
			g_byPopState = Define.POP_NONE;

		// With drawInit false only the state changes; no images are loaded and no text or
		// selection is reset.
		if (drawInit) {
			switch (gameState) {
			case Define.GS_INTRO:
				Dr.processImage(Dr.IMG_ALWAYS, Dr.LOAD_IMG, 0);
				Dr.processImage(Dr.IMG_INTRO, Dr.LOAD_IMG, 0);
				gs.playSound((byte) 3, true, g_cUser.getSound());
				break;
			case Define.GS_MENU:
				Dr.processImage(Dr.IMG_MENU, Dr.LOAD_IMG, 0);
				setPop(Define.POP_NONE, 0, true);
				g_bySel[0] = 0;
				break;
			case Define.GS_SET_MONEY:
			case Define.GS_SET_MONEY_AGAIN:
				Dr.processImage(Dr.IMG_MENU, Dr.DELETE_IMG, 0);
				Dr.processImage(Dr.IMG_SET_MONEY, Dr.LOAD_IMG, g_cUser.getPlayerLevel());
				resetSel();
				break;
			case Define.GS_PLAY:
				g_byRuleType = Define.RULE_DEP_SHAPE;

				// Captures the level at game start so checkLevel can tell later whether winnings
				// moved the player to another level.
				g_byCurrentLevel = g_cUser.getPlayerLevel();

				// every game costs one credit
				int credit = g_cUser.getCredit();
				credit--;
				// A credit of 0 stays at 0 instead of becoming -1.
				if (credit < 0)
					credit = 0;
				g_cUser.setCredit(credit);
				Utility.saveUserCredit(g_cUser);
				Dr.processImage(Dr.IMG_SET_MONEY, Dr.DELETE_IMG, 0);
				Dr.processImage(Dr.IMG_PLAY, Dr.LOAD_IMG, g_cUser.getPlayerLevel());

				Card.processImageCard(Dr.LOAD_IMG, g_cUser.getPlayerLevel());
				g_cTargetSet = new EachCard[13];
				g_cUser.processImagePlayer(Dr.LOAD_IMG);
				g_cUser.setWinner(true);

				// Enemies take the user's level, the chosen player count and the chosen stake.
				createEnemy(g_cUser.getPlayerLevel(), g_cUser.getNumGamer(),
						g_cUser.getSetMoney());

				g_cDealer = new Dealer(g_cUser.getNumGamer());

				setPop(Define.POP_NONE, 0, true);
				setPlayState(Define.PS_DEALER_SPLIT, true);
				break;
			case Define.GS_MENU_INFO:
			case Define.GS_MENU_SMS:
				g_bySel[1] = 0;
				g_bySel[2] = 0;
				break;
			case Define.GS_MENU_INFO_KEY_INFO:
				// Each setDialog call receives the value the previous call returned, so the
				// strings are laid out one after another in the same dialog.
				int keyLine = 0;
				for (int i = 0; i < Define.ST_KEY_INFO_CONTENTS.length; i++) {
					keyLine = VietnamFont.setDialog(Define.ST_KEY_INFO_CONTENTS[i],
							106, (byte) 6, (byte) 0, keyLine);
				}
				break;
			case Define.GS_MENU_INFO_GAME_INFO:
				int gameLine = 0;
				for (int i = 0; i < Define.ST_GAME_INFO_CONTENTS.length; i++) {
					gameLine = VietnamFont.setDialog(Define.ST_GAME_INFO_CONTENTS[i],
							106, (byte) 6, (byte) 0, gameLine);
				}
				break;
			case Define.GS_MENU_INFO_SMS_INFO:
				int smsLine = 0;
				for (int i = 0; i < Define.ST_SMS_INFO_CONTENTS.length; i++) {
					smsLine = VietnamFont.setDialog(Define.ST_SMS_INFO_CONTENTS[i],
							106, (byte) 6, (byte) 0, smsLine);
				}
				break;
			case Define.GS_MENU_SETUP_SOUND:
				if (g_cUser.getSound())
					g_bySel[1] = 1;
				else
					g_bySel[1] = 0;
				VietnamFont.setDialog("3455E2DB5448454FDB54D74E47DB4C4FA849DB9F49BC4EDB54484FA849DB4DA5DB4DD643DB9FCBDB9E4DDB5448414E48DB4B48A443DB4E4841550E",
						112, (byte) 6, (byte) 0, 0);
				break;
			case Define.GS_MENU_ABOUT:
				int aboutLine = 0;
				for (int i = 0; i < Define.ST_ABOUT.length; i++) {
					aboutLine = VietnamFont.setDialog(Define.ST_ABOUT[i],
							106, (byte) 6, (byte) 0, aboutLine);
				}
				break;
			case Define.GS_MENU_SMS_COIN:
			case Define.GS_MENU_NO_SMS_COIN:
				g_bySel[3] = 0;
				// Codes 1 and 10 share one text and 2 and 11 another; other codes leave the dialog
				// unchanged.
				switch (g_iSelSMS) {
				case 1:
				case 10:
					VietnamFont.setDialog("2E47A3CD49DB4348A249DB4E48A94EDB54494EDB9FBADB4D5541DB1210DB434F494E0CDB4749A4DB1210DB434F494EDB4CA5DB12101010DB9FC84E470E",
							106, (byte) 5, (byte) 0, 0);
					break;
				case 2:
				case 11:
					VietnamFont.setDialog("2E47A3CD49DB4348A249DB4E48A94EDB54494EDB9FBADB4D5541DB1715DB434F494E0CDB4749A4DB1715DB434F494EDB4CA5DB1115101010DB9FC84E470E",
							106, (byte) 5, (byte) 0, 0);
					break;
				}
				break;
			case Define.GS_MENU_SMS_ZEN:
			case Define.GS_MENU_NO_SMS_ZEN:
				g_bySel[3] = 0;
				switch (g_iSelSMS) {
				case 3:
				case 12:
					VietnamFont.setDialog(Define.ST_SMS_ZEN[0] + "111010101010" + Define.ST_SMS_ZEN[1]
							+ "12101010" + Define.ST_SMS_ZEN[2], 106, (byte) 5, (byte) 0, 0);
					break;
				}
				break;
			case Define.GS_MENU_SMS_ITEM:
				// Codes 5 to 8 give item indexes 0 to 3 into ST_ITEM.
				int itemIndex = g_iSelSMS - 5;
				switch (g_iSelSMS) {
				case 5:
				case 6:
				case 8:
					message = "12101010";
					break;
				case 7:
					message = "12101010";
					break;
				}
				g_bySel[3] = 0;
				g_byPopState = Define.POP_NONE;
				VietnamFont.setDialog(Define.ST_SMS_ITEM[0] + "" + Define.ST_ITEM[itemIndex]
						+ Define.ST_SMS_ITEM[1] + message + Define.ST_SMS_ITEM[2], 106, (byte) 5, (byte) 0, 0);
				break;
			case Define.GS_MENU_SMS_SEL_COIN:
			case Define.GS_MENU_SMS_SEL_ZEN:
			case Define.GS_MENU_NO_SMS_SEL_COIN:
			case Define.GS_MENU_NO_SMS_SEL_ZEN:
				setPop(Define.POP_NONE, 0, true);
				g_bySel[2] = 0;
				break;
			// item shop: name, owned count and explanation of the selected item
			case Define.GS_MENU_SMS_SEL_ITEM:
				// Each decimal digit of the owned count is prefixed with the character 1 to form
				// the dialog string; a count of 25 gives 1215.
				String itemcount = Integer.toString(g_cUser.getItem()[g_bySel[2]]);
				String temps = "";
				for(int i = 0; i < itemcount.length(); i++){
					temps= temps + "1" +itemcount.charAt(i);
				}
				int lengthline =
					VietnamFont.setDialog(Define.ST_ITEM[g_bySel[2]], 91, (byte) 5,
							(byte)1,  0);
				lengthline = VietnamFont.setDialog(temps + "DB" + "43A449",
						91, (byte) 5, (byte)1,  lengthline);

				VietnamFont.setDialog(Define.ST_ITEM_EXPLAIN[g_bySel[2]],
							91, (byte) 5, (byte)1,  lengthline);

				break;
			// Both sending states start the worker thread, and run() sets the next state once the
			// message attempt finishes.
			case Define.GS_MENU_SEND_SMS:
			case Define.GS_PLAY_SEND_SMS:
				startThread();
				break;
			case Define.GS_MENU_RANK_SMS:
				setPop(Define.POP_NONE, 0, true);
				g_bySel[3] = 0;
				// Shows the tenth SMS info entry without its first eight characters.
				VietnamFont.setDialog(Define.ST_SMS_INFO_CONTENTS[10].substring(8,
						Define.ST_SMS_INFO_CONTENTS[10].length()),
						106, (byte) 5, (byte) 0,  0);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Static so that other classes can open or close popups; with drawInit false only the popup
	 * code and selection are stored.
	 */
	public static void setPop(byte popState, int sel, boolean drawInit){
		String temp = null;
		g_byPopState = popState;
		g_byPopSel = (byte) sel;

		if (drawInit) {
			switch (popState) {
			case Define.POP_CANNOT_FINISH:
				g_bPenalty = true;
				VietnamFont.setDialog("2E47A3CD49DB4348A249DB4B48A14E47DB9FA3D043DB5048B350DB4BB854DB5448D143DB56A44EDB42A549DB43D341DB4DBE4E48DB42AA4E47DB51559E4EDB120EDB2EB855DB4BB854DB5448D143DB56A44EDB42A549DB42AA4E47DB51559E4EDB12DB4E47A3CD49DB4348A249DB53B6DB42C1DB5048A854DB47AE50DB9FA1490E",
						130, (byte) 7, (byte) 0, 0);
				break;
			case Define.POP_ITEM_MENU:
				int line = VietnamFont.setDialog(Define.ST_ITEM[g_byPopSel],
						91, (byte) 5, (byte)1, 0);
				VietnamFont.setDialog(Define.ST_ITEM_EXPLAIN[g_byPopSel],
						91, (byte) 5, (byte)1, line);
				break;
			case Define.POP_ITEM_EXPLAIN:
				g_bySel[0] = 0;
				break;
			case Define.POP_GLASSES_CHOICE_ENEMY:
			case Define.POP_TRICKCARD_CHOICE_CARD:
			case Define.POP_GUN_CHOICE_ENEMY:
				g_bySel[1] = 0;
				break;
			case Define.POP_WHISKY_FINISH:
				VietnamFont.setDialog("2CAF4EDB4EA559DB53C7DB5449B94EDB43A3D043DB9FA3D043DB4E489E4EDB9FA1490E",
						100, (byte) 5, (byte) 1, 0);
				break;
			case Define.POP_GUN_FINISH:
				VietnamFont.setDialog("23C2DB5448BADB5452414FDB9FC949DB54AE54DB43A6DB43A443DB51559E4EDB42A549DB56CC49DB9FC749DB5448D30E",
						100, (byte) 5, (byte) 1, 0);
				break;
			case Define.POP_NO_COIN:
				VietnamFont.setDialog("27414D45DB434F494EDB43D341DB42A84EDB9FA7DB48B8540EDB365549DB4CC34E47DB47D849DB54494EDB4E48A94EDB332D33DB9FBADB4EA850DB5448A04DDB27414D45DB434F494E0E",
						90, (byte) 5, (byte) 1, 0);
				break;
			case Define.POP_NO_ZEN:
				VietnamFont.setDialog("3A252EDB0827414D45DB4D4F4E455909DB43D341DB42A84EDB4CA5DB10DB3A252E0EDB365549DB4CC34E47DB4E48A94EDB54494EDB332D33DB9FBADB4EA850DB5448A04DDB3A252E0E",
						90, (byte) 5, (byte) 1, 0);
				break;
			// required level for the current table
			case Define.POP_CHANGE_LEVEL:
				// Level 0 to 4 picks the level name placed in the text; any other value leaves
				// temp null.
				switch (sel) {
				case 0:
					temp = "212D2134253532";
					break;
				case 1:
					temp = "322527352C2132";
					break;
				case 2:
					temp = "30322F26253333292F2E212C";
					break;
				case 3:
					temp = "2D2133342532";
					break;
				case 4:
					temp = "30322F2D2133342532";
					break;
				}
				VietnamFont.setDialog("22A84EDB9FA7DB9FA3D043DB54489D4E47DB43AE50DB" + temp + "0E",
						90, (byte) 5, (byte) 1, 0);
				break;
			case Define.POP_TRICKCARD_NOHAVE:
				VietnamFont.setDialog("2B48A14E47DB43C34EDB51559E4EDB42A549DB4EA54FDB9FBADB54484159DB9FC949DB4ED9410E",
						100, (byte) 5, (byte) 0, 0);
				break;
			case Define.POP_ITEM_NOHAVE:
				VietnamFont.setDialog(Define.ST_ITEM_NOHAVE[0] + "" + Define.ST_ITEM[sel] + Define.ST_ITEM_NOHAVE[1],
						100, (byte) 5, (byte) 0, 0);
				break;
			case Define.POP_BUY_ITEM:
				switch (sel) {
				case 0:
				case 1:
				case 3:
					temp = "12101010";
					break;
				case 2:
					temp = "12101010";
					break;
				}
				// The buy popup always opens with its first choice selected.
				g_bySel[1] = 0;
				VietnamFont.setDialog(Define.ST_SMS_ITEM[0] + "" + Define.ST_ITEM[sel] + Define.ST_SMS_ITEM[1]
						+ temp + Define.ST_SMS_ITEM[2], 106, (byte) 5, (byte) 0, 0);
				break;
			case Define.POP_ALL_GOOUT:
				VietnamFont.setDialog("2348D143DB4DD74E47DB42A84E01DB34AE54DB43A6DB43A443DB9FC749DB5048A3A24E47DB9FB955DB42C1DB4C4FA849DB4B48C449DB4355CB43DB4348A2490EDB22A84EDB9FA3D043DB5448A3CE4E47DB121010101010DB3A252E0E",
						90, (byte) 7, (byte) 1, 0);
				break;
			case Define.POP_SOME_GOOUT:
				VietnamFont.setDialog(Define.ST_SOME_GOOUT[0] + "" + g_sGoOut + Define.ST_SOME_GOOUT[1]
						+ g_sGoOut + Define.ST_SOME_GOOUT[2], 90, (byte) 7, (byte) 1, 0);
				break;
			case Define.POP_CANNOT_GUN:
				VietnamFont.setDialog("2348BFDB43C2DB5448BADB53D8DB44D54E47DB4954454D53DB4EA559DB534155DB4B4849DB42A954DB9FAF55DB4CA04EDB42A5490E",
						100, (byte) 5, (byte) 0, 0);
				break;
			default:
				break;
			}
		}
	}

	public void setPop(byte popState, byte gameState){
		g_byPopState = popState;
		setState(gameState, true);
	}

	/**
	 * Every transition restarts g_byProcessStep at 0; with draw false only the state and counter
	 * change and none of the set-up below runs.
	 */
	public void setPlayState(byte playState, boolean draw) {
		g_byPlayState = playState;
		g_byProcessStep = 0;

		if (draw) {
			switch (g_byPlayState) {
			// new deal
			case Define.PS_DEALER_SPLIT:
				g_bSkip = false;
				g_bPenalty = false;
				// A new deal resets the deck, picks the leader and play order, empties every hand
				// and clears the user's active item.
				g_cDealer.resetCard();
				g_byLeader = g_cDealer.getLeader(g_cUser, g_cEnemy);
				g_cDealer.setPlayOrder(g_byLeader, g_cUser, g_cEnemy);
				g_cUser.emptyCardSet();
				g_cUser.setUsingItem((byte)-1);
				for (int i = 0; i < g_cEnemy.length; i++)
					g_cEnemy[i].emptyCardSet();
				break;
			// start of the round
			case Define.PS_PLAYING:
				g_byOrder = g_byLeader;
				// At levels 0 to 2 the opening leader is tracked as the target, and at higher
				// levels nobody is tracked until the target's own move is copied.
				switch (g_byCurrentLevel) {
				case 0:
				case 1:
				case 2:
					g_byTargetOrder = g_byOrder;
					break;
				default:
					g_byTargetOrder = -1;
				}
				g_bTargetDie = false;
				// Ranks are handed out from 1 as players empty their hands.
				g_byNowWin = 1;
				g_byOneFinish = 0;
				resetPlaySet();
				g_cUser.setMyWin((byte) 0);
				g_cUser.endTurn();
				g_cUser.restartPlayer();
				for (int i = 0; i < g_cEnemy.length; i++) {
					g_cEnemy[i].setMyWin((byte) 0);
					g_cEnemy[i].endTurn();
					g_cEnemy[i].restartPlayer();
				}
				break;
			// end of a turn: decide who plays next
			case Define.PS_MOVETO_NEXT:
				boolean done = false;
				byte oldOrder = g_byOrder;

				// end is the total player count including the user, from 2 to 4.
				int end = g_cEnemy.length + 1;
				// The one-finish flag is dropped once the player who has just moved is still
				// active in the trick.
				if (g_byOneFinish == 1) {
					switch (g_byOrder) {
					case -1:
						if (g_cUser.getStatus() == 0) {
							g_byOneFinish = 0;
						}
						break;
					default:
						if (g_cEnemy[g_byOrder].getStatus() == 0) {
							g_byOneFinish = 0;
						}
						break;
					}
				}
				if (checkFinish(g_byOrder)) {
					// The round ends when at most one player is still in; if the user is unranked
					// the user takes the current rank and the win popup opens, otherwise any
					// unranked enemies take it.
					if (checkGameOver()) {
						if (g_cUser.getMyWin() == 0) {
							g_cUser.setMyWin(g_byNowWin);
							setPop(Define.POP_USER_WIN, 0, true);
						} else {
							// whoever is still playing takes the last rank
							for (int i = 0; i < g_cEnemy.length; i++) {
								if (g_cEnemy[i].getMyWin() == 0)
									g_cEnemy[i].setMyWin(g_byNowWin);
							}
							if (g_byNumGamer - 1 == g_cUser.getMyWin()) {
								setPop(Define.POP_USER_WIN, 0, true);
							} else {
							setPop(Define.POP_NONE, 0, false);
							setPlayState(Define.PS_PLAY_FINISH, true);
							}
						}
						break;
					}
					// The lead passes to the next player who has not finished, and done defers the
					// win popup until the next turn has been worked out below.
					g_byLeader = getNext(g_byOrder);
					if (g_byOrder == -1) done = true;
				}
				if (g_byOrder == -1)
					g_cUser.endTurn();
				else
					g_cEnemy[g_byOrder].endTurn();

				// next player that is still in the round
				byte next = g_byOrder;
				// The seating order is -1, 2, 0, 1 for four players, -1, 0, 1 for three, and -1, 0
				// for two; each branch picks the first later seat whose status is 0, or keeps the
				// current seat if none is found.
				switch(g_byOrder){
				case -1:
					switch (end) {
					case 2:
						if (g_cEnemy[0].getStatus() == 0)
							next = 0;
						break;
					case 3:
						if (g_cEnemy[0].getStatus() == 0)
							next = 0;
						else if (g_cEnemy[1].getStatus() == 0)
							next = 1;
						break;
					case 4:
						if (g_cEnemy[2].getStatus() == 0)
							next = 2;
						else if (g_cEnemy[0].getStatus() == 0)
							next = 0;
						else if (g_cEnemy[1].getStatus() == 0)
							next = 1;
						break;
					}
					break;
				case 0:
					switch (end) {
					case 2:
						if (g_cUser.getStatus() == 0)
							next = -1;
						break;
					case 3:
						if (g_cEnemy[1].getStatus() == 0)
							next = 1;
						else if (g_cUser.getStatus() == 0)
							next = -1;
						break;
					case 4:
						if (g_cEnemy[1].getStatus() == 0)
							next = 1;
						else if (g_cUser.getStatus() == 0)
							next = -1;
						else if (g_cEnemy[2].getStatus() == 0)
							next = 2;
						break;
					}
					break;
				case 1:
					switch (end) {
					case 3:
						if (g_cUser.getStatus() == 0)
							next = -1;
						else if (g_cEnemy[0].getStatus() == 0)
							next = 0;
						break;
					case 4:
						if (g_cUser.getStatus() == 0)
							next = -1;
						else if (g_cEnemy[2].getStatus() == 0)
							next = 2;
						else if (g_cEnemy[0].getStatus() == 0)
							next = 0;
						break;
					}
					break;
				case 2:
					switch (end) {
					case 4:
						if (g_cEnemy[0].getStatus() == 0)
							next = 0;
						else if (g_cEnemy[1].getStatus() == 0)
							next = 1;
						else if (g_cUser.getStatus() == 0)
							next = -1;
						break;
					}
					break;
				}

				if (next == g_byOrder) {
					// nobody else is left in the round: clear the table
					resetPlaySet();
					g_cUser.restartPlayer();
					for (int i = 0; i < g_cEnemy.length; i++) {
						g_cEnemy[i].restartPlayer();
					}
					// After a finish the trick restarts with the leader instead of the current
					// player.
					if (g_byOneFinish == 1)
						g_byOrder = g_byLeader;
				} else if (checkAllGiveUp(next)) {
					if (g_byOneFinish == 1) {
						if(g_byLeader == next) {
							resetPlaySet();
							g_cUser.restartPlayer();
							for (int i = 0; i < g_cEnemy.length; i++) {
								g_cEnemy[i].restartPlayer();
							}
							g_byLeader = next;
							g_byOrder = next;
						}
						else {
							g_byOrder = next;
						}
					} else {
						resetPlaySet();
						g_cUser.restartPlayer();
						for (int i = 0; i < g_cEnemy.length; i++) {
							g_cEnemy[i].restartPlayer();
						}
						g_byLeader = next;
						g_byOrder = next;
					}
				} else {
					g_byOrder = next;
				}

				// At levels 0 to 2 the target is the leader while still in the trick, otherwise
				// the last player who put cards down; at higher levels the copy is refreshed only
				// when the player who just moved is the target.
				switch (g_byCurrentLevel) {
				case 0:
				case 1:
				case 2:
					switch (g_byLeader) {
					case -1:
						if (g_cUser.getStatus() == 0)
							g_byTargetOrder = -1;
						else
							g_byTargetOrder = g_byFinalOrder;
						break;
					default:
						if (g_cEnemy[g_byLeader].getStatus() == 0)
							g_byTargetOrder = g_byLeader;
						else
							g_byTargetOrder = g_byFinalOrder;
						break;
					}
					switch (g_byTargetOrder) {
					case -1:
						AI.copySet(g_cUser.cardSet, g_cTargetSet);
						g_byTargetHaveCard = g_cUser.haveCard;
						break;
					default:
						AI.copySet(g_cEnemy[g_byTargetOrder].cardSet, g_cTargetSet);
						g_byTargetHaveCard = g_cEnemy[g_byTargetOrder].haveCard;
						break;
					}
					break;
				default:
					if (oldOrder == g_byTargetOrder) {
						if (oldOrder == -1) {
							AI.copySet(g_cUser.cardSet, g_cTargetSet);
							g_byTargetHaveCard = g_cUser.haveCard;
						} else {
							AI.copySet(g_cEnemy[oldOrder].cardSet, g_cTargetSet);
							g_byTargetHaveCard = g_cEnemy[oldOrder].haveCard;
						}
					}
					break;
				}
				if (done) {
					setPop(Define.POP_USER_WIN, 0, true);
				}
				break;
			// game result and money settlement
			case Define.PS_PLAY_FINISH:
				long price, bonus;

				// the user came last: everyone still playing takes the rank before
				if (g_cUser.getMyWin() == g_byNumGamer) {
					for (int i = 0; i < g_cEnemy.length; i++) {
						if (g_cEnemy[i].getMyWin() == 0)
							g_cEnemy[i].setMyWin((byte) (g_byNumGamer - 1));
					}
				}
				// AI.getResultMoney works out the change in money from the stake, the rank and the
				// player count; -1 marks the user and i marks each enemy seat.
				price = g_cUser.getPlayerMoney();
				bonus = AI.getResultMoney(g_cUser.getSetMoney(), g_cUser.getMyWin(), g_byNumGamer, -1);
				g_cUser.setPlayerMoney(price + bonus);
				g_cUser.setWinner(false);
				if(g_cUser.getMyWin() == 1)
					g_cUser.setWinner(true);

				for (int i = 0; i < g_cEnemy.length; i++) {
					price = g_cEnemy[i].getPlayerMoney();
					bonus = AI.getResultMoney(g_cUser.getSetMoney(), g_cEnemy[i].getMyWin(), g_byNumGamer, i);

					g_cEnemy[i].setPlayerMoney(price + bonus);
					g_cEnemy[i].setWinner(false);
					if(g_cEnemy[i].getMyWin() == 1)
						g_cEnemy[i].setWinner(true);
				}

				// The game is recorded before balances are clamped at zero and before the level is
				// recomputed and saved.
				g_cUser.recordGame(g_cUser.getWinner());

				if (g_cUser.getPlayerMoney() < 0l)
					g_cUser.setPlayerMoney(0l);
				for (int i = 0; i < g_cEnemy.length; i++) {
					if (g_cEnemy[i].getPlayerMoney() < 0l)
						g_cEnemy[i].setPlayerMoney(0l);
				}

				g_cUser.setPlayerLevel(g_cUser.getLevelbyMoney());
				Utility.saveUserInfo(g_cUser);
				Utility.saveUserMoney(g_cUser);

				if (g_cUser.getMyWin() == 1) {
					gs.playSound((byte) 0, false, g_cUser.getSound());
				} else {
					gs.playSound((byte) 1, false, g_cUser.getSound());
				}
				break;
			}
		}
	}

	public boolean checkGameOver() {
		int num = 0;
		// Statuses 1 and 3 count as out of the game; with 4 players and 3 out, 4 <= 3 + 1 ends it.
		if (g_cUser.getStatus() == 1
				|| g_cUser.getStatus() == 3) {
			num++;
		}
		for (int i = 0; i < g_cEnemy.length; i++) {
			if (g_cEnemy[i].getStatus() == 1
					|| g_cEnemy[i].getStatus() == 3)
				num++;
		}

		if (g_byNumGamer <= num + 1)
			return true;

		return false;
	}

	/* true when every player other than the given one is out of the round */
	public boolean checkAllGiveUp(byte order) {
		// A status of 0 means still in the trick. For the user, every enemy must be out; for an
		// enemy seat, the user and every other enemy must be out.
		if (order == -1) {
			for (int i = 0; i < g_cEnemy.length; i++) {
				if (g_cEnemy[i].getStatus() == 0)
					return false;
			}
		} else {
			if (g_cUser.getStatus() == 0)
				return false;
			else {
				for (int i = 0; i < g_cEnemy.length; i++) {
					if (order != i && g_cEnemy[i].getStatus() == 0)
						return false;
				}
			}
		}
		return true;
	}

	/* true when the given player has no cards left; assigns the rank */
	public boolean checkFinish(byte order) {
		// A player with no cards takes the current rank, is marked as given up so later turns skip
		// them, and the next rank is raised by one.
		switch (order) {
		case -1:
			if (g_cUser.haveCard <= 0) {
				g_cUser.setMyWin(g_byNowWin);
				g_cUser.setGiveUp(true);
				g_byNowWin++;
				g_byOneFinish = 1;
				return true;
			}
			break;
		default:
			if (g_cEnemy[order].haveCard <= 0) {
				g_cEnemy[order].setMyWin(g_byNowWin);
				g_cEnemy[order].setGiveUp(true);
				g_byNowWin++;
				g_byOneFinish = 1;
				return true;
			}
			break;
		}

		return false;
	}

	/* next player after the given one that has not finished yet */
	public byte getNext(byte num) {
		byte next = num;

		// Uses the same seating order as PS_MOVETO_NEXT but skips only status 1, so players who
		// merely passed can still become leader; if no seat qualifies, the given seat is returned.
		int end = g_cEnemy.length + 1;
		switch (num) {
		case -1:
			switch (end) {
			case 2:
				if (g_cEnemy[0].getStatus() != 1)
					next = 0;
				break;
			case 3:
				if (g_cEnemy[0].getStatus() != 1)
					next = 0;
				else if (g_cEnemy[1].getStatus() != 1)
					next = 1;
				break;
			case 4:
				if (g_cEnemy[2].getStatus() != 1)
					next = 2;
				else if (g_cEnemy[0].getStatus() != 1)
					next = 0;
				else if (g_cEnemy[1].getStatus() != 1)
					next = 1;
				break;
			}
			break;
		case 0:
			switch (end) {
			case 2:
				if (g_cUser.getStatus() != 1)
					next = -1;
				break;
			case 3:
				if (g_cEnemy[1].getStatus() != 1)
					next = 1;
				else if (g_cUser.getStatus() != 1)
					next = -1;
				break;
			case 4:
				if (g_cEnemy[1].getStatus() != 1)
					next = 1;
				else if (g_cUser.getStatus() != 1)
					next = -1;
				else if (g_cEnemy[2].getStatus() != 1)
					next = 2;
				break;
			}
			break;
		case 1:
			switch (end) {
			case 3:
				if (g_cUser.getStatus() != 1)
					next = -1;
				else if (g_cEnemy[0].getStatus() != 1)
					next = 0;
				break;
			case 4:
				if (g_cUser.getStatus() != 1)
					next = -1;
				else if (g_cEnemy[2].getStatus() != 1)
					next = 2;
				else if (g_cEnemy[0].getStatus() != 1)
					next = 0;

				break;
			}
			break;
		case 2:
			switch (end) {
			case 4:
				if (g_cEnemy[0].getStatus() != 1)
					next = 0;
				else if (g_cEnemy[1].getStatus() != 1)
					next = 1;
				else if (g_cUser.getStatus() != 1)
					next = -1;
				break;
			}
			break;

		default:
		}
		return next;
	}

	/**
	 * Painting also moves states forward: the two loading states each draw one loading frame
	 * before advancing, and the SMS ready states draw the sending screen before the send starts.
	 */
	public void paint(Graphics g) {
		switch (g_iGameState) {
		case Define.GS_INTRO:
			Dr.drawIntro(g);
			break;
		case Define.GS_MENU:
			Dr.drawMenu(g, g_bySel[0]);
			if (g_byPopState != Define.POP_NONE){
				Dr.drawPop(g, g_byPopState, g_cUser.getPlayerLevel(), null, null);
			}
			break;
		case Define.GS_SET_MONEY:
		case Define.GS_SET_MONEY_AGAIN:
			Dr.drawSetMoney(g, g_iGameState, g_bySel, g_cUser);
			break;
		case Define.GS_LOAD_PLAY_1:
			Dr.drawLoading(g);
			setState(Define.GS_LOAD_PLAY_2, true);
			break;
		case Define.GS_LOAD_PLAY_2:
			Dr.drawLoading(g);
			setState(Define.GS_PLAY, true);
			break;
		case Define.GS_PLAY:
			Dr.drawPlayBackground(g, g_byPlayState, g_cUser.getPlayerLevel());
			// processPlayState draws the table and also advances turns, so the game moves only as
			// fast as frames are painted.
			processPlayState(g, g_byPlayState, g_byProcessStep);
			Dr.drawPop(g, g_byPopState, g_byPopSel, g_cUser, g_cEnemy);

			break;
		case Define.GS_MENU_INFO:
		case Define.GS_MENU_INFO_USER_INFO:
		case Define.GS_MENU_INFO_KEY_INFO:
		case Define.GS_MENU_INFO_GAME_INFO:
		case Define.GS_MENU_INFO_SMS_INFO:
		case Define.GS_MENU_SETUP_SOUND:
		case Define.GS_MENU_ABOUT:
		case Define.GS_MENU_SMS:
		case Define.GS_MENU_SMS_COIN:
		case Define.GS_MENU_SMS_ZEN:
		case Define.GS_MENU_SMS_ITEM:
		case Define.GS_MENU_SMS_SEL_COIN:
		case Define.GS_MENU_SMS_SEL_ZEN:
		case Define.GS_MENU_NO_SMS_SEL_COIN:
		case Define.GS_MENU_NO_SMS_SEL_ZEN:
		case Define.GS_MENU_NO_SMS_COIN:
		case Define.GS_MENU_NO_SMS_ZEN:
		case Define.GS_MENU_RANK_SMS:
			Dr.drawMenuBackground(g);
			Dr.drawMenuDetail(g, g_iGameState, g_bySel, g_cUser);
			break;
		case Define.GS_MENU_SMS_SEL_ITEM:
			Dr.drawMenuBackground(g);
			Dr.drawPop(g, (byte) 3, g_bySel[2], null, null);
			break;

		// draw the sending screen first, then start the SMS thread
		case Define.GS_MENU_READY_SMS:
			Dr.drawMenuBackground(g);
			Dr.drawSendingSMS(g);
			setState(Define.GS_MENU_SEND_SMS, true);
			break;
		case Define.GS_PLAY_READY_SMS:
			Dr.drawPlayBackground(g, g_byPlayState, g_cUser.getPlayerLevel());
			processPlayState(g, g_byPlayState, g_byProcessStep);
			Dr.drawSendingSMS(g);
			setState(Define.GS_PLAY_SEND_SMS, true);
			break;

		default:
			break;
		}
	}

	public void processPlayState(Graphics g, byte state, byte step) {
		boolean me = false;
		switch (state) {
		case Define.PS_DEALER_SPLIT:
			// Deals one step per frame so the deal plays out on screen; once splitCard reports
			// completion the round starts.
			boolean done = g_cDealer.splitCard();
			Dr.drawBaseCard(g, g_cUser, g_cEnemy, false);
			Dr.drawPlayerMoney(g, g_cUser, g_cEnemy);
			if(done)setPlayState(Define.PS_PLAYING, true);
			Dr.drawSmallIcon(g, Dr.SKIP_SMALL_ICON, Dr.DIRECTION_RIGHT);
			break;
		case Define.PS_PLAYING:
		case Define.PS_MOVETO_NEXT_READY:
		case Define.PS_MOVETO_NEXT:
		case Define.PS_PASS:
			if (g_byOrder == -1) {
				Dr.drawOrderBack(g, g_cUser.playerName);
			} else
				Dr.drawOrderBack(g, g_cEnemy[g_byOrder].playerName);

			if (g_byOrder == -1)
				me = true;

			Dr.drawPlaySetCard(g, g_cPlaySet);
			Dr.drawBaseCard(g, g_cUser, g_cEnemy, me);

			switch (g_byOrder) {
			case -1:
				g_cUser.drawCardArrow(g);
				break;
			default:
				if(state == Define.PS_PLAYING && g_byPopState == Define.POP_NONE){
					// Enemies act only in PS_PLAYING with no popup open; -100 means their move
					// causes no transition this frame.
					byte temp = g_cEnemy[g_byOrder].runAI();
					if (temp != -100)
						setPlayState(temp, true);
				}
				break;
			}

			if (g_byPopState == Define.POP_NONE){
				if (g_cUser.getMyWin() == 0) {
					if (g_byOrder == -1) {
						Dr.drawSmallIcon(g, Dr.ITEM_SMALL_ICON, Dr.DIRECTION_RIGHT);
						Dr.drawSmallIcon(g, Dr.MENU_SMALL_ICON, Dr.DIRECTION_LEFT);
					}
				} else {
					Dr.drawSmallIcon(g, Dr.SKIP_SMALL_ICON, Dr.DIRECTION_RIGHT);
				}
			}

			switch (state) {
			case Define.PS_MOVETO_NEXT_READY:
				// The counter goes 0 to 1 on the first frame, so this state lasts a single frame
				// and records the current player as the last to put down cards.
				g_byProcessStep++;
				if (g_byProcessStep >= 1) {
					g_byFinalOrder = g_byOrder;
					setPlayState(Define.PS_MOVETO_NEXT, true);
				}
				break;
			case Define.PS_MOVETO_NEXT:
				g_byProcessStep++;
				if (g_byProcessStep >= 1) {
					setPlayState(Define.PS_PLAYING, false);
				}
				break;
			case Define.PS_PASS:
				Dr.drawPass(g);
				g_byProcessStep++;
				// The pass marker stays for three frames: the counter goes 1, 2, 3 and the change
				// happens on the third.
				if (g_byProcessStep >= 3) {
					setPlayState(Define.PS_MOVETO_NEXT, true);
				}
				break;
			default:
				break;
			}
			break;

		case Define.PS_PLAY_FINISH:
			Dr.drawResultScore(g, g_cUser, g_cEnemy);

			break;
		// skipping: the remaining players finish the round without drawing
		case Define.PS_PLAY_SKIP_1:
		case Define.PS_PLAY_SKIP_2:
			if (g_byOrder == -1) {
				Dr.drawOrderBack(g, g_cUser.playerName);
			}
			else
				Dr.drawOrderBack(g, g_cEnemy[g_byOrder].playerName);

			Dr.drawPlaySetCard(g, g_cPlaySet);
			Dr.drawBaseCard(g, g_cUser, g_cEnemy, me);
			Dr.drawSkip(g);
			if(state == Define.PS_PLAY_SKIP_1){
				setPlayState(Define.PS_PLAY_SKIP_2, true);
			}
			else {
				// Sets the field directly rather than through setPlayState, so no round set-up
				// runs; the loop then plays enemy turns without drawing and leaves only by
				// returning once PS_PLAY_FINISH is reached.
				g_byPlayState = Define.PS_PLAYING;
				while(true){
				switch(g_byPlayState){
				case Define.PS_PLAYING:
					byte temp2 = g_cEnemy[g_byOrder].runAI();
					if (temp2 != -100)
						setPlayState(temp2, true);
					break;
				case Define.PS_MOVETO_NEXT_READY:
					g_byProcessStep++;
					if (g_byProcessStep >= 1) {
						g_byFinalOrder = g_byOrder;
						setPlayState(Define.PS_MOVETO_NEXT, true);
					}
					break;
				case Define.PS_MOVETO_NEXT:
					g_byProcessStep++;
					if (g_byProcessStep >= 1) {
						setPlayState(Define.PS_PLAYING, false);
					}
					break;
				case Define.PS_PASS:
					Dr.drawPass(g);
					g_byProcessStep++;
					if (g_byProcessStep >= 3) {
						setPlayState(Define.PS_MOVETO_NEXT, true);
					}
					break;
				case Define.PS_PLAY_FINISH:
					return;
				}
				}
			}
			break;
		}
	}

	public void startTimer(int time) {
		stopTimer();

		timer = new Timer();
		timerTask = new TienTimer(this);
		// Any earlier timer is cancelled first; the task first runs after 1 ms and then every time
		// milliseconds.
		timer.schedule(timerTask, 1, time);
	}

	public void stopTimer() {
		if (timer != null) {
			timer.cancel();
			timerTask.cancel();
			timer = null;
			timerTask = null;
		}
	}

	public static int rand(int max) {
		int r = 0;
		// The remainder lies between -(max-1) and max-1 and negative values are flipped; for
		// example, -7 % 5 is -2, which gives 2. max must be positive, because 0 makes the
		// remainder throw ArithmeticException.
		r = g_cRnd.nextInt() % max;
		if (r < 0)
			r *= -1;

		return r;
	}

	public void createEnemy(byte level, byte num_gamer, long setMoney) {
		g_cEnemy = new EnemyPlayer[num_gamer - 1];

		for(int i=0; i<g_cEnemy.length; i++){
			// Enemy names are 1 upward in seat order and the money argument is twenty times the
			// stake choice.
			g_cEnemy[i] = new EnemyPlayer(level, setMoney * 20l, (byte)(i+1));
		}
	}

	public void removeEnemy() {
		if (g_cEnemy != null) {
			for (int i = 0; i < g_cEnemy.length; i++) {
				g_cEnemy[i] = null;
			}
		}
		g_cEnemy = null;
	}

	public static void resetSel() {
		for (int i = 0; i < g_bySel.length; i++) {
			g_bySel[i] = 0;
		}
	}

	public static void resetSel(byte index) {
		g_bySel[index] = 0;
	}

	public static void resetPlaySet() {
		g_cPlaySet = null;
		g_byPairCount = 0;
		// -1 marks every cell of the table info as empty.
		for (int i = 0; i < 4; i++) {
			for (int k = 0; k < 4; k++) {
				g_byPlaySetInfo[i][k] = -1;
			}
		}
	}

	/**
	 * Frees play images, card images, the user's player images, enemies, dealer and target copy,
	 * and clears the table; callers then switch state.
	 */
	public void removeGameResource() {
		Dr.processImage(Dr.IMG_PLAY, Dr.DELETE_IMG, 0);
		Card.processImageCard(Dr.DELETE_IMG, 0);
		g_cUser.processImagePlayer(Dr.DELETE_IMG);
		removeEnemy();
		g_cDealer = null;
		g_cTargetSet = null;

		resetPlaySet();
	}

	public boolean checkCoin(){
		if(g_cUser.getCredit() < 1)
			return false;
		return true;
	}

	public boolean checkZEN(){
		if(g_cUser.getPlayerMoney() < 1l)
			return false;
		return true;
	}

	public boolean checkLevel() {
		byte playerLevel = g_cUser.getPlayerLevel();
		// Fails only when the level recomputed from money is above the level captured at game
		// start.
		if (g_byCurrentLevel < playerLevel)
			return false;
		return true;
	}

	public void useItem(byte item, int pop){
		int[] items = g_cUser.getItem();
		// The sound plays and one unit is spent for every item; item 0 has no effect here beyond
		// spending the unit.
		gs.playSound((byte) 2, false, g_cUser.getSound());
		switch(item){
		case 1:
			g_cUser.setUsingItem(item);
			break;
		case 2:
			// Draws a replacement card from the dealer and gives it to the user as the temporary
			// card.
			EachCard temp =  g_cDealer.changeCard();
			g_cUser.setTempCard(temp.getCardNum(), temp.getCardShape(), (byte) 1);
			break;
		// swap the user's hand with the chosen enemy's hand
		case 3:
			// Swaps all 13 cards; keyPop allows this only when every hand still holds 13. Each
			// enemy card takes the direction that enemy's first card had, while the user's cards
			// get fixed values.
			EachCard[] tempEnemy = new EachCard[13];
			byte dest = g_cEnemy[pop].cardSet[0].getCardDir();
			for(int i = 0; i<tempEnemy.length; i++){
				tempEnemy[i] = new EachCard();
				tempEnemy[i].setCard(g_cEnemy[pop].cardSet[i].getCardNum(), g_cEnemy[pop].cardSet[i].getCardShape(), (byte) 1, (byte)1);
				g_cEnemy[pop].cardSet[i].setCard(g_cUser.cardSet[i].getCardNum(), g_cUser.cardSet[i].getCardShape(), (byte) 2, dest);
				g_cUser.cardSet[i].setCard(tempEnemy[i].getCardNum(), tempEnemy[i].getCardShape(), (byte) 1, (byte)1);
			}

			g_cUser.resetSelect();
			break;
		}
		// The count is decremented, written back and saved even when the item index matched no
		// case above.
		items[item]--;
		g_cUser.setItem(items[0], items[1], items[2], items[3]);
		Utility.saveUserItem(g_cUser);
	}

	public void stopThread(){
		g_cThread = null;
	}

	public void startThread() {
		g_cThread = new Thread(this);
		g_cThread.start();
	}

	/* sends the purchase SMS and applies what was bought */
	public void run() {
		// Runs on the worker thread; on success it adds 20 credits, 100000 money or 10 of an item
		// and saves, then sets the next state, with separate result states for success and
		// failure.
		int[] items = null;
		switch (g_iSelSMS) {
		case 1:
		case 10:
			if (sendMO("9999", "GA 411")) {
				int credit = g_cUser.getCredit();
				credit = credit + 20;
				g_cUser.setCredit(credit);
				Utility.saveUserCredit(g_cUser);
				if(g_iSelSMS == 1)
					setState(17, false);
				else if(g_iSelSMS == 10)
					setState(1, false);
			} else {
				if(g_iSelSMS == 1)
					setState(14, false);
				else if(g_iSelSMS == 10)
					setState(24, false);
			}
			break;
		case 3:
		case 12:
			if (sendMO("9999", "GA 411")) {
				long money = g_cUser.getPlayerMoney()+100000l;
				g_cUser.setPlayerMoney(money);
				Utility.saveUserMoney(g_cUser);
				g_cUser.setPlayerLevel(g_cUser.getLevelbyMoney());
				Utility.saveUserInfo(g_cUser);
				if(g_iSelSMS == 3)
					setState(18, false);
				else if(g_iSelSMS == 12)
					setState(1, false);
			} else {
				if(g_iSelSMS == 3)
					setState(15, false);
				else if(g_iSelSMS == 12)
					setState(25, false);
			}

			break;

		// items bought from the menu shop
		case 5:
		case 6:
		case 7:
		case 8:
       		if(sendMO("9999", "GA 411")) {
       			items = g_cUser.getItem();
       			// Codes 5 to 8 map back to item indexes 0 to 3.
       			items[g_iSelSMS-5] = items[g_iSelSMS-5]+ 10;
       			g_cUser.setItem(items[0], items[1], items[2], items[3]);
       			Utility.saveUserItem(g_cUser);
       			setState(19, true);
       		} else {
       			setState(16, false);
       		}
			break;
		// items bought during a game
		case 14:
		case 15:
		case 16:
		case 17:
       		if(sendMO("9999", "GA 411")) {
       			items = g_cUser.getItem();
       			// Codes 14 to 17 map back to item indexes 0 to 3; play resumes in state 5 with a
       			// popup code set directly instead of through setPop.
       			items[g_iSelSMS-14] = items[g_iSelSMS-14]+ 10;
       			g_cUser.setItem(items[0], items[1], items[2], items[3]);
       			Utility.saveUserItem(g_cUser);
       			setState(5, false);
	    		g_byPopState = 4;
       		} else {
       			setState(5, false);
      			g_byPopState = 18;
       		}
			break;
		}
		// Only clears the reference; the thread ends when run returns.
		stopThread();
	}

	public boolean sendMO(String dest, String msg){
		boolean done = true;

		// Sending MO
		try{
			String address = "sms://" + dest;
			MessageConnection client = (MessageConnection)
			Connector.open( address );
			TextMessage message =
			(TextMessage)client.newMessage( MessageConnection.TEXT_MESSAGE );
			message.setPayloadText( msg );

			// Send MO
			client.send( message );

		} catch(Exception e)
		{
			e.printStackTrace();
			done = false;
		}
		return done;
	}

}
