/*
 * Starts on the default device and checks the narrow-screen setup: the mode page comes first,
 * memory is low, there is no skin, effects are off and the menu height is 27.
 */
package sama.framework.app;

import static org.junit.Assert.*;

import org.junit.Test;

import app.AlGhadirApp;
import app.MainPage;
import app.ModePage;
import unnamed.Header;
import unnamed.Lang;
import unnamed.ListView;
import unnamed.MenuStyle;

public class StartTest extends Emulator {
    @Test
    public void narrowScreenShowsModePageInFlatTheme() throws Exception {
        start("");
        assertTrue(page() instanceof ModePage);
        assertTrue(Application.hasLowMemory);
        assertNull(page().skin);
        assertFalse(Config.effectsEnabled);
        assertEquals(27, MenuStyle.height);

        Page main = MainPage.getInstance();
        Header.font = Lang.largeFont();
        ListView.itemHeight = 99;
        // After the fonts and row height are tampered with, resetLang makes a new main page and
        // restores the small font, row height 30 and menu height 27.
        AlGhadirApp.resetLang();
        assertNotSame(main, MainPage.getInstance());
        assertSame(Lang.smallFont(), Header.font);
        assertEquals(30, ListView.itemHeight);
        assertEquals(27, MenuStyle.height);
        assertNull(Application.renderer);
    }
}
