/*
 * Holds a view's glyph codes and turns a range of them back into a String.
 */
package unnamed;

/** The glyph codes of a view's text. */
public class TextContent {
    public static int selectionColor = 0xC8D9ED;
    protected short[] text;

    public String getText(int start, int end) {
        StringBuffer b = new StringBuffer();
        for (int i = start; i < end; i++)
            b.append(text[i] < 0 ? ' ' : (char) text[i]);
        return b.toString();
    }
}
