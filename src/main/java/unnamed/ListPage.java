/*
 * A page whose content is a ListView, created on the first show and sized to the area between the
 * header and the soft-key bar. Keys go first to Page's command handling, and reach the list only
 * when Page declines them.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import sama.framework.app.Page;

/** A page holding a ListView; up and down move, fire runs the default command. */
public abstract class ListPage extends Page {
    protected ListView list;

    public ListPage(short[] title) {
        this(title, (byte) 0);
    }

    public ListPage(short[] title, byte type) {
        super(title, type);
    }

    protected abstract void fillList(ListView list);

    /**
     * The hook is package-private; ChoicePage overrides it to supply a ChoiceList.
     */
    ListView makeList() {
        return new ListView(getBounds());
    }

    protected void onShow() {
        // The list is built once, so fillList runs once per page object; later shows keep its rows
        // and selection.
        if (list == null) {
            list = makeList();
            fillList(list);
        }
    }

    protected void paintContent(Graphics g) {
        list.paint(g);
    }

    public boolean handleKey(int key, boolean longPress) {
        // Page's command handling goes first, and the open menu consumes every key, so the list
        // never moves under a menu.
        return super.handleKey(key, longPress) || list.handleKey(key);
    }
}
