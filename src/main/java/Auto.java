import greenfoot.Actor;

/**
 * Moves right each act, wraps at the right edge, and ends the game once it has run over a Frosch.
 */
public class Auto extends Actor 
{
    /**
     * Step length in cells per act call.
     */
    public int schrittweite;
    public int gegangen;
    
    private boolean ueberfahren=false;
    
    public Auto()
    {
        schrittweite = 2; 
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
        // at the right edge, start again from the left edge
        if (x > 798){
            setLocation(1, y);     
        }
        else {
            move();            
        }

    }
    public boolean froschSehen(Class clss) {
        // Offset 0,0 tests only the cell under the car's centre.
        Actor actor = getOneObjectAtOffset(0,0,clss);
        return actor != null;
    }
    
    public void froschUeberfahren (Class clss) {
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
           // Needs a Frogget world; lose then removes every actor, this car included.
           Frogget world = (Frogget) getWorld(); 
           world.lose();
        }
    }
            
    
    /**
     * Act - do whatever the Auto wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        respawn();   
        froschSuchen();
        verloren();
    }
}
