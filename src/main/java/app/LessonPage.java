/*
 * Lists the numbered parts of one lesson and opens the chosen part in a QuestionPage. MainPage
 * creates the page and calls load before showing it. load copies the lesson's text numbers from
 * DataLoader.parts, makes one row per part labelled 1 to n, and selects the first. fillList puts
 * those rows into the ListView when the page first shows. content tracks the current part, and
 * getCategory maps it to its text number.
 */
package app;

import java.util.Vector;

import sama.framework.app.Page;

import unnamed.Lang;
import unnamed.ListItem;
import unnamed.ListPage;
import unnamed.ListView;
import unnamed.MenuCommand;

/** The parts of one lesson; opening a part shows its text. */
public final class LessonPage extends ListPage {
    private final Page parent;
    /**
     * Position of this lesson in DataLoader.parts and MainPage.titles.
     */
    private final int index;
    private final short[] title;
    private final Vector items = new Vector();
    private short[] texts;
    public ListItem content;

    public LessonPage(Page parent, int index, short[] title) {
        super(title);
        this.parent = parent;
        this.index = index;
        this.title = title;
    }

    public void load() {
        // Row ids are part positions, so a row's id indexes texts directly.
        texts = DataLoader.parts[index];
        for (int i = 0; i < texts.length; i++)
            items.addElement(new ListItem(i, String.valueOf(i + 1), null));
        setProgress(0);
    }

    /**
     * list is null until the page first shows. fillList then applies content.id, so a progress set
     * earlier still becomes the selection.
     */
    public void setProgress(int progress) {
        content = (ListItem) items.elementAt(progress);
        if (list != null)
            list.selected = progress;
    }

    public int getCategory() {
        // Selecting the row labelled "3" gives content.id 2, so this returns texts[2].
        return texts[content.id];
    }

    public short[] getTitle() {
        return title;
    }

    protected void buildItems() {
        addCommand(new MenuCommand(0, Lang.strings.get(13)), 0);
        MenuCommand open = new MenuCommand(1, Lang.strings.get(1));
        addCommand(open, 1);
        setDefaultCommand(open);
    }

    protected void fillList(ListView list) {
        for (int i = 0; i < items.size(); i++)
            list.add((ListItem) items.elementAt(i));
        list.selected = content.id;
    }

    public void onAction(MenuCommand command) {
        // Command 0 sits on the left key and returns to the parent page. Every other command opens
        // the selected part.
        if (command.getId() == 0) {
            viewer.show(parent);
            return;
        }
        // The selection must be copied into content first, because getCategory reads content.
        setProgress(list.getSelected().id);
        viewer.show(new QuestionPage(this, index, getCategory(), getTitle(), null, null));
    }
}
