/*
 * Style and painting of a push button: a filled bar of fixed height with its label centred, in
 * active or inactive colours.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class Button {
    public static int activeColor = 0x6080C0;
    public static int activeTextColor = 0xFFFFFF;
    public static int inactiveColor = 0x304878;
    public static int inactiveTextColor = 0xA0A0A0;
    public static int height = 21;

    public static void paint(Graphics g, short[] label, int x, int y, int w, boolean active) {
        g.setColor(active ? activeColor : inactiveColor);
        g.fillRect(x, y, w, height);
        GlyphFont f = TextStyle.font;
        // The label is centred in the button: with w 51 and a label 31 wide, it starts at x+10.
        f.draw(g, label, x + (w - f.width(label)) / 2, y + (height - f.getHeight()) / 2,
                active ? activeTextColor : inactiveTextColor);
    }
}
