package app;

import sama.framework.app.Page;

import unnamed.MenuCommand;

/** Never shown: getFirstPage always resets the language to 0 first. */
public class LanguagePage extends Page {
    public void onAction(MenuCommand command) {
    }
}
