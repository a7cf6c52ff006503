/*
 * Entry point: startApp shows the TienCanvas created with the MIDlet, and exit drops that canvas
 * and tells the platform the MIDlet is destroyed.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Tien extends MIDlet
{
private  Display display = Display.getDisplay( this );

private  TienCanvas tc = new TienCanvas(this);  
    
protected void startApp() {
	display.setCurrent(tc); 
}
protected void pauseApp() {
}

protected void resumeApp() {
}

protected void destroyApp( boolean bCond ) {
    tc = null;	
}

    public void exit() {	// 밖에서 exit처리를 객체생성없이 공유
	destroyApp( false );
	notifyDestroyed();
    }

};
