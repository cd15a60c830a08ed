/*
 * Lazily loads the four settings into a shared instance from record 1 of store "s", and writes all
 * four back as one record whenever a setter runs.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/** The settings, kept in record store "s". */
public class Settings {
    private static Settings instance;
    public int graphicMode;
    public int language;
    private int fontSize;
    private int level = 1;

    public static Settings getInstance() {
        if (instance == null) {
            instance = new Settings();
            try {
                RecordStore rs = RecordStore.openRecordStore("s", false);
                byte[] b = rs.getRecord(1);
                rs.closeRecordStore();
                instance.graphicMode = b[0];
                instance.language = b[1];
                instance.fontSize = b[2];
                // Any store error leaves the defaults in place: mode, language and font size 0,
                // and level 1.
                instance.level = b[3];
            } catch (RecordStoreException e) {
            }
        }
        return instance;
    }

    private void store() {
        try {
            RecordStore rs = RecordStore.openRecordStore("s", true);
            // Each value is cast to a byte, so only values from -128 to 127 come back unchanged
            // after a save and reload.
            byte[] b = { (byte) graphicMode, (byte) language, (byte) fontSize, (byte) level };
            // The first save adds the record, which gets id 1 in a new store; later saves
            // overwrite it.
            if (rs.getNumRecords() == 0)
                rs.addRecord(b, 0, 4);
            else
                rs.setRecord(1, b, 0, 4);
            rs.closeRecordStore();
        } catch (RecordStoreException e) {
        }
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int size) {
        fontSize = size;
        store();
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
        store();
    }

    public void setGraphicMode(int mode) {
        graphicMode = mode;
        store();
    }
}
