/*
 * Starts on a 360 by 640 device and checks the wide setup: scale 2, no mode page, the renderer as
 * skin, effects on, menu height 24 and font size 2.
 */
package sama.framework.app;

import static org.junit.Assert.*;

import org.junit.Test;

import app.AlGhadirApp;
import app.MainPage;
import unnamed.MenuStyle;
import unnamed.Settings;

public class WideStartTest extends Emulator {
    @Test
    public void wideScreenShowsMainPageWithRenderer() throws Exception {
        start("--resizableDevice 360 640");
        assertSame(MainPage.getInstance(), page());
        assertEquals(2, Config.scale);
        assertFalse(Application.hasLowMemory);
        assertSame(Application.renderer, page().skin);
        assertNotNull(page().skin);
        assertTrue(Config.effectsEnabled);
        assertEquals(24, MenuStyle.height);
        assertEquals(2, Settings.getInstance().getFontSize());

        Page main = page();
        // resetLang replaces the renderer: the old page keeps its skin, while the main page shown
        // next uses the new renderer.
        AlGhadirApp.resetLang();
        assertNotSame(main.skin, Application.renderer);
        show(MainPage.getInstance());
        assertNotSame(main, page());
        assertSame(Application.renderer, page().skin);
    }
}
