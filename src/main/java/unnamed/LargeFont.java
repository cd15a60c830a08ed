/*
 * A single-instance glyph font built on the large proportional MIDP font and created when the
 * class loads.
 */
package unnamed;

import javax.microedition.lcdui.Font;

public class LargeFont extends GlyphFont {
    private static final LargeFont instance = new LargeFont();

    private LargeFont() {
        super(Font.SIZE_LARGE);
    }

    public static LargeFont getInstance() {
        return instance;
    }
}
