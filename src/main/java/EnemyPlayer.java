/*
 * Chooses the computer seat's play each turn from the shared board state in TienCanvas: the set on
 * the table, its info table g_byPlaySetInfo, and the target seat's hand and count. Most analysis
 * of the hand is done by the static AI helpers. With an empty board the seat leads. Otherwise it
 * answers the board set by its type: types 0 to 3 look for a beating straight or same-number
 * group, and type 4 for a beating single. Each play goes through AI.putSet or AI.putCard, and
 * AI.subSet then shrinks cardSet and returns the new haveCard.
 */
import java.util.Vector;

/**
 * Computer-controlled seat. runAI returns PS_MOVETO_NEXT_READY after playing cards, and PS_PASS
 * after passing with giveUp set.
 */
class EnemyPlayer extends GPlayer {

	/**
	 * Candidate lists that deleteVector empties together at endTurn.
	 */
	public Vector straightVector = new Vector(); 
	public Vector fourcardVector = new Vector();
	public Vector trifullVector = new Vector();
	public Vector pairVector = new Vector();

	
	public EnemyPlayer(){}
	
	/**
	 * playerName is set to order minus one, so orders 1 to 3 give 0 to 2; recieveCard uses it to
	 * pick card facing, and getEnemyName uses it to pick the name.
	 */
	public EnemyPlayer( byte lv, long money, byte order) { 
	    super(lv,money);

		l_byOrder= order ;
		playerName = (byte)(l_byOrder - 1 ) ; // 0 , 1 ,2
	}
	
	
	public void deleteVector() {
		straightVector.removeAllElements();
		fourcardVector.removeAllElements();
		trifullVector.removeAllElements();
		pairVector.removeAllElements();
	}

	public void endTurn() {
	    deleteVector() ;
	}

	
	// AI operation 
	public byte runAI(){

		// playVector collects candidate EachCard[] sets from the AI builders and is set to null
		// before most returns.
		Vector playVector = new Vector() ;
		byte[][] tmpSetInfo = null;
		EachCard[] tmpCard = null;
		int i,j,k, cutIndex=0, eachSetIndex =0 ;

		// A null board set means this seat has the lead.
		if ( TienCanvas.g_cPlaySet == null ) {	
					// I got the turn
			AI.sortCardNum(cardSet, 0, haveCard);

			// cutIndex counts the cards numbered 15 in the hand and is reused by the finishing
			// check below.
			cutIndex = AI.getHowManyNum(cardSet, haveCard ,(byte)15);
       
	        // When every card but one is a 15, all the 15s go down together, e.g. haveCard 4 with
	        // three 15s gives cutIndex 3, and 3 + 1 == 4 leaves a single card.
	        if(cutIndex != 0 && cutIndex +1 == haveCard)  {
				tmpCard = new EachCard[cutIndex]; 
	            for(i=0;i<cutIndex;i++) {
					tmpCard[i] = new EachCard() ;
	            }

	            k = 0 ;
	            // Copies each 15 into tmpCard; k ends equal to cutIndex, which fills the array
	            // exactly.
	            for(j=0;j<haveCard;j++) {
	                if(cardSet[j].getCardNum() == 15) {
						AI.copyCard(cardSet[j], tmpCard[k]) ;
	                    k++;
	                }
	            }
	            AI.putSet(tmpCard) ;
	            haveCard = AI.subSet(cardSet,haveCard, tmpCard) ;
				playVector = null ;
	            return Define.PS_MOVETO_NEXT_READY;
	        }

			playVector.removeAllElements();

			// if can finished myself 
	 		playVector = AI.checkCanFinish(cardSet, haveCard);

			// A non-empty result means the hand can be played out. With exactly one candidate and
			// at least one 15 held, the 15s are led first instead of that candidate.
			if (playVector.size() != 0) {
				// Try to cut with the 2 cards
				if(playVector.size() == 1 && cutIndex != 0) {
					tmpCard = new EachCard[cutIndex];
					for(i=0;i<cutIndex;i++) {
						tmpCard[i] = new EachCard();
					}

	                k=0 ;
					for (j=0;j<haveCard;j++) { // insert 2 card
						if (cardSet[j].getCardNum() == 15 ) {
							AI.copyCard(cardSet[j], tmpCard[k]);
							k++;
						}
					}
				
				AI.putSet(tmpCard) ;
				haveCard = AI.subSet(cardSet, haveCard,tmpCard) ;
				playVector = null; 

				return Define.PS_MOVETO_NEXT_READY;
				}


				// Otherwise the first finishing candidate is led.
				tmpCard = (EachCard[])(playVector.elementAt(0));
				AI.putSet(tmpCard) ;
			    haveCard = AI.subSet(cardSet, haveCard,tmpCard) ;
				playVector = null;
				return Define.PS_MOVETO_NEXT_READY;
			}	



			// low set 
			tmpCard = AI.checkLowSet(cardSet, haveCard);
			// checkLowSet returns null when it offers nothing, and the search goes on.
			if (tmpCard != null) {
				AI.putSet(tmpCard);
			    haveCard = AI.subSet(cardSet, haveCard, tmpCard) ;
				playVector = null ;
				return Define.PS_MOVETO_NEXT_READY;
			}

			// filter 
			if ( playerLevel > USER_AMATEUR) {
				tmpCard = null ;
				// Reached only above USER_AMATEUR; a null result skips to straights and pairs.
				tmpCard = AI.checkFilter(cardSet, haveCard);
				if (tmpCard != null) {
					// Sorted by number so that tmpCard[0] is the card chosen when no target check
					// applies.
					AI.sortCardNum(tmpCard, 0, tmpCard.length) ;
					eachSetIndex = 0 ;

					// higher levels avoid giving the target a winning card when it holds few cards
					if(playerLevel > USER_REGULAR) { 

						switch (playerLevel) {
							// Target-hand threshold: 6 for USER_MASTER, 7 for USER_PROMASTER, 5
							// otherwise, which at these levels is USER_PROFESSIONAL.
							case USER_MASTER : eachSetIndex =0x06 ; break;
							case USER_PROMASTER: eachSetIndex = 0x07 ; break;
							default : eachSetIndex = 0x05 ; break;
						} 
					
						// When this seat is not the target and the target holds fewer cards than
						// the threshold, the first filter card that checkEnemyWin says the target
						// cannot beat is played. For example, at USER_MASTER with the target
						// holding 5 cards (5 < 6) the check runs. If every card fails the check,
						// tmpCard[0] is played below.
						if(TienCanvas.g_byOrder != TienCanvas.g_byTargetOrder && 
							TienCanvas.g_byTargetHaveCard < eachSetIndex) {
							for(i=0;i<tmpCard.length;i++){
								if(AI.checkEnemyWin(tmpCard[i],TienCanvas.g_cTargetSet,(TienCanvas.g_byTargetHaveCard))==false) {
									AI.putCard(tmpCard[i]);
									haveCard = AI.subSet(cardSet,haveCard,tmpCard[i]) ;
									playVector = null;
								    return Define.PS_MOVETO_NEXT_READY; 
								}
							}
						}				
						AI.putCard(tmpCard[0]);
						haveCard = AI.subSet(cardSet,haveCard,tmpCard[0]) ;
						playVector = null;
						return Define.PS_MOVETO_NEXT_READY; 
					}
					// At USER_REGULAR the first sorted filter card is played with no check on the
					// target.
					AI.putCard(tmpCard[0]);
					haveCard = AI.subSet(cardSet,haveCard,tmpCard[0]) ;
					playVector = null;
			        return Define.PS_MOVETO_NEXT_READY; 
				}
			}

			playVector.removeAllElements();

			//STRAIGHT
			for(i=haveCard;i>2;i--){
				AI.makeStraight(playVector,i,cardSet,haveCard,Define.RULE_DEP_SHAPE);
			}
			//Run PAIR
			for(i=0x04;i>1;i--){
				AI.makePair(playVector,i,cardSet,haveCard,Define.RULE_DEP_SHAPE);
			}

			//if can run  
			if (playVector.size() != 0) {
	            for(j=0;j<playVector.size();j++) {
					// run 
	                tmpCard=null;
					tmpCard=(EachCard[])(playVector.elementAt(j));
								
				// The first candidate that contains no 15 is led; candidates holding a 15 are kept
				// back.
				if (AI.getHowManyNum(tmpCard, tmpCard.length,(byte)15) == 0) {
					AI.putSet(tmpCard);
				    haveCard = AI.subSet(cardSet, haveCard,tmpCard) ;
					playVector = null ;
					return Define.PS_MOVETO_NEXT_READY;
				}
			}
		}	
		
		// When nothing else was chosen, cardSet[0] is played as a single.
		AI.putCard(cardSet[0]);
	    haveCard = AI.subSet(cardSet, haveCard,cardSet[0]) ;
				
		playVector = null ;
		return Define.PS_MOVETO_NEXT_READY;

	}



		// ************************************************** I have to put the card 

	switch (TienCanvas.g_byPlaySetInfo[0][0]) { //Type of EachCard which play user put AI

	// ************************************************** 체크
		case 0 :
		case 1 :
		case 2 :
		case 3 :
			// g_byPlaySetInfo[0][0] is the board set's type. For type 0, row 1 gives the straight
			// length to match; types 1, 2 and 3 ask makePair for groups of 4, 3 and 2 cards.
			playVector.removeAllElements();

			// judge HAND 
			if(TienCanvas.g_byPlaySetInfo[0][0] == 0) 
				AI.makeStraight(playVector, TienCanvas.g_byPlaySetInfo[1][0],cardSet,haveCard,Define.RULE_DEP_SHAPE) ;
			else if(TienCanvas.g_byPlaySetInfo[0][0] == 1) 
				AI.makePair(playVector, 4,cardSet,haveCard,Define.RULE_DEP_SHAPE);
			else if(TienCanvas.g_byPlaySetInfo[0][0] == 2) 
				AI.makePair(playVector, 3,cardSet,haveCard,Define.RULE_DEP_SHAPE);
			else if(TienCanvas.g_byPlaySetInfo[0][0] == 3) 
                AI.makePair(playVector, 2,cardSet,haveCard,Define.RULE_DEP_SHAPE);

			
			// if can run 
			if(playVector.size() != 0) {
	            for(j=0;j<playVector.size();j++) {

					// RUN 
	                tmpCard=null;
					tmpCard=(EachCard[])(playVector.elementAt(j));
					// getSetInfo builds the same info layout for the candidate so that checkWinSet
					// can compare it with the board.
					tmpSetInfo = AI.getSetInfo(tmpCard);
				  
		            // if RUN > board HAND  
					if(AI.checkWinSet(TienCanvas.g_byPlaySetInfo,tmpSetInfo)==true) { 

					// Removal is tried on a copy, and cutIndex becomes the number of cards left. A
					// candidate is skipped when everything left would be 15s, unless it plays out.
					EachCard[] afterCard = new EachCard[cardSet.length];

					// copy of the hand 
					AI.copySet(cardSet,afterCard);

					// subract RUN Card array
					cutIndex = AI.subSet(afterCard,haveCard,tmpCard) ;	

					// only if the set plays out or the rest of the hand is not all 2 cards
	                if(cutIndex == 0 || AI.getHowManyNum(afterCard, cutIndex,(byte)15 ) != cutIndex ) {
						
						// if the set's top card is not a 2 
				                if(tmpSetInfo[2][0] != 15) { 
		    					AI.putSet(tmpCard) ;
							haveCard = AI.subSet(cardSet,haveCard, tmpCard) ;
							playVector = null;
							return Define.PS_MOVETO_NEXT_READY;
						}

			  			// A candidate whose top card is a 15 is played only when checkMustCut says
			  			// the target must be stopped; otherwise the next candidate is tried.
			  			if (AI.checkMustCut(TienCanvas.g_cTargetSet,TienCanvas.g_byTargetHaveCard) == true){ 
							AI.putSet(tmpCard) ;
							haveCard = AI.subSet(cardSet,haveCard, tmpCard) ;
							playVector = null;
							return Define.PS_MOVETO_NEXT_READY;
						}
				    }
				}
			}
    
			}
            // No plain answer was played, so the candidate list is reset before the cut attempts.
            tmpCard=null;
            playVector.removeAllElements();

			// if the board set's top card is a 2
			if(TienCanvas.g_byPlaySetInfo[2][0] == 15) { 
	            // Against a board topped by a 15, a type 2 set needs more than two four-of-a-kinds
	            // and a type 3 set more than one; other types make no cut.
	            switch (TienCanvas.g_byPlaySetInfo[0][0]) {
					// three 2 cards: cut with three four-of-a-kinds
					case  2 :
						AI.makePair(playVector, 4,cardSet,haveCard,Define.RULE_DEP_SHAPE);
		    
							if(playVector.size() > 2) { // 

							// 12 slots hold three groups of four: i from 0 to 3 comes from group
							// 0, 4 to 7 from group 1 (i-4), and 8 to 11 from group 2 (i-8).
							tmpCard = new EachCard[12]; 

							for(i=0;i<tmpCard.length;i++) {
								tmpCard[i] = new EachCard();

								if(i < 4) AI.copyCard(((EachCard[])(playVector.elementAt(0)))[i] , tmpCard[i]);
								else if (i < 8) AI.copyCard(((EachCard[])(playVector.elementAt(1)))[i-4] , tmpCard[i]);
								else AI.copyCard(((EachCard[])(playVector.elementAt(2)))[i-8] , tmpCard[i]) ;
						}
						// The shared pair count and board set are cleared before the cut goes
						// down, as in every four-of-a-kind cut here.
						TienCanvas.g_byPairCount = 0 ;
						TienCanvas.g_cPlaySet = null ;
						AI.putSet(tmpCard) ;
					    haveCard = AI.subSet(cardSet, haveCard,tmpCard) ;
						playVector = null;
						return Define.PS_MOVETO_NEXT_READY;
					}
	            	break;
		
					// pair of 2 cards: cut with two four-of-a-kinds 
	    			case 3 :
	            	AI.makePair(playVector, 4,cardSet,haveCard,Define.RULE_DEP_SHAPE);
	
	            	if(playVector.size() > 1) {
	                	tmpCard = new EachCard[8];
	                	for(i=0;i<tmpCard.length;i++) {
		                	tmpCard[i] = new EachCard();
	
		                	if(i < 4) AI.copyCard(((EachCard[])(playVector.elementAt(0)))[i] , tmpCard[i]);
		                	else AI.copyCard(((EachCard[])(playVector.elementAt(1)))[i-4] , tmpCard[i]);
						}

						TienCanvas.g_byPairCount = 0 ;
						TienCanvas.g_cPlaySet = null ;
	                	AI.putSet(tmpCard) ;
						haveCard = AI.subSet(cardSet, haveCard,tmpCard) ;
						playVector = null;
						return Define.PS_MOVETO_NEXT_READY;
	           	 }
	            break;

				// none 
	            default:
	            	break;
	
			} // end swtich 
		} 

		playVector = null ;
        break;

					// single card on the board
		case 4 : 
	        // Type 4 is a single card. g_byPlaySetInfo[2][0] and [3][0] are passed to checkWinCard
	        // as the board card's number and shape.
	        AI.sortCardNum(cardSet,0, haveCard);
            // 2 Cards 
            if(AI.checkMustTwoCard(cardSet, haveCard)) {
                // if toss 2 cards 
		    	for(k=0;k<haveCard;k++) {
            	   // When checkMustTwoCard holds, the first 15 that beats the board card is
            	   // played. If no 15 beats it, the seat passes at once without trying other
            	   // cards.
            	   if(cardSet[k].getCardNum() == 15 && 
            	   AI.checkWinCard(TienCanvas.g_byPlaySetInfo[2][0],
                    TienCanvas.g_byPlaySetInfo[3][0],
                    (byte)15 ,
                    cardSet[k].getCardShape()) ) {
						
					AI.putCard(cardSet[k]);
					haveCard = AI.subSet(cardSet,haveCard,cardSet[k]) ; 
                    return Define.PS_MOVETO_NEXT_READY;     
                    }  
                }
                giveUp = true ;
                return Define.PS_PASS;

            }	/// checkmusttwocard

  
		    // Above USER_REGULAR, a beating 15 is played when checkMustCut holds for the target.
		    // It is also played when checkCanFinish finds the hand can be played out.
		    if(playerLevel > USER_REGULAR) {
				// try to cut RUN  
	         	if(AI.checkMustCut(TienCanvas.g_cTargetSet,TienCanvas.g_byTargetHaveCard) == true){
					for(k=0;k<haveCard;k++) {
	                	if(cardSet[k].getCardNum() == 15 && AI.checkWinCard(TienCanvas.g_byPlaySetInfo[2][0]
						,TienCanvas.g_byPlaySetInfo[3][0]
						,(byte)15
					    ,cardSet[k].getCardShape()) ) {  
							AI.putCard(cardSet[k]);
							haveCard = AI.subSet(cardSet,haveCard,cardSet[k]) ;
							
			                 return Define.PS_MOVETO_NEXT_READY;                       
						}
					}
				}

				playVector.removeAllElements();
    	    	playVector = AI.checkCanFinish(cardSet, haveCard);

				//Try to put cut RUN card instead of others 
				if(playVector.size() != 0) {
					for(k=0;k<haveCard;k++) {
						if(cardSet[k].getCardNum() == 15 && AI.checkWinCard(
							TienCanvas.g_byPlaySetInfo[2][0],
							TienCanvas.g_byPlaySetInfo[3][0],		
							(byte)15,	
							cardSet[k].getCardShape()) ) {   
							AI.putCard(cardSet[k]);
							
							haveCard = AI.subSet(cardSet,haveCard,cardSet[k]) ;
							playVector = null ;
							return Define.PS_MOVETO_NEXT_READY;                       
						}
				}
			}
			}

			
			// A single 15 on the board is cut by the first four-of-a-kind. This happens only when
			// this seat is the target or the target's hand holds no 15.
			if(TienCanvas.g_byPlaySetInfo[2][0] == 15) {
				playVector.removeAllElements();
	            AI.makePair(playVector, 4,cardSet,haveCard,Define.RULE_DEP_SHAPE); 

	            if(playVector.size()!= 0) {
					
					if(TienCanvas.g_byOrder == TienCanvas.g_byTargetOrder) {

						
						TienCanvas.g_byPairCount = 0 ;
						TienCanvas.g_cPlaySet = null ;
	                    AI.putSet((EachCard[])(playVector.elementAt(0))) ;
	                    haveCard = AI.subSet(cardSet,haveCard,(EachCard[])(playVector.elementAt(0))) ;
						playVector = null;
	                    return Define.PS_MOVETO_NEXT_READY;
	                }
	             	else if(AI.getHowManyNum(TienCanvas.g_cTargetSet,TienCanvas.g_byTargetHaveCard,(byte)15) == 0)  {
						
					TienCanvas.g_byPairCount = 0 ;
					TienCanvas.g_cPlaySet = null ;

					AI.putSet((EachCard[])(playVector.elementAt(0))) ;
					haveCard = AI.subSet(cardSet,haveCard,(EachCard[])(playVector.elementAt(0))) ;
					playVector = null;
					return Define.PS_MOVETO_NEXT_READY;
					}
	            }
			}
			
			EachCard puttingLower = null;
			// checkNormal gives the single to play, or null, in which case the seat passes.
			puttingLower = AI.checkNormal(cardSet,haveCard);

    	    if(puttingLower != null) {
			    AI.putCard(puttingLower);
			    haveCard = AI.subSet(cardSet,haveCard,puttingLower) ;
				
				
				playVector = null ;
				return Define.PS_MOVETO_NEXT_READY;
		    }
        	break;

		default:
        	break;
	}

	// Every case that breaks out of the switch ends here with a pass.
	giveUp = true ;
	return Define.PS_PASS;
	}
	
	
	
	/**
	 * Returns a fixed string for playerName 0, 1 or 2, and an empty string for any other value,
	 * such as -1.
	 */
	public String getEnemyName() {
		String ret = "";

		switch(playerName) {
			case 0 : ret = "302C21392532DB11"; break;
			case 1 : ret = "302C21392532DB12"; break;
			case 2 : ret = "302C21392532DB13"; break;
		}

		return ret;
	}
	
	
}
