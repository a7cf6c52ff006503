/*
 * Collects shared settings as static members of one class: a default font and its height, two rule
 * numbers, the 176 by 208 screen size, and int or byte codes for game states, play states, popups,
 * SMS choices, progress steps, menu entries, keys, number layout, items, selections, leaders and
 * results. It also holds display strings written as hexadecimal digit text. No method is declared,
 * and every member is read directly through the class name. Most members are compile-time
 * constants, so their values are copied into any class that reads them. font and FONT_H are set
 * once, in declaration order, when the class is first initialized.
 */
import javax.microedition.lcdui.Font;

/**
 * Only static members are declared and no constructor is written, so the compiler supplies a
 * public no-argument one, and an instance carries no state of its own.
 */
public class Define
{
	// font
	public static Font font = Font.getDefaultFont();

	// rule
	public static final int FIRST_CREDIT = 5;
	/**
	 * Plain literals declared static final like these are compile-time constants, so other classes
	 * hold their own copy of the value; a change here reaches them only after they are recompiled.
	 */
	public static final int ITEM_INCREASE = 10;
	
	// game size
	public static final int GAMESIZE_WIDTH = 176;
	/**
	 * Fixed size in pixels; halving both sides puts the centre at (88, 104).
	 */
	public static final int GAMESIZE_HEIGHT = 208;

	// ///////////////////
	// / Game State /
	// ///////////////////
	public static final int GS_INTRO = 0;
	/**
	 * Game state codes run from 0 to 29 with no gaps and each value used once, so a new state can
	 * take 30 without clashing.
	 */
	public static final int GS_MENU = 1;
	public static final int GS_SET_MONEY = 2;
	public static final int GS_LOAD_PLAY_1 = 3;
	public static final int GS_LOAD_PLAY_2 = 4;
	public static final int GS_PLAY = 5;
	public static final int GS_MENU_INFO = 6;
	public static final int GS_MENU_INFO_USER_INFO = 7;
	public static final int GS_MENU_INFO_KEY_INFO = 8;
	public static final int GS_MENU_INFO_GAME_INFO = 9;
	public static final int GS_MENU_INFO_SMS_INFO = 10;
	public static final int GS_MENU_SETUP_SOUND = 11;
	public static final int GS_MENU_ABOUT = 12;
	public static final int GS_MENU_SMS = 13;
	public static final int GS_MENU_SMS_COIN = 14;
	public static final int GS_MENU_SMS_ZEN = 15;
	public static final int GS_MENU_SMS_ITEM = 16;
	public static final int GS_MENU_SMS_SEL_COIN = 17;
	public static final int GS_MENU_SMS_SEL_ZEN = 18;
	public static final int GS_MENU_SMS_SEL_ITEM = 19;
	public static final int GS_MENU_READY_SMS = 20;
	public static final int GS_MENU_SEND_SMS = 21;
	public static final int GS_MENU_NO_SMS_SEL_COIN = 22;
	public static final int GS_MENU_NO_SMS_SEL_ZEN =23;
	public static final int GS_MENU_NO_SMS_COIN = 24;
	public static final int GS_MENU_NO_SMS_ZEN =25;
	public static final int GS_SET_MONEY_AGAIN =26;
	public static final int GS_PLAY_READY_SMS =27;
	public static final int GS_PLAY_SEND_SMS =28;
	public static final int GS_MENU_RANK_SMS =29;

	// ///////////////////
	// / Play State /
	// ///////////////////
	public static final byte PS_DEALER_SPLIT = 0;
	/**
	 * Play states are bytes numbered 0 to 7; a byte constant must stay within -128 to 127, or its
	 * literal no longer compiles without a cast.
	 */
	public static final byte PS_PLAYING = 1;
	public static final byte PS_MOVETO_NEXT_READY = 2;
	public static final byte PS_MOVETO_NEXT = 3;
	public static final byte PS_PASS = 4;
	public static final byte PS_PLAY_FINISH = 5;
	public static final byte PS_PLAY_SKIP_1 = 6;
	public static final byte PS_PLAY_SKIP_2 = 7;

	// ///////////////////
	// / Popup Mode /
	// ///////////////////
	public static final byte POP_NONE = 0;
	/**
	 * In-game popups take 0 to 21 and menu popups start at 80 further down, so 22 to 79 stay free
	 * and either block can grow without the two overlapping.
	 */
	public static final byte POP_USER_WIN = 1;
	public static final byte POP_CANNOT_FINISH = 2;
	public static final byte POP_ITEM_MENU = 3;
	public static final byte POP_ITEM_EXPLAIN = 4;
	public static final byte POP_GLASSES_CHOICE_ENEMY = 5;
	public static final byte POP_GLASSES_FINISH = 6;
	public static final byte POP_WHISKY_FINISH =7;
	public static final byte POP_TRICKCARD_CHOICE_CARD = 8;
	public static final byte POP_TRICKCARD_FINISH = 9;
	public static final byte POP_GUN_CHOICE_ENEMY = 10;
	public static final byte POP_GUN_FINISH = 11;
	public static final byte POP_OPEN_WINDOW = 12;
	public static final byte POP_NO_COIN = 13;
	public static final byte POP_NO_ZEN = 14;
	public static final byte POP_CHANGE_LEVEL = 15;
	public static final byte POP_TRICKCARD_NOHAVE = 16;
	public static final byte POP_ITEM_NOHAVE = 17;
	public static final byte POP_BUY_ITEM = 18;
	public static final byte POP_ALL_GOOUT =19;
	public static final byte POP_SOME_GOOUT =20;
	public static final byte POP_CANNOT_GUN =21;
	/**
	 * From POP_MENU_INFO on, each popup value is 75 more than the game state of the same name,
	 * e.g. POP_MENU_ABOUT 87 against GS_MENU_ABOUT 12; POP_MENU has no such partner, since 80
	 * minus 75 gives GS_PLAY.
	 */
	public static final byte POP_MENU = 80;
	public static final byte POP_MENU_INFO = 81;
	public static final byte POP_MENU_INFO_USER_INFO = 82;
	public static final byte POP_MENU_INFO_KEY_INFO = 83;
	public static final byte POP_MENU_INFO_GAME_INFO = 84;
	public static final byte POP_MENU_INFO_SMS_INFO = 85;
	public static final byte POP_MENU_SETUP_SOUND = 86;
	public static final byte POP_MENU_ABOUT = 87;

	// ///////////////////
	// / SMS Mode /
	// ///////////////////
	public static final byte SMS_COIN_1 = 1;
	/**
	 * SMS codes start at 1, so 0 lies outside the set. Codes 5 to 8 are the item ids plus 5:
	 * ITEM_GLASSES 0 gives SMS_ITEM_GLASSES 5, and ITEM_GUN 3 gives SMS_ITEM_GUN 8.
	 */
	public static final byte SMS_COIN_2 = 2;
	public static final byte SMS_ZEN_1 = 3;
	public static final byte SMS_ZEN_2 = 4;
	public static final byte SMS_ITEM_GLASSES = 5;
	public static final byte SMS_ITEM_WHISKY = 6;
	public static final byte SMS_ITEM_TRICKCARD = 7;
	public static final byte SMS_ITEM_GUN = 8;
	public static final byte SMS_RANK = 9;
	/**
	 * For codes 1 to 8, each _NO code is its counterpart plus 9, e.g. SMS_COIN_1 1 becomes 10 and
	 * SMS_ITEM_GUN 8 becomes 17; SMS_RANK at 9 has no _NO partner.
	 */
	public static final byte SMS_COIN_1_NO = 10;
	public static final byte SMS_COIN_2_NO = 11;
	public static final byte SMS_ZEN_1_NO = 12;
	public static final byte SMS_ZEN_2_NO = 13;
	public static final byte SMS_ITEM_GLASSES_NO = 14;
	public static final byte SMS_ITEM_WHISKY_NO = 15;
	public static final byte SMS_ITEM_TRICKCARD_NO = 16;
	public static final byte SMS_ITEM_GUN_NO = 17;

	// ///////////////////
	// / Progress Rate /
	// ///////////////////
	public static final byte PRO_STEP_1 = 0;
	/**
	 * Each PRO_STEP_n equals n minus 1, so PRO_STEP_8 is 7 and the eight steps can index an
	 * eight-element array directly.
	 */
	public static final byte PRO_STEP_2 = 1;
	public static final byte PRO_STEP_3 = 2;
	public static final byte PRO_STEP_4 = 3;
	public static final byte PRO_STEP_5 = 4;
	public static final byte PRO_STEP_6 = 5;
	public static final byte PRO_STEP_7 = 6;
	public static final byte PRO_STEP_8 = 7;

	// ////////////////////////
	// / Menu Definition /
	// ////////////////////////
	public static final byte NUM_MENUSEL = 6;

	/**
	 * NUM_MENUSEL, 6, matches the six entries 0 to 5 defined here, so MENU_QUIT equals NUM_MENUSEL
	 * minus 1; adding an entry means raising that count as well.
	 */
	public static final byte MENU_START = 0;
	public static final byte MENU_INFO = 1;
	public static final byte MENU_SETUP = 2;
	public static final byte MENU_SMS = 3;
	public static final byte MENU_ABOUT = 4;
	public static final byte MENU_QUIT = 5;

	// ///////////////////////
	// / Keyboard Define /
	// ///////////////////////
	public static final byte K_UP = 0;
	/**
	 * These are the class's own numbering from 0 to 19, not the values
	 * javax.microedition.lcdui.Canvas defines; for instance Canvas.KEY_NUM0 is 48, while K_0 here
	 * is 4.
	 */
	public static final byte K_DOWN = 1;
	public static final byte K_RIGHT = 2;
	public static final byte K_LEFT = 3;
	public static final byte K_0 = 4;
	/**
	 * Digit keys are in order, so the code for digit d is K_0 plus d: digit 7 gives 4 + 7 = 11,
	 * which is K_7.
	 */
	public static final byte K_1 = 5;
	public static final byte K_2 = 6;
	public static final byte K_3 = 7;
	public static final byte K_4 = 8;
	public static final byte K_5 = 9;
	public static final byte K_6 = 10;
	public static final byte K_7 = 11;
	public static final byte K_8 = 12;
	public static final byte K_9 = 13;
	public static final byte K_STAR = 14;
	public static final byte K_POUND = 15;
	public static final byte K_FIRE = 16;
	public static final byte K_SOFT_LEFT = 17;
	public static final byte K_SOFT_RIGHT = 18;
	public static final byte K_END = 19;

	// //////////////////////////////
	// / Number Image Definition /
	// //////////////////////////////
	public static final byte NUM_ARRANGE_LEFT = 0;
	public static final byte NUM_ARRANGE_CENTER = 1;
	public static final byte NUM_ARRANGE_RIGHT = 2;

	/**
	 * Alignment and image-type codes both start at 0, so a value such as 1 reads as centre
	 * alignment or as the second image type depending only on which group it is compared with.
	 */
	public static final byte NUMIMG_TYPE_1 = 0;
	public static final byte NUMIMG_TYPE_2 = 1;

	// ////////////////////
	// / Item Define /
	// ////////////////////
	public static final byte ITEM_NONE = -1;
	/**
	 * Valid item ids are 0 to 3, and ITEM_NONE is -1, outside any array index. ST_ITEM and
	 * ST_ITEM_EXPLAIN each hold four entries, so an id has to be checked against ITEM_NONE before
	 * it indexes them, or Java throws ArrayIndexOutOfBoundsException.
	 */
	public static final byte ITEM_GLASSES = 0;
	public static final byte ITEM_WHISKY = 1;
	public static final byte ITEM_TRICKCARD = 2;
	public static final byte ITEM_GUN = 3;

	// /////////////////////
	// / Selection Code /
	// /////////////////////
	public static final byte SEL_1 = 0;
	/**
	 * Four selection codes, numbered from 0 like array indexes.
	 */
	public static final byte SEL_2 = 1;
	public static final byte SEL_3 = 2;
	public static final byte SEL_4 = 3;

	// /////////////////////
	// / User ID /
	// /////////////////////
	public static final int FONT_H = Define.font.getHeight();
	/**
	 * As with items, -1 sets the user apart from enemies 0 to 2, so of these only the enemy values
	 * can serve as array indexes.
	 */
	public static final byte LEADER_USER = -1;
	public static final byte LEADER_ENEMY_1 = 0;
	public static final byte LEADER_ENEMY_2 = 1;
	public static final byte LEADER_ENEMY_3 = 2;

	// //////////////////
	// / Play State /
	// //////////////////
	public static final byte FINISH_NO = 0;
	public static final byte FINISH_OK = 1;

	public static final byte RULE_DEP_SHAPE = 0;
	public static final byte RULE_NO_SHAPE = 1;

	public static final byte WIN_NO = 0;
	/**
	 * WIN_1 to WIN_4 equal the place numbers 1 to 4, with WIN_NO at 0 for no place.
	 */
	public static final byte WIN_1 = 1;
	public static final byte WIN_2 = 2;
	public static final byte WIN_3 = 3;
	public static final byte WIN_4 = 4;


	// /////////////////////
	// / Information /
	// /////////////////////
	public static final String ST_USER_INFO = "3448A14E47DB54494EDB4E47A3CD49DB4348A249";
	/**
	 * Text constants from here on use only hexadecimal digits (0-9, A-F) instead of readable
	 * characters, and this class does no conversion, so edits must keep that form.
	 */
	public static final String ST_KEY_INFO = "23A443DB5048BD4D";
	public static final String ST_GAME_EXPLAIN = "23A44348DB4348A249DB27414D45";
	public static final String ST_USEITEM_INFO = "23A44348DB53D8DB44D54E47DB9FC8";
	public static final String ST_SMS_INFO = "3048A3A24E47DB5048A450DB4EA850";

	public static final String ST_PLAYER = "302C21392532";
	public static final String ST_USER = "35332532";
	public static final String ST_VND = "3A252E";

	public static final String ST_COLON = "1A";
	public static final String ST_WINNER = "37292E2E2532";
	public static final String ST_SECOND = "124E44";
	public static final String ST_THIRD = "135244";
	public static final String ST_FOURTH = "145448";
	public static final String ST_TOTAL = "342F34212C";
	public static final String ST_LOSER = "2C2F332532";

	public static final String ST_AMATEUR = "212D2134253532";
	public static final String ST_REGULAR = "322527352C2132";
	public static final String ST_PROFESSIONAL = "30322F26253333292F2E212C";
	public static final String ST_MASTER = "2D2133342532";
	public static final String ST_PROMASTER = "30322F2D2133342532";

	public static final String ST_USER_LEVEL = "23AE50DB9FCB";

	public static final String ST_WIN_RATE = "34BFDB4CBCDB5448A94E47";
	public static final String ST_HAVE_MONEY = "33C7DB5449B94EDB4849BC4EDB43C2";
	public static final String ST_GAME_CREDIT = "27414D45DB234F494E1A";

	/**
	 * Literals joined with + in a static final String form a constant expression, so the pieces
	 * become one String at compile time with no joining at run time.
	 */
	public static final String ST_CANNOT_FINISH = "2E47A3CD49DB4348A249DB4B48A14E47DB9FA3D043DB5048B350DB4BB854DB"
			+ "5448D143DB56A44EDB42A549DB43D341DB4DBE4E48DB42AA4E47DB51559E4EDB120EDB2EB855DB4BB854DB5448D143DB56A44E"
			+ "DB42A549DB42AA4E47DB51559E4EDB12DB4E47A3CD49DB4348A249DB53B6DB42C1DB5048A854DB47AE50DB9FA1490E";
	public static final String ST_NO_COIN = "27414D45DB434F494EDB43D341DB42A84EDB9FA7DB48B8540EDB365549DB4CC34E47DB"
			+ "47D849DB54494EDB4E48A94EDB332D33DB9FBADB4EA850DB5448A04DDB27414D45DB434F494E0E";
	public static final String ST_NO_ZEN = "3A252EDB0827414D45DB4D4F4E455909DB43D341DB42A84EDB4CA5DB10DB3A252E0E"
			+ "DB365549DB4CC34E47DB4E48A94EDB54494EDB332D33DB9FBADB4EA850DB5448A04DDB3A252E0E";

	public static final String ST_CHANGE_LEVEL = "22A84EDB9FA7DB9FA3D043DB54489D4E47DB43AE50DB";

	// GAME INFO
	public static final String ST_KEY_INFO_CONTENTS[] 	=
		{"3048BD4DDB4DD449DB54A04E1ADB4449DB43485559BA4E", 
		"3048BD4DDB53C7DB121ADB2449DB43485559BA4EDB4CA04EDB5452A04E", 
		"3048BD4DDB53C7DB141ADB2449DB43485559BA4EDB53414E47DB5452A449", 
		"3048BD4DDB53C7DB161ADB2449DB43485559BA4EDB53414E47DB5048A649", 
		"3048BD4DDB53C7DB181ADB2449DB43485559BA4EDB5855C74E47DB44A3CC49", 
		"38A443DB4E48B24E0FDB3048BD4DDB53C7DB151ADB2CDA41DB4348C64EDB51559E4EDB42A549", 
		"3048BD4DDB53C7DB101ADB61A44E48DB42A549", 
		"3048BD4DDB53C7DB191ADB22C4DB515541", 
		"3048BD4DDB53C7DB111ADB33A950DB58B850DB43A443DB51559E4EDB42A549DB5448454FDB5448D6DB54DADB549D4E47DB44AF4E", 
		"3048BD4DDB53C7DB131ADB33A950DB58B850DB5448454FDB5448D6DB54DADB43A443DB51559E4EDB42A549DB43D24E47DB4348AE54", 
		"3048BD4DDB334F4654DB110FDB0ADB1ADB3452414E47DB2D454E55DB08304F50DB5550DB2D454E5509", 
		"3048BD4DDB334F4654DB120FDB03DB1ADB33D8DB44D54E47DB9FC8"};
	/**
	 * Pieces joined by + make a single element, and only commas separate elements, so this array
	 * has 13 entries; a lost comma would merge two entries and shift every later index. Unlike the
	 * String constants, arrays are built when the class initializes.
	 */
	public static final String ST_GAME_INFO_CONTENTS[] = 
		{"110EDB3452C3DB4348A249DB47C84DDB54C749DB544849BA55DB12DB4E47A3CD490E"
		+ "DB54C749DB9F41DB14DB4E47A3CD49DB5448414DDB474941", 
		"120EDB2DCA49DB4E47A3CD49DB4348A249DB43C2DB54AE54"
		+ "DB43A6DB1113DB4CA4DB42A549DB0843A443DB51559E4E"
		+ "DB42A549DB53B6DB9FA3D043DB43484941DB4E47B155"
		+ "DB4E4849A04E09", 
		"130EDB2E47A3CD49DB5448A94E47DB43D341DB56A44E"
		+ "DB5452A3CC43DB53B6DB9FA3D043DB9FA44E48DB9FAF"
		+ "55DB5449A04E", 
		"140EDB2E47A3CD49DB4348A249DB43C2DB5448BADB9F414E48DB11"
		+ "DB4CA4DB42A5490CDB12DB4CA4DB42A5490CDB13DB4CA4DB42A5"
		+ "49DB43D24E470CDB14DB4CA4DB42A549DB43D24E47DB11DB4CD1"
		+ "43", 
		"0DDB12DB4CA4DB42A549DB5048A649DB43D24E47DB4DA555DB08"
		+ "11DB9FA149DB9FC40CDB11DB9FA149DB9F454E09", 
		"0DDB13DB4CA4DB42A549DB5048A649DB12DB4CA5DB43D24E47DB4DA555DB56A5"
		+ "DB11DB4CA4DB4B48A443DB4DA555", 
		"0DDB14DB4CA4DB42A549DB5048A649DB14DB4CA4DB42A549DB43D24E47DB53C7", 
		"150EDB4E47A3CD49DB4348A249DB43C2DB5448BADB4348AD4E"
		+ "DB42A549DB43D341DB4E47A3CD49DB5452A3CC430CDB4EB8"
		+ "55DB4E47A3CD49DB4348A249DB43C2DB42A549DB43414FDB"
		+ "48A24EDB43A443DB4CA4DB42A549DB9FA3D043DB54BD4E48"
		+ "DB4CA5DB130C140C150C160C170C180C190C11100C2A0C31"
		+ "0C2B0C210C12", 
		"160EDB2EB855DB4E47A3CD49DB4348A249DB4B48A14E47DB54"
		+ "48BADB4348AD4EDB9FA3D043DB43C2DB5448BADB42C4DB51"
		+ "55410CDB4EB855DB4348A249DB14DB4E47A3CD49DB4DA5DB"
		+ "13DB4E47A3CD49DB43D24E47DB42C4DB515541DB5448BEDB"
		+ "4E47A3CD49DB4B48A14E47DB42C4DB515541DB43C2DB5448"
		+ "BADB9FA44E48DB4CA4DB42A549DB4B48A443", 
		"170EDB2149DB4CA5DB4E47A3CD49DB48B854DB42A549DB5452"
		+ "A04EDB544159DB9FAF55DB5449A04EDB53B6DB4CA5DB4E47"
		+ "A3CD49DB434849B84EDB5448A94E470CDB5449B850DB9FC2"
		+ "DB4CA5DB4E48BE0CDB42410CDB42B354", 
		"", 
		"3B23A443DB5452A3CD4E47DB48D050DB9FAD43DB42"
		+ "49BC543D",
		"DB42A84EDB43C2DB5448BADB4348AD4EDB4CA5DB42A549DB43D341DB4E47A3CD49DB4B48A443DB42AA4E47DB4CA4DB42A549DB12DB4B48A14E47DB504849A04EDB4249BC54DB4DA555DB53A943DB4E48A34E47DB4EB855DB5241DB4CA4DB42A549DB12DB4E47A3CD49DB4348A249DB56B14EDB43C2DB5448BADB4348AD4EDB9FA3D0430CDB53B6DB504849A04EDB4249BC54DB43AE50DB9FCBDB42AA4E47DB23A20CDB32A10CDB34B3500CDB22BD4348DB2EB855DB42A84EDB43C2DB14DB51559E4EDB42A549DB43D24E47DB53C7DB56CC49DB4E484155DB56A5DB43C2DB4E47A3CD49DB9FA44E48DB4CA4DB42A549DB12DB42A84EDB43C2DB5448BADB9FA44E48DB9FA3D043DB14DB4CA4DB42A549DB43D24E47DB53C7"};	
	/**
	 * Holds 11 entries in groups of a short string, a longer string and an empty string; the
	 * fourth group ends without the empty one, so the short strings sit at indexes 0, 3, 6 and 9.
	 */
	public static final String ST_SMS_INFO_CONTENTS[] = 
		{"3B27414D45DB234F494E3D", 
		"DB334155DB4B4849DB9FA7DB444F574E4C4F4144DB27414D450CDB4E47A3CD49DB4348A249DB4E48B24EDB9FA3D043DB15DB5855"
		+"DB54A3A24E47DB9FA3A24E47DB56CC49DB15DB4CAF4EDB4348A2490EDB334155DB4B4849DB4BB854DB5448D143DB15DB4CAF4E"
		+"DB4348A2490CDB4E47A3CD49DB4348A249DB5048A649DB4E48A94EDB54494EDB332D33DB9FBADB4D5541DB5448A04DDB58550E", 
		"", 
		"3B27414D45DB2D4F4E45593D", 
		"DB2EB855DB9FBADB4DAE54DB54A549DB4B484FA64E0CDB4E47A3CD49DB4348A249DB4B48A14E47DB5448BADB5449B850DB54D543DB"
		+"4348A249DB4ED9410EDB61BADB5449B850DB54D5430CDB4E47A3CD49DB4348A249DB5048A649DB47D849DB54494EDB4E48A94EDB9FBADB4D5541DB54A549DB4B484FA64E0E", 
		"", 
		"3B2954454D3D", 
		"DB22AA4E47DB43A44348DB47D849DB54494EDB4E48A94E0CDB4E47A3CD49"
		+"DB4348A249DB43C2DB5448BADB4D5541DB4DC24EDB9FC8DB4DA5DB4DBE4E48DB4CDA41DB4348C64E0E", 
		"", 
		"3B32414E4B3D", 
		"DB22AA4E47DB43A44348DB47D849DB54494EDB4E48A94E0CDB4E47A3CD49DB"
		+"4348A249DB43C2DB5448BADB9F9D4E47DB4BBDDB5452A04EDB5345525645DB53C7DB5449B94EDB4DBE4E48DB9F414E47DB43C2DB56A5DB54BFDB4CBCDB5448A94E470E"
		};
	
	public static final String ST_SOUND_WARNNING = "3455E2DB5448454FDB54D74E47DB4C4FA849DB9F49BC4EDB54484FA849DB4DA5"
		+"DB4DD643DB9FCBDB9E4DDB5448414E48DB4B48A443DB4E4841550E";
	public static final String ST_ON = "2F2E";
	public static final String ST_OFF = "2F2626";
	

	// /////// S M S S T R I N G /////////
	public static final String ST_CHARGE_COIN = "2EA850DB5448A04DDB5855";
	public static final String ST_BUY_MONEY = "2D5541DB3A252E0827414D45DB2D4F4E455909";
	public static final String ST_BUY_ITEM = "2D5541DB9FC8";
	
	
	public static final String ST_SMS_COIN_1 = 
		"2E47A3CD49DB4348A249DB4E48A94EDB54494EDB9FBADB4D5541DB1210"
		+"DB434F494E0CDB4749A4DB1210DB434F494EDB4CA5DB12101010DB9FC84E470E";
	public static final String ST_SMS_COIN_2 = 
		"2E47A3CD49DB4348A249DB4E48A94EDB54494EDB9FBADB4D5541DB1715"
		+"DB434F494E0CDB4749A4DB1715DB434F494EDB4CA5DB1115101010DB9FC84E470E";
	public static final String ST_YES = "392533";
	public static final String ST_NO = "2E2F";
	public static final String ST_SENDING_SMS = "33454E44494E47DB332D33DB0E0E0E";
	public static final String ST_SMS_ZEN[] = 
		{"22AA4E47DB43A44348DB47D849DB54494EDB4E48A94EDB9FBADB4D5541DB", 
		"DB3A252E0827414D45DB4D4F4E4559090EDB2749A4DB54A3A24E47DBD64E47DB4CA5DB", 
		"DB9FC84E470E"};
	public static final String ST_ITEM[] = 
		{"3B272C21333325333D", 
		"3B372829332B393D", 
		"3B343229232BDB232132243D", 
		"3B27352E3D"};
	public static final String ST_ITEM_EXPLAIN[] = 
		{"23C2DB5448BADB4E48BE4EDB5448AE59DB54AE54DB43A6DB43A443DB51559E4EDB42A549DB43D341DB9FC749DB5048A3A24E470E", 
		"23C2DB5448BADB4E489E4E9FA149DB53C7DB5449B94EDB43A3D0430E",
		"34524F4E47DB53C7DB43A443DB51559E4EDB42A549DB9FA7"
		+"DB4E48B24EDB9FA3D0430CDB4E47A3CD49DB4348A249DB43C2DB5448"
		+"BADB4CDA41DB4348C64EDB4DCB54DB51559E4EDB56A5DB43C2DB5448"
		+"BADB9FC949DB56CC49DB43A443DB51559E4EDB42A549DB4B48A4430E", 
		"23C2DB5448BADB4348C64EDB4DCB54DB54524F4E47DB53C7DB43A443"
		+"DB9FC749DB5448D3DB56A5DB9FA3D043DB5048B350DB5452414FDB9FC949"
		+"DB51559E4EDB42A549DB56CC49DB4E47A3CD49DB9FC20E"};
	public static final String ST_CAI ="43A449";
	public static final String ST_USING= "33D8DB44D54E47";
	public static final String ST_BUYING= "2D5541";
	public static final String ST_FINISH_WHISKY ="2CAF4EDB4EA559DB53C7DB5449B94EDB43A3D043DB9FA3D043"
		+"DB4E489E4EDB9FA1490E";
	public static final String ST_NOHAVE_TRICKCARD ="2B48A14E47DB43C34EDB51559E4EDB42A549DB4EA54FDB9FBADB54484159"
		+"DB9FC949DB4ED9410E";
	public static final String ST_FINISH_GUN ="23C2DB5448BADB5452414FDB9FC949DB54AE54"
		+"DB43A6DB43A443DB51559E4EDB42A549DB56CC49DB9FC749DB5448D30E";
	/**
	 * Two pieces here, while ST_SMS_ZEN, ST_SMS_ITEM and ST_SOME_GOOUT have three each, so an
	 * index valid for one of these arrays need not be valid for another.
	 */
	public static final String ST_ITEM_NOHAVE[] =
		{"2EB855DB4E48A3DB53C7DB4CAF4EDB53D8DB44554E47DB", 
		"DB9FA7DB48B8540EDB28A759DB4E48A94EDB54494EDB9FBADB4D55410E"};
	public static final String ST_CANNOT_GUN = "2348BFDB43C2DB5448BADB53D8DB44D54E47DB4954454D53"
		+"DB4EA559DB534155DB4B4849DB42A954DB9FAF55DB4CA04EDB42A5490E";
	public static final String ST_SMS_ITEM[] =
		{"22AA4E47DB43A44348DB47D849DB54494EDB4E48A94E0CDB4E47A3CD49"
		+"DB4348A249DB43C2DB5448BADB4D5541DB", 
		"DB9FC8DB4DA5DB4DBE4E48DB4CDA41DB4348C64E0EDB2749A4DB4DCA49DB5855DB4CA5DB", 
		"DB9FC84E470E"};
	
	// ////////////////////////
	// / Menu Parameter /
	// ////////////////////////	
	public static final String ST_ABOUT[] =
		{"3B234F4D50414E593D",
		"34454C1A081014091717120E14151614",
		"250D4D41494C1A",
		"DB48454C502054494D4F0E434F4D0E564E",
		"284F4D45DB504147451A",
		"DB5757570E54494D4F0E434F4D0E564E",
		"34494745522B4F56492D4F42494C45234F0E0C2C54440E",
		"3B23524541544F523D",
		"30524F445543451A",
		"DB394F550C33414E47DB374F4E",
		"30524F4752414D1A",
		"DB394F550C33414E47DB374F4E",
		"24455349474E1A",
		"DB23484F0C334F4FDB4859554E"};
	
	public static final String ST_ALL_GOOUT ="2348D143DB4DD74E47DB42"
		+"A84E01DB34AE54DB43A6DB43A443DB9FC749DB5048A3A24E47DB9F"
		+"B955DB42C1DB4C4FA849DB4B48C449DB4355CB43DB4348A2490EDB"
		+"22A84EDB9FA3D043DB5448A3CE4E47DB121010101010DB3A252E0E";
	
	/**
	 * final fixes only the array reference: any class can still replace an element, e.g. by
	 * assigning to ST_SOME_GOOUT[1], and every reader then sees the new piece.
	 */
	public static final String ST_SOME_GOOUT[] =
		 {"33C7DB5449B94EDB43D341DB",
		 "DB4CA5DB10DB3A454E0CDB",
		 "DB9FA7DB42C1DB4C4FA849DB4B48C449DB4355CB43DB4348A2490E"};
	
	/**
	 * Each menu label is one static final String rather than an array element, so, unlike the
	 * array pieces above, it cannot be replaced at run time.
	 */
	public static final String ST_MENU_INFORMATION = "3448A14E47DB54494E";
	public static final String ST_MENU_SETUP = "23A549DB9FAD54";
	public static final String ST_MENU_ABOUT = "28C449DB9FA450";
	public static final String ST_EXIT_POPUP = "34A954DB302F30";
	public static final String ST_RETURN_MENU = "3452CEDB4CA849DB2D454E55";
}
