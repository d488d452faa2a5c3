import greenfoot.Actor;

/**
 * Fastest rightward car: 3 cells per act, wrapping to x 1 past 798.
 */
public class Auto3 extends Actor 
{
    public int schrittweite;
    public int gegangen;
    
    private boolean ueberfahren=false;
    
    public Auto3()
    {
        schrittweite = 3; 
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
        Actor actor = getOneObjectAtOffset(0,0,clss);
        return actor != null;
    }
    
    public void froschUeberfahren (Class clss) {
        Actor actor = getOneObjectAtOffset(0,0,clss);
        if (actor != null){
            // The Frosch is removed and the flag set together; verloren reads the flag later in
            // the same act.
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
           Frogget world = (Frogget) getWorld(); 
           world.lose();
        }
    }
            
    
    /**
     * Act - do whatever the Auto3 wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        respawn();   
        froschSuchen();
        verloren();
    }
}
