/*
 * Plays one audio file through a javax.sound Clip that is opened on the first play or loop and
 * kept until close. The playing and paused flags hold the state. A listener on the clip's STOP
 * events uses the frame position to tell a run to the end apart from a pause or stop. Every public
 * method is synchronized, and so is the listener's callback, which arrives on the audio thread.
 * With closeWhenFinished set, a stopped or finished sound releases its clip, and the next play
 * reopens the file.
 */
package greenfoot.sound;

import java.io.IOException;
import java.net.URL;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * A sound that plays one sound file as a whole clip. The file is opened when it is first played.
 */
public class SoundClip implements Sound
{
    private final String name;
    private final URL url;
    
    // The open clip, or null before the first play and after close.
    private Clip clip;
    /**
     * playing and paused are never both true; both false means stopped.
     */
    private boolean playing = false;
    private boolean paused = false;
    private boolean looping = false;
    private boolean closeWhenFinished = false;
    /**
     * Kept while no clip is open and applied by open, so a volume set before the first play still
     * takes effect.
     */
    private int volume = 100;
    
    public SoundClip(String name, URL url)
    {
        this.name = name;
        this.url = url;
    }
    
    public String getName()
    {
        return name;
    }
    
    /**
     * Sets whether this sound closes itself once it has stopped; one that is stopped already
     * closes now.
     */
    public synchronized void setCloseWhenFinished(boolean closeWhenFinished)
    {
        this.closeWhenFinished = closeWhenFinished;
        if (closeWhenFinished && isStopped()) {
            close();
        }
    }
    
    private Clip open()
    {
        if (clip == null) {
            try {
                clip = AudioSystem.getClip();
                clip.addLineListener(event -> {
                    // Pause and stop raise STOP events too; finished ignores those, because the
                    // position is then short of the end.
                    if (event.getType() == LineEvent.Type.STOP) {
                        finished();
                    }
                });
                clip.open(AudioSystem.getAudioInputStream(url));
                setVolume(volume);
            }
            catch (IOException | LineUnavailableException | UnsupportedAudioFileException e) {
                // Releases a half-opened clip and sets clip back to null, so the next play tries
                // the file again.
                close();
                throw new IllegalArgumentException("Could not play sound file: " + url, e);
            }
        }
        return clip;
    }
    
    /**
     * Called when the clip has stopped: where it ran to its end by itself, this sound is finished.
     */
    private synchronized void finished()
    {
        // For example, an 8000-frame clip paused at frame 3000 gives 3000 < 8000, so its STOP
        // event changes nothing.
        if (clip != null && !looping && atEnd()) {
            stopped();
        }
    }
    
    private boolean atEnd()
    {
        return clip.getFramePosition() >= clip.getFrameLength();
    }
    
    private void stopped()
    {
        playing = false;
        if (closeWhenFinished) {
            close();
        }
    }
    
    public synchronized void play()
    {
        start(false);
    }
    
    public synchronized void loop()
    {
        start(true);
    }
    
    private void start(boolean loop)
    {
        // Always rewinds, so play on a sound that is already playing starts it again from the
        // beginning.
        open().setFramePosition(0);
        paused = false;
        looping = loop;
        run();
    }
    
    public synchronized void stop()
    {
        paused = false;
        if (clip != null) {
            clip.stop();
            clip.setFramePosition(0);
        }
        // Runs even when no clip is open, so a stop before any play still honours
        // closeWhenFinished.
        stopped();
    }
    
    public synchronized void pause()
    {
        if (playing) {
            playing = false;
            paused = true;
            // Clip.stop keeps the frame position, and resume carries on from there.
            clip.stop();
        }
    }
    
    public synchronized void resume()
    {
        if (paused) {
            paused = false;
            run();
        }
    }
    
    /**
     * Runs the clip on from where it stands, once or in a loop.
     */
    private void run()
    {
        playing = true;
        if (looping) {
            // LOOP_CONTINUOUSLY repeats until stop or close, and finished ignores looping sounds.
            clip.loop(Clip.LOOP_CONTINUOUSLY);
        }
        else if (atEnd()) {
            // a clip at its end does not start again: it has finished
            stopped();
        }
        else {
            clip.start();
        }
    }
    
    public synchronized void close()
    {
        playing = false;
        paused = false;
        if (clip != null) {
            clip.close();
            clip = null;
        }
    }
    
    public synchronized boolean isPlaying()
    {
        return playing;
    }
    
    public synchronized boolean isPaused()
    {
        return paused;
    }
    
    public synchronized boolean isStopped()
    {
        return !isPlaying() && !paused;
    }
    
    /**
     * Sets the volume as a percentage of full amplitude, on the clip's master gain.
     */
    public synchronized void setVolume(int percent)
    {
        volume = percent;
        if (clip != null) {
            FloatControl gain = (FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN);
            // For example, 50 percent gives 20·log10(0.5), about -6 dB, and 100 gives 0 dB; 0
            // gives negative infinity, and more than 100 gives a positive value.
            float decibels = (float) (20 * Math.log10(percent / 100.0));
            // Clamped to the control's range, which FloatControl.setValue requires; 0 percent thus
            // lands on the minimum gain.
            gain.setValue(Math.max(gain.getMinimum(), Math.min(decibels, gain.getMaximum())));
        }
    }
    
    public synchronized int getVolume()
    {
        return volume;
    }
}
