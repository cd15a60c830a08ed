/*
 * Keeps the rows, the selected index and the first visible row, and draws as many whole rows as
 * fit in its bounds. relayout runs on each paint. It clamps selected into range and scrolls top
 * just far enough to keep the selection visible. Keys -1 and -2 move the selection with
 * wrap-around; other keys go to the selected row. Each row is drawn inside its own clip, the
 * selected one over a gradient, and a scroll bar is drawn last.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import sama.framework.app.Config;

/** A scrolling list of rows; the selected row gets the left and right keys. */
public class ListView {
    public static int backgroundColor = 0xFFFFFF;
    public static int gradientStartColor = 0xA0C0F0;
    public static int gradientEndColor = 0x6080C0;
    public static int itemHeight = 30;
    /**
     * Copied when the view is built, so a later change to itemHeight affects only new views.
     */
    public int rowHeight = itemHeight;
    /**
     * Pages set this directly, and it may be out of range until the next relayout.
     */
    public int selected;
    private int top;
    private final Vector items = new Vector();
    private final Rect bounds;

    public ListView(Rect bounds) {
        this.bounds = bounds;
    }

    public static void reset() {
        itemHeight = 30;
    }

    public void add(ListItem item) {
        items.addElement(item);
    }

    public int size() {
        return items.size();
    }

    /**
     * Returns null on an empty list.
     */
    public ListItem getSelected() {
        return items.isEmpty() ? null : (ListItem) items.elementAt(selected);
    }

    /**
     * The index is left as it is; the next relayout clamps it if it was the last row.
     */
    public void removeSelected() {
        items.removeElementAt(selected);
    }

    public void relayout() {
        // The number of whole rows that fit: a height of 274 with rows of 30 gives 9.
        int n = bounds.height / rowHeight;
        // On an empty list, min gives −1 and max lifts it to 0.
        selected = Math.max(0, Math.min(selected, size() - 1));
        // With n 9, top 0 and selected 12, top becomes 4. With top 4 and selected 2, top becomes
        // 2.
        top = Math.max(Math.min(top, selected), selected - n + 1);
    }

    public boolean handleKey(int key) {
        if ((key == -1 || key == -2) && size() > 0) {
            // Wrap-around: with 5 rows and row 0 selected, key -1 gives row 4.
            selected = (selected + (key == -1 ? size() - 1 : 1)) % size();
            return true;
        }
        return getSelected() != null && getSelected().handleKey(key);
    }

    public void paint(Graphics g) {
        relayout();
        int n = bounds.height / rowHeight;
        for (int i = top; i < size() && i < top + n; i++) {
            ListItem item = (ListItem) items.elementAt(i);
            int y = bounds.y + (i - top) * rowHeight;
            // The per-row clip keeps a row's background and text from spilling into its
            // neighbours.
            g.setClip(bounds.x, y, bounds.width, rowHeight);
            if (item.background != null)
                g.drawImage(item.background, bounds.x, y, Graphics.TOP | Graphics.LEFT);
            if (i == selected)
                Config.fill(g, bounds.x, y, bounds.width, rowHeight, gradientStartColor, gradientEndColor);
            paintItem(g, item, bounds.x + Padding.horizontal, y, rowHeight, i == selected);
        }
        // The clip is reset to the bounds for the scroll bar. Page.paintScreen widens it again
        // before drawing the bar.
        g.setClip(bounds.x, bounds.y, bounds.width, bounds.height);
        ScrollBar.paint(g, bounds, top, n, size());
    }

    /**
     * A drawing hook: ChoiceList overrides it to add the radio circle.
     */
    protected void paintItem(Graphics g, ListItem item, int x, int y, int h, boolean selected) {
        item.paint(g, x, y, h);
    }
}
