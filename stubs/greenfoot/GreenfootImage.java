package greenfoot;

import greenfoot.platforms.GreenfootUtilDelegate;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import javax.imageio.ImageIO;

/**
 * Stand-in for the engine's GreenfootImage, not the engine itself: an image loaded from a file
 * through the project's GreenfootUtilDelegate, which caches it; each image is its own copy.
 */
public class GreenfootImage
{
    private final BufferedImage image;
    
    /**
     * Loads the file under that name, else under images/. A file that cannot be loaded is cached
     * as null, and then and on every later try gives an IllegalArgumentException.
     */
    public GreenfootImage(String filename)
    {
        GreenfootUtilDelegate delegate = Greenfoot.delegate;
        GreenfootImage cached = delegate.getCachedImage(filename);
        if (cached == null && !delegate.isNullCachedImage(filename)) {
            BufferedImage loaded = read(delegate, filename);
            cached = loaded == null ? null : new GreenfootImage(loaded);
            delegate.addCachedImage(filename, cached);
        }
        if (cached == null) {
            throw new IllegalArgumentException("Could not load image from: " + filename);
        }
        image = new GreenfootImage(cached.image).image;
    }
    
    private GreenfootImage(BufferedImage source)
    {
        image = new BufferedImage(source.getWidth(), source.getHeight(), BufferedImage.TYPE_INT_ARGB);
        drawOn(source, 0, 0);
    }
    
    private static BufferedImage read(GreenfootUtilDelegate delegate, String filename)
    {
        URL url = delegate.getResource(filename);
        if (url == null) {
            url = delegate.getResource("images/" + filename);
        }
        try {
            return url == null ? null : ImageIO.read(url);
        }
        catch (IOException e) {
            return null;
        }
    }
    
    /**
     * Draws the given image onto this one, its top left corner at (x, y).
     */
    public void drawImage(GreenfootImage image, int x, int y)
    {
        drawOn(image.image, x, y);
    }
    
    private void drawOn(BufferedImage source, int x, int y)
    {
        Graphics2D g = image.createGraphics();
        g.drawImage(source, x, y, null);
        g.dispose();
    }
    
    public int getWidth()
    {
        return image.getWidth();
    }
    
    public int getHeight()
    {
        return image.getHeight();
    }
    
    public Color getColorAt(int x, int y)
    {
        return new Color(image.getRGB(x, y), true);
    }
    
    /**
     * Package-private here, while Greenfoot's getAwtImage is public.
     */
    BufferedImage getAwtImage()
    {
        return image;
    }
}
