/*
 * Asks the user to choose between two display modes, stored as graphic mode 2 or 1, then loads
 * data and moves on to ResumePage or MainPage. In language 1 the title and choices come from
 * inline glyph arrays, and in other languages from Lang.strings. In language 0 a TextView preview
 * of a fixed glyph text is laid out below the choices and painted after the list. onAction stores
 * the chosen mode, and clears the low-memory flag for choice 0, before continuing.
 */
package app;

import javax.microedition.lcdui.Graphics;

import sama.framework.app.Application;
import sama.framework.app.Config;

import unnamed.ChoiceItem;
import unnamed.ChoiceList;
import unnamed.ChoicePage;
import unnamed.Lang;
import unnamed.MenuCommand;
import unnamed.Rect;
import unnamed.Settings;
import unnamed.SmallFont;
import unnamed.TextView;

public final class ModePage extends ChoicePage
{
	/**
	 * Created only in language 0; in other languages it stays null, which paintScreen checks.
	 */
	private TextView graphicPreview;
	
	public ModePage()
	{
		// Language 1 uses an inline glyph array for the title; other languages use string 89.
		super((Lang.language == 1) ? new short[]{-5, 83, 101, 108, 101, 99, 116, 71, 114, 97, 112, 104, 105, 99, 77, 111, 100, 101, -5} : Lang.strings.get(89), (byte) 0);
	}
	
	protected final void layoutMenu(final ChoiceList list)
	{
		list.setRadio(true);
        addChoice(new ChoiceItem(0, (Lang.language == 1) ? new short[]{-5, 71, 114, 97, 112, 104, 105, 99, 97, 108, -5} : Lang.strings.get(90)));
        addChoice(new ChoiceItem(1, (Lang.language == 1) ? new short[]{-5, 83, 105, 109, 112, 108, 101, -5} : Lang.strings.get(91)));
        if (Lang.language == 0)
        {
            final short[] previewText = {135, 131, -2, 115, 64, 131, 157, 48, 82, 60, -2, 83, 60, -2,
                79, 64, 119, 50, -2, 119, 70, 168, -2, 59, 66, 78, 168, 73, -2, 169, 149, 
                130, 169, 51, -2, 67, 130, 73, -2, 169, 91, 128, 169, 131, -2, 135, 131, 
                -2, 141, 168, 75, 158, -2, 79, 130, 169, 91, 48, 82, 50, 22, -2, 161, 48, 
                94, 168, 73, -2, 137, 106, 168, -2, 71, 50, -2, 135, 59, 134, -2, 65, -2, 
                137, 168, 131, 151, -2, 71, 50, -2, 119, 64, 135, -2, 169, 129, -2, 79, 
                128, 49, 66, 60, -2, 18, 141, 168, 75, 158, -2, 123, 168, 135, 61, 17, -2, 
                169, 123, 156, 90, 168, 135, 61, -2, 67, 70, 168, 49, 48, 134, -2, 30, -2, 
                165, 130, 169, 51, -2, 157, 94, 48, 48, 130, -2, 65, 111, 98, 48, 158, -2, 
                169, 129, 141, 168, 75, 158, -2, 79, 130, 169, 91, 48, 82, 50, -2, 165, 60, 
                -2, 123, 168, 135, 61, -2, 65, -2, 165, 168, 75, 98, 82, 124, 22, -2, 165, 
                168, 49, 134, -2, 67, 130, 73, -2, 169, 91, 128, 169, 131, -2, 131, 169, -2, 
                165, 60, -2, 107, 64, 131, -2, 83, 168, 71, 76, -2, 169, 129, -2, 131, 65, 
                51, -2, 79, 64, 119, 50, -2, 161, 168, 85, -2, 83, 130, 135, 61, -2, 65, -2, 
                135, 65, 165, 168, 131, 61, -2, 67, 114, 166, -2, 83, 66, 48, 134, 23};
            final SmallFont font = SmallFont.getInstance();
            final Graphics graphics = getGraphics();
            // The preview sits below the two choices
            final Rect bounds = new Rect(super.getBounds());
            // The offset is two row heights plus 5 px. For example, 20 px rows move the preview
            // down 45 px and shrink its height by the same amount.
            final int offset = (choiceList.rowHeight << 1) + 5;
            bounds.y += offset;
            bounds.height -= offset;
            graphicPreview = new TextView(graphics, bounds, previewText, font, 0, true, null);
        }
	}
	
	protected final Rect getBounds()
	{
		final Rect bounds = new Rect(super.getBounds());
		// Moves the choice area down 5 px. The preview in layoutMenu starts from
		// super.getBounds(), so it does not include this shift.
		bounds.y += 5;
		return bounds;
	}
	
	public final void paintScreen()
	{
		super.paintScreen();
		if (graphicPreview != null)
		{
			graphicPreview.paint(false);
		}
	}
	
	protected final void buildItems()
	{
		// The same command id is used for the option and for the default; onAction acts on the
		// selected choice, not on the command id.
		this.addCommand(new MenuCommand(1, Lang.strings.get(1)), 1);
		this.setDefaultCommand(new MenuCommand(1, Lang.strings.get(1)));
	}
	
	public final void onAction(final MenuCommand command)
	{
		final Settings setting = Settings.getInstance();
		// Choice 0 sets graphic mode 2 and clears the low-memory flag. Choice 1 sets mode 1 and
		// leaves the flag unchanged.
		switch (choiceList.getSelected().id)
		{
			case 0:
			{
				this.hideMenu();
				setting.setGraphicMode(2);
				Application.hasLowMemory = false;
				break;
			}
			case 1:
			{
				setting.setGraphicMode(1);
				break;
			}
		}
		// Same data load and resume check as AlGhadirApp.getNextPage.
		new DataLoader();
		DataLoader.load();
        if (Config.exists("m")) {
            this.viewer.show(new ResumePage());
            return;
        }
        this.viewer.show(MainPage.getInstance());
	}
}
