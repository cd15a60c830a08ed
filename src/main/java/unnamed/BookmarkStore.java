/*
 * Saves and reads lesson bookmarks in record store "m", one record per save. Each record holds
 * lesson index, progress, top line and offset as ints, then the title in UTF, a mark count, and
 * each mark's start and end. getSavedLessons walks every record id and decodes the records that
 * still exist. getMarks filters those records by lesson and progress. remove deletes one record
 * and drops the store once it is empty. Every exception is swallowed, so a failed save is silent
 * and a failed read gives a shorter or empty list.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;

/** The saved lessons and their marks, a record each in record store "m". */
public class BookmarkStore {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final BookmarkStore instance = new BookmarkStore();

    public static BookmarkStore getInstance() {
        return instance;
    }

    /**
     * Each call adds a new record, so saving the same lesson twice leaves two entries.
     */
    public void save(int kind, int lessonIndex, int progress, int topLine, int offset, String note, String title,
            Vector marks) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(lessonIndex);
            out.writeInt(progress);
            out.writeInt(topLine);
            out.writeInt(offset);
            out.writeUTF(title);
            // The count is written before the pairs, so a reader knows how many start and end
            // pairs follow.
            out.writeInt(marks.size());
            for (int i = 0; i < marks.size(); i++) {
                out.writeInt(((TextMark) marks.elementAt(i)).start);
                out.writeInt(((TextMark) marks.elementAt(i)).end);
            }
            // true creates the store on the first save.
            RecordStore rs = RecordStore.openRecordStore("m", true);
            rs.addRecord(bytes.toByteArray(), 0, bytes.size());
            rs.closeRecordStore();
        } catch (Exception e) {
        }
    }

    public Vector getSavedLessons() {
        Vector lessons = new Vector();
        try {
            RecordStore rs = RecordStore.openRecordStore("m", false);
            // Record ids start at 1 and rise with each add, so the loop tries every id below the
            // next one and skips ids whose records are gone.
            for (int id = 1; id < rs.getNextRecordID(); id++) {
                DataInputStream in;
                try {
                    in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(id)));
                } catch (InvalidRecordIDException e) {
                    continue;
                }
                SavedLesson lesson = new SavedLesson();
                lesson.id = id;
                lesson.lessonIndex = in.readInt();
                lesson.progress = in.readInt();
                lesson.topLine = in.readInt();
                lesson.offset = in.readInt();
                lesson.title = in.readUTF();
                for (int n = in.readInt(); n > 0; n--)
                    lesson.marks.addElement(new TextMark(in.readInt(), in.readInt()));
                lessons.addElement(lesson);
            }
            // A missing store, or a record that fails to decode, jumps past this, and the method
            // returns whatever lessons were read before the failure.
            rs.closeRecordStore();
        } catch (Exception e) {
        }
        return lessons;
    }

    /**
     * Merges the marks of every entry saved for the same lesson and progress. Two saves of lesson
     * 2 at progress 0 give both mark lists, in record order.
     */
    public Vector getMarks(int lessonIndex, int progress) {
        Vector marks = new Vector();
        Vector lessons = getSavedLessons();
        for (int i = 0; i < lessons.size(); i++) {
            SavedLesson lesson = (SavedLesson) lessons.elementAt(i);
            for (int k = 0; lesson.lessonIndex == lessonIndex && lesson.progress == progress && k < lesson.marks.size(); k++)
                marks.addElement(lesson.marks.elementAt(k));
        }
        return marks;
    }

    /** Deletes the entry, and the whole store with its last entry. */
    public void remove(int kind, int lessonIndex, int id) {
        try {
            RecordStore rs = RecordStore.openRecordStore("m", false);
            rs.deleteRecord(id);
            // The count is taken after the delete, so 0 means the record just removed was the last
            // one.
            int left = rs.getNumRecords();
            rs.closeRecordStore();
            if (left == 0)
                RecordStore.deleteRecordStore("m");
        } catch (Exception e) {
        }
    }
}
