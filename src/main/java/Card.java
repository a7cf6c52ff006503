/*
 * Loads the card artwork that the game draws and holds it in shared static image tables.
 * processImageCard clears every table, then, only for stage 0, fills the number, suit, face-card
 * and ace-of-spades images from fixed files and picks the front and back images by theme. The
 * drawing code reads these tables directly, so processImageCard must run before any card is drawn,
 * and each call replaces the previous set. A number's column in the number tables is its value
 * minus 3, and a mark constant picks its suit slot.
 */
import javax.microedition.lcdui.Image;

//------------------------------------------------------------------------------
// カード情報
//------------------------------------------------------------------------------
public class Card {
	// カード情報をもつクラス

	//--------------------------------------------------------------------------
	// 定数
	//--------------------------------------------------------------------------
	// カードのサイズ
	public static final byte CARDSIZE_WIDTH		= 40;
	public static final byte CARDSIZE_HEIGHT	= 54;


	// カードの数値
	public static final byte CARDNUM_3	= 3;
	public static final byte CARDNUM_4	= 4;
	public static final byte CARDNUM_5	= 5;
	public static final byte CARDNUM_6	= 6;
	public static final byte CARDNUM_7	= 7;
	public static final byte CARDNUM_8	= 8;
	public static final byte CARDNUM_9	= 9;
	public static final byte CARDNUM_10	= 10;
	public static final byte CARDNUM_J	= 11;
	public static final byte CARDNUM_Q	= 12;
	public static final byte CARDNUM_K	= 13;
	public static final byte CARDNUM_A	= 14;
	/**
	 * Ranks run from 3 up to 15, so 2 outranks A (14) and every other rank. Subtracting 3 gives
	 * the image column, 0 to 12.
	 */
	public static final byte CARDNUM_2	= 15;

	// カードマーク
	public static final byte CARDSHA_SPADE		= 0;
	public static final byte CARDSHA_CLOVER		= 1;
	public static final byte CARDSHA_DIAMOND	= 2;
	public static final byte CARDSHA_HEART		= 3;

	// カード移動時の方向（右・左・上・下）
	public static final byte DIR_UP			= 0;
	public static final byte DIR_DOWN		= 1;
	public static final byte DIR_RIGHT		= 2;
	public static final byte DIR_LEFT		= 3;

	// 選択カード時の移動量
	public static final byte SELECTED_CARD_YOFFSET	= 10;

	// カードの状態
	public static final byte CARD_NONE		= 0;
	public static final byte CARD_FRONT		= 1;
	public static final byte CARD_BACK		= 2;
	public static final byte CARD_SELECT	= 3;

	//--------------------------------------------------------------------------
	// static変数
	//--------------------------------------------------------------------------
	// カードイメージ
	public static Image[][] cimg_CardNum_Black;		// カードの数字(黒)[0]=上向き [1]=下向き
	public static Image[][] cimg_CardNum_Red;		// カードの数字(赤)[0]=上向き [1]=下向き
	public static Image[][] cimg_CardShape_Big;		// カードマーク[0]=上向き [1]=下向き
	public static Image[][] cimg_Special;			// 絵札マーク [マーク][0]=J [1]=Q [2]=K
	public static Image cimg_SpadeA;				// スペードのAマーク

	/**
	 * Has four slots, but processImageCard never loads slot 1, so it stays null.
	 */
	public static Image[] cimg_Back;		// カード裏画像
	/**
	 * Stays null for theme 0, which has no front image.
	 */
	public static Image cimg_Front;			// カード表画像

	//--------------------------------------------------------------------------
	// イメージファイルのロード・テーマの読み込み
	//--------------------------------------------------------------------------
	public static void processImageCard(byte stage, int theme) {
		String path, s_back, s_front;

        // These are set only for themes 0 to 4; any other theme leaves both empty.
        s_back = "";
        s_front = "";
        
        // ゲーム中カードイメージ初期化
        cimg_CardNum_Black = null;
        cimg_CardNum_Red = null;
        cimg_CardShape_Big = null;
        cimg_Special = null;
        cimg_SpadeA = null;
        cimg_Back = null;
        cimg_Front = null;

        // ゲーム本編 
        if( stage == 0 ) {
	        // A failed load is printed: images loaded before it stay set, and the rest stay
	        // null.
	        try {
	        		// カード番号イメージ
	        		cimg_CardNum_Black = new Image[2][13];
	        		cimg_CardNum_Red = new Image[2][13];
	
	        		// カードマークイメージ
	        		cimg_CardShape_Big = new Image[2][4];
	
	        		// 絵札マークイメージ
	    			cimg_Special = new Image[4][3];
	
	    			// デフォルトカードイメージ
	    			cimg_Back = new Image[4];

	    			// Every file name below is built from this folder prefix.
	    			path = "/image/card/";
	
	    			// カード番号イメージ
	    			for( int ct = 0; ct < 13; ct++ ) {
	    				// ct + 3 turns the column into the rank in the file name: ct 0 gives
	    				// "black_3_up.png" and ct 12 gives "black_15_up.png" for the 2.
	    				switch(ct) {
	    					// Column 5 is rank 8, and both orientations load the same upward
	    					// image.
	    					case 5:	// 8の時
	    						cimg_CardNum_Black[0][ct] = Image.createImage(path + "black_8_up.png");
	    						cimg_CardNum_Black[1][ct] = Image.createImage(path + "black_8_up.png");
	    						cimg_CardNum_Red[0][ct] = Image.createImage(path + "red_8_up.png");
	    						cimg_CardNum_Red[1][ct] = Image.createImage(path + "red_8_up.png");
	    						break;
	    					// Column 6 is rank 9, drawn with the 6 artwork with its orientations
	    					// swapped: slot 0 gets the downward 6 and slot 1 gets the upward 6.
	    					case 6: // 9の時（6の画像を使用）
	    						cimg_CardNum_Black[0][ct] = Image.createImage(path + "black_6_down.png");
	    						cimg_CardNum_Black[1][ct] = Image.createImage(path + "black_6_up.png");
	    						cimg_CardNum_Red[0][ct] = Image.createImage(path + "red_6_down.png");
	    						cimg_CardNum_Red[1][ct] = Image.createImage(path + "red_6_up.png");
	    						break;
	    					default:
	    						cimg_CardNum_Black[0][ct] = Image.createImage( path + "black_" + (ct + 3) + "_up.png");
	    						cimg_CardNum_Black[1][ct] = Image.createImage( path + "black_" + (ct + 3) + "_down.png");
	    						cimg_CardNum_Red[0][ct] = Image.createImage( path + "red_" + (ct + 3) + "_up.png");
	    						cimg_CardNum_Red[1][ct] = Image.createImage( path + "red_" + (ct + 3) + "_down.png");
	    						break;
	    				}
	    			}
	    			// マークイメージ
	    			cimg_CardShape_Big[0][0] = Image.createImage(path + "spade_big_up.png");
	    			cimg_CardShape_Big[1][0] = Image.createImage(path + "spade_big_down.png");
	    			cimg_CardShape_Big[0][2] = Image.createImage(path + "diamond_big_up.png");
	    			// The downward diamond slot also loads the upward diamond file.
	    			cimg_CardShape_Big[1][2] = Image.createImage(path + "diamond_big_up.png");
	    			cimg_CardShape_Big[0][3] = Image.createImage(path + "heart_big_up.png");
	    			cimg_CardShape_Big[1][3] = Image.createImage(path + "heart_big_down.png");
	    			cimg_CardShape_Big[0][1] = Image.createImage(path + "clover_big_up.png");
	    			cimg_CardShape_Big[1][1] = Image.createImage(path + "clover_big_down.png");
	
	    			// 絵札（J・Q・K）のマークイメージ
	    			for(int ct=0; ct<3; ct++) {
	    				// CARDNUM_J + ct promotes to int, so the names carry 11, 12 and 13, for
	    				// example "spade_11_mark.png". The mark constants pick the row, so the
	    				// rows follow the CARDSHA order and not the order of these lines.
	    				cimg_Special[CARDSHA_SPADE][ct] = Image.createImage( path + "spade_" + (CARDNUM_J + ct) + "_mark.png" );
	    				cimg_Special[CARDSHA_DIAMOND][ct] = Image.createImage( path + "diamond_" + (CARDNUM_J + ct) + "_mark.png" );
	    				cimg_Special[CARDSHA_CLOVER][ct] = Image.createImage( path + "clover_" + (CARDNUM_J + ct) + "_mark.png" );
	    				cimg_Special[CARDSHA_HEART][ct] = Image.createImage( path + "heart_" + (CARDNUM_J + ct) + "_mark.png" );
	    			}
	    			// スペードA
	    			cimg_SpadeA = Image.createImage( path + "spade_" + CARDNUM_A + "_mark.png" );
	
	    			// テーマごとに変化
	    			switch(theme) {
	    				// s_back is only a prefix that the loop below completes with an index and
	    				// ".png", while s_front is a full file name.
	    				case 0:	// 初級
	    					s_back = path + "ama_c_b_";
	    					s_front = "";
	    					break;
	    				case 1: 	// 中級
	    					s_back = path + "reg_c_b_";
	    					s_front = path + "reg_c_f.png";
	    					break;
	    				case 2: 	// 上級
	    					s_back = path + "pro_c_b_";
	    					s_front = path + "pro_c_f.png";
	    					break;
	    				case 3: 	// 達人
	    					s_back = path + "mas_c_b_";
	    					s_front = path + "mas_c_f.png";
	    					break;
	    				case 4:	// プロ達人
	    					s_back = path + "promas_c_b_";
	    					s_front = path + "promas_c_f.png";
	    					break;
	    			}
	    			// テーマごとのカード表イメージの読み込み　
	    			if(theme == 0) {
	    				// Theme 0 has no front image, so the drawing code must handle a null
	    				// cimg_Front.
	    				cimg_Front = null;
	    			} else {
	    				cimg_Front = Image.createImage(s_front);
	    			}
	    			// テーマごとのカード裏イメージの読み込み
	    			for( int ct=0; ct<4; ct++ ) {
	    				// 1番の裏イメージは読み込まない
	    				if( ct != 1 ) {
	    					// Theme 1 with ct 2 loads "/image/card/reg_c_b_2.png". The empty
	    					// string keeps the expression a string join.
	    					cimg_Back[ct] = Image.createImage(s_back + "" + ct + ".png");
	    				}
	    			}
	        } catch(Exception e) {
	        	e.printStackTrace();
			}
        }
	}

	// END OF CLASS
}
