import greenfoot.Actor;

/**
 * Moves left 1 cell per act, wrapping to x 799 at the left edge.
 */
public class Auto22 extends Actor 
{
    public int schrittweite;
    public int gegangen;
    
    private boolean ueberfahren=false;
    
    public Auto22()
    {
        schrittweite = 1; 
        // Rotation 180 gives cos -1 and a sin near zero that rounds away, so only x changes.
        setRotation(180);
    }
    
    public void move()
    {
        double angle = Math.toRadians(getRotation());
        int x = (int)Math.round(getX() + Math.cos(angle) * schrittweite);
        int y = (int)Math.round(getY() + Math.sin(angle) * schrittweite);
        setLocation(x, y);
    }
    
    public void respawn()
    {
        int x = getX();
        int y = getY();
        // at the left edge, start again from the right edge
        if (x < 2){
            setLocation(799, y);     
        }
        else {
            move();            
        }

    }
    public boolean froschSehen(Class clss) {
        Actor actor = getOneObjectAtOffset(0,0,clss);
        return actor != null;
    }
    
    public void froschUeberfahren (Class clss) {
        // Checks only the cell under the car's centre.
        Actor actor = getOneObjectAtOffset(0,0,clss);
        if (actor != null){
            getWorld().removeObject(actor);
            ueberfahren = true; 
        }
    }
    
    private void froschSuchen(){
        if (froschSehen(Frosch.class)){
            froschUeberfahren(Frosch.class);
        }
    }
    
    public void verloren (){
        if (ueberfahren){
           // Needs a Frogget world; lose clears every actor.
           Frogget world = (Frogget) getWorld(); 
           world.lose();
        }
    }
            
    
    /**
     * Act - do whatever the Auto22 wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        respawn();   
        froschSuchen();
        verloren();
    }
}
