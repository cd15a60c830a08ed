/*
 * Holds one shared GlyphFont at small size, made when the class loads and returned by getInstance.
 */
package unnamed;

import javax.microedition.lcdui.Font;

public class SmallFont extends GlyphFont {
    private static final SmallFont instance = new SmallFont();

    private SmallFont() {
        super(Font.SIZE_SMALL);
    }

    public static SmallFont getInstance() {
        return instance;
    }
}
