package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the missing font art: draws each glyph code as the character of that code in a
 * MIDP font. A code below 0 draws nothing and is one space wide.
 */
public class GlyphFont {
    private final Font font;

    protected GlyphFont(int size) {
        font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, size);
    }

    public short[] encode(String s) {
        short[] codes = new short[s.length()];
        for (int i = 0; i < codes.length; i++)
            codes[i] = (short) s.charAt(i);
        return codes;
    }

    public int getHeight() {
        return font.getHeight();
    }

    public int charWidth(int code) {
        return font.charWidth(code < 0 ? ' ' : (char) code);
    }

    public int width(short[] codes) {
        int w = 0;
        for (int i = 0; i < codes.length; i++)
            w += charWidth(codes[i]);
        return w;
    }

    public void draw(Graphics g, short[] codes, int x, int y, int color) {
        draw(g, codes, 0, codes.length, x, y, color);
    }

    public void draw(Graphics g, short[] codes, int off, int len, int x, int y, int color) {
        g.setFont(font);
        g.setColor(color);
        for (int i = off; i < off + len; x += charWidth(codes[i++]))
            if (codes[i] >= 0)
                g.drawChar((char) codes[i], x, y, Graphics.TOP | Graphics.LEFT);
    }
}
