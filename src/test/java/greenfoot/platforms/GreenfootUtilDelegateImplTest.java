/*
 * Tests the delegate's handling of missing images through the stub GreenfootImage, and its
 * template filling with a temporary template file.
 */
package greenfoot.platforms;

import static org.junit.jupiter.api.Assertions.*;

import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GreenfootUtilDelegateImplTest
{
    @Test
    void missingImageFailsNamingItAndIsCachedAsNull()
    {
        GreenfootUtilDelegateImpl delegate = new GreenfootUtilDelegateImpl();
        Greenfoot.setDelegate(delegate);
        Exception e = assertThrows(IllegalArgumentException.class, () -> new GreenfootImage("fehlt.png"));
        assertTrue(e.getMessage().contains("fehlt.png"));
        // The failed load is recorded as a null cache entry rather than left uncached.
        assertTrue(delegate.isNullCachedImage("fehlt.png"));
        // The second try fails on the cache entry alone, without looking for the file again.
        assertThrows(IllegalArgumentException.class, () -> new GreenfootImage("fehlt.png"));
    }
    
    @Test
    void createSkeletonPutsNamesInPlaceOfTheMarks(@TempDir Path dir) throws Exception
    {
        Path template = dir.resolve("template.tmpl");
        Files.writeString(template, "public class $className extends $superClassName\n{\n}\n");
        File newClass = dir.resolve("Kroete.java").toFile();
        new GreenfootUtilDelegateImpl().createSkeleton("Kroete", "Actor", newClass, template.toString());
        // Both marks are replaced, and the rest of the text, line breaks included, is kept
        // exactly.
        assertEquals("public class Kroete extends Actor\n{\n}\n", Files.readString(newClass.toPath()));
    }
}
