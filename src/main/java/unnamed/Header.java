/*
 * The title-bar style and painter shared by pages. The bar is as tall as the font plus vertical
 * padding on both sides. It is drawn from an image when one is set; otherwise it is a gradient
 * from backgroundColor to lineColor, or flat when gradient is off. A bottom line, an optional
 * border and the title, left-aligned or centred, are drawn over it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import sama.framework.app.Config;

/** Style of the title bar. */
public class Header {
    public static int backgroundColor = 0x304878;
    public static int lineColor = 0x101828;
    public static int borderColor = 0x101828;
    public static int textColor = 0xFFFFFF;
    public static boolean gradient = true;
    public static boolean showBorder;
    public static GlyphFont font = Lang.smallFont();
    private static Image background;
    private static boolean centred;

    /**
     * Page.getBounds also uses this height to start its content area below the bar.
     */
    public static int getHeight() {
        return font.getHeight() + 2 * Padding.vertical;
    }

    public static void setBackground(Image image) {
        background = image;
    }

    public static void setStyle(String name) {
        // Only the name "command_high" centres the title; any other name, null included, turns
        // centring off.
        centred = "command_high".equals(name);
    }

    /**
     * Restores the image and alignment only; colours and flags keep their values.
     */
    public static void reset() {
        background = null;
        centred = false;
    }

    public static void paint(Graphics g, short[] title, int w) {
        int h = getHeight();
        if (background != null)
            g.drawImage(background, 0, 0, Graphics.TOP | Graphics.LEFT);
        else
            Config.fill(g, 0, 0, w, h, backgroundColor, gradient ? lineColor : backgroundColor);
        g.setColor(lineColor);
        g.drawLine(0, h - 1, w, h - 1);
        if (showBorder) {
            g.setColor(borderColor);
            g.drawRect(0, 0, w - 1, h - 1);
        }
        // When centred, with w 240 and a title 100 wide, the title starts at x 70.
        font.draw(g, title, centred ? (w - font.width(title)) / 2 : Padding.horizontal, Padding.vertical, textColor);
    }
}
