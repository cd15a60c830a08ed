/*
 * The base for every screen. It paints into the viewer's shared off-screen image: a background,
 * the optional header, the subclass's content from paintContent, and a bottom soft-key bar. It
 * turns key codes into MenuCommands that it passes to onAction. Commands are registered in
 * buildItems, which the viewer calls once until dispose clears built. With one right command, key
 * -7 runs it. With more, -7 opens a pop-up menu of the right commands except optionsCommand.
 * refresh repaints the whole screen and asks the viewer to copy it out.
 */
package sama.framework.app;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.Header;
import unnamed.ListView;
import unnamed.MenuCommand;
import unnamed.MenuStyle;
import unnamed.Padding;
import unnamed.Rect;
import unnamed.SoftKeyBar;
import unnamed.TextRenderer;
import unnamed.TextStyle;

/**
 * A full screen: header with the title, content, soft-key bar and the options menu of the right
 * commands.
 */
public abstract class Page {
    /**
     * Both fields are read when the page is constructed, so a page must be created after AppViewer
     * and Application have set them.
     */
    public AppViewer viewer = AppViewer.instance;
    public TextRenderer skin = Application.renderer;
    public MenuCommand backCommand;
    public MenuCommand optionsCommand;
    public int highlightColor = 0xFFD080;
    /**
     * Set by AppViewer.show after buildItems and cleared by dispose.
     */
    boolean built;
    private final short[] title;
    private MenuCommand left;
    private MenuCommand defaultCommand;
    private final Vector rights = new Vector();
    /**
     * Non-null only while the pop-up menu is open. It makes handleKey route every key to the menu
     * and highlights the right soft key.
     */
    private Vector menu;
    /**
     * Highlighted row in the open menu, reset to 0 each time the menu opens.
     */
    private int menuIndex;

    public Page() {
        this(null, (byte) 0);
    }

    public Page(short[] title, byte type) {
        this.title = title;
    }

    public int getWidth() {
        return AppViewer.getDisplayWidth();
    }

    public int getHeight() {
        return AppViewer.getDisplayHeight();
    }

    public Graphics getGraphics() {
        return AppViewer.instance.buffer.getGraphics();
    }

    /**
     * getBounds, paintBar and handlePointer all use this, so the content area, the drawn bar and
     * the tap zone line up.
     */
    private int barHeight() {
        return TextStyle.font.getHeight() + 2 * Padding.vertical;
    }

    /**
     * With a screen 320 high, a header of 24 and a bar of 22, the content spans y 24 and is 274
     * high.
     */
    protected Rect getBounds() {
        int top = title == null ? 0 : Header.getHeight();
        return new Rect(0, top, getWidth(), getHeight() - top - barHeight());
    }

    public void paintScreen() {
        Graphics g = getGraphics();
        int w = getWidth();
        g.setColor(ListView.backgroundColor);
        g.fillRect(0, 0, w, getHeight());
        if (title != null)
            Header.paint(g, title, w);
        paintContent(g);
        // paintContent may leave a narrower clip, as ListView does, and that clip would hide the
        // bar.
        g.setClip(0, 0, w, getHeight());
        paintBar(g);
    }

    protected void paintContent(Graphics g) {
    }

    private void paintBar(Graphics g) {
        // The left key takes the left third and the right key the right third; the middle third
        // stays plain.
        int w = getWidth(), h = barHeight(), y = getHeight() - h, cw = w / 3;
        g.setColor(SoftKeyBar.backgroundColor);
        g.fillRect(0, y, w, h);
        paintKey(g, left, 0, y, cw, h, SoftKeyBar.fillColor);
        // The first right command labels the key, and the key turns highlighted while the menu is
        // open.
        paintKey(g, rights.isEmpty() ? null : (MenuCommand) rights.elementAt(0), w - cw, y, cw, h,
                menu == null ? SoftKeyBar.fillColor : SoftKeyBar.highlightColor);
        g.setColor(SoftKeyBar.borderColor);
        g.drawLine(0, y, w, y);
        if (menu == null)
            return;
        // Rows stack upward from the top of the bar across two thirds of the width. Three rows of
        // 20 above a bar at y 298 start at y 238.
        int rh = MenuStyle.height, mw = w * 2 / 3, my = y - rh * menu.size();
        g.setColor(MenuStyle.backgroundColor);
        g.fillRect(w - mw, my, mw, y - my);
        // With effects off, the row is flat fillColor, because Config.fill then ignores the second
        // colour.
        Config.fill(g, w - mw, my + rh * menuIndex, mw, rh,
                Config.effectsEnabled ? MenuStyle.gradientStartColor : MenuStyle.fillColor, MenuStyle.gradientEndColor);
        g.setColor(MenuStyle.borderColor);
        g.drawRect(w - mw, my, mw - 1, y - my);
        for (int i = 0; i < menu.size(); i++)
            TextStyle.font.draw(g, ((MenuCommand) menu.elementAt(i)).label, w - mw + Padding.horizontal,
                    my + i * rh + (rh - TextStyle.font.getHeight()) / 2, MenuStyle.textColor);
    }

    private void paintKey(Graphics g, MenuCommand c, int x, int y, int w, int h, int fill) {
        if (c == null)
            return;
        g.setColor(fill);
        g.fillRect(x, y, w, h);
        // The label starts after the padding, shifted right by the icon width plus 2 when an icon
        // is present.
        x += Padding.horizontal;
        if (c.icon != null) {
            g.drawImage(c.icon, x, y + h / 2, Graphics.LEFT | Graphics.VCENTER);
            x += c.icon.getWidth() + 2;
        }
        TextStyle.font.draw(g, c.label, x, y + Padding.vertical, SoftKeyBar.textColor);
    }

    public void refresh() {
        paintScreen();
        flush();
    }

    public void flush() {
        viewer.repaint();
    }

    /**
     * Paints into the shared buffer and copies the result into image, without asking the viewer to
     * repaint.
     */
    public void renderTo(Image image) {
        paintScreen();
        if (image != null)
            image.getGraphics().drawImage(AppViewer.instance.buffer, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Side 0 replaces the single left command. Any other side appends, so the order of the calls
     * sets the order of the right list and which label the soft key shows.
     */
    public void addCommand(MenuCommand command, int side) {
        if (side == 0)
            left = command;
        else
            rights.addElement(command);
    }

    public void setDefaultCommand(MenuCommand command) {
        defaultCommand = command;
    }

    public void clearCommands() {
        left = defaultCommand = null;
        clearRightCommands();
    }

    public void clearRightCommands() {
        rights.removeAllElements();
    }

    /**
     * Repaints only the bar over the current buffer, which shows changed commands without
     * redrawing the content.
     */
    public void updateCommands() {
        paintBar(getGraphics());
        flush();
    }

    public void hideMenu() {
        menu = null;
    }

    /**
     * While the menu is open, every key is consumed. Keys -1 and -2 move the highlight; any other
     * key closes the menu, and -5 or -7 first pick the highlighted command.
     */
    public boolean handleKey(int key, boolean longPress) {
        MenuCommand c = null;
        if (menu != null) {
            int n = menu.size();
            if (key == -1 || key == -2) {
                // Adding n−1 steps back one row with wrap-around: with n 3 and row 0, key -1 gives
                // row 2.
                menuIndex = (menuIndex + (key == -1 ? n - 1 : 1)) % n;
                return true;
            }
            if (key == -5 || key == -7)
                c = (MenuCommand) menu.elementAt(menuIndex);
            // The menu is closed before onAction, so a command that shows another page leaves no
            // menu open behind it.
            hideMenu();
            if (c != null)
                onAction(c);
            return true;
        }
        if (key == -6)
            c = left;
        else if (key == -5)
            c = defaultCommand;
        else if (key == -7 && rights.size() == 1)
            c = (MenuCommand) rights.elementAt(0);
        else if (key == -7 && rights.size() > 1) {
            // The menu is rebuilt on each opening from the current right list, skipping
            // optionsCommand.
            menu = new Vector();
            for (int i = 0; i < rights.size(); i++)
                if (rights.elementAt(i) != optionsCommand)
                    menu.addElement(rights.elementAt(i));
            menuIndex = 0;
            return true;
        }
        if (c != null)
            onAction(c);
        // A false result lets ListPage hand the key on to its list.
        return c != null;
    }

    public boolean handlePointer(int x, int y) {
        // Only taps on the bar count. The left half acts as key -6 and the right half as key -7,
        // though the bar draws its keys in thirds.
        return y >= getHeight() - barHeight() && handleKey(x < getWidth() / 2 ? -6 : -7, false);
    }

    protected void buildItems() {
    }

    protected void onShow() {
    }

    /**
     * Clearing the commands here keeps the next buildItems from appending duplicates to the right
     * list.
     */
    public void dispose() {
        built = false;
        clearCommands();
    }

    public abstract void onAction(MenuCommand command);
}
