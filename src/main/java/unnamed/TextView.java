/*
 * Breaks glyph codes into lines that fit the width of the bounds, breaking after the last space or
 * negative code when wrap is on. It then paints from line top one glyph at a time, so each glyph
 * can get its own fill. Panel sets top, from and caret and adds marks directly, while
 * setHighlights widens offsets to whole words. The selection colour wins over all ranges, then
 * highlights, then marks.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Text broken into lines to the width of its bounds, drawn from a top line, with coloured ranges
 * (marks, highlighted words and the selection) behind the glyphs.
 */
public class TextView extends TextContent {
    private final Graphics g;
    final Rect bounds;
    final GlyphFont font;
    private final int color;
    private final Image background;
    /**
     * starts[l] is where line l begins and starts[count] is text.length, so line l runs up to
     * starts[l+1].
     */
    final int[] starts;
    int count, top, from = -1, caret = -1;
    final Vector marks = new Vector();
    private final Vector highlights = new Vector();

    public TextView(Graphics g, Rect bounds, short[] text, GlyphFont font, int color, boolean wrap, Image background) {
        this.g = g;
        this.bounds = bounds;
        this.text = text;
        this.font = font;
        this.color = color;
        this.background = background;
        starts = new int[text.length + 1];
        for (int start = 0, i = 0; start < text.length; start = i) {
            starts[count++] = start;
            int w = 0, gap = -1;
            for (; i < text.length && (w += font.charWidth(text[i])) <= bounds.width; i++)
                if (wrap && isGap(i))
                    gap = i;
            if (i < text.length)
                i = gap >= 0 ? gap + 1 : Math.max(i, start + 1);
        }
        starts[count] = text.length;
    }

    private boolean isGap(int i) {
        return text[i] < 0 || text[i] == ' ';
    }

    public int findLine(int offset) {
        int line = 0;
        while (line + 1 < count && starts[line + 1] <= offset)
            line++;
        return line;
    }

    public void setHighlights(int[] offsets) {
        setHighlights(offsets, selectionColor);
    }

    public void setHighlights(int[] offsets, int color) {
        highlights.removeAllElements();
        for (int k = 0; offsets != null && k < offsets.length; k++) {
            int s = offsets[k], e = s;
            // Extends both ways to the nearest gaps, so offset 4 in "ab cd" marks 3..5.
            while (s > 0 && !isGap(s - 1))
                s--;
            while (e < text.length && !isGap(e))
                e++;
            highlights.addElement(new int[] { s, e, color });
        }
    }

    private int colorAt(int i) {
        if (from >= 0 && i >= Math.min(from, caret) && i <= Math.max(from, caret))
            return selectionColor;
        // Scans backwards, so highlights beat marks and later entries beat earlier ones; -1 means
        // no fill.
        for (int k = marks.size() + highlights.size() - 1; k >= 0; k--) {
            int[] r = (int[]) (k < marks.size() ? marks.elementAt(k) : highlights.elementAt(k - marks.size()));
            if (i >= r[0] && i < r[1])
                return r[2];
        }
        return -1;
    }

    public void paint(boolean withBackground) {
        int fh = font.getHeight();
        g.setClip(bounds.x, bounds.y, bounds.width, bounds.height);
        if (withBackground && background != null)
            g.drawImage(background, bounds.x, bounds.y, Graphics.TOP | Graphics.LEFT);
        else if (withBackground) {
            g.setColor(Panel.backgroundColor);
            g.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
        }
        // Only lines that fit whole are drawn.
        for (int l = top; l < count && (l - top + 1) * fh <= bounds.height; l++) {
            int x = bounds.x, y = bounds.y + (l - top) * fh;
            for (int i = starts[l]; i < starts[l + 1]; x += font.charWidth(text[i++])) {
                int c = colorAt(i);
                if (c >= 0) {
                    g.setColor(c);
                    g.fillRect(x, y, font.charWidth(text[i]), fh);
                }
                if (i == caret) {
                    g.setColor(color);
                    g.drawLine(x, y, x, y + fh - 1);
                }
                font.draw(g, text, i, 1, x, y, color);
            }
        }
    }
}
