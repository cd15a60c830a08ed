/*
 * A list row with an id, a title and an optional subtitle, each shaped into glyph codes by
 * TextShaper when the row is built. Subclasses may set the title directly or handle keys.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** A list row: a title and, when set, a subtitle under it. */
public class ListItem {
    /**
     * The pages shown here use this as the row's position in their own arrays.
     */
    public int id;
    protected short[] title;
    protected short[] subtitle;
    protected Image background;

    public ListItem(int id, String title, String subtitle) {
        this.id = id;
        this.title = title == null ? null : TextShaper.getInstance().shape(title);
        this.subtitle = subtitle == null ? null : TextShaper.getInstance().shape(subtitle);
    }

    /**
     * Returning false reports the key as unhandled to ListView.handleKey.
     */
    public boolean handleKey(int key) {
        return false;
    }

    public void paint(Graphics g, int x, int y, int h) {
        GlyphFont f = TextStyle.font;
        // One or two lines are centred in the row height: with h 30 and a 12-pixel font, two lines
        // start at y+3.
        y += (h - (subtitle == null ? 1 : 2) * f.getHeight()) / 2;
        if (title != null)
            f.draw(g, title, x, y, 0);
        if (subtitle != null)
            f.draw(g, subtitle, x, y + f.getHeight(), 0x404040);
    }
}
