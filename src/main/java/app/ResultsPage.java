package app;

import sama.framework.app.Page;

import unnamed.MenuCommand;

/** Only named as a type by QuestionPage and IntBox; nothing creates one. */
public class ResultsPage extends Page {
    public void onAction(MenuCommand command) {
    }
}
