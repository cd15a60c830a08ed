package unnamed;

import javax.microedition.lcdui.Graphics;

import sama.framework.app.Page;

/** A page holding a text Panel, made and laid out by layoutScreen when it first shows. */
public abstract class TextPage extends Page {
    protected Panel textPanel;

    public TextPage(short[] title, byte type) {
        super(title, type);
    }

    protected abstract void layoutScreen();

    protected void onShow() {
        if (textPanel == null) {
            textPanel = new Panel(getBounds());
            layoutScreen();
        }
    }

    protected void paintContent(Graphics g) {
        textPanel.paint(g);
    }

    public boolean handleKey(int key, boolean longPress) {
        return super.handleKey(key, longPress) || textPanel.handleKey(key);
    }

    public void dispose() {
        super.dispose();
        textPanel = null;
    }
}
