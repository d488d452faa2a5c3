package greenfoot;

import java.awt.Graphics;

/**
 * Stand-in for the engine's Actor, not the engine itself: a location in a world, a rotation, and
 * an image centred on its cell, by default the logo whose path the GreenfootUtilDelegate gives.
 */
public class Actor
{
    World world;
    private int x;
    private int y;
    private int rotation;
    private final GreenfootImage image = new GreenfootImage(Greenfoot.delegate.getGreenfootLogoPath());
    
    /**
     * Does nothing; the engine calls it once each act cycle.
     */
    public void act()
    {
    }
    
    /**
     * Unlike Greenfoot, whose getX and getY throw IllegalStateException for an actor not in a
     * world, this stub returns the last location.
     */
    public int getX()
    {
        return x;
    }
    
    public int getY()
    {
        return y;
    }
    
    /**
     * Moves to the cell (x, y); in a world, a cell outside it is held at its edge.
     */
    public void setLocation(int x, int y)
    {
        if (world != null) {
            x = Math.max(0, Math.min(x, world.getWidth() - 1));
            y = Math.max(0, Math.min(y, world.getHeight() - 1));
        }
        this.x = x;
        this.y = y;
    }
    
    public int getRotation()
    {
        return rotation;
    }
    
    public void setRotation(int rotation)
    {
        // Stored as given, though Greenfoot keeps rotation within 0 to 359; this stub also does
        // not turn the image when painting.
        this.rotation = rotation;
    }
    
    public World getWorld()
    {
        return world;
    }
    
    /**
     * One other actor of the given class whose image covers the centre of the cell (dx, dy) away
     * from this one, or null.
     */
    protected Actor getOneObjectAtOffset(int dx, int dy, Class<?> cls)
    {
        int cellSize = world.getCellSize();
        int px = (x + dx) * cellSize + cellSize / 2;
        int py = (y + dy) * cellSize + cellSize / 2;
        for (Actor other : world.getObjects(cls)) {
            int left = other.imageStart(other.x, other.image.getWidth());
            int top = other.imageStart(other.y, other.image.getHeight());
            if (other != this && px >= left && px < left + other.image.getWidth()
                    && py >= top && py < top + other.image.getHeight()) {
                return other;
            }
        }
        return null;
    }
    
    void paint(Graphics g)
    {
        g.drawImage(image.getAwtImage(), imageStart(x, image.getWidth()), imageStart(y, image.getHeight()), null);
    }
    
    /**
     * The pixel where the image starts along one axis, so that it is centred on the cell.
     */
    private int imageStart(int cell, int size)
    {
        int cellSize = world.getCellSize();
        return cell * cellSize + cellSize / 2 - size / 2;
    }
}
