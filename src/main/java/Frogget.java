/*
 * Builds an 800x600 world with one-pixel cells and a background image. It places a row of DAS_ENDE
 * actors along y 50, a Frosch at the bottom, and cars in horizontal lanes. A car that removes a
 * Frosch calls lose(). lose() and win() both clear every actor and then draw an end image over the
 * background.
 */
import greenfoot.GreenfootImage;
import greenfoot.World;

public class Frogget extends World
{

    /**
     * Constructor for objects of class Frogget.
     * 
     */
    public Frogget()
    {    
        // Create a new world with 800x600 cells with a cell size of 1x1 pixels.
        super(800, 600, 1); 
        
        setBackground("images/okok Kopie.png");
        
        // One DAS_ENDE for each x from 0 to 799 spans the full width at y 50.
        for(int breite = 0; breite < 800; breite++){
            addObject(new DAS_ENDE(), breite,50); 
        }
        addObject(new Frosch(),400,600); 
        // Auto, Auto2 and Auto3 lanes (y 420, 485, 355) move right. Auto12, Auto32 and Auto22
        // lanes (y 138, 195, 80) are turned to rotation 180 and move left.
        addObject(new Auto(),1,420); 
        addObject(new Auto2(),1,485); 
        addObject(new Auto(),200,420); 
        addObject(new Auto(),600,420); 
        addObject(new Auto2(),500,485); 
        addObject(new Auto3(),1,355); 
        addObject(new Auto3(),400,355); 
        addObject(new Auto12(),799,138); 
        addObject(new Auto12(),450,138); 
        addObject(new Auto12(),225,138); 
        addObject(new Auto2(),300,485); 
        addObject(new Auto2(),300,485); 
        addObject(new Auto32(),799,195); 
        addObject(new Auto32(),500,195); 
        addObject(new Auto32(),150,195); 
        addObject(new Auto22(),799,80); 
        addObject(new Auto22(),600,80); 
        addObject(new Auto22(),400,80); 
        addObject(new Auto22(),200,80); 
       
        
        
    }
    public void lose()
    {
        // Remove all objects and draw the end image over the background.
        removeObjects(getObjects(null));
        // Drawing onto the image returned by getBackground changes the shown background in place,
        // so the end image stays visible after the actors are gone.
        GreenfootImage image = getBackground();
        GreenfootImage gameover = new GreenfootImage("win.png");
        image.drawImage(gameover,0,0);
    }   
    
    public void win()
    {
        removeObjects(getObjects(null));
        GreenfootImage image = getBackground();
        GreenfootImage gameover = new GreenfootImage("rlwin.png");
        image.drawImage(gameover,0,0);
    }
}
