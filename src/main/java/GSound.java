/*
 * Plays one MIDI resource at a time from /sound/<name>.mid, using a worker thread. playSound maps
 * an index to a name, and playSound1 stops the current player, loads and prefetches a new one at
 * volume 50, sets its loop count, raises isPlaying and notifies. run waits on the same monitor for
 * isPlaying, then starts the player and clears the flag.
 */
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VolumeControl;

class GSound extends Thread implements PlayerListener {
    
    // SOUND MANAGER ------------------------
    public static final byte S_WIN		=0;
    public static final byte S_LOST		=1;
    public static final byte S_ITEM		=2;
    public static final byte S_INTRO	=3;
    public static final byte S_BOOM		=4;


    public Thread sThread ;
    public Player playerSound;
    public boolean isPlaying ;
    private volatile boolean isPaused = true;

    private volatile int currentSoundPriority = 0;
    public VolumeControl VolCont; 


    public GSound() {
		createThread();
    }
    
    public void createThread()
    {
		sThread = new Thread(this);
		sThread.start();
    }
    
    /**
     * Player events are ignored.
     */
    public void playerUpdate(Player player, String event, Object eventData)
    {}
    
    public void loadSoundData(String rID)
    {
		InputStream is = null;

        try {
			is = getClass().getResourceAsStream("/sound/"+ rID + ".mid");
			playerSound = Manager.createPlayer(is,"audio/midi");

			playerSound.prefetch();
            playerSound.realize();

			VolCont = (VolumeControl)playerSound.getControl("VolumeControl");
			VolCont.setLevel(50);
			
			// Playback is left to the worker, once playSound1 has set the loop count.
				
			is = null;
    	} 
    	catch (Exception e) 
        {
			e.printStackTrace();
    	}

    }

    public void run() {
		while (true) {
	    	synchronized (this) {
            	try {
	        		while (!isPlaying) {
		    			wait();
		    		}
				} 
				catch (Exception e) {
		    	}
		}

			try {
				synchronized (this) {
					// Starting under the monitor keeps playSound1, which is synchronized, from
					// replacing playerSound mid-start.
					playerSound.start();
					isPlaying = false;
		    	}
			} 
			catch (Exception e) {
	    	}
		}
    }
    
    
    // play Sound 
    public synchronized void playSound1(String path, boolean loop) {
    	try {
   		
			// Closing the old player first keeps only one player open.
			stopSound();
			
	    	loadSoundData(path);
	    	isPlaying = true;
	    	// True sets -1, which repeats until the sound is stopped or replaced.
	    	playerSound.setLoopCount(loop ? -1 : 1);
        	notify();
            	
		} catch (Exception e) {
		}
    	
    	
    }
    
    public void stopSound() {
    	try {
	    	// On the first call playerSound is still null; the resulting exception is swallowed.
	    	isPlaying = false;
			playerSound.stop();
			playerSound.close();
			VolCont = null;
	    
    	} catch (Exception e) {
    	}
    }
    
    public void playSound(byte soundIndex,boolean loop,boolean soundMode) {

		String soundPath =null;
		// With sound off nothing is stopped or loaded.
		if(!soundMode) return ;

		switch(soundIndex) {
	    	case S_WIN:		soundPath = "win";		break;
	    	case S_LOST:	soundPath = "lost";		break;
	    	case S_ITEM:	soundPath = "item";		break;
	    	case S_INTRO:	soundPath = "intro";	break;
	    	case S_BOOM:	soundPath = "boom";		break;
		}
		playSound1(soundPath, loop);
		soundPath = null;
    }

}
