/*
 * A ListView with shorter rows, scaled by Config.scale, that draws each choice as its title in
 * textColor. In radio mode a circle precedes the title, filled on the selected row.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import sama.framework.app.Config;

/** A list of choices, drawn as radio buttons when set so. */
public class ChoiceList extends ListView {
    public static int textColor = 0;
    private boolean radio;

    public ChoiceList(Rect bounds) {
        super(bounds);
        // 20 pixels per scale step, replacing the inherited itemHeight.
        rowHeight = 20 * Config.scale;
    }

    public void setRadio(boolean radio) {
        this.radio = radio;
    }

    protected void paintItem(Graphics g, ListItem item, int x, int y, int h, boolean selected) {
        // The circle's diameter is half the row height, and y + d/2 centres it: with h 20, d is 10
        // and the circle spans y+5 to y+15.
        int d = h / 2, fh = TextStyle.font.getHeight();
        g.setColor(textColor);
        if (radio) {
            g.drawArc(x, y + d / 2, d, d, 0, 360);
            if (selected)
                g.fillArc(x + 2, y + d / 2 + 2, d - 3, d - 3, 0, 360);
            // The title moves right past the circle plus the horizontal padding.
            x += d + Padding.horizontal;
        }
        TextStyle.font.draw(g, item.title, x, y + (h - fh) / 2, textColor);
    }
}
