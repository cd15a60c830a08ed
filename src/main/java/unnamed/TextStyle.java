/*
 * Holds the font TextShaper encodes with, starting as the shared small font.
 */
package unnamed;

public class TextStyle {
    public static GlyphFont font = SmallFont.getInstance();
}
