package greenfoot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the engine's World, not the engine itself: a bounded grid of cells that holds
 * actors in the order they were added, and a background image.
 */
public abstract class World
{
    private final int width;
    private final int height;
    private final int cellSize;
    private final List<Actor> actors = new ArrayList<>();
    private GreenfootImage background;
    
    public World(int worldWidth, int worldHeight, int cellSize)
    {
        width = worldWidth;
        height = worldHeight;
        this.cellSize = cellSize;
    }
    
    /**
     * Adds the actor at the cell (x, y); a cell outside the world is held at its edge.
     */
    public void addObject(Actor object, int x, int y)
    {
        // Greenfoot first takes an actor out of any world it is in; this stub does not, so the
        // actor can stay listed in both worlds.
        object.world = this;
        object.setLocation(x, y);
        actors.add(object);
    }
    
    public void removeObject(Actor object)
    {
        if (actors.remove(object)) {
            object.world = null;
        }
    }
    
    public void removeObjects(Collection<? extends Actor> objects)
    {
        for (Actor object : objects) {
            removeObject(object);
        }
    }
    
    /**
     * The actors of the given class in the order they were added; a null class gives every actor.
     */
    public List<Actor> getObjects(Class<?> cls)
    {
        List<Actor> found = new ArrayList<>();
        for (Actor actor : actors) {
            if (cls == null || cls.isInstance(actor)) {
                found.add(actor);
            }
        }
        return found;
    }
    
    public void setBackground(String filename)
    {
        background = new GreenfootImage(filename);
    }
    
    public GreenfootImage getBackground()
    {
        return background;
    }
    
    /**
     * Package-private here, while Greenfoot's getWidth, getHeight and getCellSize are public.
     */
    int getWidth()
    {
        return width;
    }
    
    int getHeight()
    {
        return height;
    }
    
    int getCellSize()
    {
        return cellSize;
    }
}
