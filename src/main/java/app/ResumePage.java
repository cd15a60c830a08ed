package app;

/** The saved-lesson list that the app starts at while lessons are saved; back leads to the main page. */
public class ResumePage extends LessonMenuPage {
    public ResumePage() {
        super(MainPage.getInstance());
    }
}
