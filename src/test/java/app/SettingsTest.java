/*
 * Changes the font size and saves, then raises the level, which stores level 2 in byte 3 of the
 * settings record and asks to quit.
 */
package app;

import static org.junit.Assert.*;
import static sama.framework.app.Emulator.*;

import org.junit.Test;

import sama.framework.app.MessageDialog;
import unnamed.Settings;

public class SettingsTest {
    @Test
    public void saveStoresSettingsAndQuitsOnLevelChange() throws Exception {
        start("");
        key(-2, -5, -7, -2, -2, -5, -4, -7);
        assertSame(MainPage.getInstance(), page());
        assertEquals(1, Settings.getInstance().getFontSize());
        assertEquals(1, Settings.getInstance().getLevel());

        key(-7, -2, -2, -5, -2, -4, -7);
        assertTrue(page() instanceof MessageDialog);
        assertEquals(2, javax.microedition.rms.RecordStore.openRecordStore("s", false).getRecord(1)[3]);
        DataLoader.load();
        // Reloading the data at level 2 gives the first part group three entries.
        assertEquals(3, DataLoader.parts[0].length);
        assertTrue(running());
        key(-5);
        // Confirming the dialog ends the MIDlet.
        assertFalse(running());
    }
}
