package greenfoot.sound;

/**
 * This represents a sound that can be played.
 */
public interface Sound
{
    /**
     * Close this sound and drop all references to it.
     */
    void close();

    /**
     * Stop this sound from playing.  The sound will be lost - i.e. it will
     * not resume from the current position when 'play' or 'loop' is called
     * again.
     */
    void stop();

    /**
     * Pause this sound. The sound will be kept and can be resumed from the
     * current position at a later time using resume().
     */
    void pause();

    /**
     * Resume this sound at the point at which it was paused.
     */
    void resume();

    /**
     * Play this sound.
     */
    void play();

    /**
     * Play this sound in a loop.
     */
    void loop();
    
    /**
     * Tells whether this sound is currently playing.
     */
    boolean isPlaying();
    
    /**
     * Tells whether this sound is currently paused.
     */
    boolean isPaused();
    
    /**
     * Tells whether this sound is currently stopped.
     */
    boolean isStopped();
    
    /**
     * Sets the volume of this Sound. The argument may be from 0 to 100
     * representing the percentage in the range lowest volume to loudest volume.
     * 
     * @param percent A volume between 0 and 100 (inclusive).
     */
    void setVolume(int percent);
    
    /**
     * Get the volume setting for this Sound, as a percentage of the range
     * (0..100).
     */
    int getVolume();
}
