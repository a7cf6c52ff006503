/*
 * Renders text written as pairs of upper-case hex digits, each pair a glyph code, using a bitmap
 * per glyph in a white or black image set plus small accent marks drawn pixel by pixel with
 * fillRect. The constructor loads both image sets and then the shared static vf table, five bytes
 * per glyph; the text methods look up code c at vf[c-1]. setDialog wraps a coded string into the
 * static line array of one of two dialog sets and resets that set's page counters. drawDialog,
 * drawDialogScroll and keyDialog then read and move that per-set counter.
 */
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class VietnamFont {

	/**
	 * Selects which static line array and counters a dialog call works on.
	 */
	public final static byte DIALOG_SET_1  = 0;
	public final static byte DIALOG_SET_2  = 1;
	/**
	 * Selects the image set used for glyphs and the pen colour used for their marks.
	 */
	public final static byte FONT_WHITE  = 0;
	public final static byte FONT_BLACK  = 1;

	public final static byte FONT_OFFSET 	= 14;

	/**
	 * One wrapped line of hex glyph codes, spaces removed, per entry.
	 */
	public static String [] sDialog_1 = new String[100];
	public static String [] sDialog_2 = new String[30];
	/**
	 * Index of the last filled line, which is the line count minus one.
	 */
	public static byte byPageLimit_1;
	public static byte byPageLimit_2;
	/**
	 * Index of the first visible line, moved by keyDialog.
	 */
	public static byte byPageCnt_1;
	public static byte byPageCnt_2;
	/**
	 * Number of lines shown at once.
	 */
	public static byte byPerLine_1;
	public static byte byPerLine_2;

	public static int iDialogWidth_1;
	public static int iDialogWidth_2;

	Image[] vfimg_1;
	Image[] vfimg_2;
	/**
	 * Shared by all instances and indexed by code minus one, so valid codes run from 1 to 230.
	 */
	public static vFont[] vf = new vFont[230];
	int fontHeight 		= 14;
	int fontWidth 		= 0;
	Utility td 			= new Utility();
	/**
	 * Extra offsets added to every accent mark position; drawVietnamChar changes Lx only briefly.
	 */
	int Lx 				= 0;
	int Ly 				= 0;

	/**
	 * The vFont objects must exist before loadFontData writes into them, so they are created
	 * first; any exception while loading images is swallowed.
	 */
	public VietnamFont(){
		try {		
			vfimg_1	= td.createImage("/vfontimg/fontimg_white.dat");
			vfimg_2	= td.createImage("/vfontimg/fontimg_black.dat");

			
			int len = vf.length;
			for(int i = 0 ; i < len ; i++){
				vf[i] = new vFont(); 
				
			}
		}
		catch (Exception e) {}
		loadFontData("/vfontimg/font.dat");		
	} 


	/**
	 * Reads 5 bytes per glyph in the order s_type, xy[0], xy[1], data, next, which is 1150 bytes
	 * for 230 glyphs; any exception is swallowed.
	 */
	public void loadFontData(String path){
		InputStream is = null;
			
		try {
			 is = getClass().getResourceAsStream(path);
			 
			 int len = vf.length;
			 for(int i = 0 ; i < len ; i++){
				 vf[i].s_type 	= (byte)is.read();
				 vf[i].xy[0]   	= (byte)is.read();
				 vf[i].xy[1]	= (byte)is.read();
				 vf[i].data		= (byte)is.read();
				 vf[i].next		= (byte)is.read();
			 }
			 
			 if(is != null){
				 is.close();
				 is = null;
			 }
		}
		catch (Exception ex) {
		}
	} 
	
	
	/**
	 * Spaces are ignored, so the rest must hold an even number of characters; "1A" becomes code
	 * 1*16+10 = 26.
	 */
	public void drawString(Graphics g, String message, int x, int y, int box_width, int box_height, byte color){

		int m = x;
		
		String message2= new String();

		if(message == null ) {
			return;
		}

		
		int k = 0;
		for(int u=0;u<message.length();u++){

			char c = message.charAt(u);

			if(c==' ')continue;
			else message2 += c;
		}
		
		message = message2;
		
		char[] chars = message.toCharArray();
		short[] schars = new short[message.length()/2];
		int i = 0;
		int schars_count = 0;
		while( i<message.length())
		{
			schars[schars_count] =(short)(CharToHexShort(chars[i])*16 + CharToHexShort(chars[i+1]));
			i = i + 2;
			schars_count++;
		}

		int count = schars_count;
		i = 0;

		int eol = 0; //curent string length
		int ecnt = i; //first char of the current line
		int lsp = i; //position of the last word separator
		int nsp = 0; //without space length ( curent word)
		
		// Wraps at word separators: when the line width reaches box_width, glyphs before the last
		// separator are drawn and the current partial word moves to the next line. With box_width
		// 20, advances of 6 and codes A B DB C D, the width at C is 24, so A B are drawn, the
		// separator is dropped, and C D start the next line with width 6.
		for(i=0; i< count; i++){

			eol += vf[schars[i]-1].next;
			nsp += vf[schars[i]-1].next;
			fontWidth += vf[schars[i]-1].next;

			// word separator
			if(schars[i] == 0xDB){
				lsp = i; 
				// Set after the separator's width is added, so nsp counts only glyphs after it.
				nsp = 0; 
			}	

			if(eol >=  box_width){
				k = ecnt;
				while(k<lsp){
					drawVietnamChar(g, schars[k], x, y, color); 
					x += vf[schars[k]-1].next; 
					k++;		
				}
				y += box_height;
				x = m;
				eol= nsp;
				ecnt = lsp + 1;
			}

		}
		
		// Draws whatever is left after the last wrap, including the whole string when no wrap
		// occurred.
		k = ecnt;
		while(k<i){
			drawVietnamChar(g, schars[k], x, y, color); 
			x += vf[schars[k]-1].next; 
			k++;		
		}

	}
		
	/**
	 * Sums the advance widths of the decoded codes, ignoring spaces, and stores the total in
	 * fontWidth.
	 */
	public int StringWidth(String message){
		
		int i = 0;

		String message2= new String();

		if(message == null ) {
			return 0;
		}

		
		for(int u=0;u<message.length();u++){

			char c = message.charAt(u);

			if(c==' ')continue;
			else message2 += c;
		}
		
		message = message2;
		
		char[] chars = message.toCharArray();
		
		short[] schars = new short[message.length()/2];
		
		int schars_count = 0;
		while( i<message.length())
		{
			schars[schars_count] =(short)(CharToHexShort(chars[i])*16 + CharToHexShort(chars[i+1]));
			i = i + 2;
			schars_count++;
		}

		int count = schars_count;
		int eol = 0; //curent string length


		for(i=0; i< count; i++){
			eol += vf[schars[i]-1].next;
		}
		fontWidth = eol;
		return fontWidth;

	}
	

	/**
	 * Draws the glyph image at data in the chosen set and sets the pen colour for its marks; any
	 * other color value draws no image and keeps the current colour.
	 */
	public void drawVietnamChar(Graphics g, short id, int x, int y, byte color){

		vFont f = vf[id-1];
		int s_type = 0;

		switch(color){
			case FONT_WHITE:
				g.drawImage(vfimg_1[f.data], x, y, Graphics.TOP | Graphics.LEFT);
				g.setColor(220,250,250);
				break;
			case FONT_BLACK:
				g.drawImage(vfimg_2[f.data], x, y, Graphics.TOP | Graphics.LEFT);
				g.setColor(0);
				break;
		}

		// Bits 3 to 7 of s_type pick the upper mark; values other than 1, 2, 4, 8 and 16 draw
		// none.
		s_type = (f.s_type>>3)&0x1F;
		// Each offset byte packs x in the high nibble and y in the low one, so 0x52 gives ax =
		// x+5, ay = y+2.
		int ax = x + ((f.xy[0]>>4)&0x0F);
		int ay = y + (f.xy[0]&0x0F);

		// Code 0xC1 moves its upper mark 2 pixels left; Lx is restored after the switch so later
		// glyphs are not shifted.
		if(id==0xC1){
			Lx -= 2;
		}
		switch(s_type){
		case 1:
			drawDownjum(g, ax + Lx, ay + Ly);
			break;
		case 2:
			drawPardo(g, ax + Lx, ay + Ly);
			break;
		case 4:
			drawKiyuk(g, ax + Lx, ay + Ly);
			break;
		case 8:
			drawRcomma(g, ax + Lx, ay + Ly);
			break;
		case 16:
			drawLcomma(g, ax + Lx, ay + Ly);
			break;

		}
		
		if(id==0xC1){
			Lx += 2;
		}
		
		// The low 3 bits pick the lower mark, placed by xy[1] the same way.
		s_type = f.s_type & 7;
		x = x + ((f.xy[1]>>4)&0x0F);
		y = y + (f.xy[1]&0xf);
		switch(s_type){
		case 1:
			drawRrcomma(g, x + Lx, y + Ly);
			break;
		case 2:
			drawUnvchar(g, x + Lx, y + Ly);
			break;
		case 4:
			drawUchar(g, x + Lx, y + Ly);
			break;

		}

	
	}


	// value of an upper-case hex digit; any other char gives 0
	public static int CharToHexShort(char k){
		int num = 0x00;

		if(k=='1'){ num = 1;}
		else if(k=='2'){num = 2;}
		else if(k=='3'){ num = 3;}
		else if(k=='4'){ num = 4; }
		else if(k=='5'){ num = 5;}
		else if(k=='6'){ num = 6;}
		else if(k=='7'){ num = 7;}
		else if(k=='8'){ num = 8;}
		else if(k=='9'){ num = 9; }
		else if(k=='A'){ num = 10;}
		else if(k=='B'){ num = 11; }
		else if(k=='C'){num = 12;}
		else if(k=='D'){num = 13;}
		else if(k=='E'){num = 14;}
		else if(k=='F'){ num = 15;}

		return num;
	}


	/**
	 * Each mark is drawn as 1x1 rectangles around the anchor in the current pen colour.
	 */
	public void drawDownjum(Graphics g, int x, int y){
		g.fillRect(x, y+11, 1, 1);
	}

	
	public void drawPardo(Graphics g, int x, int y){

		g.fillRect(x-2, y+1, 1, 1);

		g.fillRect(x-1, y, 1, 1);
		g.fillRect(x, y+1, 1, 1);
		g.fillRect(x+1, y+1, 1, 1);
		g.fillRect(x+2, y, 1, 1);

	}

	public void drawKiyuk(Graphics g, int x, int y){

		g.fillRect(x-1, y, 1, 1);
		g.fillRect(x, y, 1, 1);
		g.fillRect(x+1, y, 1, 1);
		g.fillRect(x+1, y+1, 1, 1);
		
	}

	public void drawRcomma(Graphics g, int x, int y){

		g.fillRect(x-1, y, 1, 1);
		g.fillRect(x, y+1, 1, 1);
	}

	public void drawLcomma(Graphics g, int x, int y){
		g.fillRect(x+1, y, 1, 1);
		g.fillRect(x, y+1, 1, 1);
	}

		
	public void drawRrcomma(Graphics g, int x, int y){

		g.fillRect(x+4, y+2, 1, 1);
		g.fillRect(x+4, y+3, 1, 1);
		g.fillRect(x+3, y+4, 1, 1);

	}

	

	public void drawUnvchar(Graphics g, int x, int y){


		g.fillRect(x, y+1, 1, 1);
		g.fillRect(x+1, y, 1, 1);
		g.fillRect(x+2, y+1, 1, 1);


	}
	public void drawUchar(Graphics g, int x, int y){

		g.fillRect(x-1, y, 1, 1);
		g.fillRect(x, y+1, 1, 1);
		g.fillRect(x+1, y+1, 1, 1);
		g.fillRect(x+2, y, 1, 1);

	}
	
	
	
	public int getuc(byte num){ // unsigned value of a byte
		if (num >= 0){
			return num;
		}
		else {
			// For example, -56 gives 200.
			return 256 + num;
		}
	}

	
	/**
	 * Greedy fill that breaks between any two glyphs, ignoring separators. With width 20, advances
	 * of 8 and five glyphs from idx 0, lines get 2, 2 and 1 glyphs, the result is 3 and the page
	 * limit is 2. Lines must fit within 100 entries for set 1 and 30 for set 2.
	 */
	public static int setDialog(String str, int width, byte line, byte set, int idx){
				
		int box_width = width;
		int eol = 0; // curent string length
		int ecnt = idx; //current line index
		String message2= new String();
		String s[] = null;
		

		if(str == null ) {
			return 0;
		}

		switch(set){
			case DIALOG_SET_1:
				s = sDialog_1;
				iDialogWidth_1 = box_width;
				break;
			case DIALOG_SET_2:
				s = sDialog_2;
				iDialogWidth_2 = box_width;
				break;
		}

		// Entries are cleared to "" so the appends below start from empty text.
		for(int e = idx; e < s.length; e++){
			s[e] = "";
		}
		
		for(int u=0; u<str.length(); u++){
			char c = str.charAt(u);
			if(c==' ')continue;
			else message2 += c;
		}
		
		str = message2;

		char[] chars = str.toCharArray();
		short[] schars = new short[str.length()/2];
		int i = 0;
		int schars_count = 0;
		while( i < str.length())
		{
			schars[schars_count] =(short)(CharToHexShort(chars[i])*16 + CharToHexShort(chars[i+1]));
			i = i + 2;
			schars_count++;
		}

		int count = schars_count;

		for(i=0; i< count; i++){

			if(eol <=  box_width - vf[schars[i]-1].next){
				eol += vf[schars[i]-1].next;
			}else{
				eol = vf[schars[i]-1].next;
				ecnt++;
			}
			
			s[ecnt] += chars[i*2]; s[ecnt] += chars[i*2+1];
		}
		
		// s[ecnt] was set to "" above, so this holds and ecnt becomes one past the last line
		// index.
		if(s[ecnt] != null) {
			ecnt = ecnt + 1;
		}
		
		switch(set){
			case DIALOG_SET_1:
				byPageLimit_1 = (byte)ecnt;
				byPageLimit_1--;
				byPageCnt_1 = 0;
				byPerLine_1 = line;
				break;
			case DIALOG_SET_2:
				byPageLimit_2 = (byte)ecnt;
				byPageLimit_2--;
				byPageCnt_2 = 0;
				byPerLine_2 = line;			
				break;
		}
		
		return ecnt;
	}
	

	// idx == -1 draws the lines of the current page, otherwise only line idx
	public void drawDialog(Graphics g, int x, int y, int box_height, byte set, byte color, int idx){

		String str;
		
		String s[] = null;
		byte cnt = 0;
		byte limit = 0, line = 0;

		switch(set){
			case DIALOG_SET_1:
				s = sDialog_1;
				limit = byPageLimit_1;
				cnt = byPageCnt_1;
				line = byPerLine_1;
				break;
			case DIALOG_SET_2:
				s = sDialog_2;
				limit = byPageLimit_2;
				cnt = byPageCnt_2;
				line = byPerLine_2;
				break;
		}
		
		// Lines are drawn one box_height apart with a fixed wrap width of 400; entries cleared to
		// "" draw nothing.
		if(idx==-1){
				if(cnt<=limit){
				for(int k = 0; k < line; k ++){
					str = s[cnt+k];	
					if(str != null){
						drawString(g, s[cnt+k], x, y+k*box_height,400,box_height, color);
					}
					
				}
			}
			

		}else{
			drawString(g, s[idx], x, y, 400,box_height, color);

		}
	}
	
	/**
	 * The thumb height is height*line/total lines. With height 100, 4 lines shown and 10 in total,
	 * the thumb is 40 and moves 60/6 = 10 pixels per line, so cnt 3 puts it at y+30.
	 */
	public void drawDialogScroll(Graphics g, int x, int y, int width, int height, byte set, int color)
	{
		byte cnt = 0;
		int limit = 0, line = 0;
		
		switch(set){
			case DIALOG_SET_1:
				limit = byPageLimit_1;
				cnt = byPageCnt_1;
				line = byPerLine_1;
				break;
			case DIALOG_SET_2:
				limit = byPageLimit_2;
				cnt = byPageCnt_2;
				line = byPerLine_2;
				break;
		}
		
		limit = limit+1;


		g.setColor(color);
		if(limit>line)
		{
			int slide_height =  (height*line/limit);

			// Pinned to the bottom on the last page, so rounding down of the step cannot leave a
			// gap.
			if(cnt>=limit-line)
			{
				g.fillRect(x, y+height-slide_height, width, slide_height);
			}
			else
				g.fillRect(x, y+cnt*((height-slide_height)/(limit-line)), width, slide_height);
		}
		else
		{
			g.fillRect(x, y, width, height);
		}
	}
	
	
	/**
	 * Keys 6 and 0 scroll up one line and keys 1 and 12 scroll down one line. The top line stays
	 * between 0 and total minus shown, which is 6 for 10 lines with 4 shown. When all lines fit,
	 * the key is ignored.
	 */
	public static void keyDialog(int key,byte set)
	{

				int limit=0;
				int cnt = 0, line = 0;

				switch(set){
					case DIALOG_SET_1:
						line = byPerLine_1;
						limit = byPageLimit_1;
						cnt = byPageCnt_1;
						break;
					case DIALOG_SET_2:
						line = byPerLine_2;
						limit = byPageLimit_2;
						cnt = byPageCnt_2;
						break;
				}

				limit = limit+1;
				if(limit<=line) return;
				switch(key)
				{
					case 6:
					case 0:
							if(cnt<1) return;
							cnt--;
							break;
					case 1:
					case 12:
							if(cnt + line >= limit) return;
							cnt++;
							break;
					default: break;
				} 
				
					switch(set)
					{
						case DIALOG_SET_1:
								byPageCnt_1 = (byte)cnt;
								break;
						case DIALOG_SET_2:
								byPageCnt_2 = (byte)cnt;
								break;

					}
	}

	

	
	
}
