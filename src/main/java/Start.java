/*
 * Sets the delegate before building Frogget, because creating actors and images reads files
 * through Greenfoot's delegate.
 */
import greenfoot.Greenfoot;
import greenfoot.platforms.GreenfootUtilDelegateImpl;

/**
 * Starts the game: hands the engine the project's GreenfootUtilDelegate, then runs Frogget in its window.
 */
public class Start
{
    public static void main(String[] args)
    {
        Greenfoot.setDelegate(new GreenfootUtilDelegateImpl());
        Greenfoot.start(new Frogget());
    }
}
