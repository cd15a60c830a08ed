/*
 * Builds the two option selectors from inline glyph label arrays, with a separate set for language
 * 1. The stored font size is used as one selector's start index, and the level is reduced to index
 * 0 or 1 for the other. Saving writes the font size only when it changed, but always writes the
 * level. A changed level quits the app at once in languages other than 0; in language 0 a message
 * dialog is shown first, and confirming it quits.
 */
package app;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import sama.framework.app.Application;
import sama.framework.app.ConfirmListener;
import sama.framework.app.MessageDialog;
import sama.framework.app.Page;

import unnamed.Lang;
import unnamed.ListPage;
import unnamed.ListView;
import unnamed.MenuCommand;
import unnamed.OptionSelector;
import unnamed.Settings;

/**
 * Edits two settings: the font size and the level.
 */
public final class SettingsPage extends ListPage implements ConfirmListener {
    private OptionSelector fontSizeSelector;
    private OptionSelector levelSelector; 
    /**
     * Shown on back, and after a save that leaves the level unchanged.
     */
    private Page parentPage;

    public SettingsPage(Page parent) {
        super(Lang.strings.get(4));
        this.parentPage = parent;
    }

    protected void buildItems() {
    	
        backCommand = new MenuCommand(1, Lang.strings.get(13));
        addCommand(backCommand, 0);

        // Command 2 is save; onAction handles ids 1 and 2.
        addCommand(new MenuCommand(2, Lang.strings.get(19)), 1);
    }

    protected void fillList(ListView clist) {
        // Selector rows use the skin's list background when a skin exists.
        Image pic = (skin == null) ? null : skin.listBackground;
        Settings setting = Settings.getInstance();

        short[] ntext = {169, 67, 134, 169, 129, 61, -2, 87, 74, 72};
        short[] levelText = {165, 128, 131, 79, 66, 70, 168, 49, 50, -2, 165, 130, 67, 168, 71, 60};

        Vector ntextlist = new Vector();
        short[] ntextlevel0 = {83, 64, 145, 84};
        short[] ntextlevel1 = {71, 156, 64, 123, 108};
        short[] ntextlevel2 = {135, 131, 119, 158};

        Vector levellist = new Vector();
        short[] levelLow = {71, 98, 70, 64, 75, 50};
        short[] levelHigh = {165, 128, 131, 81};

        // Language 1 swaps in other label arrays; the middle font-size label is the same in both
        // sets.
        if (Lang.language == 1) {
            ntext = new short[]{141, 148, 72, -2, 169, 75, 136, 108};
            levelText = new short[]{157, 82, 164, 48, 130, -2, 169, 75, 164, 130, 67, 168, 71, 150};
            ntextlevel0 = new short[]{115, 94, 48, 130};
            ntextlevel1 = new short[]{71, 156, 64, 123, 108};
            ntextlevel2 = new short[]{83, 164, 48, 130};
            levelLow = new short[]{99, 168, 135, 51};
            levelHigh = new short[]{83, 164, 48, 130};
        }

        ntextlist.addElement(ntextlevel0);
        ntextlist.addElement(ntextlevel1);
        ntextlist.addElement(ntextlevel2);

        levellist.addElement(levelLow);
        levellist.addElement(levelHigh);

        fontSizeSelector = new OptionSelector(clist, null, ntext, ntextlist, setting.getFontSize(), pic);
        clist.add(fontSizeSelector);

        // Levels above 1 show as the second option; for example, level 1 shows option 0, and
        // levels 2 and 3 show option 1.
        final int selected = setting.getLevel() > 1 ? 1 : 0;
        levelSelector = new OptionSelector(clist, null, levelText, levellist, selected, pic);
        clist.add(levelSelector);
    }

    public void onAction(MenuCommand source) {
    	
        switch (source.getId()) {
            case 1: { 
            	
                viewer.show(parentPage);
                break;
            }
            
            case 2: { // save
            	
                hideMenu();

                Settings setting = Settings.getInstance();
                int fontSize = fontSizeSelector.getSelectedIndex();
                // The font size is written only when it differs from the stored value.
                if (fontSize != Settings.getInstance().getFontSize())
                    setting.setFontSize(fontSize);

                int oldLevel = setting.getLevel();
                // The level is one more than the selector index: option 0 is level 1 and option 1
                // is level 2.
                int newLevel = levelSelector.getSelectedIndex() + 1;

                setting.setLevel(newLevel);

                // When the level changes, language 0 shows a dialog whose onConfirm quits, and
                // other languages quit at once.
                if (oldLevel != newLevel) {
                	
                    if (Lang.language != 0) {
                        Application.quitApp();
                        break;
                    }

                    // With a skin, the dialog is drawn over a snapshot of this page.
                    Image bufferimage = skin == null ? null : skin.snapshot();

                    renderTo(bufferimage);
                    viewer.show(new MessageDialog(bufferimage,
                            this, this, false, Lang.strings.get(73), null, 120, Lang.strings.get(10)).build());

                } else {
                    viewer.show(parentPage);
                }

                return;
            }
        }
    }

    public void onConfirm() {
        Application.quitApp();
    }
}
