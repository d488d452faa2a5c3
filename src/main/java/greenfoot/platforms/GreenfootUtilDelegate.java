package greenfoot.platforms;

import greenfoot.GreenfootImage;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.net.URL;

/**
 * Utility methods for Greenfoot, such as creating class skeletons, looking up
 * resources, caching images and displaying messages.
 *
 */
public interface GreenfootUtilDelegate
{
    /**
     * Creates a new skeleton class.
     * 
     * @param className            The name of the class
     * @param superClassName       The name of the superclass
     * @param newClassFile         The file the newly created class file will be stored in
     * @param template             The template to be used as basis
     * 
     * @throws IOException         when there was a problem reading the template or writing the newly created class file.
     */
    public void createSkeleton(String className, String superClassName, File newClassFile, String template) 
      throws IOException;
    
    /**
     * Gets the URL for a named resource.
     */
    public URL getResource(String imageFileName);
    
    /**
     * Gets the names of the available sound files.
     */
    public Iterable<String> getSoundFiles();
    
    /**
     * Gets the path of the Greenfoot logo image file.
     */
    public String getGreenfootLogoPath();
    
    /**
     * Adds an image to the cache under the given key.
     * 
     * @param key Path of specified image file. Specifies the name used to store
     * and access objects in the cache.
     */
    public boolean addCachedImage(String key, GreenfootImage value);
    
    /**
     * Retrieves an object that was previously stored in the cache with 
     * {@link #addCachedImage(String, GreenfootImage)}.
     * 
     * @param key       Path of specified image file. Specifies the name used to store
     *                  and access objects in the cache.
     */
    public GreenfootImage getCachedImage(String key);
    
    /**
     * Removes an object from the cache.
     * 
     * @param key Path of specified image file. Specifies the name used to store
     * and access objects in the cache.
     */
    public void removeCachedImage(String key);

    /**
     * Returns true if the given key has been set to null in the cache.
     */
    public boolean isNullCachedImage(String key);
    
    /**
     * Display a message in a window.
     * 
     * @param parent The parent component of the dialog window
     * @param message The message to display inside the dialog.
     */
    public void displayMessage(Component parent, String message);
}
