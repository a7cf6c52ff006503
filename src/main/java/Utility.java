import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public class Utility
{
/*******************************************************
createImage(String strURL,int index)
	String strURL	: path of the packed image file
	int index	: index of the image in the pack
returns: the image, or null on failure
*******************************************************/
public Image createImage(String strURL, int index)
{
	DataInputStream in = null;
	Image img = null;
	byte[] data = null;
	byte[] len = null;
	len = new byte[8];
	try{
		in = new DataInputStream(getClass().getResourceAsStream(strURL));
		// The pack starts with a 4-byte image count, then 8 bytes per image: its data size, then
		// the offset of its data from the start of the file.
		in.skipBytes(4+index*8);
		in.readFully(len);
		int imgSize = b2i(len, 0);		// size of the image data
		// After the skip and the 8-byte read the stream sits at 4+index*8+8; for index 2 that is
		// 28, so a stored offset of 100 skips 72 bytes.
		int skip = b2i(len, 4)-(4+index*8+8) ;				// bytes to skip up to the image data
		data = null;
		in.skipBytes(skip);
		data = new byte[imgSize];
		in.readFully(data);
		img = Image.createImage(data, 0, data.length);
		if(in != null){ in.close(); in=null; }
	}catch(Exception e){}
	return img;
}

/*******************************************************
createImage(String strURL)
	String strURL	: path of the packed image file
returns: all images of the pack, or null on failure
*******************************************************/
public Image[] createImage(String strURL)
{
	DataInputStream in = null;
	Image[] img = null;
	int[] imgSize = null;
	byte[] data = null;
	byte[] len = null;
	try{
		in = new DataInputStream(getClass().getResourceAsStream(strURL));
		len = new byte[4];
		in.readFully(len);
		int imgCount = b2i(len, 0);
		len = null;
		img = new Image[imgCount] ;
		imgSize = new int[imgCount];
		len=new byte[8*imgCount];
		in.readFully(len);
		// Only the sizes are used here; images are read back to back right after the table, so
		// their data must be stored in table order with no gaps.
		for(int i=0; i<imgCount; i++) imgSize[i] = b2i(len, i*8) ;
		for(int i=0; i<imgCount; i++){
			data=null;
			data = new byte[imgSize[i]];
			in.readFully(data);
			img[i] = Image.createImage(data, 0, data.length);
			data = null;
		}
		if(in != null){ in.close(); in=null; }
	}catch(Exception e){}
	return img;
}

/*******************************************************
createString(String strURL)
	String strURL	: path of the text file
returns: the file's content, or null on failure
*******************************************************/
public String createString(String strURL)
{
	DataInputStream in = null;
	String str = null;
	byte[] data = null;
	int size=0;
	try{
		in = new DataInputStream(getClass().getResourceAsStream(strURL));
		// The whole file is read in one go, sized by available(); the bytes are decoded with the
		// platform's default charset.
		size=in.available();
		data = new byte[size];
		in.readFully(data);
		str=new String(data);
		if(in != null){ in.close(); in=null; }
	}catch(Exception e){}
	return str;
}

/*******************************************************
b2i(byte[] b, int offset)
reads a big-endian int from 4 bytes
*******************************************************/
public static int b2i(byte[] b, int offset)
{
	// get_uc keeps a negative byte from sign-extending into the higher bytes: 0xFF, held as -1,
	// counts as 255.
	return( (get_uc(b[offset+0])<<24) +(get_uc(b[offset+1])<<16) +(get_uc(b[offset+2])<<8) +(get_uc(b[offset+3])<<0) );
}

/*******************************************************
i2b(byte[] b, int s, int offset)
writes an int as 4 big-endian bytes
*******************************************************/
public static void i2b(byte[] b, int s, int offset)
{
 	b[offset+0] = (byte)((s>>24) & 0xff);
 	b[offset+1] = (byte)((s>>16) & 0xff);
 	b[offset+2] = (byte)((s>>8) & 0xff);
 	b[offset+3] = (byte)(s & 0xff);
}

/*******************************************************
get_uc(byte b)
returns the byte as an unsigned value 0~255
*******************************************************/
public static int get_uc(byte b)
{
	if(b >= 0) return b;
	else return 256+b;
}

/*******************************************************
b2l(byte[] b, int offset)
reads a big-endian long from 8 bytes
*******************************************************/
public static long b2l(byte[] b, int offset)
{
	// get_ucl returns a long because an int shift uses only the low 5 bits of its distance, so a
	// shift of 56 on an int would act as 24.
	return (get_ucl(b[offset+0])<<56) +
	       (get_ucl(b[offset+1])<<48) +
	       (get_ucl(b[offset+2])<<40) +
	       (get_ucl(b[offset+3])<<32) +
	       (get_ucl(b[offset+4])<<24) +
	       (get_ucl(b[offset+5])<<16) +
	       (get_ucl(b[offset+6])<<8) +
	       (get_ucl(b[offset+7])<<0) ;
}

/*******************************************************
l2b(byte[] b, long s, int offset)
writes a long as 8 big-endian bytes
*******************************************************/
public static void l2b(byte[] b, long s, int offset)
{
 	b[offset+0] = (byte)((s>>56) & 0xff);
 	b[offset+1] = (byte)((s>>48) & 0xff);
 	b[offset+2] = (byte)((s>>40) & 0xff);
 	b[offset+3] = (byte)((s>>32) & 0xff);
 	b[offset+4] = (byte)((s>>24) & 0xff);
 	b[offset+5] = (byte)((s>>16) & 0xff);
 	b[offset+6] = (byte)((s>>8) & 0xff);
 	b[offset+7] = (byte)(s & 0xff);
}

/*******************************************************
get_ucl(byte b)
returns the byte as an unsigned long value 0~255
*******************************************************/
public static long get_ucl(byte b)
{
	if(b >= 0) return b;
	else return 256+b;
}

/*******************************************************
Record store names
*******************************************************/
public static final String USERINFO_RMS = "UserInfo";
public static final String USERMONEY_RMS = "UserMoney";
public static final String USERITEM_RMS = "UserItem";
public static final String USERCREDIT_RMS = "UserCredit";
public static final String SETUP_RMS = "Setup";

// loads level and game record; creates defaults when none is stored
public static void loadUserInfo(UserPlayer a_User)
	{
	byte[] info = null;
	
	// The record is closed before any save, since each save opens it again.
	CardRMS.openRecord(USERINFO_RMS);
	info = CardRMS.readRecord();
	CardRMS.closeRecord();
			
	// A missing record gets defaults that are saved at once, so the next load finds a record
	// instead of resetting again.
	if( info==null)
		{	
			a_User.setPlayerLevel((byte)0);
			a_User.setGameRecord(0, 0);
		a_User.setGameRate(0,0);
        saveUserInfo(a_User);
		}
	else
		{
			a_User.setPlayerLevel(info[0]);
            
           a_User.setGameRecord( b2l(info,1),  b2l(info,9));
       		a_User.setGameRate(b2i(info,17), b2i(info,21));
		}
		
	}
	
// layout: level (1 byte), 2 longs of game record, 2 ints of win rate
public static void saveUserInfo(UserPlayer a_User)
	{
	long[] record;
	int[] rate; 
	// Layout: byte 0 level, 1~8 games played, 9~16 games won, 17~20 whole percent, 21~24 tenths;
	// loadUserInfo reads the same offsets.
	byte[] info = new byte[25] ;
	
	info[0] = a_User.getPlayerLevel();
		
	record = a_User.getGameRecord(); 
	for ( int i = 0; i < 2; i++) l2b(info, record[i], i * 8+1);
	
	rate = a_User.getGameRate(); 
	for ( int i = 0; i < 2; i++) i2b(info,  rate[i], i * 4+17);
	

	CardRMS.openRecord(USERINFO_RMS);
	CardRMS.writeRecord(info);
	CardRMS.closeRecord();
  } 

public static void loadUserMoney(UserPlayer a_User)
	{
	byte[] money = null;
	
	CardRMS.openRecord(USERMONEY_RMS);
	money = CardRMS.readRecord();
	CardRMS.closeRecord();
			
	if( money==null)	// nothing stored yet, start with the default amount
		{
			a_User.setPlayerMoney(20000);
        	saveUserMoney(a_User);
		}
	else
		{
		a_User.setPlayerMoney(b2l(money,0));
		}
	}

public static void saveUserMoney(UserPlayer a_User)
	{	
	byte[] info = new byte[8] ;

	 l2b(info, a_User.getPlayerMoney(), 0);

	CardRMS.openRecord(USERMONEY_RMS);
	CardRMS.writeRecord(info);
	CardRMS.closeRecord();
  }

public static void loadUserItem(UserPlayer a_User)
	{
	byte[] itemByte = null;
	
	CardRMS.openRecord(USERITEM_RMS);
	itemByte = CardRMS.readRecord();
	CardRMS.closeRecord();
			
	if( itemByte==null)	// nothing stored yet, start with the default items
		{
				a_User.setItem(2,2,2,2);
        		saveUserItem(a_User);
		}
	else
		{
		// Four big-endian ints at offsets 0, 4, 8 and 12, matching saveUserItem.
		a_User.setItem(b2i(itemByte,0),b2i(itemByte,4),b2i(itemByte,8),b2i(itemByte,12));
		}
	}

public static void saveUserItem(UserPlayer a_User)
	{	
	int[] item;

	byte[] info = new byte[16];

 	item = a_User.getItem();

	for ( int i=0;i<4;i++)	i2b(info,item[i],i*4);

	CardRMS.openRecord(USERITEM_RMS);
	CardRMS.writeRecord(info);
	CardRMS.closeRecord();
  }

public static void loadUserCredit(UserPlayer a_User)
	{
	byte[] byteCredit = null;
	
	CardRMS.openRecord(USERCREDIT_RMS);
	byteCredit = CardRMS.readRecord();
	CardRMS.closeRecord();
		
	if( byteCredit==null)	// nothing stored yet, start with the default credit
		{
			a_User.setCredit(5);
        	saveUserCredit(a_User);
		}
	else
		{
		a_User.setCredit(b2i(byteCredit,0));
		}
	}

public static void saveUserCredit(UserPlayer a_User)
	{	
	byte[] info = new byte[4] ;


	i2b(info, a_User.getCredit(), 0);


	CardRMS.openRecord(USERCREDIT_RMS);

	CardRMS.writeRecord(info);


	CardRMS.closeRecord();
  }

public static void loadSetup(UserPlayer a_User)
	{
	byte[] setup = null;


	CardRMS.openRecord(SETUP_RMS);
	setup = CardRMS.readRecord();
	CardRMS.closeRecord();
		
	if( setup==null)	// nothing stored yet, sound on by default
		{

				a_User.setSound(true);

        		saveSetup(a_User);

		}
	else
		{
		// Any stored byte other than 1 turns sound off.
		if( setup[0] == 1 ) a_User.setSound(true);
		else a_User.setSound(false);
		}
	}

public static void saveSetup(UserPlayer a_User)
	{	
	byte[] info = new byte[1] ;

	if( a_User.getSound() ) info[0] = 1;
	else info[0]=0;
	CardRMS.openRecord(SETUP_RMS);
	CardRMS.writeRecord(info);
	CardRMS.closeRecord();
  }
}
