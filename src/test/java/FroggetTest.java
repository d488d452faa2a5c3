/*
 * Checks the Frogget game through the stub engine: each test sets the delegate, builds a fresh
 * world and drives it with runActCycle and synthetic key events. Assertions read actor positions,
 * and they tell which screen is shown by comparing a background pixel with the first pixel of an
 * image file. Key state lives in a static set in Greenfoot, so it carries over between tests
 * unless released.
 */
import static org.junit.jupiter.api.Assertions.*;

import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.platforms.GreenfootUtilDelegateImpl;

import java.awt.event.KeyEvent;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import javax.imageio.ImageIO;
import javax.swing.JPanel;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FroggetTest
{
    private Frogget world;
    
    @BeforeEach
    void start()
    {
        Greenfoot.setDelegate(new GreenfootUtilDelegateImpl());
        world = new Frogget();
    }
    
    @AfterEach
    void releaseKeys()
    {
        // Only the up key is ever pressed in these tests, so releasing it leaves no key held for
        // the next test.
        Greenfoot.KEYS.keyReleased(key(KeyEvent.KEY_RELEASED, KeyEvent.VK_UP));
    }
    
    @Test
    void startHoldsFinishRowFrogAndCarsInSixLanes() throws Exception
    {
        List<Actor> ende = world.getObjects(DAS_ENDE.class);
        assertEquals(800, ende.size());
        // 800 distinct x values among 800 actors means one finish actor in each column, all on row
        // 50.
        assertEquals(800, ende.stream().map(Actor::getX).distinct().count());
        assertTrue(ende.stream().allMatch(a -> a.getY() == 50));
        Actor frosch = frosch();
        assertEquals(List.of(400, 599), List.of(frosch.getX(), frosch.getY()));
        assertEquals(Set.of(80, 138, 195), lanes(Auto12.class, Auto22.class, Auto32.class));
        assertEquals(Set.of(355, 420, 485), lanes(Auto.class, Auto2.class, Auto3.class));
        // 800 finish actors, one frog and 19 cars, so the world holds no other actors.
        assertEquals(800 + 1 + 19, world.getObjects(null).size());
        assertEquals(colourOf("okok Kopie.png"), world.getBackground().getColorAt(0, 0).getRGB());
    }
    
    @Test
    void carsStepTheirCellsAndWrapAtTheirEdge()
    {
        // Cells moved per act cycle; the sign gives the direction, and negative means leftwards.
        Map<Class<? extends Actor>, Integer> schritte = Map.of(
            Auto.class, 2, Auto2.class, 1, Auto3.class, 3, Auto12.class, -2, Auto22.class, -1, Auto32.class, -3);
        for (Map.Entry<Class<? extends Actor>, Integer> auto : schritte.entrySet()) {
            Actor car = world.getObjects(auto.getKey()).get(0);
            // x 400 keeps one step away from both edges; for example, Auto3 goes to 403.
            car.setLocation(400, car.getY());
            Greenfoot.runActCycle(world);
            assertEquals(400 + auto.getValue(), car.getX(), auto.getKey().getName());
            boolean rechts = auto.getValue() > 0;
            // On the edge column, a right-mover at 799 must come back at 1, and a left-mover at 1
            // must come back at 799.
            car.setLocation(rechts ? 799 : 1, car.getY());
            Greenfoot.runActCycle(world);
            assertEquals(rechts ? 1 : 799, car.getX(), auto.getKey().getName());
        }
    }
    
    @Test
    void upKeyMovesFrogAndFinishRowWins() throws Exception
    {
        Actor frosch = frosch();
        Greenfoot.KEYS.keyPressed(key(KeyEvent.KEY_PRESSED, KeyEvent.VK_UP));
        Greenfoot.runActCycle(world);
        // 599 minus the frog's step of 2.
        assertEquals(597, frosch.getY());
        // The finish row's images end at y 59; one step up from 61 reaches them.
        frosch.setLocation(400, 61);
        Greenfoot.runActCycle(world);
        assertTrue(world.getObjects(null).isEmpty());
        assertEquals(colourOf("rlwin.png"), world.getBackground().getColorAt(400, 300).getRGB());
    }
    
    @Test
    void carThatMeetsTheFrogEndsTheGame() throws Exception
    {
        Actor car = world.getObjects(Auto.class).get(0);
        // Auto steps 2 cells right per cycle, so the car reaches the frog's cell after one act
        // cycle.
        frosch().setLocation(car.getX() + 2, car.getY());
        Greenfoot.runActCycle(world);
        assertTrue(world.getObjects(null).isEmpty());
        // win.png here and rlwin.png above tell the two endings apart by their background.
        assertEquals(colourOf("win.png"), world.getBackground().getColorAt(400, 300).getRGB());
    }
    
    private Actor frosch()
    {
        return world.getObjects(Frosch.class).get(0);
    }
    
    private Set<Integer> lanes(Class<?>... cars)
    {
        Set<Integer> lanes = new TreeSet<>();
        for (Class<?> car : cars) {
            for (Actor actor : world.getObjects(car)) {
                lanes.add(actor.getY());
            }
        }
        return lanes;
    }
    
    private static int colourOf(String image) throws Exception
    {
        // The leading slash resolves from the class-path root; only the top left pixel is
        // compared.
        return ImageIO.read(FroggetTest.class.getResource("/images/" + image)).getRGB(0, 0);
    }
    
    private static KeyEvent key(int id, int code)
    {
        return new KeyEvent(new JPanel(), id, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
    }
}
