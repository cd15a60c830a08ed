/*
 * Shows a lesson's text file in a scrolling text panel. Earlier bookmarks appear as colored marks,
 * and the user can select a passage and save it as a bookmark or open the saved-lesson list.
 * layoutScreen loads the text for the category and language with a font chosen from the font-size
 * setting. When the page comes from a ResultsPage with answers, it scrolls near the first answer
 * and highlights all answers on show. Marking runs through command states: mark starts a
 * selection, check locks its start, next saves it, and exit cancels, each state swapping the
 * soft-key commands.
 */
package app;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import unnamed.BookmarkStore;
import unnamed.GlyphFont;
import unnamed.Lang;
import unnamed.LargeFont;
import unnamed.MediumFont;
import unnamed.MenuCommand;
import unnamed.Settings;
import unnamed.SmallFont;
import unnamed.TextContent;
import unnamed.TextMark;
import unnamed.TextPage;
import unnamed.TextReader;
import unnamed.TextView;

public final class QuestionPage extends TextPage
{
	/**
	 * Back returns here when no ResultsPage is set; its content id keys the bookmark lookups.
	 */
	private final LessonPage lessonPage;
	private final int category;
	
	private TextView textView;
	/**
	 * Set only when answers are to be highlighted; onShow applies the highlights.
	 */
	private TextView highlightedView = null;
	
	private ResultsPage resultsPage = null;
	/**
	 * Text positions of the answers; element 0 decides the first scroll.
	 */
	private int[] savedAnswers = null;
	
	private MenuCommand nextButton;
	private MenuCommand checkButton;
	private MenuCommand markButton;
	private MenuCommand savedLessonsButton;
	private MenuCommand exitButton;
	
	private final int lessonIndex;
	
	/**
	 * The lesson index keys the bookmarks and the category picks the text file.
	 */
	public QuestionPage(final LessonPage lessonPage, final int lessonIndex, final int category, final short[] title, final ResultsPage resultsPage, final int[] answer)
	{
		super(title, (byte) 0);
		
		this.lessonPage = lessonPage;
		this.category = category;
		this.lessonIndex = lessonIndex;
		this.resultsPage = resultsPage;
		this.savedAnswers = answer;
	}
	
	protected final void layoutScreen()
	{
		// Font size 0 is small, 1 is medium, and any other value is large.
		final int fontSize = Settings.getInstance().getFontSize();
		final GlyphFont font;
		if (fontSize == 0)
		{
			font = SmallFont.getInstance();
		}
		else if (fontSize == 1)
		{
			font = MediumFont.getInstance();
		}
		else
		{
			font = LargeFont.getInstance();
		}
		Image background = (skin == null) ? null : skin.textBackground;
		this.textView = new TextView(this.getGraphics(), this.getBounds(), this.loadText(font), font, 0, true, background);
		this.textPanel.addView(this.textView);
		this.highlightedView = null;
		if (this.resultsPage == null || this.savedAnswers == null)
		{
			this.textView.setHighlights(null);
			return;
		}
		final int line;
		if ((line = this.textView.findLine(this.savedAnswers[0])) > 2)
		{
			this.textPanel.scrollTo(this.textView, line - 2);
		}
		this.highlightedView = this.textView;
	}
	
	protected final void onShow()
	{
		super.onShow();
		this.refreshItems(false);
		if (this.highlightedView != null)
		{
			// Answer highlights use the page's highlight color without a skin and a fixed color
			// with one; bookmark marks use a different fixed color.
			int color = ((skin == null) ? highlightColor : 0xFFECB0);
			this.highlightedView.setHighlights(this.savedAnswers, color);
		}
	}
	
	private void refreshItems(final boolean rebuildMenu)
	{
		final BookmarkStore store = BookmarkStore.getInstance();
		// Marks are rebuilt from the store on each call, so a newly saved bookmark shows after
		// refreshItems.
		final Vector marks = store.getMarks(this.lessonIndex, this.lessonPage.content.id);
		this.textPanel.clearMarks();
		for (int i = 0; i < marks.size(); ++i)
		{
			final TextMark mark = (TextMark) marks.elementAt(i);
			int color = (skin == null) ? highlightColor : 0xF3E8C3;
			this.textPanel.addMark(mark, color);
		}
		// After a save, the normal commands come back and the selection is dropped.
		if (rebuildMenu)
		{
			this.clearCommands();
			this.setupMenu();
			this.updateCommands();
			this.textPanel.cancelSelection();
		}
	}
	
	private short[] loadText(final GlyphFont font)
	{
		// Starts empty, so a failed read encodes empty text instead of throwing.
		String text = "";
		try
		{
			// Language 0 reads from folder f and other languages from folder a. For example,
			// category 3 in language 1 gives "/c/a/c3.c".
			final String path = "/c/" + ((Lang.language == 0) ? "f" : "a") + "/c" + this.category + ".c";
			final InputStream resourceAsStream = this.getClass()
					.getResourceAsStream(path);
			final DataInputStream dataInputStream = new DataInputStream(resourceAsStream);
			// An EOFException keeps whatever text was last assigned. Any other exception goes to
			// the outer catch, which skips the close and leaves the text empty.
			try
			{
				text = TextReader.read(dataInputStream)
						.toString();
			}
			catch (EOFException ex)
			{
			}
			resourceAsStream.close();
		}
		catch (Exception ex2)
		{
		}
		return font.encode(text);
	}
	
	protected final void buildItems()
	{
		this.backCommand = new MenuCommand(0, Lang.strings.get(13));
		this.optionsCommand = new MenuCommand(1, Lang.strings.get(12));
		// Command ids: 0 is back, 4 mark, 5 check, 6 next, 7 exit, and 8 the saved lessons;
		// onAction switches on these.
		this.savedLessonsButton = new MenuCommand(8, Lang.strings.get(22));
		this.markButton = new MenuCommand(4, Lang.strings.get(30));
		this.checkButton = new MenuCommand(5, Lang.strings.get(28));
		this.nextButton = new MenuCommand(6, Lang.strings.get(29));
		this.exitButton = new MenuCommand(7, Lang.strings.get(0));
		this.setupMenu();
	}
	
	private void setupMenu()
	{
		if (this.textPanel == null)
		{
			this.onShow();
		}
		this.clearCommands();
		this.addCommand(this.backCommand, 0);
		this.addCommand(this.optionsCommand, 1);
		this.addCommand(this.markButton, 1);
		// In the normal state, slot 0 holds back and slot 1 holds options, mark and saved lessons.
		this.addCommand(this.savedLessonsButton, 1);
	}
	
	public final void onAction(final MenuCommand command)
	{
		switch (command.getId())
		{
			case 0:
			{
				// Back goes to the results page when the page came from one, and to the lesson
				// page otherwise.
				if (this.resultsPage == null)
				{
					this.viewer.show(this.lessonPage);
					return;
				}
				this.viewer.show(this.resultsPage);
				return;
			}
			case 2:
			{
				this.dispose();
				return;
			}
			case 4:
			{
				this.clearCommands();
				this.addCommand(this.exitButton, 0);
				this.addCommand(this.checkButton, 1);
				this.updateCommands();
				this.setDefaultCommand(this.checkButton);
				// If a selection cannot start, the normal commands are restored straight away.
				if (!this.textPanel.beginSelection())
				{
					this.clearCommands();
					this.setupMenu();
					this.updateCommands();
					this.refresh();
					return;
				}
				break;
			}
			case 5:
			{
				// Only the slot 1 commands are replaced, so exit stays available while next
				// becomes the default.
				this.clearRightCommands();
				this.addCommand(this.nextButton, 1);
				this.setDefaultCommand(this.nextButton);
				this.updateCommands();
				this.refresh();
				this.textPanel.lockStart();
				return;
			}
			case 6:
			{
				final Vector selection = this.textPanel.getSelection();
				if (selection.size() > 0)
				{
					final TextContent content = this.textPanel.getContent();
					final TextMark mark = (TextMark) selection.elementAt(0);
					String s = content.getText(mark.start, mark.end);
					// Long selections are cut to 54 characters plus "..."; for example, a
					// 60-character text becomes 57 characters.
					if (s.length() > 55)
					{
						s = s.substring(0, 54) + "...";
					}
					final BookmarkStore store = BookmarkStore.getInstance();
					// The bookmark stores the current top line and offset, which LessonMenuPage
					// later passes back to onTouch.
					store.save(0, lessonIndex, lessonPage.content.id, textPanel.getTopLine(), textPanel.getOffset(), "", s, selection);
					this.refreshItems(true);
					this.refresh();
					return;
				}
				// With an empty selection, nothing is saved and the commands stay as they are.
				break;
			}
			case 7:
			{
				this.clearCommands();
				this.setupMenu();
				this.updateCommands();
				this.textPanel.cancelSelection();
				this.refresh();
				return;
			}
			case 8:
			{
				// The page is disposed before the saved-lesson list opens, and that list returns
				// to this page on back.
				this.dispose();
				this.viewer.show(new LessonMenuPage(this));
				break;
			}
		}
	}
	
	/**
	 * The page is painted and flushed immediately.
	 */
	public final void onTouch(final int topLine, final int offset)
	{
		this.textPanel.setPosition(topLine, offset);
		paintScreen();
		flush();
	}
}
