/*
 * A base MIDlet that records the running instance, so that quitApp can end the app from anywhere.
 * It also holds the viewer and renderer that pages pick up when they are created.
 */
package sama.framework.app;

import javax.microedition.midlet.MIDlet;

import unnamed.TextRenderer;

public abstract class Application extends MIDlet {
    protected static AppViewer appViewer;
    public static boolean hasLowMemory;
    protected static TextRenderer renderer;
    private static Application running;

    protected Application() {
        running = this;
    }

    public static void quitApp() {
        running.notifyDestroyed();
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }
}
