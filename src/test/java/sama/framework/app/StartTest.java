package sama.framework.app;

import static org.junit.Assert.*;

import org.junit.Test;

import app.ModePage;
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
    }
}
