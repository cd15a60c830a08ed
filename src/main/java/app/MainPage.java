/*
 * Shows the lesson titles from DataLoader as a single shared list page and dispatches its
 * commands: quit the app, open a LessonPage for the chosen title, or show the saved-lesson menu or
 * the settings. reset drops the shared instance, so the next getInstance builds a fresh page with
 * a new list and new commands. row holds the wanted selection until the list exists, because
 * select may be called before the page is first shown.
 */
package app;

import sama.framework.app.Application;

import unnamed.Lang;
import unnamed.ListItem;
import unnamed.ListPage;
import unnamed.ListView;
import unnamed.MenuCommand;
import unnamed.TextShaper;

/** The lesson list: open a lesson, the saved lessons or the settings; the left key quits. */
public final class MainPage extends ListPage {
    private static MainPage instance;
    public static String[] titles;
    /**
     * Selection to apply when the list is built in fillList.
     */
    private int row;

    private MainPage() {
        super(null);
    }

    public static MainPage getInstance() {
        if (instance == null)
            instance = new MainPage();
        return instance;
    }

    public static void reset() {
        instance = null;
    }

    public void select(int row) {
        this.row = row;
        if (list != null)
            list.selected = row;
    }

    protected void buildItems() {
        addCommand(new MenuCommand(0, Lang.strings.get(0)), 0);
        // This is added first on the right, so its label is the one the right soft key shows.
        // Page.handleKey leaves it out of the pop-up menu it opens, and onAction has no case for
        // id 4.
        optionsCommand = new MenuCommand(4, Lang.strings.get(12));
        addCommand(optionsCommand, 1);
        MenuCommand open = new MenuCommand(1, Lang.strings.get(1));
        addCommand(open, 1);
        // Key -5 runs open directly, without going through the menu.
        setDefaultCommand(open);
        addCommand(new MenuCommand(2, Lang.strings.get(22)), 1);
        addCommand(new MenuCommand(3, Lang.strings.get(4)), 1);
    }

    protected void fillList(ListView list) {
        for (int i = 0; i < titles.length; i++)
            list.add(new ListItem(i, titles[i], null));
        list.selected = row;
    }

    public void onAction(MenuCommand command) {
        switch (command.getId()) {
            case 0:
                Application.quitApp();
                return;
            case 1:
                // Row ids are title positions, so i indexes both titles and DataLoader.parts.
                int i = list.getSelected().id;
                LessonPage lesson = new LessonPage(this, i, TextShaper.getInstance().shape(titles[i]));
                // load must come before show, because onShow fills the list from the rows that
                // load makes.
                lesson.load();
                viewer.show(lesson);
                return;
            case 2:
                viewer.show(new LessonMenuPage(this));
                return;
            case 3:
                viewer.show(new SettingsPage(this));
        }
    }
}
