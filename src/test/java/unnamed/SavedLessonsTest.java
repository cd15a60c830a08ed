/*
 * Saves two lessons before choosing a mode, so a ResumePage appears, then checks resuming and
 * deleting entries.
 */
package unnamed;

import static org.junit.Assert.*;
import static sama.framework.app.Emulator.*;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import app.QuestionPage;
import app.ResumePage;
import sama.framework.app.Config;

/**
 * Names sort the continue test before the delete test, so resuming runs while both entries still
 * exist.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SavedLessonsTest {
    @BeforeClass
    public static void startWithTwoSavedLessons() throws Exception {
        start("");
        Vector marks = new Vector();
        marks.addElement(new TextMark(70, 75));
        BookmarkStore.getInstance().save(0, 0, 1, 2, 70, "", "first", marks);
        BookmarkStore.getInstance().save(0, 3, 0, 0, 5, "", "second", new Vector());
        key(-2, -5);
    }

    @Test
    public void continueOpensSavedPartAtSavedPlace() {
        assertTrue(page() instanceof ResumePage);
        key(-5);
        Panel panel = ((TextPage) page()).textPanel;
        assertTrue(page() instanceof QuestionPage);
        assertEquals("Text 13.", panel.getContent().getText(0, 8));
        assertEquals(2, panel.getTopLine());
        assertEquals(70, panel.getOffset());
    }

    @Test
    public void deleteAsksAndRemovesTheStoreWithItsLastEntry() {
        show(new ResumePage());
        // With -4 before the final -5 both entries remain; without it, one entry is removed each
        // time.
        key(-7, -2, -5, -4, -5);
        assertEquals(2, BookmarkStore.getInstance().getSavedLessons().size());
        key(-7, -2, -5, -5);
        assertEquals(1, BookmarkStore.getInstance().getSavedLessons().size());
        key(-7, -2, -5, -5);
        // Removing the last entry deletes record store m.
        assertFalse(Config.exists("m"));
    }
}
