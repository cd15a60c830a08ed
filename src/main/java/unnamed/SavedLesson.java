package unnamed;

import java.util.Vector;

/** One entry of BookmarkStore; id is its record id. */
public class SavedLesson {
    public int id, lessonIndex, progress, topLine, offset;
    public String title;
    public final Vector marks = new Vector();
}
