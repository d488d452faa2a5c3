package greenfoot.sound;

/**
 * A cache holding up to CACHE_SIZE sound clips, replaced in round-robin order.
 */
public class SoundCache
{
    private static final int CACHE_SIZE = 20;
    
    // The cached sounds.  null entries mean there is no cached sound.
    private SoundClip[] cache = new SoundClip[CACHE_SIZE];
    private int nextEntry = 0;
    
    /**
     * Return true if the next entry to be filled is empty, otherwise false.
     */
    public boolean hasFreeSpace()
    {
        // Looks only at the slot put will fill next, not the whole array.
        return (cache[nextEntry] == null);
    }
    
    /**
     * Stores a sound in the cache.  If the cache was full, the entry that 
     * is about to be replaced will be set up to close when finished.
     */
    public void put(SoundClip sound)
    {
        if (cache[nextEntry] != null) {  // there's already an entry here!
            // The evicted clip is only marked to close when finished; it is not closed here.
            cache[nextEntry].setCloseWhenFinished(true);
        }
        cache[nextEntry] = sound;
        // Round-robin: after slot 19 comes slot 0.
        nextEntry = (nextEntry + 1) % CACHE_SIZE;
    }
    
    /**
     * Get a cached sound of the given name, if such exists.  The sound must 
     * not be playing already.
     */
    public SoundClip get(String name)
    {
        for (int i = 0; i < CACHE_SIZE; i++) {
            // With duplicate names the first idle clip wins; null comes back if all are playing.
            if (cache[i] != null && name.equals(cache[i].getName())) {
                // found the sound name.
                if (! cache[i].isPlaying()) {
                    return cache[i];
                }
            }
        }
        return null;
    }
}
