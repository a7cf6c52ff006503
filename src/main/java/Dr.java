/*
 * Draws every screen of a card game on a Java ME `Graphics` canvas and loads or frees the images
 * that drawing needs. All state is static: `setDr` stores the canvas origin and size,
 * `processImage` fills or clears image groups, and the many `draw*` methods read both. Most
 * layouts are offsets from `l_iXstart`/`l_iYstart`; many also center inside a fixed 176x208 area
 * rather than the stored size. Shared helpers do most of the work: `drawPopWindow`,
 * `drawMenuWindow` and `drawPopupBack` draw framed boxes; `numTrans` with `drawNumber` draws
 * digits from a glyph strip; `drawFontString` and `vf` draw encoded text; `drawSmallIcon` draws
 * soft-key icons.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Dr
{
	/**
	 * One text renderer shared by every method; each encoded string passes through its
	 * `drawString`, `drawDialog` or `drawDialogScroll`.
	 */
	public static VietnamFont vf = new VietnamFont();
	
	/**
	 * Anchor used for every `drawImage` here, so each x/y names an image's top-left corner.
	 */
	public static final int AXIS = Graphics.TOP | Graphics.LEFT;
	public static final int ICONH = 7;
	
	/**
	 * Group ids for the mode argument of `processImage`; each id loads or frees one set of image
	 * fields.
	 */
	public static final int IMG_ALWAYS = 0;
	public static final int IMG_INTRO = 1;
	public static final int IMG_MENU = 2;
	public static final int IMG_SET_MONEY = 3;
	public static final int IMG_PLAY = 4;
	public static final int IMG_NUMBER = 5;
	
	/**
	 * Indexes into `img_Number`; `drawNumber` draws only these two values and ignores any other
	 * type.
	 */
	public static final byte NUMIMG_TYPE_1 = 0;
	public static final byte NUMIMG_TYPE_2 = 1;
	
	/**
	 * Icon ids accepted by the `drawSmallIcon(Graphics, byte, byte)` overload; `OK_SMALL_ICON` is
	 * handled only by the overload that takes explicit x/y.
	 */
	public static final byte MENU_SMALL_ICON = 0;
	public static final byte NEXT_SMALL_ICON = 1;
	public static final byte SKIP_SMALL_ICON = 2;
	public static final byte SELECT_SMALL_ICON = 3;
	public static final byte BACK_SMALL_ICON = 4;
	public static final byte OK_SMALL_ICON = 5;
	public static final byte ITEM_SMALL_ICON = 6;
	
	/**
	 * Operation argument of `processImage`: every case first nulls its fields, and only `LOAD_IMG`
	 * then creates new images.
	 */
	public static final byte LOAD_IMG = 0;
	public static final byte DELETE_IMG = 1;
		
	//指定座標
	public static int l_iXstart;
	/**
	 * Set only by `setDr`; every draw method adds these to its offsets, so `setDr` must run before
	 * any drawing.
	 */
	public static int l_iYstart;
	//畫布寬高
	public static int l_iPhoneHeight;
	public static int l_iPhoneWidth;
	//小圖示
	public static Image img_Menu_small_icon;
	public static Image img_Next_small_icon;
	public static Image img_Skip_small_icon;
	public static Image img_Star_small_icon;
	public static Image img_Pound_small_icon;
	public static Image img_Dot_small_icon;
	public static Image img_Select_small_icon;
	public static Image img_Back_small_icon;
	public static Image img_Ok_small_icon;
	public static Image img_Item_small_icon;
	
	public static Image img_Al_arrow_left;
	public static Image img_Al_arrow_right;
	public static Image img_Al_setup_speaker;
	public static Image img_Al_voleffect;
	public static Image img_Al_none_select_bar;
	public static Image img_Al_select_bar;
	public static Image img_Al_text_smscoin;
	public static Image img_Al_text_smsitem;
	public static Image img_Al_text_smszen;
	public static Image img_Al_text_info;
	public static Image img_Al_text_setup;
	public static Image img_Al_text_about;
	public static Image img_Al_text_sms;
	public static Image img_Al_text_rank;
	/**
	 * Four popup corners in the order left-up, right-up, left-down, right-down; `drawPopWindow`
	 * also uses the size of slot 0 as the corner size.
	 */
	public static Image[] img_Al_pop;
	public static Image img_Al_item_background;
	/**
	 * Indexed [item id 0..3][state], where state 0 is the normal image and 1 is the highlighted
	 * one, as read by `drawItem`.
	 */
	public static Image[][] img_Al_item;
	public static Image img_Al_popLine;
	
	public static Image img_Menu_window_bar;
	
	/**
	 * Two digit strips, each holding the digits 0-9 side by side in 5-pixel cells; `drawNumber`
	 * clips one cell out.
	 */
	public static Image[] img_Number;
	
	//圖片
	public static Image img_Intro_Menu_Background;
	public static Image img_Intro_Title;
	public static Image img_Intro_Timo;
	public static Image img_Intro_Sms;
	
	/**
	 * Indexed [row 0..6][0 = normal, 1 = selected]; filled by the `IMG_MENU` case of
	 * `processImage`.
	 */
	public static Image[][] img_Menu_List;
	public static Image img_Menu_Sel_Left;
	public static Image img_Menu_Sel_Center;
	public static Image img_Menu_Sel_Right;
	
	/**
	 * Nine slots indexed by the `SM_*` constants below; slots 0 and 1 change with the level passed
	 * to `processImage`.
	 */
	public static Image[] img_Set_Money;
	public static final byte IMGNUM_SET_MONEY = 9;
	
	/**
	 * Slot indexes into `img_Set_Money`; `drawSetMoney` reads slots 0-8 by these same positions.
	 */
	public static final byte SM_CHAR	   =	0;
	public static final byte SM_TEXT	   =    1;
	public static final byte SM_EDGE_UP_LEFT =	2;
	public static final byte SM_EDGE_UP_RIGHT =	3;
	public static final byte SM_EDGE_DOWN_LEFT =4;
	public static final byte SM_EDGE_DOWN_RIGHT =5;
	public static final byte SM_BAR		 =  6;
	public static final byte SM_ARROW_LEFT  =	7;
	public static final byte SM_ARROW_RIGHT =	8;
	
	public static Image img_Background_1;
	public static Image img_Background_2;
	public static Image img_PopLine;
	public static Image img_Pass;
	public static Image img_Giveup;
	public static Image img_WinText;
	public static Image img_SecondText;
	public static Image img_ThirdText;
	public static Image img_LoseText;
	/**
	 * Five labels for the in-game popup menu, drawn beside its rows by the `POP_MENU` case of
	 * `drawPop`.
	 */
	public static Image[] img_Popup;
	
	/**
	 * Used as alignment codes for `numTrans` and `drawSmallIcon`; they are also passed as the last
	 * argument of `vf.drawString`.
	 */
	public static final byte DIRECTION_LEFT = 0;
	public static final byte DIRECTION_CENTER = 1;
	public static final byte DIRECTION_RIGHT = 2;
	
	/**
	 * Records the drawing origin and canvas size. Everything else offsets from these values, and
	 * `drawImageClip` restores its clip to the stored width and height.
	 */
	static public void setDr(int iXstart,int iYstart,int iPhoneWidth,int iPhoneHeight)
	{
		l_iXstart = iXstart;
		l_iYstart = iYstart;
		l_iPhoneWidth = iPhoneWidth;
		l_iPhoneHeight = iPhoneHeight;
	}

	
	/**
	 * Reuses the menu background, then places the title and a second intro image at fixed offsets
	 * from the origin.
	 */
	static public void drawIntro(Graphics g)
	{
		drawMenuBackground(g);
		g.drawImage(img_Intro_Title, l_iXstart + 5, l_iYstart + 80, AXIS);
		g.drawImage(img_Intro_Timo, l_iXstart + 123, l_iYstart + 6, AXIS);
	}
	
	/**
	 * Draws the main menu with row `sel` highlighted. Rows sit 24 pixels apart starting 12 below
	 * the block top; a `sel` outside 0..5 leaves the bar at y1 = 0.
	 */
	static public void drawMenu(Graphics g, int sel)
	{
		int y1 = 0;
		int left = 0;
		int top = 0;
		
		drawMenuBackground(g);
		
		// Centers a 147x189 block; on a 176x208 canvas this gives left = origin + 14 and top =
		// origin + 9.
		left = l_iXstart + (l_iPhoneWidth - 147) / 2;
		top = l_iYstart + (l_iPhoneHeight - 189) / 2;
		
		switch(sel)
		{
			case 0:
				y1 = top + 12;
				break;
			
			case 1:
				y1 = top + 36;
				break;
			
			case 2:
				y1 = top + 60;
				break;
			
			case 3:
				y1 = top + 84;
				break;
			
			case 4:
				y1 = top + 108;
				break;
				
			case 5:
				y1 = top + 132;
				break;
		}
	
		// Builds the highlight bar from a left cap at +10, five middle tiles 20 pixels apart from
		// +15, one more middle tile at +113 and a right cap at +132.
		g.drawImage(img_Menu_Sel_Left, left + 10, y1, AXIS);
		for(int i = 0; i < 5; i++)
			g.drawImage(img_Menu_Sel_Center, left + 15 + i * 20, y1, AXIS);
		g.drawImage(img_Menu_Sel_Center, left + 113, y1, AXIS);
		g.drawImage(img_Menu_Sel_Right, left + 132, y1, AXIS);
						
		// Each label uses its selected image (a = 1) only when it is the current row. Switch cases
		// 4 and 5 read `img_Menu_List` rows 5 and 6, and i = 6 matches no case.
		for(int i=0;i<7;i++)
		{
			int a = 0;
			if(sel == i)
				a = 1;
			
			switch(i)
			{
				case 0:
					g.drawImage(img_Menu_List[0][a], left + 14, top + 14, AXIS);
					break;
						
				case 1:
					g.drawImage(img_Menu_List[1][a], left + 14, top + 39, AXIS);
					break;
						
				case 2:
					g.drawImage(img_Menu_List[2][a], left + 14, top + 64, AXIS);
					break;
					
				case 3:
					g.drawImage(img_Menu_List[3][a], left + 14, top + 85, AXIS);
					break;	
					
				case 4:
					g.drawImage(img_Menu_List[5][a], left + 14, top + 109, AXIS);
					break;	
					
				case 5:
					g.drawImage(img_Menu_List[6][a], left + 14, top + 135, AXIS);
					break;	
			}
		}
	}
	
	/**
	 * Places the background at the left edge and centers it vertically, so a canvas taller than
	 * the image gets equal gaps above and below.
	 */
	static public void drawMenuBackground(Graphics g)
	{
		g.drawImage(img_Intro_Menu_Background, l_iXstart, l_iYstart + (l_iPhoneHeight - img_Intro_Menu_Background.getHeight()) / 2, AXIS);
	}
	
	/**
	 * Draws the full-screen stake selection. `byParameter[0]` picks one of two rows,
	 * `byParameter[1]` picks a label for the first row, and `byParameter[2]` is passed to
	 * `player.decideSetMoney` to get the stake shown. `mode` 2 adds a back icon.
	 */
	static public void drawSetMoney(Graphics g, int mode, byte[] byParameter, UserPlayer player)
	{		
		String str;
		int type, flag;
		// Vertical offset that centers a 208-tall layout; it is 0 on a 208-pixel canvas. The
		// origin is not added to it.
		int height = (l_iPhoneHeight - 208) / 2;
		str = null;
		type = 0;
		flag = 0;
		// Clears from (0,0) instead of the origin, so any area outside the origin is painted black
		// as well.
		g.setColor(0);
		g.fillRect(0, 0, l_iPhoneWidth, l_iPhoneHeight);		

		// Two passes draw a double light frame four pixels apart on all four sides, plus a
		// three-pixel gold bar on each edge. Every line stops 30 pixels short of the corners,
		// which the corner images fill.
		for(int i=0;i<2;i++)
		{
			g.setColor(0xFEFFDC);
			g.drawLine(l_iXstart + i * 4,  l_iYstart + 30, l_iXstart + i * 4, l_iYstart + l_iPhoneHeight - 30);
			g.drawLine(l_iXstart + l_iPhoneWidth - 5 + i * 4,  l_iYstart + 30, l_iXstart + l_iPhoneWidth - 5 + i * 4,  l_iYstart + l_iPhoneHeight - 30);
			g.drawLine(l_iXstart + 30, l_iYstart + i * 4, l_iXstart + l_iPhoneWidth - 30, l_iYstart + i * 4);
			g.drawLine(l_iXstart + 30, l_iYstart + l_iPhoneHeight - 5 + i * 4, l_iXstart + l_iPhoneWidth - 30, l_iYstart + l_iPhoneHeight - 5 + i * 4);
		
			g.setColor(0xC49847);
			g.fillRect(l_iXstart + 30, l_iYstart + 1 + i * (l_iPhoneHeight - 5), l_iPhoneWidth - 60, 3);
			g.fillRect(l_iXstart + 1 + i * (l_iPhoneWidth - 5), l_iYstart + 30, 3, l_iPhoneHeight - 60);
		}		
		
		// Corner images come from slots 2-5 (the `SM_EDGE_*` slots), each 30 pixels in from its
		// edges.
		g.drawImage(img_Set_Money[2], l_iXstart, l_iYstart, AXIS);
		g.drawImage(img_Set_Money[3], l_iXstart + l_iPhoneWidth  - 30, l_iYstart, AXIS);
		g.drawImage(img_Set_Money[4],  l_iXstart, l_iYstart + l_iPhoneHeight - 30, AXIS);
		g.drawImage(img_Set_Money[5], l_iXstart + l_iPhoneWidth - 30, l_iYstart + l_iPhoneHeight - 30, AXIS);
		
		//自己的錢
		int x = numTrans(g, player.getPlayerMoney(), l_iXstart - 12 + 88, height + 7, 6, 0, 0, DIRECTION_CENTER);
		drawFontString(g, "3A252E", x + 3 , height + 1, DIRECTION_LEFT, DIRECTION_CENTER);
		
		//顯示程度
		g.drawImage(img_Set_Money[1], l_iXstart + (l_iPhoneWidth - img_Set_Money[1].getWidth()) / 2,  height + 15, AXIS);
		
		//敵人	
		int y = l_iYstart + l_iPhoneHeight;	
		// Levels 0-1 place the opponent image at +27 and levels 2-4 at +42; any other level draws
		// no opponent image.
		switch(player.getPlayerLevel())
		{
			case 0:
			case 1:
				g.drawImage(img_Set_Money[0], l_iXstart + 27, y - 178, AXIS);
				break;
			
			case 2:			
			case 3:
			case 4:
				g.drawImage(img_Set_Money[0], l_iXstart + 42, y - 178, AXIS);
				break;		
		}
		
		//顯示第一行及圖片
		switch(byParameter[1])
		{
			case 0:
				str = "12";
				break;
			
			case 1:
				str = "13";
				break;
			
			case 2:
				str = "14";
				break;
		}
		
		// Moves the bar and left arrow down 12 pixels when `byParameter[0]` is 1; the right arrow
		// moves by 11 instead.
		g.drawImage(img_Set_Money[6], l_iXstart + (l_iPhoneWidth - img_Set_Money[6].getWidth()) / 2,  y - 30 + byParameter[0] * 12, AXIS);
		g.drawImage(img_Set_Money[7],  l_iXstart + 41, y - 26 + byParameter[0] * 12, AXIS);
		g.drawImage(img_Set_Money[8], l_iXstart + 133, y - 26 + byParameter[0] * 11, AXIS);
			
		// Row 0 gives (type, flag) = (1, 0) and row 1 gives (0, 1). Those pairs are passed as the
		// two style arguments of `drawFontString`, and `flag` also becomes the digit type below.
		switch(byParameter[0])
		{
			case 0:
				type = 1;
				flag = 0;
				break;
			case 1:
				type = 0;
				flag = 1;
				break;
		}
		
		drawFontString(g, str, l_iXstart + 62, y - 32, (byte)type, (byte)flag);
		drawFontString(g, "302C21392532", l_iXstart + 76, y - 32, (byte)type, (byte)flag);
		
		//顯示數字
		x = numTrans(g, player.decideSetMoney(byParameter[2]), l_iXstart - 12 + l_iPhoneWidth / 2 , y - 15, 6, 0, flag, DIRECTION_CENTER);
		// `numTrans` returns the x just past its last digit, so the following string starts three
		// pixels after the number whatever its length.
		drawFontString(g, "3A252E", x + 3, y - 20, (byte)flag, (byte)type);
		
		// Only `mode` 2 shows the back soft key.
		if(mode == 2)
			drawSmallIcon(g, BACK_SMALL_ICON, DIRECTION_RIGHT);
	}
	
	/**
	 * Tiles the table background only for positions 0-6; any other position draws nothing.
	 */
	static public void drawPlayBackground(Graphics g, byte byPlayerPosition, int mode)
	{
		int x1 = 0;
		
		switch(byPlayerPosition)
		{
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
				// Ten rows of four 44-pixel columns, each column holding one tile of each image 22
				// pixels apart. Row 0 draws image 1 at +0 and image 2 at +22; row 1 swaps them,
				// giving a checkerboard 176 wide and 220 tall.
				for(int i=0;i<10;i++)
					for(int j=0;j<4;j++)
					{
						x1 = i % 2;
						g.drawImage(img_Background_1, l_iXstart + x1 * 22 + j * 44, l_iYstart + i * 22, AXIS);
						x1 = i % 2 == 0 ? 1 : 0;
						g.drawImage(img_Background_2, l_iXstart + x1 * 22 + j * 44, l_iYstart + i * 22, AXIS);
					}
				break;
		}
	}
	
	/**
	 * Draws cards `st`..`end` inclusive. The k-th card drawn is offset by k*(`iAddX`, `iAddY`), so
	 * a negative step lays cards leftward or upward. A null array returns at once, and `end < st`
	 * (for example, `end` = -1 for an empty hand) draws nothing.
	 */
	static public void drawCardOneLine(Graphics g, EachCard m_Card[] , int x, int y, int iAddX, int iAddY, int st, int end, int iSelect)
	{
		if(m_Card == null)
			return ;
		
		int k = 0;
				
		for(int i = st; i <= end; i++)
		{
			// -100 means no card is highlighted. Otherwise `iSelect` is compared with the array
			// index i, not with the position k, so the same index works whatever `st` is.
			if(iSelect == -100)
				m_Card[i].drawCard(g,false, x + k * iAddX, y + k * iAddY);
			else
				if(iSelect == i)
					m_Card[i].drawCard(g,true, x + k * iAddX, y + k * iAddY);
				else
					m_Card[i].drawCard(g,false,x + k * iAddX, y + k * iAddY);
			k++;
		}
	}
	
	//畫出玩家手上的牌
	static public void drawBaseCard(Graphics g, UserPlayer m_Player, EnemyPlayer[] m_EnemyPlayer, boolean m_bSelect)
	{
		// -100 is the no-highlight value understood by `drawCardOneLine`.
		int select = 0 ;
		int haveCard = 0;
		
		if(m_bSelect == true)
			select = m_Player.getCardSel();
		else
			select = -100;
		
		// Up to six cards fit on one row at 19-pixel steps. From seven on, cards 0-5 stay on the
		// top row and cards 6 onward go to a second row 37 pixels lower and 9 further left; 9
		// cards give rows 0-5 and 6-8.
		if(m_Player.getHaveCard() < 7)
			drawCardOneLine(g, m_Player.getCardSet(), l_iXstart + 20, l_iYstart + l_iPhoneHeight - 104,  19, 0, 0, m_Player.getHaveCard() - 1, select);
		else
		{
			drawCardOneLine(g, m_Player.getCardSet(), l_iXstart + 20, l_iYstart + l_iPhoneHeight - 104,  19, 0, 0, 5, select);
			drawCardOneLine(g, m_Player.getCardSet(), l_iXstart + 11, l_iYstart + l_iPhoneHeight - 67,  19, 0, 6, m_Player.getHaveCard() - 1, select);
		}
		
		// The give-up mark appears only while the player has given up and `getMyWin()` is still 0.
		if(m_Player.getGiveUp() == true && m_Player.getMyWin() == 0)
			g.drawImage(img_Giveup, l_iXstart + 80, l_iYstart + l_iPhoneHeight - 113, AXIS);
		
		// `playerName` 0 is laid out leftward along the top, partly above the origin; 1 runs
		// upward on the right side and 2 downward on the left. Enemy cards are never highlighted.
		for(int i = 0; i<m_EnemyPlayer.length;i++)
		{
			haveCard = m_EnemyPlayer[i].getHaveCard();
			
			switch(m_EnemyPlayer[i].playerName)
			{
				case 0:					
						drawCardOneLine(g, m_EnemyPlayer[i].getCardSet(), l_iXstart + 128, l_iYstart - 36,  -10, 0, 0, haveCard - 1, -100);
						
						if(m_EnemyPlayer[i].getGiveUp() == true && m_EnemyPlayer[i].getMyWin() == 0)
							g.drawImage(img_Giveup, l_iXstart + 80, l_iYstart + 8, AXIS);
					break;
				
				case 1:
						drawCardOneLine(g, m_EnemyPlayer[i].getCardSet(), l_iXstart + 167, l_iYstart + 140,  0, -10, 0, haveCard - 1, -100);
						
						if(m_EnemyPlayer[i].getGiveUp() == true && m_EnemyPlayer[i].getMyWin() == 0)
							g.drawImage(img_Giveup, l_iXstart + 160, l_iYstart + 90, AXIS);
					break;
						
				case 2:
						drawCardOneLine(g, m_EnemyPlayer[i].getCardSet(), l_iXstart - 45, l_iYstart + 20,  0, 10, 0, haveCard - 1, -100);
						
						if(m_EnemyPlayer[i].getGiveUp() == true && m_EnemyPlayer[i].getMyWin() == 0)
							g.drawImage(img_Giveup, l_iXstart, l_iYstart + 90, AXIS);
					break;
			}
		}
	}
	
	/**
	 * Draws the cards on the table. Fewer than seven cards are spaced on one row and drawn as a
	 * stack of `TienCanvas.g_byPairCount` layers; seven or more are split over two rows.
	 */
	static public void drawPlaySetCard(Graphics g, EachCard[] c)
	{
		if(c == null)
			return;
		
		int k = 0 , iSub = 0;
		int iAddX = 11 , iAddY = 0;
		int iBegin = 0;
		int iOneH = 40 ;
		int y = l_iYstart + 18 ;
		int iSubAll = 0 ;
				
		// In this branch `iAddY` is the one-pixel diagonal shift between stacked layers, not the
		// card step; the step passed to `drawCardOneLine` is `iSub` with a vertical step of 0.
		if(c.length < 7)
		{
			iAddY = 1;
			y += ((l_iPhoneHeight - 122) - 54) / 2;
			// 154 pixels are shared by cards 40 wide. For 3 cards `iSubAll` is 34, so `iSub` =
			// 34/4 = 8 and the start moves to +19 with a 48-pixel step. For 1 card the gap is 57
			// and the card sits at +68.
			iSubAll = 154 - (iOneH * c.length);
			if(iSubAll < 0)
			{
				// When cards would not fit (4 or more, for example 154 - 160 = -6), 114 pixels are
				// divided between the gaps so cards overlap. Four cards give a 38-pixel step.
				iSub = 114 / (c.length - 1);
			}
			else
			{
				iSub = iSubAll / (c.length + 1);
				iAddX += iSub;
				iSub += iOneH;
			}
			
			// Earlier layers are drawn first, one pixel up and left of each later one, so only
			// their edges show behind the top layer drawn after the loop.
			for(int i = 0; i < TienCanvas.g_byPairCount - 1; i++)
				drawCardOneLine(g, c, l_iXstart + iAddX + i * iAddY, y + i * iAddY, iSub, 0, iBegin, c.length - 1 ,-100);
			
			drawCardOneLine(g, c, l_iXstart + iAddX + (TienCanvas.g_byPairCount - 1) * iAddY, y + (TienCanvas.g_byPairCount - 1) * iAddY, iSub, 0, iBegin, c.length - 1 ,-100);
		}
		else
		{
			// `iBegin` is the count of cards beyond six. The top row always shows cards 0-5 at
			// 22-pixel steps; the second row shows cards 6 onward 28 pixels lower.
			iBegin = c.length - 6;
			y += ((l_iPhoneHeight - 122) - 82) / 2;
			
			drawCardOneLine(g, c, l_iXstart + iAddX, y, 22, 0, 0, 5 ,-100);			
			
			y += iOneH - 12;
			k = 19;
			// Centers the second row in 154 pixels. With 8 cards, `iBegin` = 2, so the row starts
			// at 11 + (154 - 59)/2 = 58.
			iAddX += (154 - (iOneH + k * (iBegin - 1)) ) / 2;
		
			drawCardOneLine(g, c, l_iXstart + iAddX, y, k, 0, 6, c.length - 1 ,-100);
		}
	}
	
	/**
	 * Paints a yellow gradient strip marking whose turn it is: 0 is the top, -1 the bottom panel,
	 * 1 the right side and 2 the left side. Other values draw nothing.
	 */
	static public void drawOrderBack(Graphics g, byte direction)
	{
		
		switch(direction)
		{
			// Each band drops red and green by 15 and raises blue by 15, from (255,255,0) to
			// (225,225,30). The top strip's bands are stacked upward from y + 13.
			case 0:
				for(int i=0;i<3;i++)
				{
					int rgb = 255 - i * 15;
					g.setColor(rgb, rgb, i * 15);
					g.fillRect(l_iXstart + 6, l_iYstart + 13 - i * 7, 164, 7);
				}
				
				g.setColor(126, 126, 0);
				g.drawRect(l_iXstart + 6, l_iYstart - 1, 163, 20);
				break;
			
			// The bottom panel uses five 19-pixel bands with a step of 19 per channel, drawn
			// downward from `l_iPhoneHeight` - 106.
			case -1:
				for(int i=0;i<5;i++)
				{
					int rgb = 255 - i * 19;
					g.setColor(rgb, rgb, i * 19);
					g.fillRect(l_iXstart + 10, l_iYstart + l_iPhoneHeight - 106 + i * 19, 156, 19);
				}
				
				g.setColor(126, 126, 0);
				g.drawRect(l_iXstart + 9, l_iYstart + l_iPhoneHeight - 107, 157, 96);
				break;
		
			// The side strips are three 4-pixel columns, moving outward from the play area on each
			// side.
			case 1:
				for(int i=0;i<3;i++)
				{
					int rgb = 255 - i * 15;
					g.setColor(rgb, rgb, i * 15);
					g.fillRect(l_iXstart + 165  + i * 4, l_iYstart + 18, 4, 164);
				}
				
				g.setColor(126, 126, 0);
				g.drawRect(l_iXstart + 165, l_iYstart + 18, 11, 163);
				break;
				
			case 2:
				for(int i=0;i<3;i++)
				{
					int rgb = 255 - i * 15;
					g.setColor(rgb, rgb, i * 15);
					g.fillRect(l_iXstart + 7 - i * 4, l_iYstart + 18, 4, 164);
				}
				
				g.setColor(126, 126, 0);
				g.drawRect(l_iXstart + -1 , l_iYstart + 18, 11, 163);
				break;
		}
		
		
	}
	
	static public void drawLoading(Graphics g)
	{
		int w = 110;
		int h = 33;
		
		int x = l_iXstart + (l_iPhoneWidth - w) / 2;
		int y = l_iYstart + (l_iPhoneHeight - h) / 2;
	
		drawPopWindow(g, x, y, w, h);
		
		vf.drawString(g, "2C2F2124292E270E0E0E", x + 30, y + 8, 400, 20, DIRECTION_LEFT);
	}
	
	/**
	 * Same centered 110x33 box as `drawLoading`, with a different encoded line.
	 */
	static public void drawSkip(Graphics g)
	{
		int w = 110;
		int h = 33;
		
		int x = l_iXstart + (l_iPhoneWidth - w) / 2;
		int y = l_iYstart + (l_iPhoneHeight - h) / 2;
		
		drawPopWindow(g, x, y, w, h);	
		
		vf.drawString(g, "332B29300E0E0E", x + 30, y + 8, 400, 20, DIRECTION_LEFT);
	}
	
	/**
	 * Draws the overlay selected by `pop`. Several cases read selection state held in `TienCanvas`
	 * (`g_bySel`, `g_byNumGamer`, `g_byPopSel`), and one case also changes game state. `index`
	 * means a different thing per case: a highlighted slot, an item id, an enemy index or an
	 * animation step.
	 */
	static public void drawPop(Graphics g, byte pop, int index, UserPlayer rPlayer, EnemyPlayer[] rhEnemyPlayer)
	{
		int x = 0;
		int y = 0;
		int w = 0;
		int h = 0;
		
		int flag_1 = 0;
		int flag_2 = 0;
		
		switch(pop)
		{
			case Define.POP_USER_WIN:
				//名次結果
				Image img = null;
				// Chooses the result banner by finishing place. In a two-player game, second place
				// uses the lose banner because it is the last place.
				switch(rPlayer.getMyWin())
				{
					case 1:
						img = img_WinText;
						break;
						
					case 2:
						if(TienCanvas.g_byNumGamer == 2)
							img = img_LoseText;
						else
							img = img_SecondText;
						break;
						
					case 3:
						img = img_ThirdText;
						break;
						
					case 4:
						img = img_LoseText;
						break;
				}
				
				// Centers the banner in the fixed 176x208 area.
				g.drawImage(img, l_iXstart + (176 - img.getWidth()) / 2, l_iYstart + (208 - img.getHeight()) / 2, AXIS);
				break;
				
			// These pops show only `vf`'s current dialog text with an OK icon, using the narrower
			// left-layout dialog size.
			case Define.POP_CANNOT_FINISH:
			case Define.POP_TRICKCARD_NOHAVE:
			case Define.POP_ITEM_NOHAVE:
			case Define.POP_CANNOT_GUN:
				drawTextPop(g, DIRECTION_LEFT, true);
				break;
				
			case Define.POP_ITEM_MENU:
				
				// Centers a 121x114 box in 176x201; the 7 subtracted from 208 keeps it clear of
				// the soft-key row.
				w = 121;
				h = 114;
				x = l_iXstart + (176 - w) / 2;
				y = l_iYstart + (208 - h - 7) / 2;
				
				drawPopWindow(g, x, y, w, h);	
				
				// Four item slots 28 pixels apart; only the slot equal to `index` gets the yellow
				// highlight frame.
				for(int i=0;i<=3;i++)
				{
					if(index == i)
						drawItem(g, (byte)i, x + 8 + 28 * i, y + 8, true);
					else
						drawItem(g, (byte)i, x + 8 + 28 * i, y + 8 , false);
				}
				
				//道具說明
				g.setColor(0xFAFAFA);
				g.drawRect(x + 8 , y + 32 , 104, 73);
				g.drawLine(x + 106, y + 33, x + 106, y + 104);
				
				// Writes the description inside the 104x73 box, with a scroll bar right of the
				// divider at x + 106.
				vf.drawDialog(g,x + 12, y + 33, 14, DIRECTION_CENTER, DIRECTION_LEFT, -1);
				vf.drawDialogScroll(g, x + 108, y + 34, 3, 70, DIRECTION_CENTER, 0xC1ADF6);
				
				drawSmallIcon(g, SELECT_SMALL_ICON, DIRECTION_CENTER);
				drawSmallIcon(g, BACK_SMALL_ICON, DIRECTION_RIGHT);
				break;
			
			// Shows item `index` with its owned count in a 45-pixel box, and a two-choice bar 46
			// pixels below. `g_bySel[0]` picks the highlighted choice.
			case Define.POP_ITEM_EXPLAIN:
				
				int[] use = rPlayer.getItem();
				
				w = 121;
				h = 71;
				
				x = l_iXstart + (176 - w) / 2;
				y = l_iYstart + (208 - h - 7) / 2;
	
				// The first box is drawn 45 tall, not `h` (71), so the second box at y + 46 can
				// start right under it.
				drawPopWindow(g, x, y, w, 45);
				drawItem(g,(byte)index,x + 12, y + 12, true);	
				
				vf.drawDialog(g, x + 37, y + 7, 14, DIRECTION_CENTER, DIRECTION_LEFT, 0);				
				
				// `numTrans` returns the x after the last digit, so the text after the count
				// starts three pixels after it whatever the count's width.
				int iDrawNumber = use[index];
				int iAddNumber = 3;
				int k = numTrans(g, iDrawNumber, x + 39, y + 27, 6, 0, 0, DIRECTION_LEFT);
				vf.drawString(g, "43A449", k + iAddNumber, y + 22, 400, 20, DIRECTION_LEFT);
	
				y += 46;
				
				w = 121;
				h = 25;
				drawPopWindow(g, x, y, w, h);
							
				// Five 20-pixel cells plus one at +96 make the bar background; the three select
				// pieces then move 55 pixels right when `g_bySel[0]` is 1.
				for(int i=0;i<5;i++)
				{
					g.drawImage(img_Al_none_select_bar,x + 5 + 20 * i, y + 5, AXIS);
				}
				g.drawImage(img_Al_none_select_bar,x + 96, y + 5, AXIS);
				
				g.drawImage(img_Al_select_bar,x + 6 + 55 * TienCanvas.g_bySel[0], y + 6, AXIS);	
				g.drawImage(img_Al_select_bar,x + 26 + 55 * TienCanvas.g_bySel[0], y + 6, AXIS);	
				g.drawImage(img_Al_select_bar,x + 40 + 55 * TienCanvas.g_bySel[0], y + 6, AXIS);	

				flag_1 = w;
				flag_2 = h;

				// Choice 0 gives (1, 0) and choice 1 gives (0, 1); these values are passed to the
				// two labels' `vf.drawString` calls.
				switch(TienCanvas.g_bySel[0])
				{
					case 0:
						flag_1 = 1;
						flag_2 = 0;
						break;
					
					case 1:
						flag_1 = 0;
						flag_2 = 1;
						break;
				}
				
				vf.drawString(g, "33D8DB44D54E47", x + 13, y + 4, 400, 20, (byte)flag_1);
				vf.drawString(g, "2D5541", x + 78, y + 4, 400, 20, (byte)flag_2);		

				drawSmallIcon(g, SELECT_SMALL_ICON, DIRECTION_CENTER);
				drawSmallIcon(g, BACK_SMALL_ICON, DIRECTION_RIGHT);
				
				break;
				
			// Lists every enemy (`g_byNumGamer` - 1 of them) on 16-pixel rows under a heading,
			// with a filled bar behind row `g_bySel[1]`.
			case Define.POP_GLASSES_CHOICE_ENEMY:
			case Define.POP_GUN_CHOICE_ENEMY:
				int number = TienCanvas.g_byNumGamer - 1;
				int iAddy = 16;
				w = 100;
				// The box grows 16 pixels per extra enemy: with 4 players there are 3 rows and h =
				// 46 + 32 = 78.
				h = 46 + (number - 1) * iAddy;
				
				x = l_iXstart + (176 - w) / 2;
				y = l_iYstart + (208 - h - 7) / 2;		
				
				drawPopWindow(g, x, y, w, h);
									
				vf.drawString(g, "33252C252334DB302C21392532", x + 11, y + 4, 400, 20, DIRECTION_LEFT);								
				
				g.setColor(0x895536);
				g.fillRect(x + 5, y + 21 + TienCanvas.g_bySel[1] * iAddy, w - 10, 16);
				
				for(int i=0;i<number;i++)
				{
					vf.drawString(g, rhEnemyPlayer[i].getEnemyName(), x + 27, y + 20 + i * iAddy, 400, 20, DIRECTION_LEFT);
				}     
				
				drawSmallIcon(g, SELECT_SMALL_ICON, DIRECTION_CENTER);
				drawSmallIcon(g, BACK_SMALL_ICON, DIRECTION_RIGHT);
			 
				break;
				
			// Reveals enemy `index`'s hand. The 184-pixel width is wider than 176, so x lands 4
			// pixels left of the origin.
			case Define.POP_GLASSES_FINISH:
				w = 184;
				h = 87;
				
				x = l_iXstart + (176 - w) / 2;
				y = l_iYstart + (128 - h) / 2 + 7;
				
				drawPopWindow(g, x, y, w, h);
				vf.drawString(g, rhEnemyPlayer[index].getEnemyName(), x + 7, y + 3, 400, 20, DIRECTION_LEFT);
				
				//暫時翻開敵人的牌
				for(int i=0;i<rhEnemyPlayer[index].haveCard;i++)
				{
					// Each card is set face up only for its own draw and then set to `CARD_BACK`,
					// so after this pop every card in that hand is face down, whatever it was
					// before.
					rhEnemyPlayer[index].cardSet[i].setCardFront(Card.CARD_FRONT);
					rhEnemyPlayer[index].cardSet[i].drawCard(g, false, x + 6 + 11 * i, y + 20);
					rhEnemyPlayer[index].cardSet[i].setCardFront(Card.CARD_BACK);
				}
				
				drawSmallIcon(g, OK_SMALL_ICON, x + (w - 17) / 2, y + h - 8);
				break;
				
			// The whisky and gun results share a layout: a 121-wide box whose height depends on
			// the pop (81 or 95), showing item 1 or 3 and its name from `Define.ST_ITEM`.
			case Define.POP_WHISKY_FINISH:
			case Define.POP_GUN_FINISH:
				w = 121;
				if(pop == Define.POP_WHISKY_FINISH)
					h = 81;
				else
					h = 95;
				
				x = l_iXstart + (176 - w) / 2;
				y = l_iYstart + (208 - h) / 2;
				
				drawPopWindow(g, x, y, w, h);
				
				if(pop == Define.POP_WHISKY_FINISH)
				{
					drawItem(g, (byte)1, x + 12, y + 12, true);
					vf.drawString(g, Define.ST_ITEM[1], x + 40, y + 13, 400, 20, DIRECTION_LEFT);
				}
				else
				{
					drawItem(g, (byte)3, x + 12, y + 12, true);
					vf.drawString(g, Define.ST_ITEM[3], x + 40, y + 13, 400, 20, DIRECTION_LEFT);
				}
				
				vf.drawDialog(g, x + 11, y + 37, 14, DIRECTION_CENTER, DIRECTION_LEFT, -1);
				drawSmallIcon(g, OK_SMALL_ICON, x + (w - 17) / 2, y + h - 8);
				break;
				
			// Lets the player pick a card for the trick item. Cards marked `CARD_SELECT` are
			// turned face up only while drawn and then get their mark back; card `g_bySel[1]` is
			// highlighted.
			case Define.POP_TRICKCARD_CHOICE_CARD:
				w = 184;
				h = 110;
				
				x = l_iXstart + (176 - w) / 2;
				y = l_iYstart + (128 - h) / 2 + 7;
				
				drawPopWindow(g, x, y, w, h);
				vf.drawString(g, "33252C252334DB23213224", x + 7, y + 3, 400, 20, DIRECTION_LEFT);
				
				for(int i=0;i<rPlayer.haveCard;i++)
				{
					int front = -100;
					boolean bSelect = TienCanvas.g_bySel[1] == i;
					
					//蓋著的牌先翻開再畫
					if(rPlayer.cardSet[i].getCardFront() == Card.CARD_SELECT)
					{
						front = Card.CARD_SELECT;
						rPlayer.cardSet[i].setCardFront(Card.CARD_FRONT);
					}
					
					rPlayer.cardSet[i].drawCard(g, bSelect, x + 6 + 11 * i, y + 44);
					
					if(front == Card.CARD_SELECT)
						rPlayer.cardSet[i].setCardFront(Card.CARD_SELECT);
				}
				
				// Clips the arrow to the inside of the box so it cannot spill over the border,
				// then restores a clip covering the whole stored canvas.
				g.setClip(x + 5, y + 1, w - 10, h - 2);
				g.drawImage(UserPlayer.uimg_cardArrow, x + 3 + TienCanvas.g_bySel[1] * 11, y + 20, AXIS);
				g.setClip(0, 0, l_iPhoneWidth, l_iPhoneHeight);
				
				drawSmallIcon(g, SELECT_SMALL_ICON, DIRECTION_CENTER);
				drawSmallIcon(g, BACK_SMALL_ICON, DIRECTION_RIGHT);
				break;
				
			// Animates the trick-card swap. The chosen card moves right from x + 18 and the new
			// card left from x + 92, 5 pixels per step of `index`; at `index` 10 they sit at +68
			// and +42.
			case Define.POP_TRICKCARD_FINISH:
				w = 150;
				h = 90;
				
				x = l_iXstart + (176 - w) / 2;
				y = l_iYstart + (128 - h) / 2 + 7;
				
				drawPopWindow(g, x, y, w, h);			
				vf.drawString(g, "2328212E2725DB23213224", x + 7 , y + 3, 400, 20, DIRECTION_LEFT);
							
				rPlayer.cardSet[TienCanvas.g_bySel[1]].drawCard(g, false,x + 18 + index * 5, y + 23);

				EachCard card = rPlayer.getTempCard();
				card.drawCard(g, false, x + 92 - index * 5, y + 23);

				// Drawing advances `TienCanvas.g_byPopSel` on every frame, so this pop changes
				// state each time it is painted.
				TienCanvas.g_byPopSel++;
				// Once `index` passes 15, the chosen hand slot takes the new card's number and
				// shape and the pop is closed, so the swap is committed during drawing.
				if(index > 15)
				{
					rPlayer.cardSet[TienCanvas.g_bySel[1]].setCard(card.getCardNum(), card.getCardShape(), (byte)1, (byte)1);
					TienCanvas.setPop(Define.POP_NONE,0 ,true);
				}
						
				break;	
				
			// These pops share the text layout with the wider center-layout dialog size.
			case Define.POP_NO_COIN:
			case Define.POP_NO_ZEN:
			case Define.POP_CHANGE_LEVEL:
			case Define.POP_ALL_GOOUT:
			case Define.POP_SOME_GOOUT:
				drawTextPop(g, DIRECTION_CENTER, true);
				break;
				
			// Reuses SMS window mode 16 with `g_bySel[1]` as the highlighted choice.
			case Define.POP_BUY_ITEM:
				drawSMSWindow(g, 16, TienCanvas.g_bySel[1]);
				drawSmallIcon(g, SELECT_SMALL_ICON, DIRECTION_CENTER);
				drawSmallIcon(g, BACK_SMALL_ICON, DIRECTION_RIGHT);
				break;
				
			case Define.POP_MENU_INFO:
			case Define.POP_MENU_INFO_USER_INFO:	
			case Define.POP_MENU_INFO_KEY_INFO:	
			case Define.POP_MENU_INFO_GAME_INFO:	
			case Define.POP_MENU_INFO_SMS_INFO:	
				// Maps the five info pops onto detail modes by offset: a `pop` of 81 gives mode 6,
				// 82 gives 7, and so on.
				drawMenuDetail(g, pop - 81 + 6, TienCanvas.g_bySel,  rPlayer);
				break;	
				
			case Define.POP_MENU_SETUP_SOUND:	
				drawMenuDetail(g, 11, TienCanvas.g_bySel,  rPlayer);
				break;
				
			case Define.POP_MENU_ABOUT:	
				drawMenuDetail(g, 12, TienCanvas.g_bySel,  rPlayer);
				break;			

			// Draws the in-game menu anchored to the bottom-left corner with five 15-pixel rows;
			// row `index` gets a filled bar and a different style argument.
			case Define.POP_MENU:		
				int iUp = 15;
				w = 98;
				h = 82;
				x = l_iXstart;
				y = l_iYstart + l_iPhoneHeight - h;
				drawPopupBack(g, x, y, w, h);
					
				g.setColor(0x5D6C83);
				// The highlight bar is one pixel shorter than a row, so the rows' top edges stay
				// visible.
				g.fillRect(x + 3, y + 6 + index * iUp, w - 6, iUp - 1);
			
				for(int i=0;i<5;i++)
				{
					// Style argument 0 is used for the selected row and 1 for the others.
					if(i == index)
						flag_1 = 0;
					else 
						flag_1 = 1;
					
					switch(i)
					{
						case 0:
							vf.drawString(g, "34A954DB302F30", x + 22, y + 5, 400, 20, (byte)flag_1);
							break;
							
						case 1:
							vf.drawString(g, "3448A14E47DB54494E", x + 22, y + 5 + iUp, 400, 20, (byte)flag_1);
							break;
							
						case 2:
							vf.drawString(g, "23A549DB9FAD54", x + 22, y + 5 + iUp + iUp, 400, 20, (byte)flag_1);
							break;
							
						case 3:
							vf.drawString(g, "28C449DB9FA450", x + 22, y + 5 + iUp + iUp + iUp, 400, 20, (byte)flag_1);
							break;
							
						case 4:
							vf.drawString(g, "3452CEDB4CA849DB2D454E55", x + 22, y + 5 + iUp + iUp + iUp + iUp, 400, 20, (byte)flag_1);
							break;
					}
				}
				
				// Row images are drawn after the text at hand-tuned offsets near the 15-pixel row
				// pitch.
				g.drawImage(img_Popup[0], x + 5, y + 7, AXIS);
				g.drawImage(img_Popup[1], x + 4, y + 22, AXIS);
				g.drawImage(img_Popup[2], x + 5, y + 38, AXIS);
				g.drawImage(img_Popup[3], x + 4, y + 51, AXIS);
				g.drawImage(img_Popup[4], x + 5, y + 68, AXIS);
				
				drawSmallIcon(g, BACK_SMALL_ICON, DIRECTION_RIGHT);
				break;
		}
	}
	
	/**
	 * Draws a nested black, slate and light frame with a ruled line near the top edge.
	 */
	static public void drawPopupBack(Graphics g, int x, int y, int w, int h)
	{
		g.setColor(0);
		g.drawRect(x, y, w - 1, h - 1);
		g.drawRect(x + 1, y + 1, w - 3, h - 2);
		
		g.setColor(0x5C6D7E);
		g.drawRect(x + 2, y + 2, w - 5, h - 3);
		
		g.setColor(0xC6D0DC);
		g.fillRect(x + 3, y + 3, w - 6, h - 4);
		
		g.setColor(0x5C6D7E);
		g.drawLine(x + 3, y + 4, x + w - 4, y + 4);
		
		//上緣的小方格
		int count = (w - 4) / 4;
		for(int i=0;i<count;i++)
			g.drawRect(x + 2 + i * 4, y + 2, 3, 2);
	}
	
	/**
	 * Sizes a box around `vf`'s current dialog. The width is the dialog width plus 18 pixels each
	 * side; the height allows one extra line of 14 pixels plus 16 of padding, and `bCenter` adds 7
	 * for the OK icon.
	 */
	static public void drawTextPop(Graphics g, byte byDirection, boolean bCenter)
	{
		int w = 0, h = 0, line = 0;
		
		switch(byDirection)
		{
			case DIRECTION_LEFT:
				w = vf.iDialogWidth_1 + 18 * 2;
				line = vf.byPageLimit_1 + 1;
				break;
				
			case DIRECTION_CENTER:
				w = vf.iDialogWidth_2 + 18 * 2;
				line = vf.byPageLimit_2 + 1;
				break;
		}
		
		// With a page limit of 3: line = 4, h = 4 * 14 + 16 = 72, or 79 with `bCenter`.
		h = line * 14 + 16;
		
		if(bCenter == true)
			h += 7;
		
		// Centered in the fixed 176x208 area, not on the stored canvas size.
		int x = l_iXstart + (176 - w) / 2;
		int y = l_iYstart + (208 - h) / 2;
		
		drawPopWindow(g, x, y, w, h);		
			
		vf.drawDialog(g,x + 18, y + 10, 14, byDirection, DIRECTION_LEFT, -1);
		
		drawSmallIcon(g, OK_SMALL_ICON, x + (w - 24) / 2 , y + h - 8);

	}
	
	/**
	 * Draws a black box with rounded corner images and two pink inner frames, inset 2 and 4
	 * pixels.
	 */
	static public void drawPopWindow(Graphics g, int x, int y, int w, int h)
	{
		// The corner size comes from the first corner image, so all four corner images are
		// expected to share its size.
		int iUp = img_Al_pop[0].getWidth();
		int iDown = img_Al_pop[0].getHeight();
		img_Al_popLine.getWidth();
		
		// Two overlapping fills leave the four corners empty, so the corner images are not painted
		// over.
		g.setColor(0);
		g.fillRect(x, y + iDown, w, h - iDown * 2);
		g.fillRect(x + iUp, y, w - iUp * 2, h);
		
		g.setColor(0xFF9AFF);
		g.drawRect(x + 2, y + 2, w - 5, h - 5);
		g.drawRect(x + 4, y + 4, w - 9, h - 9);
		
		
		// Corners are drawn last so they sit on top of the pink frames.
		g.drawImage(img_Al_pop[0], x , y, AXIS);
		g.drawImage(img_Al_pop[1], x + w - iUp, y, AXIS);
		g.drawImage(img_Al_pop[2], x, y + h - iDown, AXIS);
		g.drawImage(img_Al_pop[3], x + w - iUp, y + h - iDown, AXIS);
	}
	
	/**
	 * Centers the pass image in 176 pixels, with a 3-pixel nudge right and 25 pixels below the
	 * origin.
	 */
	static public void drawPass(Graphics g)
	{
		int x = l_iXstart + (176 - img_Pass.getWidth()) / 2;
		int y = l_iYstart + 25;
		g.drawImage(img_Pass, x + 3, y, AXIS);
	}
	
	/**
	 * Lists the money of the user and each enemy in one box with a 16-pixel row each.
	 */
	static public void drawPlayerMoney(Graphics g, UserPlayer m_Player,  EnemyPlayer[] m_EnemyPlayer)
	{
		int OneH = 16;
		int iEnemyNumber = m_EnemyPlayer.length;
		int w = 150;
		// One row per player plus header space: 3 enemies give h = 25 + 48 = 73. The box is
		// centered in the play area above the bottom 122 pixels.
		int h = 25 + OneH * iEnemyNumber;
		
		int x = l_iXstart + (176 - w) / 2;
		int y = l_iYstart + 18 + (l_iPhoneHeight - 122 - h) / 2;
		
		long l = 0;
		
		drawPopWindow(g, x, y, w, h);
		
		for(int i=0;i<iEnemyNumber;i++)
		{
			g.setColor(0xFE82E0);
			g.drawLine(x + 5, y + 20 + OneH * i, x + 144, y + 20 + OneH * i);
			g.drawImage(img_PopLine, x + (w - 130) / 2, y + 20 + OneH * i, AXIS);
		}
		

		// Row 0 is the user and rows 1-3 are enemies in array order. Each row draws a label, a
		// fixed string at x + 57 and the amount from x + 65.
		for(int i=0;i<iEnemyNumber + 1;i++)
		{
			switch(i)
			{
				case 0:
					vf.drawString(g, "35332532", x + 8, y + 4 + OneH * i ,  400, 20,DIRECTION_LEFT);
					break;
					
				case 1:
				case 2:
				case 3:				
					// Appends the digit `playerName` + 1 to the label, so enemy 0 gets the same
					// string `drawScore` uses for that enemy.
					vf.drawString(g, "302C21392532DB1" + (m_EnemyPlayer[i - 1].playerName + 1) ,  x + 8, y + 4 + OneH * i,400, 20, DIRECTION_LEFT);
					break;
			}
		
			//$
			vf.drawString(g, "1A" ,  x + 57, y + 4 + OneH * i, 400, 20 ,DIRECTION_LEFT);
		
			
			if(i == 0)
				l = m_Player.getPlayerMoney();
			else
				l = m_EnemyPlayer[i - 1].getPlayerMoney();
			
			numTrans(g, l, x + 65, y + 9 + OneH * i, 6, 0, 0, DIRECTION_LEFT);
		}
		
		
	}
	
	/**
	 * Draws one item slot. `bFront` selects a yellow double frame and the highlighted image
	 * (column 1) instead of a light single frame and the normal image (column 0).
	 */
	static public void drawItem(Graphics g, byte byID, int x, int y, boolean bFront)
	{

		g.drawImage(img_Al_item_background, x + 1, y + 1, AXIS);
		
		if(bFront == true)
		{
			g.setColor(0xffff00);
			g.drawRect(x - 1,y - 1,22,22);
			g.drawRect(x,y,20,20);
		}
		else
		{
			g.setColor(0xFAFAFA);
			g.drawRect(x , y , 20 , 20);
		}
		
		// Each item shifts by about one pixel between its two states; an id outside 0..3 draws
		// only the frame and background.
		switch (byID)
		{

			case 0://眼鏡
				if(bFront == false)
					g.drawImage(img_Al_item[0][0], x + 2, y + 6, AXIS);
				else
					g.drawImage(img_Al_item[0][1], x + 1, y + 5, AXIS);
				break;

			case 1://波本
				if(bFront == false)
					g.drawImage(img_Al_item[1][0], x + 4, y + 1, AXIS);
				else
					g.drawImage(img_Al_item[1][1], x + 3, y , AXIS);
				break;

			case 2://詐欺
				if(bFront == false)
					g.drawImage(img_Al_item[2][0], x + 4, y + 1, AXIS);
				else
					g.drawImage(img_Al_item[2][1], x + 3, y, AXIS);
				break;

			case 3://BB
				if(bFront == false)
					g.drawImage(img_Al_item[3][0], x, y + 2, AXIS);
				else
					g.drawImage(img_Al_item[3][1], x + 1, y + 2, AXIS);
				break;

		}
	}
	
	/**
	 * Draws a soft-key icon at the bottom edge. Left places star and dot images before the icon;
	 * right ends the icon at x + 176 with pound and dot images before it; center centers it in
	 * 176.
	 */
	static public void drawSmallIcon(Graphics g, byte bySmallIcon, byte byDirection)
	{
		Image img = null;
		int x = 0, y = 0, iNextW = 0, iStarW = 0, iPoundW = 0, iDotW = 0;
		
		switch(bySmallIcon)
		{
			case MENU_SMALL_ICON:
				img = img_Menu_small_icon;
				break;
				
			case NEXT_SMALL_ICON:
				img = img_Next_small_icon;
				break;
				
			case SKIP_SMALL_ICON:
				img = img_Skip_small_icon;
				break;
							
			case SELECT_SMALL_ICON:
				img = img_Select_small_icon;
				break;
				
			case BACK_SMALL_ICON:
				img = img_Back_small_icon;
				break;


			case ITEM_SMALL_ICON:
				img = img_Item_small_icon;
				break;

		}

		// `iNextW` holds the width of the chosen icon, not only the next icon, and `y` first holds
		// its height.
		iNextW = img.getWidth();
		y = img.getHeight();
		iStarW = img_Star_small_icon.getWidth();
		iPoundW = img_Pound_small_icon.getWidth();
		iDotW = img_Dot_small_icon.getWidth();
		// Aligns the icon's bottom with the bottom of the stored canvas.
		y = l_iYstart + l_iPhoneHeight - y;

		switch(byDirection)
		{
			case DIRECTION_LEFT:
				g.drawImage(img_Star_small_icon, l_iXstart, y, AXIS);
				g.drawImage(img_Dot_small_icon, l_iXstart + iStarW, y, AXIS);
				x = l_iXstart + iStarW + iDotW;
				break;
				
			case DIRECTION_CENTER:
				x = l_iXstart + (176 - iNextW) / 2;
				break;
				
			case DIRECTION_RIGHT:
				g.drawImage(img_Pound_small_icon, l_iXstart + 176 - iNextW - iDotW - iPoundW, y, AXIS);
				g.drawImage(img_Dot_small_icon, l_iXstart + 176 - iNextW - iDotW, y, AXIS);
				x = l_iXstart + 176 - iNextW ;
				break;		
		}
		
		
		g.drawImage(img, x, y, AXIS);
	}
	
	/**
	 * Draws the end-of-round table: a 42-pixel block per player, in finishing order, each with a
	 * grey header bar.
	 */
	static public void drawResultScore(Graphics g,UserPlayer m_Player, EnemyPlayer[] m_EnemyPlayer)
	{		
		int iEnemyNumber = m_EnemyPlayer.length + 1;
		int OneH = 42;
		int w = 150;
		// Height covers the user plus every enemy: 3 enemies give 51 + 126 = 177, centered in 201
		// pixels.
		int h = 51 + OneH * m_EnemyPlayer.length;
		int x = l_iXstart + (176 - w) / 2;
		int y = l_iYstart + (201 - h) / 2;
		int EnemyNumber = m_EnemyPlayer.length;
		
		drawPopWindow(g, x, y, w, h);	
		
		for(int j = 0; j < EnemyNumber ; j++)
		{
			g.setColor(0xFE82E0);
			g.drawLine(x + 5, y + 46 + OneH * j, x + w - 6, y + 46 + OneH * j);
			g.drawImage(img_PopLine, x + (w - 130) / 2, y + 46 + OneH * j, AXIS);
		}
		
		for(int k2 = 0; k2 < iEnemyNumber ; k2++)
		{
			g.setColor(0xBCB6BC);
			g.fillRect(x + 5, y + 5 +  OneH * k2, w - 10, 15);
		}
		
		//寫字
		int i = m_EnemyPlayer.length;
		// `drawScore` places each player by rank, not by call order, so the user is drawn first
		// but can land in any block.
		drawScore(g, x, y, OneH, m_Player.getMyWin(), m_Player.getPlayerMoney() , -1,  m_Player.getSetMoney());
		for(int j = 0; j < i ; j++)
			drawScore(g, x, y, OneH, m_EnemyPlayer[j].getMyWin(), m_EnemyPlayer[j].getPlayerMoney() , m_EnemyPlayer[j].playerName,  m_Player.getSetMoney());

	}		

	//x=X座標的開始值
	//y=Y座標的開始值
	static public void drawScore(Graphics g, int x, int y, int OneH, int iRank, long m, int enemyName, long setMoney)
	{
		long l = 0;
		int k = 0;
		String str = "";
		
		// -1 is the user; 0-2 are enemy names. Any other value leaves the label empty.
		switch(enemyName)
		{
			case -1:
				str ="35332532";
				break;
			
			case 0:
				str = "302C21392532DB11";
				break;
			
			case 1:
				str = "302C21392532DB12";
				break;
			
			case 2:
				str = "302C21392532DB13";
				break;
		}
		
		// A rank of 0 is treated as last place, equal to the player count.
		if(iRank == 0)
			iRank = TienCanvas.g_byNumGamer;
		
		// Draws the place label in the block for that rank: rank 2 uses the lose label in a
		// two-player game, and ranks of 4 or more fall to the fourth block.
		switch(iRank)
		{
			case 1:
				k = 55;
				drawFontString(g, "37292E2E2532", x + k, y + 4, DIRECTION_CENTER, DIRECTION_LEFT);
				break;
				
			case 2:
				if(TienCanvas.g_byNumGamer == 2)
				{
					k = 61;
					drawFontString(g, "2C2F332532", x + k, y + 4 + OneH, DIRECTION_CENTER, DIRECTION_LEFT);
				}
				else
				{
					k = 66;
					drawFontString(g, "124E44", x + k, y + 4 + OneH, DIRECTION_CENTER, DIRECTION_LEFT);
				}
				break;
				
			case 3:
				k = 67;
				drawFontString(g, "135244", x + k, y + 4 + OneH * 2, DIRECTION_CENTER, DIRECTION_LEFT);
				break;
				
			default:
				k = 67;
				drawFontString(g, "145448", x + k, y + 4 + OneH  * 3, DIRECTION_CENTER, DIRECTION_LEFT);
				break;
		}
		
		//$
		vf.drawString(g,str, x + 9, y + 19 + OneH * (iRank - 1) , 400, 20, DIRECTION_LEFT);
		// Every following row goes down `OneH` pixels per rank, so rank 3 starts 84 pixels below
		// rank 1.
		vf.drawString(g,"1A", x + 61, y + 19 + OneH * (iRank - 1) , 400, 20, DIRECTION_LEFT);
		
		vf.drawString(g,"342F34212C", x + 9, y + 30 + OneH * (iRank - 1), 400, 20, DIRECTION_LEFT);
		vf.drawString(g,"1A", x + 61, y + 30 + OneH * (iRank - 1) , 400, 20, DIRECTION_LEFT);
		
		
		// `AI.getResultMoney` gives the signed gain for this stake and place. A horizontal stroke
		// is always drawn, and a vertical stroke is added for zero or a gain to make a plus sign.
		l = AI.getResultMoney(setMoney, iRank, TienCanvas.g_byNumGamer, enemyName);
		g.setColor(0xDBFFFF);
		g.drawLine(x + 69, y + 27 + OneH * (iRank - 1), x + 75, y + 27 + OneH * (iRank - 1));
		
		//加號
		if(l >= 0)
			g.drawLine(x + 72, y + 24 + OneH * (iRank - 1), x + 72, y + 30 + OneH * (iRank - 1));
		
		//減號
		if(l < 0)
			l = l * -1;
		
		// The amount is made positive first because `numTrans` writes digits only; -500 shows as
		// the minus stroke and 500.
		numTrans(g, l, x + 80, y + 24 + OneH * (iRank - 1), 6, 0, 0, DIRECTION_LEFT);
		numTrans(g, m, x + 69, y + 35 + OneH * (iRank - 1), 6, 0, 0, DIRECTION_LEFT);
		drawSmallIcon(g, SELECT_SMALL_ICON, DIRECTION_CENTER);
	}
	
	/**
	 * Draws a menu detail window selected by `mode`. `parameter[1]` is the highlighted row or the
	 * sound flag, `parameter[2]` the purchase row and `parameter[3]` the SMS choice.
	 */
	static public void drawMenuDetail(Graphics g, int mode, byte[] parameter, UserPlayer player)
	{
		int w = 0 ;
		int h = 0;
		int x = 0;
		int y = 0;
		int flag = parameter[1];
		int scrollStep = 15;
		// The header bar height is where the opening animation starts.
		int HT = img_Menu_window_bar.getHeight();

		// Sizes for modes 6-23; modes 14-16, 24, 25 and 29 keep 0x0 here because `drawSMSWindow`
		// sizes its own window.
		switch(mode)
		{			
			case 6:
				w = 120;
				h = 85;
				break;
				
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
				w = 120;
				h = 117;
				break;
				
			case 13:
				w = 126;
				h = 69;
				break;
				
			case 17:
			case 18:
			case 22:
			case 23:
				w = 126;
				h = 38;
				break;
		}

		// Centered in 176x201, keeping clear of the soft-key row.
		x = l_iXstart + (176 - w) / 2;
		y = l_iYstart + (201 - h) / 2;
		
		// While `g_byPopState` is 12, only the growing empty window is drawn. It grows 15 pixels
		// per frame and `setPop(POP_NONE, ...)` is called once it is within 15 of full height.
		// With a 16-pixel bar and h = 117, the seventh frame reaches 106 and ends it.
		switch(TienCanvas.g_byPopState)
		{
			case 12:
				//視窗展開動畫
				drawMenuWindow(g, x, y, w, HT + TienCanvas.g_byPopSel);
				if(HT + TienCanvas.g_byPopSel >= h - scrollStep)
					TienCanvas.setPop(Define.POP_NONE, 0, true);
				else
					TienCanvas.g_byPopSel += scrollStep;
				return ;
		}	
		
		
		switch(mode)
		{
			case 6:
				
				//寬=120,高度=85
				drawMenuWindow(g, x, y, w, h);
				
				g.drawImage(img_Al_text_info, x + 4, y, AXIS);
				
				//選單底色
				g.setColor(0x895540);
				// Four 16-pixel rows, with row `flag` filled behind the text.
				g.fillRect(x + 1, y + 18 + flag * 16, w - 2, 16);
				
				vf.drawString(g, "3448A14E47DB54494EDB4E47A3CD49DB4348A249", x + 4, y + 17, 400, 20, DIRECTION_LEFT);
				vf.drawString(g, "23A443DB5048BD4D", x + 4, y + 17 + 16, 400, 20, DIRECTION_LEFT);
				vf.drawString(g, "23A44348DB4348A249DB27414D45", x + 4, y + 17 + 16 + 16, 400, 20, DIRECTION_LEFT);
				vf.drawString(g, "3048A3A24E47DB5048A450DB4EA850", x + 4, y + 17 + 16 + 16 + 16, 400, 20, DIRECTION_LEFT);
				
				drawSmallIcon(g, SELECT_SMALL_ICON, DIRECTION_CENTER);
				drawSmallIcon(g, BACK_SMALL_ICON, DIRECTION_RIGHT);
				break;
				
			case 7:
				drawMenuWindow(g, x, y, w, h);

				g.drawImage(img_Al_text_info, x + 4, y, AXIS);
				
				vf.drawString(g, "23AE50DB9FCB1A", x + 4, y + 17, 400, 20, DIRECTION_LEFT);
				String str = "";
				
				// Shows a level-dependent label for levels 0-4; any other level leaves it empty.
				switch(player.getPlayerLevel())
				{
					case 0:
						str = "212D2134253532";
						break;
	
					case 1:
						str = "322527352C2132";
						break;
	
					case 2:
						str = "30322F26253333292F2E212C";
						break;
	
					case 3:
						str = "2D2133342532";
						break;
	
					case 4:
						str = "30322F2D2133342532";
						break;
				}
							
				vf.drawString(g, str ,x + 4 + 41, y + 17, 400, 20, DIRECTION_LEFT);
				vf.drawString(g, "34BFDB4CBCDB5448A94E471A" ,x + 4, y + 17 + 16, 400, 20, DIRECTION_LEFT);
				
				long[] yu = new long[2];
				int[] be = new int[2];
				long[] gameRecord = player.getGameRecord();
				int[] gameRate = player.getGameRate();

				g.setColor(0xDBFFFF);	
		
				// The two rate numbers sit either side of a fixed string at x + 88: the first ends
				// at x + 83 (right aligned) and the second starts at x + 93.
				numTrans(g, gameRate[0], x + 83, y + 17 + 16 + 5, 6, 0, 0, DIRECTION_RIGHT);
				numTrans(g, gameRate[1], x + 93, y + 17 + 16 + 5, 6, 0, 0, DIRECTION_LEFT);
		
				vf.drawString(g, "0E" ,x + 88, y + 17 + 16, 400, 20, DIRECTION_LEFT);
				vf.drawString(g, "05" ,x + 102, y + 17 + 16, 400, 20, DIRECTION_LEFT);
				
				// Draws a slash between the two record numbers; record[1] is right aligned ending
				// at x + 49 and record[0] starts at x + 64.
				g.drawLine(x + 60, y + 54, x + 57, y + 60);
				
				numTrans(g, (int)gameRecord[0], x + 64, y + 17 + 16 + 16 + 5, 6, 0, 0, DIRECTION_LEFT);
				numTrans(g, (int)gameRecord[1], x + 49, y + 17 + 16 + 16 + 5, 6, 0, 0, DIRECTION_RIGHT);
				
				vf.drawString(g, "27414D45DB234F494E1A" ,x + 4, y + 17 + 16 + 16 + 16, 400, 20, DIRECTION_LEFT);
				numTrans(g, player.getCredit(), x + 77, y + 17 + 16 + 16 + 16 + 5, 6, 0, 0, DIRECTION_LEFT);
				
				vf.drawString(g, "33C7DB5449B94EDB4849BC4EDB43C21A" ,x + 4, y + 17 + 16 + 16 + 16 + 16, 400, 20, DIRECTION_LEFT);
								
				// Money is centered near x + 48, with the text after it three pixels past the
				// returned x.
				int k = numTrans(g, player.getPlayerMoney(), x + 60 - 12, y + 17 + 16 + 16 + 16 + 16 + 16 + 5, 6, 0, 0, DIRECTION_CENTER) ;
				vf.drawString(g, "3A252E" ,k + 3, y + 17 + 16 + 16 + 16 + 16 + 16, 400, 20, DIRECTION_LEFT);
				
				drawSmallIcon(g, BACK_SMALL_ICON, DIRECTION_RIGHT);
				break;
				
			// These modes show `vf`'s scrollable dialog with a divider at x + 113 and a scroll bar
			// right of it; mode 12 uses a different header image.
			case 8:
			case 9:
			case 10:
			case 12:

				drawMenuWindow(g, x, y, w, h);
				
				g.setColor(0xC9DFBF);
				g.drawLine(x + 113, y + 16, x + 113, y + 115);

				vf.drawDialog(g, x + 4,y + 17,16, DIRECTION_LEFT, DIRECTION_LEFT, -1);
				vf.drawDialogScroll(g, x + 115, y + 17, 3, 98, DIRECTION_LEFT, 0xFFFFAD);
				
				switch(mode)
				{
					case 12:
						g.drawImage(img_Al_text_about, x + 4, y - 1, AXIS);
						break;
						
					default:
						g.drawImage(img_Al_text_info, x + 4, y, AXIS);
						break;
				}
				
				drawSmallIcon(g, BACK_SMALL_ICON, DIRECTION_RIGHT);
				break;

			// Sound setup: a bevelled frame around the speaker image with arrows below; `flag` 1
			// adds the volume image and one label, any other value shows the other label.
			case 11:
				drawMenuWindow(g, x, y, w, h);

				g.drawImage(img_Al_text_setup, x + 4, y + 1, AXIS);
				
				// Moves the origin into the frame; the dialog call below subtracts these shifts
				// again to write relative to the window.
				x += 34;
				y += 24;
				
				g.setColor(14576640);
				g.drawLine(x , y , x + 44, y);
				g.drawLine(x , y , x , y + 20);
				g.setColor(16776390);
				g.drawLine(x + 45, y, x + 45, y + 21);
				g.drawLine(x, y + 21, x + 45, y + 21);
				
				g.drawImage(img_Al_setup_speaker, x, y, AXIS);
				g.drawImage(img_Al_arrow_left, x + 2, y + 32, AXIS);
				g.drawImage(img_Al_arrow_right, x + 38, y + 32, AXIS);

				if(flag == 1)
				{
					g.drawImage(img_Al_voleffect, x + 20, y + 2, AXIS);
					vf.drawString(g, "2F2E",  x + 17, y + 29, 400, 20, DIRECTION_LEFT);	
				}
				else
					vf.drawString(g, "2F2626",  x + 15, y + 29, 400, 20, DIRECTION_LEFT);	
				
				vf.drawDialog(g, x - 34 + 4, y - 24 + 69, 14, DIRECTION_LEFT, DIRECTION_LEFT, -1);
				
				drawSmallIcon(g, SELECT_SMALL_ICON, DIRECTION_CENTER);
				drawSmallIcon(g, BACK_SMALL_ICON, DIRECTION_RIGHT);
				break;
				
			// Three 16-pixel rows with row `flag` filled behind the text.
			case 13:

				drawMenuWindow(g, x, y, w, h);

				g.drawImage(img_Al_text_sms, x + 4, y - 2, AXIS);
				
				g.setColor(0x895540);
				g.fillRect(x + 1, y + 18 + flag * 16, w - 2, 16);
				
				vf.drawString(g, "2EA850DB5448A04DDB5855" ,x + 4, y + 17, 400, 20, DIRECTION_LEFT);
				vf.drawString(g, "2D5541DB3A252E0827414D45DB2D4F4E455909", x + 4, y + 17 + 16, 400, 20, DIRECTION_LEFT);
				vf.drawString(g, "2D5541DB9FC8" ,x + 4, y + 17 + 16 + 16, 400, 20, DIRECTION_LEFT);
				
				drawSmallIcon(g, SELECT_SMALL_ICON, DIRECTION_CENTER);
				drawSmallIcon(g, BACK_SMALL_ICON, DIRECTION_RIGHT);
				break;	
				
			// These modes are drawn by `drawSMSWindow`, which picks its header image by mode.
			case 14:
			case 15:
			case 16:
			case 24:
			case 25:
			case 29:
				drawSMSWindow(g, mode, parameter[3]);
				drawSmallIcon(g, SELECT_SMALL_ICON, DIRECTION_CENTER);
				drawSmallIcon(g, BACK_SMALL_ICON, DIRECTION_RIGHT);
				break;
				
			// Coin and money purchase confirmations use a 38-tall window with one row, filled at
			// `parameter[2]`.
			case 17:
			case 22:

				drawMenuWindow(g, x, y, w, h);
			
				g.drawImage(img_Al_text_smscoin, x + 4, y - 2, AXIS);
			
				g.setColor(0x895540);
				g.fillRect(x + 1, y + 18 + parameter[2] * 16, w - 2, 16);
			
				vf.drawString(g, "1210DB434F494EDB0812101010DB9FC84E4709",  x + 4, y + 17, 400, 20, DIRECTION_LEFT);
			
				drawSmallIcon(g, SELECT_SMALL_ICON, DIRECTION_CENTER);
				drawSmallIcon(g, BACK_SMALL_ICON, DIRECTION_RIGHT);
				break;		
				
			case 18:
			case 23:

				drawMenuWindow(g, x, y, w, h);
			
				g.drawImage(img_Al_text_smszen, x + 4, y + 2, AXIS);
			
				g.setColor(0x895540);
				g.fillRect(x + 1, y + 18 + parameter[2] * 16, w - 2, 16);
			
				vf.drawString(g, "111010101010DB3A252E",  x + 4, y + 17, 400, 20, DIRECTION_LEFT);
			
				drawSmallIcon(g, SELECT_SMALL_ICON, DIRECTION_CENTER);
				drawSmallIcon(g, BACK_SMALL_ICON, DIRECTION_RIGHT);
				break;		
		}
	}
	
	/**
	 * Draws a 120x101 scrollable SMS window with a header chosen by `mode`, and a two-choice bar
	 * below it where `index` selects the highlighted choice.
	 */
	static public void drawSMSWindow(Graphics g, int mode, int index)
	{
		int x = 0, w = 0, h = 0 ,y = 0 ;
		int flag_1 = 0, flag_2 = 0;
	
		w = 120;
		// Six 16-pixel lines plus 5 of padding; y is centered in 183 pixels so the bar below still
		// fits above the soft keys.
		h = 16 * 6 + 5;
		x = l_iXstart + (176 - w) / 2;
		y = l_iYstart + (183 - h) / 2;
		
		drawMenuWindow(g, x , y, w, h);

		switch(mode)
		{
			case 14:
			case 24:
				g.drawImage(img_Al_text_smscoin, x + 4, y - 1, AXIS);
				break;
			
			case 15:
			case 25:
				g.drawImage(img_Al_text_smszen, x + 4, y + 2, AXIS);
				break;
			
			case 16:
				g.drawImage(img_Al_text_smsitem, x + 4, y + 1, AXIS);
				break;
			
			case 29:
				g.drawImage(img_Al_text_rank, x + 2, y - 2, AXIS);
				break;
		}
		
		g.setColor(0xC9DFBF);
		g.drawLine(x + 113 , y + 16, x + 113, y + 99);
		
		vf.drawDialog(g, x + 4,y + 17,16, DIRECTION_LEFT, DIRECTION_LEFT, -1);
		
		vf.drawDialogScroll(g, x + 115, y + 17, 3, 82, DIRECTION_LEFT, 0xFFFFAD);
							
		// The choice bar starts just below the window: six 20-pixel cells, framed, with the three
		// select pieces shifted 59 pixels for choice 1.
		y += 102;
		for(int i=0;i<6;i++)
			g.drawImage(img_Al_none_select_bar,x + 20 * i, y + 1, AXIS);

		g.setColor(16777133);
		g.drawRect(x , y, w - 1, 16);
		
		g.drawImage(img_Al_select_bar,x + 2 + 59 * index, y + 2, AXIS);
		g.drawImage(img_Al_select_bar,x + 22 + 59 * index, y + 2, AXIS);
		g.drawImage(img_Al_select_bar,x + 39 + 59 * index, y + 2, AXIS);
		
		// Choice 0 gives (1, 0) and choice 1 gives (0, 1). The two labels receive them in opposite
		// order, so each style argument goes to one label when it is chosen and to the other when
		// it is not.
		switch(index)
		{
			case 0:
				flag_1 = 1;
				flag_2 = 0;
				break;
			
			case 1:
				flag_1 = 0;
				flag_2 = 1;
				break;
		}
		
		drawFontString(g, "392533", x + 22, y, (byte)flag_1, (byte)flag_2);
		drawFontString(g, "2E2F", x + 83, y, (byte)flag_2, (byte)flag_1);
	}
	
	/**
	 * Draws `str` four times at one-pixel offsets around (x, y): right and lower-right copies get
	 * `dRight`, the copy at (x, y) and the left copy get `dLeft`. The layered copies form one
	 * heavier string.
	 */
	static public void drawFontString(Graphics g, String str, int x, int y, byte dLeft, byte dRight)
	{
		vf.drawString(g, str,  x + 1, y, 400, 27, dRight);
		vf.drawString(g, str,  x + 1, y + 1, 400, 27, dRight);
		vf.drawString(g, str,  x, y, 400, 27, dLeft);		
		vf.drawString(g, str,  x - 1, y, 400, 27, dLeft);
	}
	
	/**
	 * Centered 110x34 box with one encoded line, capped at 14 pixels high by its `drawString`
	 * limit.
	 */
	static public void drawSendingSMS(Graphics g)
	{
		int w = 110;
		int h = 34;
		
		int x = l_iXstart + (l_iPhoneWidth - w) / 2;
		int y = l_iYstart + (l_iPhoneHeight - h) / 2;
		
		drawPopWindow(g, x, y, w, h);	
		
		vf.drawString(g, "33454E44494E47DB332D33DB0E0E0E", x + 15, y + 8, 400, 14, DIRECTION_LEFT);	
		
	}
	
	/**
	 * Draws a window whose header tiles `img_Menu_window_bar` every 20 pixels, over a framed black
	 * body filling the rest of `h`.
	 */
	public static void drawMenuWindow(Graphics g, int x, int y, int w, int h)
	{
		int turn = img_Menu_window_bar.getHeight();
		int p = h - turn;
		// `t` counts whole 20-pixel tiles and `m` the leftover width. A 126-wide window gives t =
		// 6 and m = 6.
		int t = w / 20;
		int m = w % 20;
		int i = 0;
				
		for(;i< t; i++)
			g.drawImage(img_Menu_window_bar, x + 20 * i, y, AXIS);
		
		// After the loop i points one past the last tile; stepping back lets the extra tile start
		// `m` pixels after the last one. For w = 126 that is 100 + 6 = 106, so the header ends at
		// 126.
		i--;
		if(m != 0)
		{			
			g.drawImage(img_Menu_window_bar, x + 20 * i + m, y, AXIS);	
		}
		
		g.setColor(0xDBDFBF);
		// The frame starts one pixel inside the bar so its top edge is hidden under the bar.
		g.drawRect(x, y + turn - 1, w - 1, p);
		
		g.setColor(0);
		g.fillRect(x + 1, y + turn , w - 2, p - 1);

	}
	
	/**
	 * Draws a non-negative number from glyph cells `gap` pixels apart and returns the x just past
	 * the digits. `number` 0 means count the digits; otherwise exactly `number` digits are drawn,
	 * zero-padded on the left. `align` picks whether x is the left end, center or right end.
	 */
	static public int numTrans(Graphics g, long iDraw, int x, int y, int gap, int number, int type, int align)
	{
		long iNum = 1;
		long iNum2 = 0;
		int k = 0;
		
		if(number == 0)
		{
			// Zero is a single glyph: centering with type 0 moves it 2 pixels left, and the return
			// is x + `gap`.
			if(iDraw == 0)
			{
				if(align == DIRECTION_CENTER && type == 0)
					x -= 2;
				drawNumber(g, 0, x, y, type);
				return x + gap;
			}
			
			//計算位數
			iNum2 = 1;
			// Counts digits by dividing by growing powers of ten until the quotient is 0. For 305,
			// the quotients 305, 30, 3 and 0 leave `number` at 4 and `iNum` at 10000.
			while(iNum2 != 0)
			{
				iNum2 = iDraw / iNum;
				number+=1;
				iNum *= 10;
			}
			// Steps back one count and two powers so that, for 305, `number` = 3 and `iNum` = 100
			// is the value of the leading digit.
			number-=1;
			iNum /= 100;
		}
		else
		{
			// With a fixed width, the leading power is 10^(`number` - 1), so 7 with `number` 3 is
			// drawn as 0, 0, 7.
			for(int i = 0; i < number - 1; i++)
				iNum *= 10;
		
		}
		
		
		switch(align)
		{
			case DIRECTION_LEFT:
				break;
			
			case DIRECTION_CENTER:

				// Shifts left by half the digits: 4 digits with gap 6 start 12 pixels left; 3
				// digits start 2 + 6 = 8 pixels left.
				if(number % 2 == 0)
					x = x - ((number / 2) * gap);
				else
					x = x - (2 + (number / 2) * gap);
				break;
				
			// Right alignment draws the leading digit at x - (`number` - 1)*`gap`, so the last
			// digit lands at x. The loop leaves k at -1, so the return is x + `gap`.
			case DIRECTION_RIGHT:
				for(k = number - 1; k >= 0; k--)
				{
					iNum2 = iDraw / iNum;
					iDraw = iDraw % iNum;
					iNum /= 10;
					drawNumber(g, iNum2, x - k * gap, y, type);	
				}
				// Unknown alignment codes draw nothing and return 0.
				return x - k * gap ;
				
			default:
				return 0;
		}
       
        // Peels one digit per step with divide and remainder by the current power: 305 draws 3, 0,
        // 5 at x, x+6, x+12 and returns x + 18.
        for(k = 0; k < number; k++)
        {
        	iNum2 = iDraw / iNum;
        	iDraw = iDraw % iNum;
        	iNum /= 10;
        	drawNumber(g, iNum2, x + k * gap, y, type);	
		}
		return x + k * gap ;
	}
	
	/**
	 * Draws one digit `n` (0-9) from strip `num`; any other strip type draws nothing.
	 */
	static public void drawNumber(Graphics g, long n, int x, int y, int num)
	{
		switch(num)
		{
			case NUMIMG_TYPE_1:
			case NUMIMG_TYPE_2:
				// The digit's cell starts at n*5 in the strip, so 3 is drawn with the strip
				// shifted 15 pixels left under a 5x7 clip.
				drawImageClip(g,img_Number[num],x,y,5,7,(int)(n * 5),0);
				break;
		}

	}

	/**
	 * Shows the `iDstW` x `iDstH` region of `img` starting at (`iSorX`, `iSorY`) by shifting the
	 * whole image and clipping it to the destination.
	 */
	static public void drawImageClip(Graphics g,Image img,int iDstX,int iDstY,int iDstW,int iDstH,int iSorX,int iSorY)
	{
		g.setClip(iDstX,iDstY,iDstW,iDstH);
		g.drawImage(img,iDstX - iSorX,iDstY - iSorY,AXIS);
		// Resets the clip to the full stored canvas, so any clip a caller had set is lost.
		g.setClip(0,0,l_iPhoneWidth,l_iPhoneHeight);
	}
	
	/**
	 * Places an icon at an explicit position; only `OK_SMALL_ICON` is handled here.
	 */
	static public void drawSmallIcon(Graphics g, byte bySmallIcon, int x,int y)
	{
		Image img = null;
		
		switch(bySmallIcon)
		{			
			case OK_SMALL_ICON:
				img = img_Ok_small_icon;
				break;
		}
		g.drawImage(img, x, y, AXIS);
	}
	
	/**
	 * Frees, and for `LOAD_IMG` reloads, one image group. `number` selects the level variant for
	 * the play and stake groups. Each group's fields are cleared before loading, so a second load
	 * replaces the images instead of adding to them.
	 */
	static public void processImage(int mode, byte op, int number)
	{
		int length = 0;
		
		// Any exception, such as a missing resource, is printed and stops the rest of that group's
		// loading, leaving the fields after the failure null.
		try
		{
			switch(mode)
			{
				// The two digit strips are freed slot by slot, then reloaded under
				// `/image/number/` when loading.
				case IMG_NUMBER:
					if(img_Number != null)
					{
						for(int i=0;i<img_Number.length;i++)
							img_Number[i] = null;
					}
					
					img_Number = null;
					
					if(op == LOAD_IMG)
					{
						length = 2;
						img_Number = new Image[length];
						String img = "/image/number/";						
						img_Number[NUMIMG_TYPE_1] = Image.createImage(img + "number_type_1.png");
						img_Number[NUMIMG_TYPE_2] = Image.createImage(img + "number_type_2.png");						
					}
					break;
					
				// The play group's images are chosen by level: 0-1 use background set 1, 2-3 set 2
				// and 4 set 3; other levels leave both backgrounds null.
				case IMG_PLAY:
					img_Background_1 = null;
					img_Background_2 = null;
					img_PopLine = null;
					img_Pass = null;
					img_Giveup = null;
					img_WinText = null;
					img_SecondText = null;
					img_ThirdText = null;
					img_LoseText = null;
					
					if(op == LOAD_IMG)
					{						
						img_Popup = new Image[5];
						
						String img = "/image/player/";
						
						// The remaining play images and the five popup-menu labels do not depend
						// on level.
						switch(number)
						{
							case 0:
							case 1:
								img_Background_1 = Image.createImage(img + "background_1_1.png");
								img_Background_2 = Image.createImage(img + "background_1_2.png");
							break;
							
							case 2:
							case 3:
								img_Background_1 = Image.createImage(img + "background_2_1.png");
								img_Background_2 = Image.createImage(img + "background_2_2.png");
								break;
								
							case 4:
								img_Background_1 = Image.createImage(img + "background_3_1.png");
								img_Background_2 = Image.createImage(img + "background_3_2.png");
								break;
						}
						
						img_PopLine = Image.createImage(img + "popLine.png");
						img_Pass = Image.createImage(img + "pass.png");
						img_Giveup = Image.createImage(img + "giveup.png");
						img_WinText = Image.createImage(img + "winText.png");
						img_SecondText = Image.createImage(img + "secondText.png");
						img_ThirdText = Image.createImage(img + "thirdText.png");
						img_LoseText = Image.createImage(img + "loseText.png");
						img_Popup[0] = Image.createImage(img + "popup_return_game.png");
						img_Popup[1] = Image.createImage(img + "popup_info.png");
						img_Popup[2] = Image.createImage(img + "popup_setup.png");
						img_Popup[3] = Image.createImage(img + "popup_about.png");
						img_Popup[4] = Image.createImage(img + "popup_menu.png");
					}
					break;
				
				// Slots 0 and 1 (opponent image and level text) depend on level 0-4; slots 2-8
				// come from the fixed files, indexed by the `SM_*` constants.
				case IMG_SET_MONEY:
					if(img_Set_Money != null)
					{
						for(int i=0;i<img_Set_Money.length;i++)
							img_Set_Money[i] = null;
					}
					
					img_Set_Money = null;
					
					if(op == LOAD_IMG)
					{	String img = "/image/set_money/";
					
						// The array holds `IMGNUM_SET_MONEY` slots, which must cover the highest
						// `SM_*` index, 8.
						length = IMGNUM_SET_MONEY;
						img_Set_Money = new Image[length];
						switch(number)
						{
							case 0:
								img_Set_Money[0] = Image.createImage(img + "regular_char.png");
								img_Set_Money[1] = Image.createImage(img + "amateur_text.png");
								break;
					
							case 1:
								img_Set_Money[0] = Image.createImage(img + "regular_char.png");
								img_Set_Money[1] = Image.createImage(img + "regular_text.png");
								break;
							
							case 2:
								img_Set_Money[0] = Image.createImage(img + "professional_char.png");
								img_Set_Money[1] = Image.createImage(img + "professional_text.png");
								break;		
								
							case 3:
								img_Set_Money[0] = Image.createImage(img + "promaster_char.png");
								img_Set_Money[1] = Image.createImage(img + "master_text.png");
								break;
								
							case 4:
								img_Set_Money[0] = Image.createImage(img + "promaster_char.png");
								img_Set_Money[1] = Image.createImage(img + "promaster_text.png");
								break;
						}
						
						img_Set_Money[SM_EDGE_UP_LEFT] = Image.createImage(img + "edge_up_left.png");
						img_Set_Money[SM_EDGE_UP_RIGHT] = Image.createImage(img + "edge_up_right.png");
						img_Set_Money[SM_EDGE_DOWN_LEFT] = Image.createImage(img + "edge_down_left.png");
						img_Set_Money[SM_EDGE_DOWN_RIGHT] = Image.createImage(img + "edge_down_right.png");
						
						img_Set_Money[SM_BAR] = Image.createImage(img + "bar.png");
						img_Set_Money[SM_ARROW_LEFT] = Image.createImage(img + "arrow_left.png");
						img_Set_Money[SM_ARROW_RIGHT] = Image.createImage(img + "arrow_right.png");						
					}
					
					break;
					
				// `img_Intro_Menu_Background` is shared with the intro group, so deleting either
				// group clears the background the other one draws.
				case IMG_MENU:
					img_Intro_Menu_Background = null;
					img_Menu_List = null;
					img_Menu_Sel_Left = null;
					img_Menu_Sel_Center = null;
					img_Menu_Sel_Right = null;
					
					if(op == LOAD_IMG)
					{	String img = "/image/menu/";
						img_Menu_List = new Image[7][2];
						for(int i=0;i<7;i++)
						{
							img_Menu_List[i][0] = Image.createImage(img + "menu_list_"+ i + "_ns.png");
							// The selected images for rows 1-5 are loaded from `/image/always/`;
							// rows 0 and 6 use their own files from the menu folder.
							switch(i)
							{
								case 1:		
									img_Menu_List[i][1] = Image.createImage("/image/always/text_info.png");
									break;
									
								case 2:	
									img_Menu_List[i][1] = Image.createImage("/image/always/text_setup.png");
									break;
									
								case 3:	
									img_Menu_List[i][1] = Image.createImage("/image/always/text_sms.png");
									break;
									
								case 4:
									img_Menu_List[i][1] = Image.createImage("/image/always/text_rank.png");
									break;
									
								case 5:
									img_Menu_List[i][1] = Image.createImage("/image/always/text_about.png");
									break;
									
								default:
									img_Menu_List[i][1] = Image.createImage(img + "menu_list_"+ i + "_s.png");
									break;
							}	
						}
						
						img_Menu_Sel_Left = Image.createImage(img + "menu_sel_left.png");
						img_Menu_Sel_Center = Image.createImage(img + "menu_sel_center.png");
						img_Menu_Sel_Right = Image.createImage(img + "menu_sel_right.png");
						
						img_Intro_Menu_Background = Image.createImage("/image/intro/intro_menu_background.png");
					}
					break;
					
				// Loads the intro background, title and second intro image; `img_Intro_Sms` is
				// only cleared here.
				case IMG_INTRO:
					img_Intro_Menu_Background = null;
					img_Intro_Title = null;
					img_Intro_Timo = null;
					img_Intro_Sms = null;
					
					if(op == LOAD_IMG)
					{
						String img = "/image/intro/";
						img_Intro_Menu_Background = Image.createImage(img + "intro_menu_background.png");
						img_Intro_Title = Image.createImage(img + "intro_title.png");
						img_Intro_Timo = Image.createImage(img + "intro_timo.png");
					}
					break;
				
				// The always-loaded group holds the soft-key icons, window parts, headers and item
				// images. It also frees the digit strips by calling the `IMG_NUMBER` case.
				case IMG_ALWAYS:
					img_Menu_small_icon = null;
					img_Next_small_icon = null;
					img_Skip_small_icon = null;
					img_Star_small_icon = null;
					img_Pound_small_icon = null;
					img_Dot_small_icon = null;
					img_Select_small_icon = null;
					img_Back_small_icon = null;
					img_Ok_small_icon = null;
					img_Item_small_icon = null;
									
					img_Menu_window_bar = null;
					
					img_Al_arrow_left = null;
					img_Al_arrow_right = null;
					img_Al_setup_speaker = null;
					img_Al_voleffect = null;
					img_Al_none_select_bar = null;
					img_Al_select_bar = null;
					img_Al_text_smscoin = null;
					img_Al_text_smsitem = null;
					img_Al_text_smszen = null;
					img_Al_text_info = null;
					img_Al_text_setup = null;
					img_Al_text_about = null;
					img_Al_text_sms = null;
					img_Al_text_rank = null;				
					img_Al_pop = null;
					img_Al_item_background = null;
					img_Al_item = null;
					img_Al_popLine = null;
					//刪除數字圖
					processImage(IMG_NUMBER, DELETE_IMG, 0);
					
					if(op == LOAD_IMG)
					{	
						String img = "/image/icon/";
						img_Menu_small_icon = Image.createImage(img + "menu_small_icon.png");
						img_Next_small_icon = Image.createImage(img + "next_small_icon.png");
						img_Skip_small_icon = Image.createImage(img + "skip_small_icon.png");
						img_Star_small_icon = Image.createImage(img + "star_small_icon.png");
						img_Pound_small_icon = Image.createImage(img + "pound_small_icon.png");
						img_Dot_small_icon = Image.createImage(img + "dot_small_icon.png");
						img_Select_small_icon = Image.createImage(img + "select_small_icon.png");
						img_Back_small_icon = Image.createImage(img + "back_small_icon.png");
						img_Ok_small_icon = Image.createImage(img + "ok_small_icon.png");
						img_Item_small_icon = Image.createImage(img + "item_small_icon.png");
				
						img = "/image/always/";						
						img_Menu_window_bar = Image.createImage(img + "menu_window_bar.png");
						
						img_Al_arrow_left = Image.createImage(img + "arrow_left.png");
						img_Al_arrow_right = Image.createImage(img + "arrow_right.png");
						img_Al_setup_speaker = Image.createImage(img + "setup_speaker.png");
						img_Al_voleffect = Image.createImage(img + "setup_voleffect.png");
						img_Al_none_select_bar = Image.createImage(img + "none_select_bar.png");
						img_Al_select_bar = Image.createImage(img + "select_bar.png");
						img_Al_text_smscoin = Image.createImage(img + "text_smscoin.png");
						img_Al_text_smsitem = Image.createImage(img + "text_smsitem.png");
						img_Al_text_smszen = Image.createImage(img + "text_smszen.png");
						img_Al_text_info = Image.createImage(img + "text_info.png");
						img_Al_text_setup = Image.createImage(img + "text_setup.png");
						img_Al_text_about = Image.createImage(img + "text_about.png");
						img_Al_text_sms = Image.createImage(img + "text_sms.png");
						img_Al_text_rank = Image.createImage(img + "text_rank.png");			
						length = 4;
						img_Al_pop = new Image[length];
						img_Al_pop[0] = Image.createImage(img + "pop_left_up.png");
						img_Al_pop[1] = Image.createImage(img + "pop_right_up.png");
						img_Al_pop[2] = Image.createImage(img + "pop_left_down.png");
						img_Al_pop[3] = Image.createImage(img + "pop_right_down.png");
						img_Al_item_background = Image.createImage(img + "item_background.png");
						
						// Four items by two states, indexed as `drawItem` reads them.
						img_Al_item = new Image[4][2];
						
						for(int i=0;i<2;i++)
						{
							//0-3為道具圖片索引
							img_Al_item[0][i] = Image.createImage(img + "item_glasses_" + i + ".png");
							img_Al_item[1][i] = Image.createImage(img + "item_whisky_" + i + ".png");
							img_Al_item[2][i] = Image.createImage(img + "item_trickcard_" + i + ".png");
							img_Al_item[3][i] = Image.createImage(img + "item_gun_" + i + ".png");
						}

						// The last step of a load reloads the digit strips through the
						// `IMG_NUMBER` case, so the always group and the number group stay loaded
						// together.
						img_Al_popLine = Image.createImage(img + "popLine.png");
						
						//載入數字圖
						processImage(IMG_NUMBER, LOAD_IMG, 0);
					}
					
					break;
			}			
		}
		catch(Exception e){ e.printStackTrace(); }
	}
}
