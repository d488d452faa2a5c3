/*
 * Supplies the file and cache services that Greenfoot's image and sound code calls: class-path
 * lookup of images and of the sounds folder, an in-memory image cache that can also record a file
 * as missing, template-based class skeletons and Swing message dialogs. Each delegate instance has
 * its own cache map, so images are shared only through the delegate given to
 * Greenfoot.setDelegate.
 */
package greenfoot.platforms;

import greenfoot.GreenfootImage;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import javax.swing.JOptionPane;

/**
 * The project's GreenfootUtilDelegate: resources and sound files come from the class path,
 * images are cached in memory, and messages are shown in Swing dialogs.
 */
public class GreenfootUtilDelegateImpl implements GreenfootUtilDelegate
{
    /**
     * A key mapped to null means the file was tried and could not be loaded; an absent key means
     * it was never tried.
     */
    private final Map<String, GreenfootImage> imageCache = new HashMap<>();
    
    /**
     * Creates a new skeleton class from a template file, which marks the class name as
     * $className and the superclass name as $superClassName.
     * 
     * @param template             The path of the template file
     */
    public void createSkeleton(String className, String superClassName, File newClassFile, String template) 
      throws IOException
    {
        String skeleton = Files.readString(Path.of(template));
        skeleton = skeleton.replace("$className", className).replace("$superClassName", superClassName);
        // Files.writeString creates the file or overwrites one that exists, and it writes UTF-8,
        // as readString above reads it.
        Files.writeString(newClassFile.toPath(), skeleton);
    }
    
    /**
     * Gets the URL of a resource on the program's class path, or null.
     */
    public URL getResource(String imageFileName)
    {
        // Class-loader names are relative to the class-path root and take no leading slash, for
        // example images/logo.png.
        return getClass().getClassLoader().getResource(imageFileName);
    }
    
    /**
     * Gets the names of the files in the sounds folder on the class path; no such folder, none.
     */
    public Iterable<String> getSoundFiles()
    {
        List<String> names = new ArrayList<>();
        URL sounds = getResource("sounds");
        if (sounds != null) {
            // Path.of needs the URI of a folder on the file system, as the sounds folder is when
            // classes run from directories.
            try (Stream<Path> files = Files.list(Path.of(sounds.toURI()))) {
                files.filter(Files::isRegularFile).forEach(file -> names.add(file.getFileName().toString()));
            }
            catch (IOException | URISyntaxException e) {
                // a folder that cannot be read offers no sound files
            }
        }
        return names;
    }
    
    public String getGreenfootLogoPath()
    {
        return "images/logo.png";
    }
    
    public boolean addCachedImage(String key, GreenfootImage value)
    {
        imageCache.put(key, value);
        return true;
    }
    
    public GreenfootImage getCachedImage(String key)
    {
        return imageCache.get(key);
    }
    
    public void removeCachedImage(String key)
    {
        imageCache.remove(key);
    }
    
    public boolean isNullCachedImage(String key)
    {
        // getCachedImage returns null both for an unknown key and for one cached as missing; only
        // containsKey tells the two apart.
        return imageCache.containsKey(key) && imageCache.get(key) == null;
    }
    
    public void displayMessage(Component parent, String message)
    {
        JOptionPane.showMessageDialog(parent, message);
    }
}
