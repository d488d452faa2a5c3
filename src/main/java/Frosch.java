/*
 * Moves the frog each act cycle by the held arrow keys, then wins the game through the Frogget
 * world if its cell lies on a DAS_ENDE actor. Moving comes first, so the step that reaches the
 * finish row wins in that same cycle.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;

/**
 * The frog the player steers with the arrow keys; it wins the game once it reaches the DAS_ENDE row.
 */
public class Frosch extends Actor 
{
    /**
     * Step length in cells per act call while an arrow key is held.
     */
    public int schrittweite;
    
    public Frosch()
    {
        schrittweite = 2; 
    }
    
    public void huepfen()
    {
        int x = getX();
        int y = getY();
        if (Greenfoot.isKeyDown("up")){
            // Keys add up independently: up and down together cancel out, while up and right move
            // two cells each way, diagonally.
            y = y - schrittweite;
        }
        if (Greenfoot.isKeyDown("down")){
            y = y + schrittweite;
        }
        if (Greenfoot.isKeyDown("left")){
            x = x - schrittweite;
        }
        if (Greenfoot.isKeyDown("right")){
            x = x + schrittweite;
        }
        setLocation(x, y);
    }
    
    public void gewonnen (){
        // Offset 0,0 tests only the cell under the frog's centre, as the cars do.
        if (getOneObjectAtOffset(0,0,DAS_ENDE.class) != null){
           Frogget world = (Frogget) getWorld(); 
           world.win();
        }
    }
    
    /**
     * Act - do whatever the Frosch wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        huepfen();
        gewonnen();
    }
}
