import java.util.TimerTask;

public class TienTimer extends TimerTask
{
public TienCanvas tc;
    public TienTimer(TienCanvas canvas) 
    {
		tc = canvas;
    }

    public void run() 
    {
		// The counter advances only while g_byPopState < Define.POP_MENU and wraps to 0 past 9,999,999. Repaint
		// runs every tick.
		if( tc.g_byPopState < Define.POP_MENU) ++tc.g_iCount;
		if( tc.g_iCount > 9999999 ) tc.g_iCount = 0;
		tc.repaint();
    }
	
}
