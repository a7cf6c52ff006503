/*
 * Classifies played cards into set kinds, ranks them and drives the computer player's choices for
 * a climbing card game; all state is shared through TienCanvas statics. getSetName sorts the
 * passed array in place before testing each kind, so getSetInfo's number and shape rows can read
 * fixed positions such as the top card or the start of each four-card group. checkPutSet and
 * checkWinSet compare a candidate's info against the table's g_byPlaySetInfo, and putSet records a
 * winning set as the new table set. The planning helpers (checkNormal, checkMustCut,
 * checkCanFinish, checkFilter, checkLowSet) work on copies of a hand: they split it with makePair
 * and makeStraight and remove the found sets with subSet and deleteFromBaseSet. makePair and
 * makeStraight also reorder whatever array they are given.
 */
import java.util.Vector;

public class AI
{
	/**
	 * Set-kind codes returned by getSetName and stored in row SETINFO_NAME. getSetName tests them
	 * in the order ST, FC, TR, OP, NP, so a cards array matching more than one kind gets the first
	 * code.
	 */
	public static final byte ST = 0;		// 스트레이트
	public static final byte FC = 1;			// 포카드
	public static final byte TR = 2;			// 트리플
	public static final byte OP = 3;	// 원 페어
	public static final byte NP = 4;			// 노 페어
	public static final byte NOT = 5;		// 이수가 없음
	
	// 이수 정보
	public static final byte SETINFO_NAME = 0;	// 이수이름
	/**
	 * SETINFO_* are row indices into the 4x4 array built by getSetInfo. The name and length rows
	 * use only column 0. The number and shape rows hold up to four entries.
	 */
	public static final byte SETINFO_LENGTH = 1;// 낸 카드 수
	public static final byte SETINFO_NUM = 2;	// 낸 카드 번호
	public static final byte SETINFO_SHAPE = 3;	// 낸 카드 무늬
	
	// for sortCardShape function	
	public static byte[][] tempNum = new byte[4][13];
	/**
	 * These arrays and tempNum are shared scratch buffers for sortCardShape, one row per shape
	 * 0..3 with 13 slots each. Each shape may hold at most 13 cards in the sorted range, and
	 * because the buffers are static, one sort must finish before another starts.
	 */
	public static byte[][] tempShape = new byte[4][13];
	public static byte[][] tempFront = new byte[4][13];
	public static byte[][] tempDir = new byte[4][13];
	public static byte[] tempIndex = new byte[4];
	// --------------------

	public static byte getSetName(EachCard[] eachcard)
	{
		// checkST runs first and sorts the array by number then shape. The later checks and
		// getSetNum/getSetShape rely on that order having been applied.
		if(checkST(eachcard)) return ST;
		else if(checkFC(eachcard)) return FC;
		else if(checkTR(eachcard)) return TR;
		else if(checkOP(eachcard)) return OP;
		else if(checkNP(eachcard)) return NP;
		return NOT;
	}
	/**
	 * True for three or more consecutive numbers, e.g. 3,4,5: num is 3, so index 1 must hold 4 and
	 * index 2 must hold 5. Under RULE_DEP_SHAPE, every card must also share the first card's
	 * shape. The sort happens before the length check, so even short arrays come back reordered.
	 */
	public static boolean checkST(EachCard[] eachcard)
	{	
		int i;
		int len = eachcard.length;

		sortCardNum(eachcard, 0, len);

		byte shape = eachcard[0].getCardShape();
		byte num = eachcard[0].getCardNum();

		if(len < 3) return false;

		for(i=1; i<len; i++)
		{
			if(TienCanvas.g_byRuleType == Define.RULE_DEP_SHAPE)
				if(shape != eachcard[i].getCardShape()) return false;			
			if(num+i != eachcard[i].getCardNum()) return false;
		}

		return true;
	}
	/**
	 * Accepts lengths that are multiples of 4 where each block of four holds one number. The
	 * reference number resets at indices 4 and 8. Example: 5,5,5,5,9,9,9,9 passes, and 5,5,5,9
	 * fails at index 3.
	 */
	public static boolean checkFC(EachCard[] eachcard)
	{
		int i;
		int len = eachcard.length;
		
		sortCardNum(eachcard, 0, len);
		
		byte num = eachcard[0].getCardNum();
		
		if(len%4 != 0) return false;
		
		for(i=1; i<len; i++)
		{
			switch(i)
			{
				case 4:
					num = eachcard[4].getCardNum();
					break;
				case 8:
					num = eachcard[8].getCardNum();
					break;
				default:
					break;
			}
			if(num != eachcard[i].getCardNum()) return false;
		}
		
		return true;
	}
	/**
	 * Exactly three cards of one number. No shape rule applies.
	 */
	public static boolean checkTR(EachCard[] eachcard)
	{
		int i;
		int len = eachcard.length;
		byte num = eachcard[0].getCardNum();
		
		if(len != 3) return false;
		for(i=1; i<len; i++)
		{
			if(num != eachcard[i].getCardNum()) return false;
		}
		return true;
	}
	/**
	 * Two cards of one number. Outside RULE_NO_SHAPE and for numbers other than 15, both shapes
	 * must fall in the same half: shapes 2 and 3 give 1 and 1 and pass, while shapes 1 and 2 give
	 * 0 and 1 and fail.
	 */
	public static boolean checkOP(EachCard[] eachcard)
	{
		int len = eachcard.length;
		byte num = eachcard[0].getCardNum();
		byte shape = eachcard[0].getCardShape();

		if(len != 2) return false;
		if(num != eachcard[1].getCardNum()) return false;
		if(TienCanvas.g_byRuleType == Define.RULE_NO_SHAPE) return true;
		if(num == 15) return true;
		if(shape/2 != eachcard[1].getCardShape()/2) return false;
		return true;
	}

	/**
	 * Any single card is a valid NP set.
	 */
	public static boolean checkNP(EachCard[] eachcard)
	{
		if(eachcard.length != 1) return false;

		return true;
	}

	/* cardNum순으로 카드이수를 정렬하는 함수
	* @param src : sort대상 카드이수
	* @param start, end  : sort를 하기위한 array index
	*/
	public static void sortCardNum(EachCard[] src, int start, int end)
	{
		// Exchange sort by ascending number. The second pass then orders equal numbers by
		// ascending shape; its inner loop stops at the first different number, which is valid
		// because the first pass already grouped equal numbers. Cards are swapped by copying field
		// values, so each EachCard object stays in its slot and only its contents move. end is
		// exclusive.
		int i, j;
		byte num = 0;
		byte shape = 0;
		byte front = 0;
		byte dir = 0;
		int temp = start;
		
		end--;

		for(i=start; i<end; i++)
		{			
			for(j=i+1; j<=end; j++)
			{
				if(src[i].getCardNum() > src[j].getCardNum())
				{
					num = src[i].getCardNum();
					shape = src[i].getCardShape();							
					front = src[i].getCardFront();
					dir = src[i].getCardDir();
			
					copyCard(src[j], src[i]);					
					src[j].setCard(num, shape, front, dir);					
				}
			}
		}
		
		for(i=temp; i<end; i++)
		{			
			for(j=i+1; j<=end; j++)
			{
				if(src[i].getCardNum() == src[j].getCardNum())
				{
					if(src[i].getCardShape() > src[j].getCardShape())
					{
						num = src[i].getCardNum();
						shape = src[i].getCardShape();	
						front = src[i].getCardFront();
						dir = src[i].getCardDir();
				
						copyCard(src[j], src[i]);					
						src[j].setCard(num, shape, front, dir);	
					}
				}
				else break;
			}
		}
	}
	
	/**
	 * Bucket sort by shape: cards go into per-shape rows in their current order and are written
	 * back shape 0 first. Run after sortCardNum, this gives ascending numbers within each shape
	 * block. tempIndex is cleared first so counts from an earlier call do not carry over.
	 */
	public static void sortCardShape(EachCard[] src, int start, int end)
	{		
		byte k = 0;
		int i=0;
		
		for(i=0; i<tempIndex.length; i++) tempIndex[i] = 0;		
		end--;

		for(i=start; i<=end; i++)
		{
			k = src[i].getCardShape();
			tempNum[k][tempIndex[k]] = src[i].getCardNum();
			tempShape[k][tempIndex[k]] = k;
			tempFront[k][tempIndex[k]] = src[i].getCardFront();
			tempDir[k][tempIndex[k]] = src[i].getCardDir();			
			tempIndex[k]++;			
		}

		k = 0;
		
		for(i=0; i<4; i++)
		{
			for(int j=0; j<tempIndex[i]; j++)
			{
				src[start+k++].setCard(tempNum[i][j], tempShape[i][j], 
										tempFront[i][j], tempDir[i][j]);	
			}		
		}	
	}
	
	// Card복사 
	public static void copyCard(EachCard src, EachCard dest)
	{
		// Copies all four fields, face state included, into an existing dest object.
		dest.setCard(src.getCardNum(), src.getCardShape(), 
						src.getCardFront(), src.getCardDir());
	}

	// Set 복사
	public static void copySet(EachCard[] src, EachCard[] dest)
	{
		// dest must be at least as long as src. Missing slots get new objects, and existing ones
		// are overwritten field by field.
		int i;
		int len = src.length;
		for(i=0; i<len; i++)
		{
			if(dest[i] == null) dest[i] = new EachCard();
			copyCard(src[i], dest[i]);
		}		
	}

	/**
	 * When the set is NOT, the remaining rows stay zero. Otherwise the length, number and shape
	 * rows are filled from the array that getSetName has just sorted.
	 */
	public static byte[][] getSetInfo(EachCard[] eachcard)
	{
		byte[][] info = new byte[4][4];

		info[SETINFO_NAME][0] = getSetName(eachcard);
		if(info[SETINFO_NAME][0] == NOT) return info;
		info[SETINFO_LENGTH][0] = (byte)eachcard.length;
		info[SETINFO_NUM] = getSetNum(eachcard, info[SETINFO_NAME][0]);
		info[SETINFO_SHAPE] = getSetShape(eachcard, info[SETINFO_NAME][0]);

		return info;
	}

	/**
	 * ST stores its top number (the last card after sorting). FC falls through from the larger
	 * cases, so a 12-card set stores the groups at indices 8, 4 and 0 into slots 2, 1 and 0.
	 * checkWinSet compares only slot 0, the lowest group.
	 */
	public static byte[] getSetNum(EachCard[] eachcard, byte setname)
	{
		int len = eachcard.length;
		byte[] setnum = new byte[4];

		switch(setname)
		{
			case ST:
				setnum[0] = eachcard[len-1].getCardNum();
				break;
			case TR:
				setnum[0] = eachcard[0].getCardNum();
				break;
			case FC:
				
				switch(len)
				{
					case 12:
						setnum[2] = eachcard[8].getCardNum();
					case 8:
						setnum[1] = eachcard[4].getCardNum();
					case 4:
						setnum[0] = eachcard[0].getCardNum();
						break;
					default:
						break;
				}
				break;
			case OP:
				setnum[0] = eachcard[0].getCardNum();
				break;
			case NP:
				setnum[0] = eachcard[0].getCardNum();
				break;
			default:
				break;
		}

		return setnum;
	}

	/**
	 * TR stores a mask indexed by shape instead of a list: shapes 0, 2 and 3 give {1,0,1,1}.
	 * checkWinSet requires two triples to have equal masks. OP stores both shapes in ascending
	 * order, and FC leaves the row zero.
	 */
	public static byte[] getSetShape(EachCard[] eachcard, byte setname)
	{
		int i;
		int len = eachcard.length;
		byte[] setshape = new byte[4];		

		switch(setname)
		{
			case ST:			
				setshape[0] = eachcard[len-1].getCardShape();
				break;
			case TR:
				for(i=0; i<setshape.length; i++) setshape[i] = 0;
				i = eachcard[0].getCardShape();
				setshape[i] = 1;
				i = eachcard[1].getCardShape();
				setshape[i] = 1;
				i = eachcard[2].getCardShape();
				setshape[i] = 1;
				break;
			case OP:							
				setshape[0] = eachcard[0].getCardShape();
				setshape[1] = eachcard[1].getCardShape();
				break;
			case NP:				
				setshape[0] = eachcard[0].getCardShape();
				break;
			default:
				break;
		}

		return setshape;
	}

	/**
	 * The table copy is taken before getSetInfo reorders the argument. The info comes from the
	 * sorted argument. Every card placed on the table is turned face up.
	 */
	public static void putSet(EachCard[] eachcard)
	{
		int i;
		int len = eachcard.length;		

		// The table array is created when null or of another length, as when four-card sets cut a
		// 15. copySet then overwrites its objects, so later edits to the argument do not reach the
		// table.
		if(TienCanvas.g_cPlaySet == null || TienCanvas.g_cPlaySet.length != len) TienCanvas.g_cPlaySet = new EachCard[len];
		copySet(eachcard, TienCanvas.g_cPlaySet);
		for(i=0; i<len; i++) TienCanvas.g_cPlaySet[i].setCardFront(Card.CARD_FRONT);
		TienCanvas.g_byPlaySetInfo = getSetInfo(eachcard);
		TienCanvas.g_byPairCount ++;
	}

	/**
	 * Wraps one card as a fresh single-card set so it goes through the same path as multi-card
	 * plays.
	 */
	public static void putCard(EachCard eachcard)
	{
		EachCard[] tempcard = new EachCard[1];
		tempcard[0] = new EachCard();
		copyCard(eachcard, tempcard[0]);
		putSet(tempcard);
	}

	/**
	 * Asks whether one card, played alone as an NP set, beats the current table set.
	 */
	public static boolean checkPutCard(EachCard eachcard)
	{
		EachCard[] tempcard = new EachCard[1];
		tempcard[0] = new EachCard();
		copyCard(eachcard, tempcard[0]);
		return checkPutSet(tempcard);
	}

	/**
	 * getSetInfo overwrites the array allocated here, and it also sorts the caller's array in
	 * place.
	 */
	public static boolean checkPutSet(EachCard[] eachcard)
	{

		byte[][] result = new byte[4][4];

		if(eachcard == null) return false;

		result = getSetInfo(eachcard);
				
		if(checkWinSet(TienCanvas.g_byPlaySetInfo, result)) return true;
		return false;
	}

	/* 새로운 이수가 minSet를 이길수 있나 없나 
	 * @param p1, p2 : 1:이길이수 2:도전이수
	 * @return true : p2가 이길수있다, false : 이길수 없다.*/
	public static boolean checkWinSet(byte[][] p1, byte[][] p2)
	{
		// p1 is the table set and p2 the challenger. An empty table (null g_cPlaySet) accepts any
		// valid set. Sets of different kinds only win where a four-card set beats a 15-based set:
		// 4 cards beat a single, 8 cards beat a pair, and 12 cards beat a triple.
		if(p2[SETINFO_NAME][0] == NOT) return false;

		if(TienCanvas.g_cPlaySet == null) return true;

		switch(p1[SETINFO_NAME][0])
		{
			case ST:
				// Straights need the same length and the same top shape, then a higher top. For
				// example, 5-6-7 beats 4-5-6 when both tops share a shape.
				if(p2[SETINFO_NAME][0] == ST)
				{
					if((p1[SETINFO_LENGTH][0] == p2[SETINFO_LENGTH][0]) 
							&& (p1[SETINFO_SHAPE][0] == p2[SETINFO_SHAPE][0]))
					{
						if(p1[SETINFO_NUM][0] < p2[SETINFO_NUM][0])
							return true;
					}
				}
				break;
			case FC:
				if(p2[SETINFO_NAME][0] == FC)
				{
					// Like straights, four-card sets need the same length.
					if((p1[SETINFO_LENGTH][0] == p2[SETINFO_LENGTH][0])
							&& (p1[SETINFO_NUM][0] < p2[SETINFO_NUM][0])) return true;
				}
				break;
			case TR:
				if(p2[SETINFO_NAME][0] == TR)
				{
					// A triple of 15 always beats a triple. Otherwise both triples must use the
					// same three shapes, and the higher number wins.
					if(p2[SETINFO_NUM][0] == 15) return true;	// 같등이면 무조건 이김
					boolean flag = false;
					for(int k=0; k<4; k++)
					{
						if(p1[SETINFO_SHAPE][k] != p2[SETINFO_SHAPE][k])
						{
							flag = true;
							break;
						}
					}
					if(!flag)
					{
						if(p1[SETINFO_NUM][0] < p2[SETINFO_NUM][0])
							return true;
					}
				}
				else if(p2[SETINFO_NAME][0] == FC)
				{
					if(p1[SETINFO_NUM][0] == 15) 
						if(p2[SETINFO_LENGTH][0] == 12) return true;
				}
				break;
			case OP:
				if(p2[SETINFO_NAME][0] == OP)
				{
					// A challenger pair of 15 beats any non-15 pair. Against a 15 pair, both of
					// its sorted shapes must be higher. Other pairs need the same half of the
					// first shape and a higher number.
					if(p2[SETINFO_NUM][0] == 15)
					{
						if(p1[SETINFO_NUM][0] == 15)
						{
							if((p1[SETINFO_SHAPE][0] < p2[SETINFO_SHAPE][0])
									&& (p1[SETINFO_SHAPE][1] < p2[SETINFO_SHAPE][1]))
								return true;
						}
						else
						{
							return true;
						}
					}
					else
					{
						if((p1[SETINFO_SHAPE][0]>>1) == (p2[SETINFO_SHAPE][0]>>1))
							if(p1[SETINFO_NUM][0] < p2[SETINFO_NUM][0]) return true;
					}					
				}
				else if(p2[SETINFO_NAME][0] == FC)
				{
					if(p1[SETINFO_NUM][0] == 15) 
						if(p2[SETINFO_LENGTH][0] == 8) return true;
				}
				break;
			case NP:
				if(p2[SETINFO_NAME][0] == NP)
				{
					// Singles follow the same rules as checkWinCard. A table 15 falls only to a 15
					// of higher shape, any 15 beats any other card, and otherwise the challenger
					// needs the same shape with a higher number.
					if(p1[SETINFO_NUM][0] == 15)
					{
						if(p2[SETINFO_NUM][0] == 15)				
							if(p1[SETINFO_SHAPE][0] < p2[SETINFO_SHAPE][0]) 
								return true;
					}
					else
					{
						if(p2[SETINFO_NUM][0] == 15) return true;
						if(p1[SETINFO_SHAPE][0] == p2[SETINFO_SHAPE][0])
							if(p1[SETINFO_NUM][0] < p2[SETINFO_NUM][0]) 
								return true;
					}
				}
				else if(p2[SETINFO_NAME][0] == FC)
				{
					if(p1[SETINFO_NUM][0] == 15) 
						if(p2[SETINFO_LENGTH][0] == 4) return true;
				}
				break;
			default:
				break;
		}
		return false;
	}

	/**
	* 두 카드의 승리동작을 체크하는 함수
	* @param num1, shape1(1p카드), num2, shape2(2p카드) : 2가 1을 이기면 true반환
	*/
	public static boolean checkWinCard(byte num1, byte shape1, byte num2, byte shape2)
	{
		// The same single-card ranking as the NP branch of checkWinSet, applied to raw values.
		// Example: num1=9, shape1=2 against num2=11, shape2=2 returns true. Against shape2=1 it
		// returns false.
		if(num1 == 15)
		{
			if(num2 == 15) { if(shape1 < shape2) return true; else return false;}
			return false;
		}
		else
		{
			if(num2 == 15) return true;
			if(shape1 == shape2)
				if(num1 < num2) return true;
		}

		return false;
	}
	
	/**
	 * Looks only at the first enemyHaveCard entries and ignores 15s. Returns true when the enemy
	 * holds a higher card of the same shape, so input order does not matter.
	 */
	public static boolean checkEnemyWin(EachCard card, EachCard[] enemyCard, int enemyHaveCard)
	{
		for(int i=0; i<enemyHaveCard; i++)
		{
			if(enemyCard[i].getCardNum() == 15) continue;
			if(enemyCard[i].getCardShape() == card.getCardShape())
			{
				if(enemyCard[i].getCardNum() > card.getCardNum())
				{
					return true;
				}
			}
		}
		
		return false;
	}

	/**
	 * 기본패에서 겹치는패를 빼는 함수
	 * @param baseSet : 기본패 array
	 * @param num : baseSet안에 들어있는 유효카드 수
	 * @param subSet : 빼야할 array
	 */
	public static byte subSet(EachCard[] baseSet, int num, EachCard[] subSet)
	{
		// Marks the first live match for each card in subSet, then compacts. A card listed twice
		// marks the same slot twice, so only one copy is removed. Cards that are not found are
		// ignored.
		int i;
		int j;

		for(i=0; i<subSet.length; i++)
		{
			for(j=0; j<num; j++)
			{
				if(baseSet[j].getCardNum() == subSet[i].getCardNum())
				{
					if(baseSet[j].getCardShape() == subSet[i].getCardShape())
					{
						baseSet[j].setCardFront(Card.CARD_SELECT);
						break;
					}
				}
			}
		}

		num = deleteFromBaseSet(baseSet, num);

		return (byte)num;
	}

	/**
	 * 기본패에서 겹치는패를 빼는 함수
	 * @param baseSet : 기본패 array
	 * @param num : baseSet안에 들어있는 유효카드 수
	 * @param subSet : 빼야할 카드
	 */
	public static byte subSet(EachCard[] baseSet, int num, EachCard subSet)
	{
		// The single-card version: it marks at most one matching slot, then compacts through
		// deleteFromBaseSet.
		int i;
		for(i=0; i<num; i++)
		{
			if(baseSet[i].getCardNum() == subSet.getCardNum())
			{
				if(baseSet[i].getCardShape() == subSet.getCardShape())
				{
					baseSet[i].setCardFront(Card.CARD_SELECT);
					break;
				}
			}
		}

		num = deleteFromBaseSet(baseSet, num);

		return (byte)num;
	}
	
	/**
	 * Matches by raw number and shape, which lets callers remove a card without an EachCard
	 * object, such as each 15 by shape in a loop.
	 */
	public static byte subSet(EachCard[] baseSet, int num, byte subSetNum, byte subSetShape)
	{
		int i;
		for(i=0; i<num; i++)
		{
			if(baseSet[i].getCardNum() == subSetNum)
			{
				if(baseSet[i].getCardShape() == subSetShape)
				{
					baseSet[i].setCardFront(Card.CARD_SELECT);
					break;
				}
			}
		}

		num = deleteFromBaseSet(baseSet, num);

		return (byte)num;
	}

	/**
	 * 어레이 안에 제거할 카드정보를 가지고 있는 카드를 제거하고 앞으로 땡기는 함수
	 * @param baseset: 대상 array
	 * @param num : baseset 유효카드 수
	 * @return : 제거 후 baseset 유효카드 수
	 */
	public static byte deleteFromBaseSet(EachCard[] baseSet, int num)
	{
		// Compacts in place: each marked or empty slot takes the next live card, and that card's
		// old slot becomes empty. Only marked slots count as removed. Example with fronts F,S,F,F
		// and num 4: slot 1 takes slot 2, slot 2 takes slot 3, and the result is 3. Slots past the
		// returned count keep stale values.
		int i;
		int j;
		
		byte temp = 0;
		byte subNum = 0;
		
		// front 3: 제거할 카드, 0: 빈 자리, 1·2: 남아있는 카드
		for(i=0; i<num; i++)
		{
			temp = baseSet[i].getCardFront();

			if(temp == Card.CARD_SELECT || temp == Card.CARD_NONE)
			{
				for(j=i+1; j<num; j++)
				{
					if(baseSet[j].getCardFront() == Card.CARD_FRONT || baseSet[j].getCardFront() == Card.CARD_BACK)
					{
						copyCard(baseSet[j], baseSet[i]);
						baseSet[j].setCardFront(Card.CARD_NONE);
						break;
					}
				}

				if(temp == Card.CARD_SELECT) subNum++;
			}
		}

		return (byte)(num - subNum);
	}
	
	/* 두장 붙이기 가능한지 
	 * @param cards : 기본패
	 * @param cardnum : 유효패 수 
	 */
	public static boolean checkMustTwoCard(EachCard[] cards, int cardNum)
	{
		// True only when at least one 15 exists and every valid card but one is a 15. For example,
		// three cards with two 15s gives true.
		boolean flag = false;

		int jokerNum = getHowManyNum(cards, cardNum, (byte)15);
		if(jokerNum != 0)
			if(jokerNum+1 == cardNum) flag = true;

		return flag;
	}
	
	/* 따먹어야 할 패인지 외쳐야하는지 알려주는 함수
	 * @param cards : 기본패
	 * @param cardNum : 유효패 수
	 */
	public static boolean checkMustCut(EachCard[] cards, int cardnum)
	{
		// Never cuts on the player's own turn or when g_bTargetDie is set. The choice then depends
		// on how many cards remain. The search helpers sort the passed hand in place, so the
		// caller's array comes back reordered.
		int j;
		boolean flag = false;
		Vector buffS = new Vector();
		Vector buffNP = new Vector();

		// 내 차례일 때는 컷 하지마라!
		if(TienCanvas.g_byOrder == TienCanvas.g_byTargetOrder) return flag;
		
		// 원카드 이면 컷 하지마라!
		if(TienCanvas.g_bTargetDie) return flag;

		// The cases check whether the remaining cards hold a set of a given size under
		// RULE_DEP_SHAPE. With one card left the answer is always true.
		switch(cardnum)
		{
			case 5:			// 5 개 (트리플 포카드 따먹기)						
				makePair(buffNP, 4, cards, cardnum, Define.RULE_DEP_SHAPE);
				for(j=4; j<6; j++)
					makeStraight(buffS, j, cards, cardnum, Define.RULE_DEP_SHAPE);
				if(buffNP.size() != 0) flag = true;
				if(buffS.size() != 0) flag = true;
				break;
			case 4:			// 4 개 (트리플 포카드 5 최대이수 따먹기)						
				for(j=3; j<5; j++)
					makePair(buffNP, j, cards, cardnum, Define.RULE_DEP_SHAPE);
				for(j=3; j<5; j++)
					makeStraight(buffS, j, cards, cardnum, Define.RULE_DEP_SHAPE);
				if(buffNP.size() != 0) flag = true;
				if(buffS.size() != 0) flag = true;
				break;
			case 3:			// 3 개 (트리플 포카드 4 최대이수 따먹기)
				for(j=2; j<4; j++)
					makePair(buffNP, j, cards, cardnum, Define.RULE_DEP_SHAPE);
				makeStraight(buffS, 3, cards, cardnum, Define.RULE_DEP_SHAPE);
				if(buffNP.size() != 0) flag = true;
				if(buffS.size() != 0) flag = true;
				break;
			case 2:			// 2 개 (트리플 3 최대이수 따먹기)
				makePair(buffNP, 2, cards, cardnum, Define.RULE_DEP_SHAPE);
				if(buffNP.size() != 0) flag = true;
				break;
			case 1:			// 1 개 (트리플 2 최대이수 따먹기)
				flag = true;
				break;
			default:
				// 4레벨이면 남은 패로 끝낼 수 있는지 검사
				if(TienCanvas.g_byCurrentLevel > 2)
				{
					if(checkCanFinish(cards, cardnum).size() != 0)
						flag = true;
				}
				break;
		}

		return flag;
	}
	
	/**
	 * Simulates playing out the hand on a copy with 15s removed. It first tries straights then
	 * pairs, and then tries pairs then straights. As soon as fewer than two cards remain, it
	 * returns only the sets from the last category searched. An empty Vector means neither order
	 * finishes the hand.
	 */
	public static Vector checkCanFinish(EachCard[] baseSet, int cardnum)
	{
		Vector buff = new Vector();
		
		if(cardnum < 2) return buff;
	
		int j, k;
		
		// 기본패 카피
		EachCard[] tempBaseSet = new EachCard[baseSet.length];
		int tempRemainCard = 0;		
		copySet(baseSet, tempBaseSet);
		int remainCard = cardnum;
		
		// 조커 제거
		for(j=0; j<4; j++) remainCard = subSet(tempBaseSet, remainCard, (byte)15, (byte)j);
		
		// 3장 이상 스트레이트 몇개인지 검사
		buff.removeAllElements();		
		k = remainCard;
		// Tries every straight length from the remaining count down to 3. Overlapping sets are
		// harmless, because a card already removed is past the compacted count and cannot match
		// again.
		for(j=k; j>2; j--) makeStraight(buff, j, tempBaseSet, remainCard, Define.RULE_DEP_SHAPE);
		k = buff.size();
		
		// 스트레이트 제거
		for(j=0; j<k; j++) remainCard = subSet(tempBaseSet, remainCard, (EachCard[])buff.elementAt(j));
		
		// 스트레이트와 조커 제거하고 2페어 이상 있는지 검사
		if(remainCard < 2) return buff;
		
		buff.removeAllElements();		
		k = remainCard;
		for(j=4; j>1; j--) makePair(buff, j, tempBaseSet, remainCard, Define.RULE_DEP_SHAPE);
		k = buff.size();
		
		// 페어 제거
		for(j=0; j<k; j++) remainCard = subSet(tempBaseSet, remainCard, (EachCard[])buff.elementAt(j));	
		
		if(remainCard < 2) return buff;
		
		// 페어부터 다시 해보기
		// ---------------------------------------------------------------------
		copySet(baseSet, tempBaseSet);
		remainCard = cardnum;		
		
		// 조커 제거
		for(j=0; j<4; j++) remainCard = subSet(tempBaseSet, remainCard, (byte)15, (byte)j);
		
		// 2페어 이상 몇개인지 검사
		buff.removeAllElements();		
		k = remainCard;
		for(j=4; j>1; j--) makePair(buff, j, tempBaseSet, remainCard, Define.RULE_DEP_SHAPE);
		k = buff.size();
		
		// 페어 제거
		for(j=0; j<k; j++) remainCard = subSet(tempBaseSet, remainCard, (EachCard[])buff.elementAt(j));	
		if(remainCard < 2) return buff;
		
		// 3장 이상 스트레이트 몇개인지 검사
		buff.removeAllElements();		
		k = remainCard;
		for(j=k; j>2; j--) makeStraight(buff, j, tempBaseSet, remainCard, Define.RULE_DEP_SHAPE);
		k = buff.size();
		
		// 스트레이트 제거
		for(j=0; j<k; j++) remainCard = subSet(tempBaseSet, remainCard, (EachCard[])buff.elementAt(j));
		
		if(remainCard < 2) return buff;
				
		buff.removeAllElements();
		return buff;
	}
	
	/**
	 * Returns copies of the cards left over after removing 15s, all straights of three or more and
	 * all pairs of two to four cards. It returns null when there are fewer than two cards or
	 * nothing is left over.
	 */
	public static EachCard[] checkFilter(EachCard[] baseSet, int cardnum)
	{		
		Vector buff = new Vector();
		
		if(cardnum < 2) return null;
	
		int i, j, k;
		
		// 기본패 카피
		EachCard[] tempBaseSet = new EachCard[baseSet.length];
		int tempRemainCard = 0;		
		copySet(baseSet, tempBaseSet);
		int remainCard = cardnum;
		
		// 조커 제거
		for(j=0; j<4; j++) remainCard = subSet(tempBaseSet, remainCard, (byte)15, (byte)j);
		
		// 3장 이상 스트레이트 몇개인지 검사
		k = remainCard;
		for(j=k; j>2; j--) makeStraight(buff, j, tempBaseSet, remainCard, Define.RULE_DEP_SHAPE);
		
		// 2페어 이상 몇개인지 검사
		k = remainCard;
		for(j=4; j>1; j--) makePair(buff, j, tempBaseSet, remainCard, Define.RULE_DEP_SHAPE);
		
		k = buff.size();
		
		// 스트레이트, 페어 제거
		for(j=0; j<k; j++) remainCard = subSet(tempBaseSet, remainCard, (EachCard[])buff.elementAt(j));
		
		if(remainCard < 1) return null;
		
		EachCard[] retResult = new EachCard[remainCard];
		
		for(i=0; i<remainCard; i++)
		{
			retResult[i] = new EachCard();
			copyCard(tempBaseSet[i], retResult[i]);
		}
	
		return retResult;
	}
	/**
	 * Looks for a low set to lead with, after removing straights of four or more and sets of three
	 * or four of a kind. It prefers a three-card straight topped by 5 or 6, then a two-card pair
	 * of 3, 4 or 5. 15s are not removed here. The returned array is the fresh copy built by the
	 * search, not the hand's own cards.
	 */
	public static EachCard[] checkLowSet(EachCard[] baseSet, int cardnum)
	{
		Vector buff = new Vector();
		EachCard[] retCard = null;
		
		if(cardnum < 2) return retCard;
	
		int j, k;
		
		// 기본패 카피
		EachCard[] tempBaseSet = new EachCard[baseSet.length];
		int tempRemainCard = 0;		
		copySet(baseSet, tempBaseSet);
		int remainCard = cardnum;		
		
		// 4장 이상 스트레이트 몇개인지 검사
		k = remainCard;
		for(j=k; j>3; j--) makeStraight(buff, j, tempBaseSet, remainCard, Define.RULE_DEP_SHAPE);
		k = buff.size();
		
		// 4장이상 스트레이트 제거
		for(j=0; j<k; j++) remainCard = subSet(tempBaseSet, remainCard, (EachCard[])buff.elementAt(j));
		
		// 3페어 이상 몇개인지 검사
		buff.removeAllElements();		
		k = remainCard;
		for(j=4; j>2; j--) makePair(buff, j, tempBaseSet, remainCard, Define.RULE_DEP_SHAPE);
		k = buff.size();
		
		// 3페어, 4페어 제거
		for(j=0; j<k; j++) remainCard = subSet(tempBaseSet, remainCard, (EachCard[])buff.elementAt(j));
		
		// 3장 스트레이트 몇개인지 검사
		buff.removeAllElements();	
		makeStraight(buff, 3, tempBaseSet, remainCard, Define.RULE_DEP_SHAPE);
		k = buff.size();
		
		// 마지막 카드가 5 또는 6인 3장 스트레이트 찾기
		for(j=0; j<k; j++)
		{	
			EachCard[] temp = (EachCard[])buff.elementAt(j);
			byte num = temp[temp.length-1].getCardNum();
			if(num == 5 || num == 6)
			{
				retCard = temp;
				return retCard;
			}
		}
		
		// 2페어 몇개인지 검사
		buff.removeAllElements();	
		makePair(buff, 2, tempBaseSet, remainCard, Define.RULE_DEP_SHAPE);
		k = buff.size();
		
		// 2페어 3, 4, 5 찾기
		for(j=0; j<k; j++)
		{	
			EachCard[] temp = (EachCard[])buff.elementAt(j);
			byte num = temp[0].getCardNum();
			if(num == 3 || num == 4 || num == 5)
			{
				retCard = temp;
				return retCard;
			}
		}

		return retCard;
	}

	/**
	 * 자기 차례 일때 카드를 체크해서 제일 먼저 내놓을 카드를 체크하는 함수
	 * @param baseset(바닥기본카드), cardnum(카드수)
	 * @return 내놓을 카드
	 */
	public static EachCard checkNormal(EachCard[] baseSet, int cardnum)
	{
		// Picks the single card to play. The hand copy loses 15s and every pair and straight, and
		// the first remaining card that beats the table is considered. Numbers 11 to 14 are held
		// back depending on level, player count and the target's hand. If no single works, it
		// falls back to cards inside the found sets.
		Vector buffS = new Vector();
		Vector buffA = new Vector();
		EachCard[] calNum = null;

		int i, j, k;
		byte num;
		byte shape;

		byte[] biggest = new byte[4];
		
		// 기본패 카피
		EachCard[] tempBaseSet = new EachCard[baseSet.length];
		int tempRemainCard = 0;
		
		copySet(baseSet, tempBaseSet);
		int remainCard = cardnum;
		
		// 상대 패에 조커 몇장 있나
		int jokerCard = getHowManyNum(TienCanvas.g_cTargetSet, TienCanvas.g_byTargetHaveCard,(byte)15);

		// 4페어 (조커 포함) 개수
		makePair(buffA, 4, tempBaseSet, remainCard, Define.RULE_DEP_SHAPE);
		// calNum records the first four-of-a-kind, found before 15s are removed. The fallback
		// below avoids breaking that number when the target holds a 15.
		if(buffA.size() != 0) calNum = (EachCard[])buffA.elementAt(0);
	
		// 조커 제거
		for(j=0; j<4; j++)
			remainCard = subSet(tempBaseSet, remainCard, (byte)15, (byte)j);

		// 2페어부터 4페어까지 개수
		for(j=2; j<5; j++)
			makePair(buffS, j, tempBaseSet, remainCard, Define.RULE_DEP_SHAPE);

		// 스트레이트 개수
		for(j=3; j<=remainCard; j++)
			makeStraight(buffS, j, tempBaseSet, remainCard, Define.RULE_DEP_SHAPE);
	
		// 기본패에서 제거
		k = buffS.size();
		
		// The singles are now grouped by shape, because makeStraight left the copy shape-sorted.
		// The scan below visits them in that order.
		for(j=0; j<k; j++)
		{
			remainCard = subSet(tempBaseSet, remainCard, (EachCard[])buffS.elementAt(j));
		}
		
		// 바닥에 카드가 놓아질 수 있는 카드가 있는지 체크
		i = 0;
		// Every break inside this switch also ends the while loop through the break after it. So a
		// playable card that is held back, or a playable 15, stops the search of singles, and
		// control moves on to the set fallback.
		while(i<remainCard)
		{
			if(checkPutCard(tempBaseSet[i]))
			{
				num = tempBaseSet[i].getCardNum();
				shape = tempBaseSet[i].getCardShape();
				
				switch(num)
				{					
					case 14:
					case 13:
					case 12:
					case 11:
						// 3,4레벨 일때만
						if(TienCanvas.g_byCurrentLevel > 1)
						{
							// Highest non-15 number per shape among the singles. num <
							// biggest[shape] means a higher card of the same shape is still held,
							// so this one can go.
							biggest = getMaxNumber(tempBaseSet, remainCard, false);
							
							// 3인 이상 일때
							if(TienCanvas.g_byNumGamer > 2)
							{
								// 같은 무늬에 더 큰 카드가 있으면 낸다
								if(num < biggest[shape]) 
								{
									return tempBaseSet[i];
								}
								
								// 4레벨 일 때
								if(TienCanvas.g_byCurrentLevel > 2)
								{	
									// 같은 무늬 숫자카드가 2장이상 있으면 상대가 이길 수 있는지 확인한다.
									if(getHowManyShape(tempBaseSet, remainCard, shape) > 1)
									{																		
										if(TienCanvas.g_byOrder != TienCanvas.g_byTargetOrder)
										{
											// Sorts the shared g_cTargetSet in place before
											// checking whether the target can top this card.
											sortCardNum(TienCanvas.g_cTargetSet, 0, TienCanvas.g_byTargetHaveCard);
											
											if(checkEnemyWin(tempBaseSet[i], TienCanvas.g_cTargetSet, TienCanvas.g_byTargetHaveCard))
											{
												break;
											}
											
											// 낸다.
											return tempBaseSet[i];
										}									
										else
										{	
											break;
										}
									}
									else
									{
										// 낸다.
										return tempBaseSet[i];
									}
								}
								else
								{
									// 낸다.
									return tempBaseSet[i];
								}
							}
							else
							{						
								if(num < biggest[shape]) 
								{
									// 낸다.
									return tempBaseSet[i];
								}
								
								// 4레벨 일 때
								if(TienCanvas.g_byCurrentLevel > 2)
								{					
									sortCardNum(TienCanvas.g_cTargetSet, 0, TienCanvas.g_byTargetHaveCard);
												
									if(checkEnemyWin(tempBaseSet[i], TienCanvas.g_cTargetSet, TienCanvas.g_byTargetHaveCard))
									{
										break;
									}
									
									// 낸다.
									return tempBaseSet[i];
								}
								else
								{								
									// 낸다.
									return tempBaseSet[i];
								}
							}							
						}
						else
						{
							return tempBaseSet[i];
						}
						
					case 15:
						break;
					
					default:				
						return tempBaseSet[i];					
				}
				
				break;
			}
			else
			{				
				i++;
			}
		}
		
		EachCard dumy;
		
		// 낼 카드가 없다면 낼 것들 중에서 내놓기 안전하게 생긴 카드를 찾자!
		EachCard[] temp;
		byte[][] result = null;
		
		i = 0;		
		dumy = null;
		// k still holds buffS.size() from the removal step. A set is opened for play only when it
		// is not the target's turn and the target is low on cards (under 5 with more than two
		// players, under 8 otherwise), or when the set is a pair below 6.
		for(j=0; j<k; j++)
		{	
			// 드랍프로세스에 따른 난이도 설정
			boolean bPutPossible = false;
			
			result = null;
			temp = (EachCard[])buffS.elementAt(j);
			
			result = getSetInfo(temp);
			
			if(TienCanvas.g_byOrder != TienCanvas.g_byTargetOrder)
			{
				if(TienCanvas.g_byNumGamer > 2)
				{
					if(TienCanvas.g_byTargetHaveCard < 5) bPutPossible = true;
				}
				else
				{
					if(TienCanvas.g_byTargetHaveCard < 8) bPutPossible = true;					
				}
			}			
			
			switch(result[AI.SETINFO_NAME][0])
			{
				case AI.OP:
					if(result[AI.SETINFO_NUM][0] < 6) bPutPossible = true;				
					break;
				default:
					break;
			}
			
			if(!bPutPossible) continue;
			
			for(i=0; i<temp.length; i++)
			{
				dumy = null;
				dumy = temp[i];
				
				// 4페어가 있고 상대 패에 조커가 있으면 4페어에 쓰인 번호의 카드는 내놓지 않도록한다.
				if(buffA.size() != 0)
					if(jokerCard != 0)
						if(calNum[0].getCardNum() == dumy.getCardNum()) continue;
				
				// Returns an element of the found set, which is a copy, not the hand's own object.
				if(checkPutCard(dumy))	
					return dumy;
			}
		}
		
		return null;
	}
	
	/**
	 * Counts cards of the given number among the first remainNum entries.
	 */
	public static int getHowManyNum(EachCard[] baseSet, int remainNum, byte cardnum)
	{
		int i;
		int num = 0;
		
		for(i=0; i<remainNum; i++)
		{
			if(baseSet[i].getCardNum() == cardnum) num++;
		}
		
		return num;
	}
	
	/**
	 * Counts cards of the given shape among the first remainNum entries, skipping 15s.
	 */
	public static int getHowManyShape(EachCard[] baseSet, int remainNum, byte cardshape)
	{
		int i;
		int num = 0;
		
		for(i=0; i<remainNum; i++)
		{
			if(baseSet[i].getCardNum() == 15) continue;
			if(baseSet[i].getCardShape() == cardshape) num++;
		}
		
		return num;
	}
	
	/**
	 * 기본패에서 스트레이트 찾아서 컨테이너에 저장
	 * @param buff : 스트레이트 array들을 저장할 컨테이너
	 * @param startcard : 스트레이트 카드 수
	 * @param dest : 기본패 array
	 * @param endcard : dest안에 들어있는 유효카드 수
	 * @param type : 0=같은 무늬 연속이수, 1=무늬 구분 없는 연속이수
	 */
	public static void makeStraight(Vector buff, int startcard, EachCard[] dest, int endcard, byte type)
	{
		// Appends every straight of exactly startcard cards as a new array of copies. It also
		// reorders dest: under RULE_DEP_SHAPE it is left grouped by shape with ascending numbers.
		// Example for one shape holding 3,4,5,6 with startcard 3: it adds 3-4-5, moves start to 4,
		// adds 4-5-6, then from 5 runs out at the last card and returns.
		EachCard[] stright = null;
		
		int start;
		byte num;
		byte shape;
		
		int i;
		
		byte pos = 0;
		byte shut;
		
		// num순으로 정렬
		sortCardNum(dest, 0, endcard);
		
		switch(type)
		{
			case Define.RULE_DEP_SHAPE:
				// 무늬로 재정렬
				sortCardShape(dest, 0, endcard);
				
				start = 0;
				// A shape change or a gap moves start to the card that broke the run. Reaching the
				// array's end part-way sets shut, because later starts would end at the same card.
				while(start <= endcard-startcard)
				{
					pos = 0;					
					shut = 0;
					
					stright = new EachCard[startcard];
					
					for(i=0; i<startcard; i++)
					{
						stright[i] = new EachCard();
					}				
					
					copyCard(dest[start], stright[pos]);
					num = stright[pos].getCardNum();
					shape = stright[pos].getCardShape();
					
					for(i=start+1; i<endcard; i++)
					{	
						byte temp = dest[i].getCardNum();
						if(shape != dest[i].getCardShape())
						{
							start = i;
							break;
						}
						if(num+1 == temp)
						{
							copyCard(dest[i], stright[++pos]);							
							num = temp;
							
							if(pos == startcard-1)
							{
								buff.addElement(stright);
								start++;
								break;
							}
							else
							{
								if(i == endcard-1)
								{
									shut = 1;	
									break;
								}									
							}
						}
						else
						{
							start = i;
							break;
						}
					}
					
					if(shut == 1)	return;					
				}				
				break;
				
			case Define.RULE_NO_SHAPE:
				start = 0;
				while(start <= endcard-startcard)
				{	
					pos = 0;					
					shut = 0;
					
					stright = new EachCard[startcard];
					
					for(i=0; i<startcard; i++)
					{
						stright[i] = new EachCard();
					}				
					
					copyCard(dest[start], stright[pos]);
					num = stright[pos].getCardNum();					
					
					for(i=start+1; i<endcard; i++)
					{
						byte temp = dest[i].getCardNum();
						// Repeated numbers are skipped. When still on the first card, start also
						// advances so the next attempt does not begin on the same number.
						if(num == temp)
						{
							if(i == endcard-1)
							{
								shut = 1;
								break;
							}
							else if(pos == 0)
							{
								start++;
							}						
						}
						else if(num+1 == temp)
						{						
							copyCard(dest[i], stright[++pos]);							
							num = temp;
							
							if(pos == startcard-1)
							{
								buff.addElement(stright);
								start++;
								break;
							}
							else
							{
								if(i == endcard-1)
								{
									shut = 1;	
									break;
								}									
							}
						}
						else
						{
							// After a gap, the next attempt starts at the breaking card.
							start = i;
							break;
						}
						
					}
					
					if(shut == 1)	return;
				}
				break;					
			default:
				break;
		}
	}
	
	/**
	 * 기본패에서 페어찾아서 컨테이너에 저장
	 * @param buff : 페어 array들을 저장할 컨테이너
	 * @param startcard : 페어 카드 수
	 * @param dest : 기본패 array
	 * @param endcard : dest안에 들어있는 유효카드 수
	 * @param type : 0=페어찾기(2장 페어는 같은 색만), 1=색 구분 없는 페어찾기
	 */
	public static void makePair(Vector buff, int startcard, EachCard[] dest, int endcard, byte type)
	{
		// Scans windows of startcard adjacent cards in number order and appends every run of equal
		// numbers as a new array of copies. It also sorts dest by number.
		EachCard[] pair = null;
		
		int start;
		byte num;		
		
		int i;
		
		// num순으로 정렬
		sortCardNum(dest, 0, endcard);
		
		switch(type)
		{
			case Define.RULE_DEP_SHAPE:
				start = 0;
				while(start <= endcard-startcard)
				{
					int pos = 0;					
					pair = new EachCard[startcard];
					
					for(i=0; i<startcard; i++)
					{
						pair[i] = new EachCard();
					}
					
					copyCard(dest[start], pair[pos]);
					num = pair[pos].getCardNum();
					byte shape = pair[pos].getCardShape();
					
					for(i=start+1; i<start+startcard; i++)
					{						
						byte temp = dest[i].getCardNum();						
						byte temp2 = dest[i].getCardShape();
						
						if(startcard < 3 && num != 15)
						{
							// For two-card sets of numbers other than 15, both shapes must be in
							// the same half. Example with 7s in shapes 0,1,2,3: it adds (0,1),
							// then restarts at index 2 and adds (2,3). With shapes 0 and 2 it
							// restarts at index 1.
							if(shape>>1 != temp2>>1) 	// 2장 페어는 조커가 아니면 같은 색끼리만 인정한다.
							{
								start = i;
								break;
							}
						}
						
						if(num != temp)
						{
							start = i;
							break;
						}
						else
						{
							copyCard(dest[i], pair[++pos]);							
							num = temp;
							if(pos == startcard-1)
							{
								buff.addElement(pair);
								start = i+1;
								break;
							}							
						}
					}						
				}
				break;
			case Define.RULE_NO_SHAPE:		// 색 구분 없이
				start = 0;
				while(start <= endcard-startcard)
				{
					int pos = 0;					
					pair = new EachCard[startcard];
					
					for(i=0; i<startcard; i++)
					{
						pair[i] = new EachCard();
					}
					
					copyCard(dest[start], pair[pos]);
					num = pair[pos].getCardNum();					
					
					for(i=start+1; i<start+startcard; i++)
					{
						byte temp = dest[i].getCardNum();						
						
						if(num != temp)
						{
							start = i;
							break;							
						}
						else
						{
							copyCard(dest[i], pair[++pos]);							
							num = temp;
							if(pos == startcard-1)
							{
								buff.addElement(pair);
								// Unlike the branch above, the next window starts on the last card
								// of the set just found. With 7,7,7 and startcard 2 it yields both
								// (0,1) and (1,2).
								start = i;
								break;
							}
						}
					}						
				}
				break;
			default:
				break;
		}
	}
	
	/**
	 * Works on a sorted copy, so the caller's order is kept. Scanning from the top, it takes the
	 * first number seen per shape, which is the highest. A 0 entry means the shape is absent. 15s
	 * count only when bInJoker is true.
	 */
	public static byte[] getMaxNumber(EachCard[] baseSet, int remainCard, boolean bInJoker)
	{
		int i, j;
		int length = 0;
		EachCard[] tempBaseSet = new EachCard[baseSet.length];
		byte[] maxNum = new byte[4];
		
		for(i=0; i<4; i++) maxNum[i] = 0;
		
		copySet(baseSet, tempBaseSet);							
		
		sortCardNum(tempBaseSet, 0, remainCard);
		
		for(i=remainCard-1; i>=0; i--)
		{
			j = tempBaseSet[i].getCardShape();
			if(bInJoker)
			{
				if(maxNum[j] == 0)
				{
					maxNum[j] = tempBaseSet[i].getCardNum();
					length++;
				}
				if(length == 4) break;
			}
			else
			{
				if(tempBaseSet[i].getCardNum() != 15)
				{				
					if(maxNum[j] == 0)
					{
						maxNum[j] = tempBaseSet[i].getCardNum();
						length++;
					}
				}
				if(length == 4) break;
			}			
		}
		
		return maxNum;
	}
	
	/**
	 * whoWin is the finishing place. First place gets 1, 3 or 6 times the stake for 2, 3 or more
	 * players, and other places lose 1 to 3 times. With the penalty flag, standardNum -1 doubles
	 * the result; otherwise the winner's share is reset to 2, 5 or 9 times. Example: 3 players,
	 * first place, penalty, item active, stake 100 gives 500, then 1000.
	 */
	public static long getResultMoney(long standardMoney, int whoWin, int numGamer, int standardNum)
	{
		long resultMoney = 0;
		
		switch(whoWin)
		{
			case 1:	// 1등
				switch(numGamer)
				{
					case 2:	resultMoney = standardMoney; 	break;
					case 3:	resultMoney = standardMoney*3; 	break;							
					default: resultMoney = standardMoney*6; break;
				}
				break;
			case 2:
				resultMoney = standardMoney*-1;
				break;
			case 3:
				resultMoney = standardMoney*-2;
				break;
			default:
				resultMoney = standardMoney*-3;
				break;
		}
		
		if(TienCanvas.g_bPenalty)
		{
			if(standardNum == -1)
			{
				resultMoney *= 2;
			}
			else if(whoWin == 1)
			{
				switch(numGamer)
				{
					case 2:	resultMoney = standardMoney*2; 	break;
					case 3:	resultMoney = standardMoney*5; 	break;
					case 4:	resultMoney = standardMoney*9; 	break;
					default: break;
				}
			}
		}
		
		if(TienCanvas.g_byUsingItem == 1)
			resultMoney *= 2;
		
		return resultMoney;
	}
	
	/**
	 * Rebuilds g_sGoOut and g_byGoOut from scratch. Each enemy with money below 1 is flagged 1 and
	 * its one-based index is appended after fixed literals, with an extra literal before every
	 * entry after the first. Returns how many enemies were flagged.
	 */
	public static int checkGoOut(EnemyPlayer[] enemy)
	{
		int total = enemy.length;
		int num = 0;
		
		TienCanvas.g_sGoOut = "";
		TienCanvas.g_byGoOut = null;
		TienCanvas.g_byGoOut = new byte[total];
		
		for(int i=0; i<total; i++)
		{
			TienCanvas.g_byGoOut[i] = 0;
			
			if(enemy[i].getPlayerMoney() < 1)
			{
				if(num == 0)
				{
					TienCanvas.g_sGoOut += "302C21392532" + "DB" + "1" + (i + 1);
				}	
				else
				{
					TienCanvas.g_sGoOut += "0CDB" + "302C21392532" + "DB" + "1" + (i + 1);
				}
				num++;
				TienCanvas.g_byGoOut[i] = 1;				
			}
		}
		
		return num;
	}
}
