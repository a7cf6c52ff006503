/*
 * Holds one seat's state: level, money, a 13-slot hand with its count haveCard, turn order, and
 * the flags for passing and finishing. Cards enter through recieveCard, which stores each card at
 * index haveCard and sets its face and direction from playerName. emptyCardSet blanks the hand,
 * and getStatus folds myWin and giveUp into one code.
 */
import javax.microedition.lcdui.Image;

public class GPlayer {
	// property 
	public static final byte USER_AMATEUR = 0; // 하수
	public static final byte USER_REGULAR = 1; // 중수
	public static final byte USER_PROFESSIONAL = 2; // 고수
	public static final byte USER_MASTER =3; // 랭커1
	public static final byte USER_PROMASTER =4; // 랭커2

	// money setup
	public static final long MONEY_STEP_1 = 1000L ; // 1 money step 
	public static final long MONEY_STEP_2 = 5000L ; // 1000L * 5
	public static final long MONEY_STEP_3 = 10000L ;
	public static final long MONEY_STEP_4 = 50000L ;
	public static final long MONEY_STEP_5 = 100000L ; 
	public static final long MONEY_STEP_6 = 250000L ; 
	public static final long MONEY_STEP_7 = 500000L ; 
	public static final long MONEY_STEP_8 = 750000L ;
	public static final long MONEY_STEP_9 = 1000000L ;

	public static final byte NO_NEED_TWO = 0;
	public static final byte MUST_PASS = 1;
	public static final byte MUST_FOUR = 2;
	public static final byte MUST_TWO = 3;


	// status 
	public static final byte STA_READY = 0x00 ;
	public static final byte STA_WIN =0x01;
	public static final byte STA_GIVEUP =0x02;
	public static final byte STA_FAULT = 0x03;


	public static Image uimg_cardArrow ;


	protected byte playerLevel ; 
	protected long playerMoney ; // user 
	protected byte haveCard ;  // the cards user holds
	protected byte l_byOrder ; // ai turn 
	protected boolean winner ;

	protected boolean giveUp ; // whether I passed this round 
	protected byte myWin ;
	protected byte playerName ;   // -1 user, 0..2 AI

	// main cards 
	protected EachCard[] cardSet ;
   
  
	/**
	 * Level and money keep Java's default of zero here.
	 */
	public GPlayer() {   // user 
		initCardInfo() ;
	}

	public GPlayer(byte l_playerLevel, long l_playerMoney) {  
	
		playerLevel = l_playerLevel ;
		playerMoney =  l_playerMoney ;

		initCardInfo() ;

	}

	// initialize 
	public void initCardInfo() {
		int i ; 

		winner =  false ;
		// Thirteen slots; a fourteenth recieveCard would index past the array and throw.
		cardSet = new EachCard[13];

		for(i=0;i<cardSet.length;i++) {
			cardSet[i] = new EachCard();
		}	

		emptyCardSet();
	}		


	public void setPlayerLevel(byte setLevel) {
		playerLevel = setLevel; 
	}

	public byte getPlayerLevel() {
		return playerLevel ;
	}

	public byte getLevelbyMoney() {
		int audit = 0;

		// Thresholds work out to 30,000,000 for level 4, 6,000,000 for 3, 1,670,000 for 2 and
		// 170,000 for 1. For example, money 2,000,000 audits to 2, and the higher of that and
		// playerLevel is returned.
		audit =
		playerMoney >= (MONEY_STEP_9 * 30)?4:
		playerMoney >= (MONEY_STEP_9 * 6)? 3:
		playerMoney >= (MONEY_STEP_9 * 167 / 100 )? 2:
		playerMoney >= (MONEY_STEP_9 * 17 / 100)? 1:0;

		if(playerLevel < audit){
			return (byte)audit;
		} else{ 
			return playerLevel;
		}
	}




	public long getPlayerMoney() {
		return playerMoney ;
	}


	public void setPlayerMoney(long setMoney) {
		playerMoney = setMoney ;
	}

	// winner 
	public void setMyWin(byte setWinner) {
		myWin = setWinner ;
	}

	public byte getMyWin() {
		return myWin ;
	}

	// winner 
	public void setWinner(boolean setWinner) {
		winner = setWinner ;
	}

	public boolean getWinner() {
		return winner ;
	}

	// get have cards 
	public byte getHaveCard() {
		 return haveCard ;
	}

	// clear the hand 
	public void emptyCardSet() {
		int i; 
		
		// Every slot is marked CARD_NONE and kept; only haveCard is reset to zero.
		for(i=0;i < cardSet.length; i++) {
			cardSet[i].setCardFront(Card.CARD_NONE) ;
		}

		 haveCard = 0;
	}

	public EachCard[] getCardSet() {
		return cardSet;
	}

	public void recieveCard(EachCard getCard) {
		// The slot now holds the given object itself. The user (-1) sees it face up; seats 0 to 2
		// get it face down, pointed their way. Any other playerName leaves its face and direction
		// unchanged.
		cardSet[haveCard] = getCard; 

		switch(playerName) {

			case -1 : // user 
				cardSet[haveCard].setCardFront(Card.CARD_FRONT);
				cardSet[haveCard].setCardDir(Card.DIR_DOWN) ;
				break;

			case 0 : 
				cardSet[haveCard].setCardFront(Card.CARD_BACK); 
				cardSet[haveCard].setCardDir(Card.DIR_UP) ; 
				break;

			case 1 : 
				cardSet[haveCard].setCardFront(Card.CARD_BACK);
				cardSet[haveCard].setCardDir(Card.DIR_RIGHT) ; 
				break;

			case 2 : 
				cardSet[haveCard].setCardFront(Card.CARD_BACK); 
				cardSet[haveCard].setCardDir(Card.DIR_LEFT) ; 
				break;
		}

	    haveCard++;
	}

	// clear the pass flag unless already finished 
	public void restartPlayer() {
		if(myWin == 0) giveUp = false ;
	}


	public void setGiveUp(boolean setGiveUp) {
		giveUp = setGiveUp ;
	}

	public boolean getGiveUp() {
		return giveUp;
	}

	// return to summary of status 

	public int getStatus() {
		// A nonzero myWin takes precedence over giveUp.
		if (myWin != 0) return STA_WIN ;
		else if(giveUp == true) return STA_GIVEUP ;

		return STA_READY;
	}
}
