/*
 * Paints a box centred on the screen, sized to its wrapped text plus a row of buttons, and tracks
 * which button is highlighted. Key -3 highlights the first button and -4 the last. Key -5 shows
 * the parent page and then calls the listener if the first button was highlighted. paintScreen
 * replaces Page's drawing, so no header or soft-key bar appears.
 */
package sama.framework.app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.Button;
import unnamed.MenuCommand;
import unnamed.Padding;
import unnamed.PopupStyle;
import unnamed.Rect;
import unnamed.TextStyle;
import unnamed.TextView;

/**
 * A box with wrapped text and one or two buttons over a background. The first button confirms.
 */
public class MessageDialog extends Page {
    private final Image background;
    private final Page parent;
    private final ConfirmListener listener;
    private final short[] text;
    private final short[][] buttons;
    private final int width;
    /**
     * Starts at 0, so the first button is highlighted until a key moves it.
     */
    private int index;

    public MessageDialog(Image background, Page parent, ConfirmListener listener, boolean b, short[] text,
            short[] second, int width, short[] button) {
        this.background = background;
        this.parent = parent;
        this.listener = listener;
        this.text = text;
        this.width = width;
        // button always comes first, so it is the confirming one; ConfirmDialog passes label 10
        // here and label 13 as second.
        buttons = second == null ? new short[][] { button } : new short[][] { button, second };
    }

    public Page build() {
        return this;
    }

    public void paintScreen() {
        Graphics g = getGraphics();
        if (background != null)
            g.drawImage(background, 0, 0, Graphics.TOP | Graphics.LEFT);
        // With width 120, scale 1 and a 240-pixel screen, w is 120 and x is 60, which centres the
        // box.
        int p = Padding.vertical + 2, w = width * Config.scale, x = (getWidth() - w) / 2, fh = TextStyle.font.getHeight();
        Rect r = new Rect(x + p, 0, w - 2 * p, 0);
        TextView view = text == null ? null : new TextView(g, r, text, TextStyle.font, PopupStyle.textColor, true, null);
        // The text height is one font height per line, counted up to the line that findLine
        // reports for the end of the text. Without text, the height is 0.
        r.height = view == null ? 0 : (view.findLine(text.length) + 1) * fh;
        // Three paddings: above the text, between the text and the buttons, and below the buttons.
        int h = r.height + Button.height + 3 * p, y = (getHeight() - h) / 2;
        Config.fill(g, x, y, w, h, PopupStyle.gradientStartColor, PopupStyle.gradientEndColor);
        g.setColor(PopupStyle.borderColor);
        g.drawRect(x, y, w - 1, h - 1);
        // The top can only be set now, because y depends on h, and h needs the measured text
        // height.
        r.y = y + p;
        if (view != null)
            view.paint(false);
        // With w 120, p 6 and two buttons, bw is 51. The buttons start at x+6 and x+63 and leave a
        // 6-pixel right margin.
        int bw = (w - p) / buttons.length - p;
        for (int i = 0; i < buttons.length; i++)
            Button.paint(g, buttons[i], x + p + i * (bw + p), y + h - p - Button.height, bw, i == index);
    }

    public boolean handleKey(int key, boolean longPress) {
        // Keys other than -3, -4 and -5 return false, so the viewer skips the redraw.
        if (key == -3 || key == -4)
            index = key == -3 ? 0 : buttons.length - 1;
        else if (key != -5)
            return false;
        else {
            // The parent is shown before the callback, so a listener that shows another page has
            // the last word.
            viewer.show(parent);
            if (index == 0 && listener != null)
                listener.onConfirm();
        }
        return true;
    }

    public void onAction(MenuCommand command) {
    }
}
