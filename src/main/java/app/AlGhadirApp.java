/*
 * Starts the application: it shows a splash page, sets the scale, graphic mode and font size from
 * the display width, and applies a fixed color theme on low-memory setups. startApp prepares the
 * first page while the splash is showing, then waits for the splash's touched flag before
 * switching to that page. getFirstPage sets the language and preloads resources, then returns
 * either ModePage or the page from getNextPage. getNextPage loads data and returns ResumePage when
 * an "m" entry exists, and MainPage otherwise. resetLang clears cached page, list and header state
 * and prepares resources again after a language change.
 */
package app;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import sama.framework.app.AppViewer;
import sama.framework.app.Application;
import sama.framework.app.Config;
import sama.framework.app.Page;

import unnamed.Button;
import unnamed.ChoiceList;
import unnamed.Header;
import unnamed.Lang;
import unnamed.ListView;
import unnamed.MediumFont;
import unnamed.MenuStyle;
import unnamed.Padding;
import unnamed.Panel;
import unnamed.PopupStyle;
import unnamed.ProgressTimer;
import unnamed.ScrollBar;
import unnamed.Settings;
import unnamed.SmallFont;
import unnamed.SoftKeyBar;
import unnamed.TextContent;
import unnamed.TextRenderer;
import unnamed.TextStyle;

public class AlGhadirApp extends Application {

    public void startApp() {
        // The viewer is made current before the splash is shown, so the splash can paint while the
        // rest of startup runs.
        appViewer = new AppViewer();
        Display.getDisplay(this).setCurrent(appViewer);
        SplashPage splash = new SplashPage();
        appViewer.show(splash);
        Lang.setLanguage(0);
        Settings setting = Settings.getInstance();
        int cw = AppViewer.getDisplayWidth();
        // Screens wider than 300 px get double scale, graphic mode 2 and font size 2. The same 300
        // px limit is checked again in getFirstPage and applyTheme.
        if (cw > 300) {
            Config.scale = 2;
            setting.graphicMode = 2;
            setting.setFontSize(2);
        }
        // Graphic modes 0 and 1 count as low memory, and the flag decides below whether the flat
        // theme is used.
        if (setting.graphicMode == 1 || setting.graphicMode == 0) {
            Application.hasLowMemory = true;
        }
        // preloadResources also calls applyTheme on low-memory setups, so getFirstPage applies the
        // theme a second time.
        if (Application.hasLowMemory)
            applyTheme();
        // The first page, including its data load, is built while the splash is still on screen.
        Page first = getFirstPage();
        // Polls every 10 ms until a key or pointer press on the splash sets touched, with no
        // timeout.
        while (!splash.touched)
            ProgressTimer.sleep(10);
        appViewer.show(first);
    }

    public Page getFirstPage() {
        Settings setting = Settings.getInstance();

        // The stored language is always reset to the default one.
        setting.language = 0;

        // A value of -1 leads to LanguagePage; after the assignment above, the value here is 0.
        if (setting.language != -1) {

            int langId = setting.language;
            if (langId != 0) {
                if (langId == 1)
                    Lang.setLanguage(langId);
                else if (langId == 2)
                    Lang.setLanguage(langId);
                else
                    Lang.setLanguage(0);
            } else {
                Lang.setLanguage(0);
            }
            // Resources are prepared before any page is built, so the renderer or theme exists
            // when pages are laid out.
            preloadResources();

            int cw = AppViewer.getDisplayWidth();
            // Only screens 300 px or narrower that are still in graphic mode 0 get ModePage. For
            // example, a 240 px screen in mode 0 gets it, while a 360 px screen was moved to mode
            // 2 in startApp and skips it.
            if (cw <= 300 && setting.graphicMode == 0)
                return new ModePage();

            return getNextPage();
        } else {
            Lang.setLanguage(0);
            preloadResources();
            return new LanguagePage();
        }
    }

    private static void preloadResources() {
        // Low-memory setups get the flat theme and never create a TextRenderer here.
        if (Application.hasLowMemory) {
            applyTheme();
            return;
        }
        if (renderer == null) {
            // The loop keeps ticking the timer in 10 ms steps for as long as it reports running.
            // The renderer is created on the first pass and reused on every later pass.
            ProgressTimer preloader = new ProgressTimer(2000, 1000);

            while (preloader.running) {
                preloader.tick();
                ProgressTimer.sleep(10);
                if (renderer == null) {
                    renderer = new TextRenderer();
                }
            }
        }
    }

    public static Page getNextPage() {
        // DataLoader is constructed before its static load runs; ModePage.onAction repeats the
        // same pair.
        new DataLoader();
        DataLoader.load();
        // An existing "m" entry sends the user to ResumePage instead of MainPage.
        if (Config.exists("m")) {
            return new ResumePage();
        }

        return MainPage.getInstance();
    }

    /**
     * Writes fixed colors and sizes into static style fields of the widget classes, so the values
     * apply to every page drawn afterwards.
     */
    private static void applyTheme() {
        MenuStyle.textColor = 0x000000;
        MenuStyle.backgroundColor = 0xEDD49C;
        MenuStyle.fillColor = 0xDDB372;
        MenuStyle.borderColor = 0xB68443;

        // The menu height is 27 at scale 1 and 37 at any other scale, not a multiple of the scale.
        if (Config.scale == 1)
            MenuStyle.height = 27;
        else
            MenuStyle.height = 37;

        MenuStyle.gradientStartColor = 0xE6BD7D;
        MenuStyle.gradientEndColor = 0xC89655;

        int sw = appViewer.getWidth();

        // A solid header image, as wide as the screen and as tall as the header, is painted once
        // and given to Header as its background.
        Image pic = Image.createImage(sw, Header.getHeight());
        Graphics picG = pic.getGraphics();
        picG.setColor(0xDDB372);
        picG.fillRect(0, 0, sw, Header.getHeight());

        Header.showBorder = true;
        Header.borderColor = 0xB68443;
        Header.gradient = false;

        Header.setStyle("command_high");
        Header.setBackground(pic);

        Header.backgroundColor = 0xDDB372;
        Header.lineColor = 0xB68443;
        Header.textColor = 0x000000;

        PopupStyle.textColor = 0x000000;
        PopupStyle.gradientStartColor = 0xE6BD7D;
        PopupStyle.gradientEndColor = 0xC89655;
        PopupStyle.borderColor = 0xEDD49C;

        ChoiceList.textColor = 0x000000;

        ListView.backgroundColor = 0xEDD49C;
        ListView.gradientStartColor = 0xE6BD7D;
        ListView.gradientEndColor = 0xC89655;

        Panel.backgroundColor = 0xDDB372;

        // Scales the current item height in place rather than setting it; for example, 20 becomes
        // 40 at scale 2.
        ListView.itemHeight *= Config.scale;

        Button.activeColor = 0x000000;
        Button.activeTextColor = 0x000000;

        // The inactive colors are assigned again a few lines below, so the later pair is the one
        // that stays.
        Button.inactiveColor = 0xBDBDBD;
        Button.inactiveTextColor = 0xB68443;
        Button.height = 21 * Config.scale;

        Button.inactiveColor = 0xDDB372;
        Button.inactiveTextColor = 0xC89655;

        SoftKeyBar.backgroundColor = 0xEDD49C;
        SoftKeyBar.fillColor = 0xEDD49C;
        SoftKeyBar.highlightColor = 0xE6BD7D;
        SoftKeyBar.textColor = 0x000000;
        SoftKeyBar.borderColor = 0x000000;

        ScrollBar.trackColor = 0xC89655;
        ScrollBar.thumbColor = 0xE6BD7D;
        ScrollBar.borderColor = 0x000000;

        Config.effectsEnabled = false;

        if (Config.scale == 1)
            TextStyle.font = SmallFont.getInstance();
        else
            TextStyle.font = MediumFont.getInstance();

        // Screens wider than 300 px get 7 px padding in both directions; narrower screens keep the
        // existing padding.
        if (sw > 300) {
            Padding.horizontal = 7;
            Padding.vertical = 7;
        }

        TextContent.selectionColor = 0xC8D9ED;
    }

    /**
     * Cached pages, list and header state are reset so they rebuild with the new language strings.
     * The renderer is cleared so that preloadResources creates a new one, or applies the theme on
     * low-memory setups.
     */
    public static void resetLang() {
        MainPage.reset();
        ListView.reset();
        Header.reset();

        renderer = null;
        preloadResources();

        // On low-memory setups the header font follows the scale: the small font at scale 1, the
        // large font otherwise.
        if (Application.hasLowMemory) {
            if (Config.scale == 1) {
                Header.font = Lang.smallFont();
            } else {
                Header.font = Lang.largeFont();
            }
        }
    }
}
