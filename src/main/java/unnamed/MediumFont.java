/*
 * Holds one shared GlyphFont at medium size, made when the class loads and returned by
 * getInstance.
 */
package unnamed;

import javax.microedition.lcdui.Font;

public class MediumFont extends GlyphFont {
    private static final MediumFont instance = new MediumFont();

    private MediumFont() {
        super(Font.SIZE_MEDIUM);
    }

    public static MediumFont getInstance() {
        return instance;
    }
}
