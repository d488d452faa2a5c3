/*
 * Writes a short silent WAV file before each test, then checks SoundCache's lookup by name and its
 * replacement once 20 places are full, as well as SoundClip's pause, resume and stop states. The
 * tests open real clips, so they need an audio line.
 */
package greenfoot.sound;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;
import java.nio.file.Path;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SoundCacheTest
{
    private URL wav;
    private final SoundCache cache = new SoundCache();
    
    @BeforeEach
    void writeWav(@TempDir Path dir) throws Exception
    {
        // one second of silence, 8 kHz, 16 bit mono
        File file = dir.resolve("quak.wav").toFile();
        AudioFormat format = new AudioFormat(8000, 16, 1, true, false);
        // 16000 bytes at 2 bytes per mono frame make 8000 frames, which is one second at 8000 Hz.
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[16000]), format, 8000),
                          AudioFileFormat.Type.WAVE, file);
        wav = file.toURI().toURL();
    }
    
    @Test
    void getGivesAnIdleClipByNameAndPassesOverALoopingOne()
    {
        SoundClip looping = new SoundClip("quak", wav);
        SoundClip idle = new SoundClip("quak", wav);
        cache.put(looping);
        cache.put(idle);
        // Looping keeps this clip busy, and get must then return the idle clip with the same name.
        looping.loop();
        assertSame(idle, cache.get("quak"));
        assertNull(cache.get("hup"));
        looping.close();
    }
    
    @Test
    void twentyFirstPutReplacesTheFirstRoundRobin()
    {
        // Each of the first 20 puts finds space left.
        for (int i = 0; i < 20; i++) {
            assertTrue(cache.hasFreeSpace());
            cache.put(new SoundClip("klang" + i, wav));
        }
        assertFalse(cache.hasFreeSpace());
        cache.put(new SoundClip("klang20", wav));
        // The 21st put replaced the first clip put, klang0, and kept the rest.
        assertNull(cache.get("klang0"));
        assertNotNull(cache.get("klang20"));
        assertNotNull(cache.get("klang1"));
    }
    
    @Test
    void pausedClipResumesAndStoppedOneReportsStopped()
    {
        SoundClip clip = new SoundClip("quak", wav);
        // loop rather than play, so the clip cannot reach its end and stop by itself between the
        // checks.
        clip.loop();
        clip.pause();
        assertTrue(clip.isPaused());
        assertFalse(clip.isPlaying());
        clip.resume();
        assertTrue(clip.isPlaying());
        clip.stop();
        assertTrue(clip.isStopped());
        clip.close();
    }
}
