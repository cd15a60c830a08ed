/*
 * Shared display settings, plus two helpers: a check whether a named record store exists, and a
 * band drawn one line at a time.
 */
package sama.framework.app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

public class Config {
    public static int scale = 1;
    public static boolean effectsEnabled = true;

    public static boolean exists(String name) {
        String[] names = RecordStore.listRecordStores();
        // listRecordStores returns null when no store exists, and the guard then yields false.
        for (int i = 0; names != null && i < names.length; i++)
            if (names[i].equals(name))
                return true;
        return false;
    }

    /** Vertical gradient from c1 to c2 while effects are on, else a flat fill in c1. */
    public static void fill(Graphics g, int x, int y, int w, int h, int c1, int c2) {
        for (int i = 0; i < h; i++) {
            int c = c1;
            if (effectsEnabled)
                for (int s = 0; s < 24; s += 8)
                    c += ((((c2 >> s) & 255) - ((c1 >> s) & 255)) * i / h) << s;
            g.setColor(c);
            g.drawLine(x, y + i, x + w - 1, y + i);
        }
    }
}
