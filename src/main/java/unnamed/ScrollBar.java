package unnamed;

import javax.microedition.lcdui.Graphics;

import sama.framework.app.Config;

public class ScrollBar {
    public static int trackColor = 0xD0D0D0;
    public static int thumbColor = 0x6080C0;
    public static int borderColor = 0x404040;

    /** Draws a bar at the right edge of r when total rows overflow the visible ones. */
    public static void paint(Graphics g, Rect r, int top, int visible, int total) {
        if (total <= visible)
            return;
        int w = 4 * Config.scale, x = r.x + r.width - w;
        g.setColor(trackColor);
        g.fillRect(x, r.y, w, r.height);
        g.setColor(thumbColor);
        g.fillRect(x, r.y + r.height * top / total, w, r.height * visible / total);
        g.setColor(borderColor);
        g.drawRect(x, r.y, w - 1, r.height - 1);
    }
}
