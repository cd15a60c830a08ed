/*
 * Holds the current language's label table and gives access to the small and large fonts. Each
 * label is a short array of glyph codes, indexed by number. setLanguage reads the table as a short
 * count, then for each label a short length followed by that many shorts.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/** The labels of one language, from resource /l/&lt;language&gt;.bin. */
public class Lang {
    public static int language;
    public static Lang strings;
    private final short[][] table;

    private Lang(short[][] table) {
        this.table = table;
    }

    public short[] get(int index) {
        return table[index];
    }

    /**
     * If the read fails, strings and language keep their old values, so the previous language
     * stays in effect. Before the first successful call, strings is null.
     */
    public static void setLanguage(int id) {
        try {
            DataInputStream in = new DataInputStream(Lang.class.getResourceAsStream("/l/" + id + ".bin"));
            short[][] table = new short[in.readShort()][];
            for (int i = 0; i < table.length; i++) {
                // A label of length 3 is followed by three shorts; length 0 gives an empty label.
                table[i] = new short[in.readShort()];
                for (int j = 0; j < table[i].length; j++)
                    table[i][j] = in.readShort();
            }
            in.close();
            strings = new Lang(table);
            language = id;
        } catch (IOException e) {
        }
    }

    public static GlyphFont smallFont() {
        return SmallFont.getInstance();
    }

    public static GlyphFont largeFont() {
        return LargeFont.getInstance();
    }
}
