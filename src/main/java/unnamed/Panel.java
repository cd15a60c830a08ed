/*
 * Keeps one TextView and drives it from keys. Outside selection mode, keys -1 and -2 scroll the
 * view by a line. After beginSelection, those keys and -3/-4 move a caret offset, and the view
 * scrolls to keep the caret on screen. lockStart fixes the anchor, getSelection turns anchor and
 * caret into a TextMark, and cancelSelection clears both. addView must come before any other call
 * that touches the view.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Holds one TextView scrolled by lines, with a caret for selecting a passage and the marks drawn
 * over the text.
 */
public class Panel {
    public static int backgroundColor = 0xFFFFFF;
    private final Rect bounds;
    private TextView view;
    private boolean selecting;
    private int offset;

    public Panel(Rect bounds) {
        this.bounds = bounds;
    }

    public void addView(TextView view) {
        this.view = view;
    }

    private int visibleLines() {
        // Counts only whole lines: a height of 100 with a 12-pixel font gives 8.
        return view.bounds.height / view.font.getHeight();
    }

    public void scrollTo(TextView view, int line) {
        // Clamps so the last page stays full: with 20 lines and 8 visible, asking for 15 gives 12,
        // and fewer lines than fit gives 0.
        view.top = Math.max(0, Math.min(line, view.count - visibleLines()));
    }

    public int getTopLine() {
        return view.top;
    }

    public int getOffset() {
        return offset;
    }

    public void setPosition(int topLine, int offset) {
        view.top = topLine;
        this.offset = offset;
    }

    public boolean beginSelection() {
        if (view == null || view.text.length == 0)
            return false;
        selecting = true;
        offset = view.starts[view.top];
        return true;
    }

    public void lockStart() {
        view.from = offset;
    }

    public Vector getSelection() {
        Vector v = new Vector();
        // The end adds one so the caret's own character is included: anchor 2 and caret 5 give
        // 2..6.
        if (selecting && view.from >= 0)
            v.addElement(new TextMark(Math.min(view.from, offset), Math.max(view.from, offset) + 1));
        return v;
    }

    public void cancelSelection() {
        selecting = false;
        view.from = -1;
    }

    public void addMark(TextMark mark, int color) {
        view.marks.addElement(new int[] { mark.start, mark.end, color });
    }

    public void clearMarks() {
        view.marks.removeAllElements();
    }

    public TextContent getContent() {
        return view;
    }

    public boolean handleKey(int key) {
        if (view == null || key > -1 || key < -4)
            return false;
        if (!selecting) {
            if (key > -3)
                scrollTo(view, view.top + (key == -1 ? -1 : 1));
            return key > -3;
        }
        int line = view.findLine(offset);
        if (key == -3 || key == -4)
            offset += key == -4 ? 1 : -1;
        else if (key == -1 ? line > 0 : line + 1 < view.count)
            offset += view.starts[line + (key == -1 ? -1 : 1)] - view.starts[line];
        offset = Math.max(0, Math.min(offset, view.text.length - 1));
        line = view.findLine(offset);
        view.top = Math.max(Math.min(view.top, line), line - visibleLines() + 1);
        return true;
    }

    public void paint(Graphics g) {
        view.caret = selecting ? offset : -1;
        view.paint(true);
        ScrollBar.paint(g, bounds, view.top, visibleLines(), view.count);
    }
}
