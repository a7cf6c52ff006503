/*
 * Holds one card's suit index, rank, display state and direction, and draws it with MIDP Graphics,
 * using images and size constants that come through Card. drawCard picks what to paint from the
 * display state: nothing, a back image chosen by direction, or a face. A raised face is shifted up
 * and then follows the face-up path. The face path paints the background, then the corner ranks
 * through drawCardNum, then the pips through drawCardShape. drawCardShape builds bigger pip
 * layouts by calling itself for a smaller rank and adding pips. Fields must be set through setCard
 * or the setters before drawing.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// A single card: shape, number, face state and owner direction
class EachCard extends Card{

	private byte l_byShape;		// shape (0~3)
	private byte l_byNum;		// number (3~15)
	private byte l_byFront;		// 0: not drawn, 1: face up, 2: face down, 3: face up raised
	private byte l_byDir;		// direction, selects the back image
	
	/**
	 * Fields keep their byte default of 0 until setCard or a setter assigns them.
	 */
	public EachCard() {

	}

	/**
	 * Arguments come in number, shape order, unlike the field declarations, and no range is
	 * checked here. drawCard indexes cimg_Back with the direction, so an out-of-range direction
	 * fails there and not here.
	 */
	public void setCard(byte l_byNum, byte l_byShape, byte l_byFront, byte l_byDir)
	{
		this.l_byNum = l_byNum;
		this.l_byShape = l_byShape;		// (0~3)
		this.l_byFront = l_byFront;
		this.l_byDir = l_byDir;
	}

	public void setCardShape(byte l_byShape)		{this.l_byShape = l_byShape;}
	public byte getCardShape()						{return l_byShape;}

	public void setCardNum(byte l_byNum)			{this.l_byNum = l_byNum;}
	public byte getCardNum()						{return l_byNum;}

	public void setCardFront(byte l_byFront)		{this.l_byFront = l_byFront;}
	public byte getCardFront()						{return l_byFront;}

	public void setCardDir(byte l_byDir)			{this.l_byDir = l_byDir;}
	public byte getCardDir()						{return l_byDir;}

	// Draws the card at (x, y); l_bLine draws a red highlight border
	public void drawCard(Graphics g, boolean l_bLine, int x, int y)
	{
		// A state value with no matching case falls out of the switch and draws nothing.
		switch(l_byFront)
		{
		case CARD_NONE:
			return;

		case CARD_SELECT:
			// raised card is drawn 10 pixels higher, then drawn face up
			y -= SELECTED_CARD_YOFFSET;

		// Reached directly for face-up cards and by fall-through from CARD_SELECT with y already
		// lowered, so both states share the same face drawing.
		case CARD_FRONT:

			// card background
			if(cimg_Front == null) {
				g.setColor(0xFFFFFF);
				g.fillRect(x, y, CARDSIZE_WIDTH, CARDSIZE_HEIGHT);
				g.setColor(0x000000);
				// drawRect covers width+1 by height+1 pixels, so the -1 keeps the outline inside
				// the card area.
				g.drawRect(x, y, CARDSIZE_WIDTH - 1, CARDSIZE_HEIGHT - 1);
			} else {
				g.drawImage(cimg_Front, x, y, Graphics.TOP | Graphics.LEFT);
			}

			// Rank and pips are painted after the background so that they sit on top of it.
			drawCardNum(g, x, y, l_byShape, l_byNum);

			drawCardShape(g, x, y, l_byShape, l_byNum);

			if(l_bLine)
			{
				g.setColor(0xFF0000);
				// The outer rectangle starts one pixel up and left and spans CARDSIZE_WIDTH+1, so
				// it runs one pixel outside every edge. Together with the inner one on the card
				// edge, it forms a two-pixel red border.
				g.drawRect(x-1, y-1, CARDSIZE_WIDTH + 1, CARDSIZE_HEIGHT + 1);
				g.drawRect(x, y, CARDSIZE_WIDTH - 1, CARDSIZE_HEIGHT - 1);		
			}
			break;

		case CARD_BACK:
			// The direction is used directly as the array index, so it must fall within cimg_Back.
			g.drawImage(cimg_Back[l_byDir], x, y, Graphics.TOP | Graphics.LEFT);
			break;
		}
	}

	// Draws the suit symbols of the card; lower values are reused by calling itself
	public void drawCardShape(Graphics g, int x, int y, int _byShape, int _byNum)
	{
		// Images from row 0 of cimg_CardShape_Big are placed at the upper positions, and row 1
		// images at the lower ones, as the larger y offsets show.
		Image l_cimg_SpeX;
		Image l_cimg_SpeY;
		int l_iSpec=0, l_iOffset=0;

		// For suits 0 to 3 the column index equals the suit. Any other suit leaves both images
		// null, but the next switch then matches no case, so nothing is drawn.
		switch(_byShape)
		{
		case 0:
			l_cimg_SpeX = cimg_CardShape_Big[0][0];
			l_cimg_SpeY = cimg_CardShape_Big[1][0];
			break;
		case 1:
			l_cimg_SpeX = cimg_CardShape_Big[0][1];
			l_cimg_SpeY = cimg_CardShape_Big[1][1];
			break;
		case 2:
			l_cimg_SpeX = cimg_CardShape_Big[0][2];
			l_cimg_SpeY = cimg_CardShape_Big[1][2];
			break;
		case 3:
			l_cimg_SpeX = cimg_CardShape_Big[0][3];
			l_cimg_SpeY = cimg_CardShape_Big[1][3];
			break;
		default:
			l_cimg_SpeX = null;
			l_cimg_SpeY = null;
			break;
		}

		// Suits 0 and 1 share one layout and suits 2 and 3 share another. The two differ only by
		// about a pixel in some offsets.
		switch(_byShape)
		{
		case 0:
		case 1:
			switch(_byNum)
			{
				// Ranks 11 and 12 draw four pips and then a picture from cimg_Special at column
				// rank-11 on top, so 11 uses index 0 and 12 uses index 1.
				case 11:
				case 12:				
					g.drawImage(l_cimg_SpeX,x+ 1, y+11, Graphics.TOP | Graphics.LEFT);
					g.drawImage(l_cimg_SpeY,x+33, y+36, Graphics.TOP | Graphics.LEFT);
					g.drawImage(l_cimg_SpeX,x+25, y+ 8, Graphics.TOP | Graphics.LEFT);
					g.drawImage(l_cimg_SpeY,x+ 9, y+39, Graphics.TOP | Graphics.LEFT);
					g.drawImage(cimg_Special[_byShape][_byNum-11],x+7,y+6, Graphics.TOP | Graphics.LEFT);
					break;

				// Rank 13 uses cimg_Special index 2. The second pair of pips swaps its x offsets
				// compared with ranks 11 and 12.
				case 13:
					g.drawImage(l_cimg_SpeX,x+ 1, y+11, Graphics.TOP | Graphics.LEFT);
					g.drawImage(l_cimg_SpeY,x+33, y+36, Graphics.TOP | Graphics.LEFT);
					g.drawImage(l_cimg_SpeX,x+ 9, y+ 8, Graphics.TOP | Graphics.LEFT);
					g.drawImage(l_cimg_SpeY,x+25, y+39, Graphics.TOP | Graphics.LEFT);
					g.drawImage(cimg_Special[_byShape][_byNum-11],x+7,y+6, Graphics.TOP | Graphics.LEFT);
					break;

				case 14:
					g.drawImage(l_cimg_SpeX,x+ 2, y+11, Graphics.TOP | Graphics.LEFT);
					g.drawImage(l_cimg_SpeY,x+31, y+36, Graphics.TOP | Graphics.LEFT);
					// Only suit 0 uses cimg_SpadeA in the centre. Suit 1 gets a single centre pip
					// instead.
					if(_byShape == 0)
						g.drawImage(cimg_SpadeA,x+8,y+14, Graphics.TOP | Graphics.LEFT);
					else
						g.drawImage(l_cimg_SpeX,x+16, y+24, Graphics.TOP | Graphics.LEFT);
					break;

				// Every rank from 3 to 10 and 15 lands here and first draws the two corner pips. A
				// rank outside 3 to 15 draws only these.
				default:
					g.drawImage(l_cimg_SpeX,x+2, y+11, Graphics.TOP | Graphics.LEFT);
					g.drawImage(l_cimg_SpeY,x+31, y+36, Graphics.TOP | Graphics.LEFT);
		
					// Larger ranks recurse on a smaller layout and add pips. Rank 9 calls 8, which
					// calls 4. Rank 4 places pips at y+6 and y+42, rank 8 adds y+18 and y+30, and
					// rank 9 adds one at y+23, giving nine pips. Each call redraws the corner pips
					// at the same spot. Ranks 11 to 14 never reach this inner switch.
					switch(_byNum)
					{
					case 3:
						// Rank 3 reuses rank 15's top and bottom pair and adds a centre pip,
						// giving three.
						drawCardShape(g, x, y, _byShape,15);
						g.drawImage(l_cimg_SpeX, x+17, y+24, Graphics.TOP | Graphics.LEFT);
						break;
						
					case 4:
						g.drawImage(l_cimg_SpeX, x+10, y+ 6, Graphics.TOP | Graphics.LEFT);
						g.drawImage(l_cimg_SpeX, x+22, y+ 6, Graphics.TOP | Graphics.LEFT);
						g.drawImage(l_cimg_SpeY, x+10, y+42, Graphics.TOP | Graphics.LEFT);
						g.drawImage(l_cimg_SpeY, x+22, y+42, Graphics.TOP | Graphics.LEFT);
						break;
						
					case 5:
						drawCardShape(g, x, y, _byShape,4);
						g.drawImage(l_cimg_SpeX, x+16, y+24, Graphics.TOP | Graphics.LEFT);
						break;
						
					case 6:
						drawCardShape(g, x, y, _byShape,4);
						g.drawImage(l_cimg_SpeX, x+10, y+24, Graphics.TOP | Graphics.LEFT);
						g.drawImage(l_cimg_SpeX, x+22, y+24, Graphics.TOP | Graphics.LEFT);
						break;
						
					case 7:
						drawCardShape(g, x, y, _byShape,6);
						g.drawImage(l_cimg_SpeX, x+16, y+15, Graphics.TOP | Graphics.LEFT);
						break;
						
					case 8:
						drawCardShape(g, x, y, _byShape,4);
						g.drawImage(l_cimg_SpeX, x+10, y+18, Graphics.TOP | Graphics.LEFT);
						g.drawImage(l_cimg_SpeX, x+22, y+18, Graphics.TOP | Graphics.LEFT);
						g.drawImage(l_cimg_SpeY, x+10, y+30, Graphics.TOP | Graphics.LEFT);
						g.drawImage(l_cimg_SpeY, x+22, y+30, Graphics.TOP | Graphics.LEFT);
						break;
						
					case 9:
						drawCardShape(g, x, y, _byShape,8);
						g.drawImage(l_cimg_SpeX, x+16, y+23, Graphics.TOP | Graphics.LEFT);
						break;
						
					case 10:
						drawCardShape(g, x, y, _byShape,8);
						g.drawImage(l_cimg_SpeX, x+16, y+12, Graphics.TOP | Graphics.LEFT);
						g.drawImage(l_cimg_SpeY, x+16, y+36, Graphics.TOP | Graphics.LEFT);
						break;
						
					case 15:
						g.drawImage(l_cimg_SpeX, x+17, y+ 6, Graphics.TOP | Graphics.LEFT);
						g.drawImage(l_cimg_SpeY, x+17, y+42, Graphics.TOP | Graphics.LEFT);
						break;
					}
					break;
			}
			break;

		// These cases repeat the black-suit layouts, with a few offsets moved by one pixel, such
		// as y+41 instead of y+42 for the lower row of rank 4.
		case 2:
		case 3:		
			switch(_byNum)
			{
				case 11:
				case 12:
					g.drawImage(l_cimg_SpeX, x+ 1, y+11, Graphics.TOP | Graphics.LEFT);
					g.drawImage(l_cimg_SpeY, x+33, y+36, Graphics.TOP | Graphics.LEFT);
					g.drawImage(l_cimg_SpeX, x+26, y+ 8, Graphics.TOP | Graphics.LEFT);
					g.drawImage(l_cimg_SpeY, x+ 8, y+39, Graphics.TOP | Graphics.LEFT);
					g.drawImage(cimg_Special[_byShape][_byNum-11],x+7,y+6, Graphics.TOP | Graphics.LEFT);
					break;

				case 13:
					g.drawImage(l_cimg_SpeX, x+ 1, y+11, Graphics.TOP | Graphics.LEFT);
					g.drawImage(l_cimg_SpeY, x+33, y+36, Graphics.TOP | Graphics.LEFT);
					g.drawImage(l_cimg_SpeX, x+ 8, y+ 9, Graphics.TOP | Graphics.LEFT);
					g.drawImage(l_cimg_SpeY, x+26, y+38, Graphics.TOP | Graphics.LEFT);
					g.drawImage(cimg_Special[_byShape][_byNum-11],x+7,y+6, Graphics.TOP | Graphics.LEFT);
					break;

				// For suits 2 and 3, rank 14 always uses a plain centre pip, with no special
				// image.
				case 14:
					g.drawImage(l_cimg_SpeX,x+ 2, y+11, Graphics.TOP | Graphics.LEFT);
					g.drawImage(l_cimg_SpeY,x+31, y+36, Graphics.TOP | Graphics.LEFT);
					g.drawImage(l_cimg_SpeX,x+16, y+23, Graphics.TOP | Graphics.LEFT);
					break;

				default:
					g.drawImage(l_cimg_SpeX,x+2, y+11, Graphics.TOP | Graphics.LEFT);
					g.drawImage(l_cimg_SpeY,x+31, y+36, Graphics.TOP | Graphics.LEFT);
		
					switch(_byNum)
					{
					case 3:
						drawCardShape(g, x, y, _byShape,15);
						g.drawImage(l_cimg_SpeX, x+16, y+23, Graphics.TOP | Graphics.LEFT);
						break;	
						
					case 4:
						g.drawImage(l_cimg_SpeX, x+10, y+ 6, Graphics.TOP | Graphics.LEFT);
						g.drawImage(l_cimg_SpeX, x+22, y+ 6, Graphics.TOP | Graphics.LEFT);
						g.drawImage(l_cimg_SpeY, x+10, y+41, Graphics.TOP | Graphics.LEFT);
						g.drawImage(l_cimg_SpeY, x+22, y+41, Graphics.TOP | Graphics.LEFT);
						break;	
						
					case 5:
						drawCardShape(g, x, y, _byShape,4);
						g.drawImage(l_cimg_SpeX, x+16, y+24, Graphics.TOP | Graphics.LEFT);
						break;	
						
					case 6:
						drawCardShape(g, x, y, _byShape,4);
						g.drawImage(l_cimg_SpeX, x+10, y+24, Graphics.TOP | Graphics.LEFT);
						g.drawImage(l_cimg_SpeX, x+22, y+24, Graphics.TOP | Graphics.LEFT);
						break;	
						
					case 7:
						drawCardShape(g, x, y, _byShape,6);
						g.drawImage(l_cimg_SpeX, x+16, y+15, Graphics.TOP | Graphics.LEFT);
						break;	
						
					case 8:
						drawCardShape(g, x, y, _byShape,4);
						g.drawImage(l_cimg_SpeX, x+10, y+18, Graphics.TOP | Graphics.LEFT);
						g.drawImage(l_cimg_SpeX, x+22, y+18, Graphics.TOP | Graphics.LEFT);
						g.drawImage(l_cimg_SpeY, x+10, y+29, Graphics.TOP | Graphics.LEFT);
						g.drawImage(l_cimg_SpeY, x+22, y+29, Graphics.TOP | Graphics.LEFT);
						break;	
						
					case 9:
						drawCardShape(g, x, y, _byShape,8);
						g.drawImage(l_cimg_SpeX, x+16, y+23, Graphics.TOP | Graphics.LEFT);
						break;	
						
					case 10:
						drawCardShape(g, x, y, _byShape,8);
						g.drawImage(l_cimg_SpeX, x+16, y+12, Graphics.TOP | Graphics.LEFT);
						g.drawImage(l_cimg_SpeY, x+16, y+35, Graphics.TOP | Graphics.LEFT);
						break;	
						
					case 15:
						g.drawImage(l_cimg_SpeX, x+16, y+ 6, Graphics.TOP | Graphics.LEFT);
						g.drawImage(l_cimg_SpeY, x+16, y+41, Graphics.TOP | Graphics.LEFT);
						break;	
					}
					break;
				}
				break;
			}
		}

	// Draws the number in the top-left and bottom-right corners
	public void drawCardNum(Graphics g, int x, int y, int _byShape, int _byNum)
	{		
		// Each rank picks its glyph at index rank-3, so the arrays need 13 entries for ranks 3 to
		// 15. For example, rank 10 uses index 7 and rank 15 uses index 12.
		Image l_cimg_NumX[];
		Image l_cimg_NumY[];
				
		// Suits 0 and 1 take the black digit sets and suits 2 and 3 the red ones. Row 0 is drawn
		// at the top-left corner and row 1 at the bottom-right.
		switch(_byShape)
		{
		case 0:
		case 1:
			l_cimg_NumX = cimg_CardNum_Black[0];
			l_cimg_NumY = cimg_CardNum_Black[1];
			break;
		case 2:
		case 3:
			l_cimg_NumX = cimg_CardNum_Red[0];
			l_cimg_NumY = cimg_CardNum_Red[1];
			break;
		default:
			l_cimg_NumX = null;
			l_cimg_NumY = null;
		}

		// Only the x offsets change from rank to rank. Ranks outside 3 to 15 match no case and
		// draw no number.
		switch(_byNum){
		case 3:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 15:
			g.drawImage(l_cimg_NumX[_byNum-3], x+3, y+2, Graphics.TOP | Graphics.LEFT);
			g.drawImage(l_cimg_NumY[_byNum-3], x+32, y+45, Graphics.TOP | Graphics.LEFT);
			break;

		case 4:
			g.drawImage(l_cimg_NumX[_byNum-3], x+2, y+2, Graphics.TOP | Graphics.LEFT);
			g.drawImage(l_cimg_NumY[_byNum-3], x+32, y+45, Graphics.TOP | Graphics.LEFT);
			break;

		case 10:
			// Rank 10 starts further left at both corners than the single-offset group, at x+1 and
			// x+30.
			g.drawImage(l_cimg_NumX[_byNum-3], x+1, y+2, Graphics.TOP | Graphics.LEFT);
			g.drawImage(l_cimg_NumY[_byNum-3], x+30, y+45, Graphics.TOP | Graphics.LEFT);
			break;

		case 11:
			g.drawImage(l_cimg_NumX[_byNum-3], x+3, y+2, Graphics.TOP | Graphics.LEFT);
			g.drawImage(l_cimg_NumY[_byNum-3], x+33, y+45, Graphics.TOP | Graphics.LEFT);
			break;

		case 12:
			g.drawImage(l_cimg_NumX[_byNum-3], x+2, y+2, Graphics.TOP | Graphics.LEFT);
			g.drawImage(l_cimg_NumY[_byNum-3], x+34, y+45, Graphics.TOP | Graphics.LEFT);
			break;

		case 13:
			g.drawImage(l_cimg_NumX[_byNum-3], x+2, y+2, Graphics.TOP | Graphics.LEFT);
			g.drawImage(l_cimg_NumY[_byNum-3], x+33, y+45, Graphics.TOP | Graphics.LEFT);
			break;

		case 14:
			g.drawImage(l_cimg_NumX[_byNum-3], x+2, y+2, Graphics.TOP | Graphics.LEFT);
			g.drawImage(l_cimg_NumY[_byNum-3], x+30, y+45, Graphics.TOP | Graphics.LEFT);
			break;
		
		}
	}

}
