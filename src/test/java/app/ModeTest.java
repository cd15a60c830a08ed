/*
 * Checks that picking a mode stores it as the first byte of the settings record and opens the main
 * page, and that later menus open. It also checks that picking again from a fresh ModePage stores
 * mode 2 and clears the low-memory flag.
 */
package app;

import static org.junit.Assert.*;
import static sama.framework.app.Emulator.*;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

import sama.framework.app.Application;
import sama.framework.app.Config;

public class ModeTest {
    private static int storedMode() throws Exception {
        return RecordStore.openRecordStore("s", false).getRecord(1)[0];
    }

    @Test
    public void modeChoiceIsStoredAndLeadsToMainPage() throws Exception {
        start("");
        key(-2, -5);
        assertEquals(1, storedMode());
        assertSame(MainPage.getInstance(), page());
        // Mode 1 gives a main page with 12 titles, low memory and no effects.
        assertEquals(12, MainPage.titles.length);
        assertTrue(Application.hasLowMemory);
        assertFalse(Config.effectsEnabled);

        key(-7, -2, -2, -5);
        assertTrue(page() instanceof SettingsPage);
        key(-6, -7, -2, -5);
        assertTrue(page() instanceof LessonMenuPage);

        MainPage.getInstance().viewer.show(new ModePage());
        key(-5);
        assertEquals(2, storedMode());
        assertFalse(Application.hasLowMemory);
    }
}
