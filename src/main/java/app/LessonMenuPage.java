/*
 * Lists the lessons saved in BookmarkStore and lets the user reopen one at its saved position or
 * delete one after confirming. fillList stores the saved lessons in lessonList and adds one
 * ListItem per entry, with the entry's position as the item id. The selected item's id is then
 * used as an index into lessonList. Continuing rebuilds a LessonPage and a QuestionPage for that
 * lesson and moves to the stored line and offset. Deleting shows a ConfirmDialog whose onConfirm
 * removes the entry from the store and from the list.
 */
package app;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import sama.framework.app.ConfirmDialog;
import sama.framework.app.ConfirmListener;
import sama.framework.app.Page;

import unnamed.BookmarkStore;
import unnamed.Lang;
import unnamed.ListItem;
import unnamed.ListPage;
import unnamed.ListView;
import unnamed.MenuCommand;
import unnamed.SavedLesson;
import unnamed.TextShaper;

public class LessonMenuPage extends ListPage implements ConfirmListener {
    /**
     * Filled by fillList; list item ids index into it.
     */
    private Vector lessonList;
    private MenuCommand deleteButton; 
    private MenuCommand lessonButton;
    
    /**
     * Shown by the back command.
     */
    private final Page returnPage;    

    public LessonMenuPage(Page returnPage) {
        super(Lang.strings.get(22), (byte) 0);
        
        this.returnPage = returnPage;        
    }

    protected void buildItems() {    	
        backCommand = new MenuCommand(0, Lang.strings.get(13), "/gfx/ret.bin");
        optionsCommand = new MenuCommand(1, Lang.strings.get(12), "/gfx/op.bin");
        addCommand(backCommand, 0);
        addCommand(optionsCommand, 1);
        
        lessonButton = new MenuCommand(2, Lang.strings.get(33));
        addCommand(lessonButton, 1);
        setDefaultCommand(lessonButton);
        
        deleteButton = new MenuCommand(3, Lang.strings.get(20));
        // Deleting is offered only while the list is not known to be empty
        if (list == null || list.size() != 0)
        	 this.addCommand(deleteButton, 1);        
        
    }

    protected void fillList(ListView clist) {        
        lessonList = BookmarkStore.getInstance().getSavedLessons();
        	             
        for (int i = 0; i < lessonList.size(); ++i) {

            SavedLesson lesson = (SavedLesson) lessonList.elementAt(i);

            if (Lang.language == 0) {
                // In language 0 the title index is shifted by one, and lesson 11 wraps to title 0.
                // For example, lesson 3 shows titles[4] and lesson 11 shows titles[0]; other
                // languages use titles[lessonIndex] directly.
                clist.add(new ListItem(i, MainPage.titles[(lesson.lessonIndex == 11) ? 0 : lesson.lessonIndex + 1],
                        lesson.title));
            } else {
                clist.add(
                        new ListItem(i, MainPage.titles[lesson.lessonIndex], lesson.title));
            }
        }
    }

    public void onAction(MenuCommand source) {
        switch (source.getId()) {
            case 0: {
                // back
                viewer.show(this.returnPage);
                return;
            }
                
            case 2: {

                // continue lesson
                
                if (list.size() == 0)
                    return;
                                
                // The selected item's id is the entry's position in lessonList when the list was
                // filled.
                SavedLesson lesson = (SavedLesson) lessonList.elementAt(list.getSelected().id);

                // MainPage selects the lesson first, then a LessonPage is loaded and given the
                // saved progress. The QuestionPage takes its category and title from that
                // LessonPage.
                MainPage.getInstance().select(lesson.lessonIndex);
                LessonPage lessonPage = new LessonPage(MainPage.getInstance(), lesson.lessonIndex,
                        TextShaper.getInstance().shape(MainPage.titles[lesson.lessonIndex]));
                lessonPage.load();
                
                lessonPage.setProgress(lesson.progress);

                QuestionPage question = new QuestionPage(lessonPage, lesson.lessonIndex, lessonPage.getCategory(), lessonPage.getTitle(), null, null);
                viewer.show(question);
                // onTouch runs after show, so it paints and flushes the page that is now current,
                // at the saved line and offset.
                question.onTouch(lesson.topLine, lesson.offset);                                
                
                return;
            }

            case 3: {
                
                // delete lesson
                
                if (list.size() == 0)
                    return;

                // With a skin, a snapshot is taken and this page is rendered onto it as the
                // dialog's backdrop; without a skin, null is passed.
                Image bufferimage = skin == null ? null : skin.snapshot();

                renderTo(bufferimage);
                viewer.show(new ConfirmDialog(bufferimage, this, this, false)
                        .build());
                
                break;
            }
        }
    }

    public void onConfirm() {
    	
        // This must run before removeSelected, because it uses the current selection to find the
        // entry to remove. Type 0 matches the type QuestionPage uses when saving.
        SavedLesson lesson = (SavedLesson) lessonList.elementAt(list.getSelected().id);
        BookmarkStore.getInstance().remove(0, lesson.lessonIndex, lesson.id);
        list.removeSelected();
        list.relayout();
        refresh();
    }
}
