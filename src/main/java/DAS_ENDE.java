import greenfoot.Actor;

/**
 * Does nothing on act; Frogget puts one on every column of row 50.
 */
public class DAS_ENDE extends Actor
{
    /**
     * Act - do whatever the DAS_ENDE wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
    }    
}
