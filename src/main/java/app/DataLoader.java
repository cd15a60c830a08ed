/*
 * Parses one level's lesson resource into two arrays that share an index: MainPage.titles gets
 * each lesson's title, and parts gets that lesson's text numbers. load must run before MainPage
 * fills its list or a LessonPage loads, because both read these arrays.
 */
package app;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import unnamed.Settings;

/** Reads the lessons of the stored level from /c/&lt;level&gt;.d: titles and each part's text number. */
public class DataLoader {
    /**
     * Row i holds the text numbers of lesson i, in the same order as MainPage.titles.
     */
    static short[][] parts;

    public static void load() {
        Vector titles = new Vector(), lessons = new Vector();
        DataInputStream in = new DataInputStream(
                DataLoader.class.getResourceAsStream("/c/" + Settings.getInstance().getLevel() + ".d"));
        try {
            // Records are read back to back until a read throws. The IOException at the end of the
            // stream ends the loop. A record cut off midway is dropped, because it is only stored
            // after all of its fields are read.
            while (true) {
                String title = in.readUTF();
                // A record is a UTF title, a one-byte count, then that many shorts; a count of 3
                // reads three shorts.
                short[] texts = new short[in.readByte()];
                for (int i = 0; i < texts.length; i++)
                    texts[i] = in.readShort();
                titles.addElement(title);
                lessons.addElement(texts);
            }
        } catch (IOException end) {
        }
        MainPage.titles = new String[titles.size()];
        titles.copyInto(MainPage.titles);
        parts = new short[lessons.size()][];
        lessons.copyInto(parts);
    }
}
