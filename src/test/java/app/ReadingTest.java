/*
 * Starts once in the mode picked by keys -2 then -5, then works text pages by keys. Marking a
 * passage saves an entry whose title is the passage and whose mark spans it, and another
 * language's missing text leaves the lesson page without a selection.
 */
package app;

import static org.junit.Assert.*;
import static sama.framework.app.Emulator.*;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.BookmarkStore;
import unnamed.Lang;
import unnamed.SavedLesson;
import unnamed.TextMark;

public class ReadingTest {
    @BeforeClass
    public static void startSimpleMode() throws Exception {
        start("");
        key(-2, -5);
    }

    @Test
    public void markedPassageIsSavedAndExcerptCut() {
        show(MainPage.getInstance());
        key(-5, -5);
        assertTrue(page() instanceof QuestionPage);
        // options > mark, caret right twice, fix the start, caret right three times, save
        key(-7, -5, -4, -4, -7, -4, -4, -4, -7);
        Vector saved = BookmarkStore.getInstance().getSavedLessons();
        SavedLesson lesson = (SavedLesson) saved.elementAt(saved.size() - 1);
        assertEquals("xt 1", lesson.title);
        assertEquals(0, lesson.lessonIndex);
        assertEquals(0, lesson.progress);
        // The caret ends on offset 5 after moving right five times from 0, and the mark's end is
        // one past it.
        assertEquals(5, lesson.offset);
        TextMark mark = (TextMark) BookmarkStore.getInstance().getMarks(0, 0).elementAt(0);
        assertEquals(2, mark.start);
        assertEquals(6, mark.end);

        key(-7, -5, -7, -2, -2, -2, -7);
        saved = BookmarkStore.getInstance().getSavedLessons();
        lesson = (SavedLesson) saved.elementAt(saved.size() - 1);
        // A longer passage is cut to 57 characters ending in three dots.
        assertEquals(57, lesson.title.length());
        assertTrue(lesson.title.endsWith("..."));
    }

    @Test
    public void otherLanguageTextIsMissingSoNoSelection() {
        show(MainPage.getInstance());
        Lang.language = 1;
        key(-5, -5, -7, -5, -6);
        // Reset before asserting, so later tests see language 0.
        Lang.language = 0;
        assertTrue(page() instanceof LessonPage);
    }
}
