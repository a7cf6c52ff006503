import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class UserPlayer extends GPlayer
{
	private byte numGamer;		// number of players at the table
	private long  setMoney;		// stake for the current game

	private byte cardSelect;		// index of the card under the cursor
	private byte numCardSelect;	// number of cards marked for playing

	private boolean soundSet;

	private int credit;

	private int[] item = new int[4];
	private byte usingItem;

	private long totalGame;		// games played
	private long winGame;		// games won
	private int  rateWin_1;		// win rate, whole percent
	private int  rateWin_2;		// win rate, tenths of a percent

	private EachCard tempCard = new EachCard();


	public UserPlayer()
				{
					l_byOrder = 0;
					playerName = -1;
				} 


	public long decideSetMoney(int setMode)
	{
	// stake depends on the player's level and the chosen mode
	switch(playerLevel)
		{	
		// Level 4 ignores the mode, and a level outside 0~4 gives a stake of 0.
		case 0:if(setMode == 0) return 1000L;
				else return 5000L;
		case 1:if(setMode == 0) return 10000L;
				else return 50000L;
		case 2:if(setMode == 0) return 100000L;
				else return 250000L;
		case 3:if(setMode == 0) return 500000L;
				else return 750000L;
		case 4:					return 1000000L;
		}
	return 0;
	}

	public void setSetMoney(byte settingMoney)
		{
		setMoney = decideSetMoney(settingMoney);
		}
		
	public long getSetMoney()
		{
		return setMoney;										
		}

	public void setNumGamer(byte setVlue)
		{
			numGamer = setVlue;
			// Kept in step with TienCanvas.g_byNumGamer; assigning numGamer anywhere else would
			// let the two differ.
			TienCanvas.g_byNumGamer = numGamer;
		}
	public byte getNumGamer()
		{
		return numGamer;											
		}

	public int  getCredit()
		{
		return credit;											
		}
		public void setCredit(int setVlue)
		{
		credit=setVlue;											
		}




	public long[] getGameRecord()
		{
		long record[] = new long[2];
		record[0] = totalGame;  		// 0 : games played
		record[1] = winGame;			// 1 : games won
		
		return record;
		}
		public void setGameRecord( long total,  long win)			
		{
		totalGame = total;
		winGame = win;
		}

	public int[] getGameRate()
		{
		int rate[]  = new int[2];
		rate[0] = rateWin_1;				// 0 : whole percent 0~100
		rate[1] = rateWin_2;				// 1 : tenths of a percent
		return rate;
		}
		public void setGameRate(int  win_1, int  win_2)
		{
		rateWin_1 = win_1;				// 0 : whole percent 0~100
		rateWin_2 = win_2;				// 1 : tenths of a percent
		
		}

	public void recordGame(boolean isWin)
		{
		totalGame ++;
		if(isWin) winGame ++;
		// totalGame is raised first, so these divisions never see zero. Both parts truncate, not
		// round: 1 win in 3 games gives 100/3 = 33, then (100 % 3) * 10 / 3 = 3, read as 33.3%.
		rateWin_1 = (int)(winGame * 100/totalGame);
		rateWin_2 = (int)((winGame * 100 %totalGame)*10/totalGame);
		}

		
	public void setSound( boolean setValue)
		{
			soundSet = setValue;
		}
	public boolean getSound()
		{
		return soundSet;											
		}


	public void endTurn()
		{
		// Every card goes back to front 1, so no mark survives into the next turn.
		for(int i=0; i<haveCard; i++) cardSet[i].setCardFront(Card.CARD_FRONT);
		resetSelect();
		}
	public void resetSelect()
		{
		cardSelect = 0;
		numCardSelect = 0;
		}

	public void setTempCard(byte Shape, byte Num, byte point)
		{
		tempCard.setCard(Shape, Num, point,(byte)1);

		}


	public EachCard getTempCard()
		{
		return tempCard;
	
		}
					

	public byte getCardSel()
			{										
			return cardSelect;
			}

						
	public void setItem( int set_1, int set_2, int set_3, int set_4 )
	{
	item[0] = set_1;
	item[1] = set_2;
	item[2] = set_3;
	item[3] = set_4;
	}
	
	public int[] getItem()
	{
	
	// Returns the stored array itself, so changes made by the caller change the player's items.
	return item;
	}

	public void setUsingItem( byte usingItem )
	{
	this.usingItem  = usingItem;
	// Kept in step with TienCanvas.g_byUsingItem, as with the player count.
	TienCanvas.g_byUsingItem = usingItem;

	
	}

	public byte getUsingItem()
	{
	return  usingItem   ;
	}

	// Cards are shown in two rows: indices 0~5 on top, 6 and up below.
	public byte inputKey(byte playState, int key, GSound gSound)
			{
				// -100 means nothing to report; otherwise the next play state: PS_MOVETO_NEXT_READY
				// after a play, PS_PASS after a pass.
				byte returnCode = -100;
				
				switch (playState)
					{
					case Define.PS_PLAYING:
							switch (key)
								{
								// Index 12 has no card six places above it, so moving up is
								// limited to 6~11.
								case Define.K_UP:
								case Define.K_2:
									// move up to the first row
									if( cardSelect > 5  && cardSelect < 12 ) cardSelect -= 6;
								
									break;
							
								case Define.K_DOWN:
								case Define.K_8:
									// move down to the second row
									if(cardSelect < 6)
										{
										// With no card directly below, the cursor goes to the last
										// card; with six or fewer cards that keeps it in the first
										// row.
										if(cardSelect + 6 < haveCard ) cardSelect += 6;
										else cardSelect =(byte) (haveCard-1);
										}
									break;
									
								case Define.K_RIGHT:
								case Define.K_6:
									// next card, wrapping within the row
									cardSelect ++;
									
									// The first row holds indices 0~5 and the second 6~12, so
									// stepping past the last card of a row returns to that row's
									// first card, 0 or 6.
									if( cardSelect <= 6)
										{
										if(cardSelect >= haveCard)cardSelect = 0;
										if( cardSelect == 6) cardSelect = 0;
										}
									else 
										{	
										if( cardSelect >= haveCard) cardSelect = 6;
										if( cardSelect == 13) cardSelect = 6;
										}
									break;
									
								case Define.K_LEFT:
								case Define.K_4:
									// previous card, wrapping within the row
									cardSelect --;
									if( cardSelect == -1)
										{
										if(haveCard < 6) cardSelect = (byte)(haveCard-1);
										else cardSelect = 5;
										}
									else 
										{
										// Stepping left from 6 lands on 5; that jumps to the last
										// card of the second row instead of leaving the row.
										if(cardSelect == 5) cardSelect = (byte)(haveCard-1);
										}
			
									break;

								case Define.K_0:		// play the marked cards
									if(numCardSelect < 1) return -100;

									int fishCardNum = 0;
									// Sized by numCardSelect, so that count must equal the number
									// of cards with front 3; endTurn and the mark toggle keep the
									// two in step.
									EachCard fishCard[] = new EachCard[numCardSelect];

									for(int i=0; i<haveCard;i++)
										if(cardSet[i].getCardFront() == Card.CARD_SELECT) 
											{									
											fishCard[fishCardNum] = new EachCard();

											AI.copyCard( cardSet[i], fishCard[fishCardNum]);

											fishCardNum++;
											}

									if(AI.checkPutSet(fishCard))
										{
										// playing the whole hand while it holds a 2 is refused
										if(numCardSelect == haveCard
										   &&AI.getHowManyNum(fishCard,numCardSelect ,(byte)15) != 0)
											          
											TienCanvas.setPop(Define.POP_CANNOT_FINISH, 0, true);
								
										else
											{									
											if(AI.getSetInfo(fishCard)[0][0] == 1) 
												{
												TienCanvas.g_byPairCount = 0;
												TienCanvas.g_cPlaySet = null;
												}
											
											AI.putSet(fishCard);
											
											// The hand is compacted and haveCard takes the
											// returned count, so after a play cardSet is only
											// valid below haveCard.
											haveCard = AI.deleteFromBaseSet( cardSet, haveCard);
								
											returnCode = Define.PS_MOVETO_NEXT_READY;
											}
										}
									
									else return -100;
									
									break;

								case Define.K_1:		// sort by number
									AI.sortCardNum(cardSet, 0, haveCard);
									break;
							
								case Define.K_3:		// sort by suit
									AI.sortCardShape(cardSet, 0, haveCard);
									break;
							
								case Define.K_5:
								case Define.K_FIRE:	// mark or unmark the card under the cursor
								// Front 1 is unmarked and 3 is marked; any other value leaves both
								// the card and the count alone.
								switch(cardSet[cardSelect].getCardFront())
									{
									case Card.CARD_FRONT:
										cardSet[cardSelect].setCardFront(Card.CARD_SELECT);
										numCardSelect++;
										break;
									case Card.CARD_SELECT:
										cardSet[cardSelect].setCardFront(Card.CARD_FRONT);
										numCardSelect--;
										if(numCardSelect<0) numCardSelect = 0;
										break;
									default:
										break;
									}
								break;

								case Define.K_7:
								case Define.K_9:	// pass
						if(TienCanvas.g_cPlaySet != null)
							{
							// Passing is only accepted while a set lies on the table.
							giveUp = true;
							returnCode = Define.PS_PASS;
							}
								break;
				
								case Define.K_POUND:
								case Define.K_SOFT_RIGHT:

								if(TienCanvas.g_byOrder == -1)
								TienCanvas.setPop(Define.POP_ITEM_MENU, 0, true);
 									break;
								}
								break;
				}

				return returnCode;
			}

	public void drawCardArrow(Graphics g)
			{
			// Counter values 0 and 1 draw the arrow at y, 2 and 3 one pixel lower.
			int tempCount = TienCanvas.g_iCount%4;
			int temp2 = 0;
			int offset = 0;
			int x;
			int y;	
			
			// a marked card is drawn raised, so the arrow goes up with it
			if(cardSet[cardSelect].getCardFront() == Card.CARD_SELECT) offset = Card.SELECTED_CARD_YOFFSET;
			
			if(cardSelect < 6)
				{
				// The second row starts 9 pixels further left and sits 37 pixels lower than the
				// first.
				x = Dr.l_iXstart+20+19*(cardSelect) ;
				y = Dr.l_iYstart+Dr.l_iPhoneHeight-127-offset;
				}
			else
				{
				x = Dr.l_iXstart+11+19*(cardSelect-6) ;
				y = Dr.l_iYstart+Dr.l_iPhoneHeight-90-offset;
				}
			
			// bob the arrow by one pixel
			if(tempCount < 2) temp2 = 0; else temp2 = 1; 
			
			g.drawImage(uimg_cardArrow, x, y+temp2, Graphics.TOP | Graphics.LEFT);
		
			}

	public void processImagePlayer(byte process)
		{
		// Any process other than 0 only releases the image; a failed load is swallowed and leaves
		// it null.
		uimg_cardArrow = null;
		if(process == 0)
				{
	try{
				uimg_cardArrow = Image.createImage("/image/player/cardArrow.png");
					}
					
				catch(Exception e)
					{}	
						
				}
		}
}
