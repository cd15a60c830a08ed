/*
 * A full-screen canvas that owns one off-screen image. Pages draw into buffer, and paint only
 * copies buffer to the screen. show builds a page's commands once, lets the page prepare in
 * onShow, makes it current and redraws it. Key and pointer events go to the current page, which is
 * redrawn only when it reports that it handled them. The constructor publishes instance, which
 * Page and the static size getters read, so the viewer must exist before any page.
 */
package sama.framework.app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class AppViewer extends Canvas {
    static AppViewer instance;
    final Image buffer;
    Page current;

    public AppViewer() {
        setFullScreenMode(true);
        instance = this;
        // The buffer is sized once, from the canvas size after the switch to full-screen mode.
        buffer = Image.createImage(getWidth(), getHeight());
    }

    public static int getDisplayWidth() {
        return instance.getWidth();
    }

    public static int getDisplayHeight() {
        return instance.getHeight();
    }

    public void show(Page page) {
        // built is cleared again by Page.dispose, so a disposed page registers its commands anew.
        if (!page.built) {
            page.built = true;
            page.buildItems();
        }
        // onShow runs before refresh because ListPage creates its list there, and paintContent
        // needs that list.
        page.onShow();
        current = page;
        page.refresh();
    }

    protected void paint(Graphics g) {
        g.drawImage(buffer, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    protected void keyPressed(int key) {
        if (current != null && current.handleKey(key, false))
            current.refresh();
    }

    protected void keyRepeated(int key) {
        if (current != null && current.handleKey(key, true))
            current.refresh();
    }

    protected void pointerPressed(int x, int y) {
        if (current != null && current.handlePointer(x, y))
            current.refresh();
    }
}
