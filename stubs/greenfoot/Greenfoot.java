package greenfoot;

import greenfoot.platforms.GreenfootUtilDelegate;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Stand-in for the engine, not the engine itself: it holds the project's GreenfootUtilDelegate,
 * keeps which arrow keys are held down, and runs a world in a plain Swing window whose timer
 * starts one act cycle after another.
 */
public class Greenfoot
{
    private static final Map<String, Integer> KEY_CODES = Map.of(
        "up", KeyEvent.VK_UP, "down", KeyEvent.VK_DOWN, "left", KeyEvent.VK_LEFT, "right", KeyEvent.VK_RIGHT);
    private static final Set<Integer> keysDown = new HashSet<>();
    
    static GreenfootUtilDelegate delegate;
    
    /**
     * The window's key listener: it keeps which keys are held down.
     */
    public static final KeyListener KEYS = new KeyAdapter() {
        public void keyPressed(KeyEvent e)
        {
            keysDown.add(e.getKeyCode());
        }
        
        public void keyReleased(KeyEvent e)
        {
            keysDown.remove(e.getKeyCode());
        }
    };
    
    /**
     * Tells whether the arrow key "up", "down", "left" or "right" is held down in the window.
     */
    public static boolean isKeyDown(String keyName)
    {
        // Only up, down, left and right are known here, and any other name gives false; Greenfoot
        // also knows letters, digits and names such as space and enter.
        return keysDown.contains(KEY_CODES.get(keyName));
    }
    
    /**
     * Hands the engine the delegate through which it finds and caches image files.
     */
    public static void setDelegate(GreenfootUtilDelegate utilDelegate)
    {
        delegate = utilDelegate;
    }
    
    /**
     * One act cycle: act() on each actor still in the world, in the order they were added.
     */
    public static void runActCycle(World world)
    {
        for (Actor actor : world.getObjects(null)) {
            if (actor.getWorld() == world) {
                // Only actors act here; Greenfoot also calls the world's act once each cycle.
                actor.act();
            }
        }
    }
    
    /**
     * Shows the world in a window and runs act cycles, about 50 a second, each followed by a repaint.
     */
    public static void start(World world)
    {
        SwingUtilities.invokeLater(() -> {
            JPanel panel = new JPanel() {
                protected void paintComponent(Graphics g)
                {
                    g.drawImage(world.getBackground().getAwtImage(), 0, 0, null);
                    for (Actor actor : world.getObjects(null)) {
                        actor.paint(g);
                    }
                }
            };
            panel.setPreferredSize(new Dimension(world.getWidth() * world.getCellSize(),
                                                 world.getHeight() * world.getCellSize()));
            JFrame frame = new JFrame(world.getClass().getName());
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.addKeyListener(KEYS);
            frame.add(panel);
            frame.pack();
            frame.setVisible(true);
            new Timer(20, e -> {
                runActCycle(world);
                panel.repaint();
            }).start();
        });
    }
}
