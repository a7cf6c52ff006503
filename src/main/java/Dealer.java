//------------------------------------------------------------------------------
// カードを配るクラス
//------------------------------------------------------------------------------
public class Dealer {
	// カード情報を各プレイヤーへ配る

	//--------------------------------------------------------------------------
	// フィールド変数
	//--------------------------------------------------------------------------
	// カード一覧
	private EachCard[] cardSet;
	// プレイ順
	private GPlayer[] playerOrder;

	/**
	 * Position in cardSet of the next card to hand out, used by both splitCard and changeCard.
	 */
	private byte l_byCardIndex;

	private byte l_byPlayerOrder;

	//--------------------------------------------------------------------------
	// コンストラクタ
	//--------------------------------------------------------------------------
	public Dealer(byte byIdxLength) {
		// The 52 card objects are made once and reused: resetCard rewrites and reshuffles them for
		// each deal.
		cardSet = new EachCard[52];
		for(int ct=0; ct<cardSet.length; ct++) {
			cardSet[ct] = new EachCard();
		}

		// byIdxLength is the player count, and setPlayOrder fills these seats.
		playerOrder = new GPlayer[byIdxLength];
	}

	//--------------------------------------------------------------------------
	// カード情報初期化
	//--------------------------------------------------------------------------
	public void resetCard() {
		// マーク・数字に合わせたカード情報の設定
		int idx = 0;
		int left;
		EachCard card;
		// Four marks times the thirteen ranks 3 to 15 fill all 52 slots, so the spade 3 lands in
		// slot 0 and the heart 2 in slot 51, all face down.
		for( byte mark = Card.CARDSHA_SPADE; mark <= Card.CARDSHA_HEART; mark++ ) {
			// マーク順に処理
			for( byte number = Card.CARDNUM_3; number <= Card.CARDNUM_2; number++ ) {

				cardSet[idx].setCard(number, mark, Card.CARD_BACK, Card.DIR_DOWN);
				idx++;
			}
		}

		// カードをシャッフルする
		int rnd;
		left = cardSet.length;
		// Fisher-Yates style: each pass swaps the last unshuffled slot with slot rnd and shrinks
		// the range. This is uniform only if rand(left) returns 0 to left-1.
		while( left > 1 ) {
			rnd = TienCanvas.rand(left);
			card = cardSet[left-1];
			cardSet[left-1] = cardSet[rnd];
			cardSet[rnd] = card;
			left--;
		}

		// カード処理注意位置初期化
		l_byCardIndex = 0;

		// プレイ順注意位置初期化
		l_byPlayerOrder = 0;
	}

	//--------------------------------------------------------------------------
	// カード分配
	// 概要：カードをプレイヤーに割り振る
	//--------------------------------------------------------------------------
	public boolean splitCard() {
		// Deals one card per call, so the caller repeats until it returns true. resetCard and
		// setPlayOrder must run first.
		int playerCount = playerOrder.length;
		int playerIdx;
		int cardSetMax;
		boolean splitFinished = false;

		// 配るカード数（1人13枚）
		cardSetMax = 13 * playerCount;

		// カード配布
		playerIdx = l_byCardIndex % playerCount;
		// Seats take cards in turn: with 3 players, card 4 goes to playerOrder[1]. The counter
		// tops out at 52, which fits in a byte.
		playerOrder[playerIdx].recieveCard( cardSet[l_byCardIndex] );
		l_byCardIndex++;

		// カード配布をすべて実行したか
		if( l_byCardIndex >= cardSetMax ) {
			splitFinished = true;
		}

		return splitFinished;
	}

	/**
	 * Returns -1 when the user has the winner flag, or the index of the first CPU that has it. If
	 * no one has the flag, it also returns -1, so the user leads.
	 */
	public byte getLeader(UserPlayer up, EnemyPlayer[] ep) {
		// プレイヤー人数
		int playerCount = playerOrder.length;
		// -1:ユーザー 0~:CPUの番号
		byte leader = -1;

		// 開始時と前試合の勝者のが変わる時更新
		if( up.getWinner() ) {
			// 上がった人を先頭にする
			leader = -1;
			return leader;
		} else {
			for( int ct = 0; ct < (playerCount-1); ct++ ) {
				if( ep[ct].getWinner() ) {
					// 上がったプレイヤーを配列（playerOrder[]）の先頭にする
					leader = (byte)ct;
					break;
				}
			}
		}
		return leader;
	}

	//--------------------------------------------------------------------------
	// プレイヤー順の設定
	// 概要：プレイヤーの配布順番を設定する
	//--------------------------------------------------------------------------
	public void setPlayOrder( byte leaderIndex, UserPlayer up, EnemyPlayer[] ep ) {
		// プレイヤー人数
		int playerCount = playerOrder.length;
		// プレイ順番
		if( leaderIndex == -1 ) {
			// ユーザーが勝者
			switch( playerCount ) {
			// Each layout turns one fixed seating cycle so that the winner comes first. With four
			// players the cycle is user, CPU3, CPU1, CPU2.
			case 2:
				playerOrder[0] = up;
				playerOrder[1] = ep[0];
				break;
			case 3:
				playerOrder[0] = up;
				playerOrder[1] = ep[0];
				playerOrder[2] = ep[1];
				break;
			case 4:
				playerOrder[0] = up;
				playerOrder[1] = ep[2];
				playerOrder[2] = ep[0];
				playerOrder[3] = ep[1];
				break;
			}
		} else {
			// CPU
			switch( leaderIndex ) {
			case 0: // CPU1が勝者
				switch( playerCount ) {
				case 2:
					// CPU1,ユーザー
					playerOrder[0] = ep[0];
					playerOrder[1] = up;
					break;
				case 3:
					// CPU1,CPU2,ユーザー
					playerOrder[0] = ep[0];
					playerOrder[1] = ep[1];
					playerOrder[2] = up;
					break;
				case 4:
					// CPU1,CPU2,ユーザー,CPU3
					playerOrder[0] = ep[0];
					playerOrder[1] = ep[1];
					playerOrder[2] = up;
					playerOrder[3] = ep[2];
					break;
				}
				break;
			case 1: // CPU2が勝者
				switch( playerCount ) {
				case 3:
					// CPU2,ユーザー,CPU1
					playerOrder[0] = ep[1];
					playerOrder[1] = up;
					playerOrder[2] = ep[0];
					break;
				case 4:
					// CPU2,ユーザー,CPU3,CPU1
					playerOrder[0] = ep[1];
					playerOrder[1] = up;
					playerOrder[2] = ep[2];
					playerOrder[3] = ep[0];
					break;
				}
				break;
			// Only the four-player seating is set here, since ep[2] exists only then.
			case 2: // CPU3が勝者
				// CPU3,CPU1,CPU2,ユーザー
				playerOrder[0] = ep[2];
				playerOrder[1] = ep[0];
				playerOrder[2] = ep[1];
				playerOrder[3] = up;
				break;
			}
		}
	}

	//--------------------------------------------------------------------------
	// カード変更
	// 概要：先頭カードを返す
	//--------------------------------------------------------------------------
	public EachCard changeCard() {
		// Takes the next undealt card and moves the index on. The caller must keep the index below
		// 52.
		EachCard card = cardSet[l_byCardIndex];
		l_byCardIndex++;

		return card;
	}

	//--------------------------------------------------------------------------
	// カード情報注意位置取得
	//--------------------------------------------------------------------------
	public byte getCardIndex() {
		// Tells the caller how many cards have been handed out, which is also the slot of the next
		// card.
		return l_byCardIndex;
	}
}
