/*
 * Loads an image resource by path and returns null instead of throwing when it cannot be read.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class ImageLoader {
    public static Image load(String path) {
        try {
            return Image.createImage(path);
        } catch (IOException e) {
            return null;
        }
    }
}
