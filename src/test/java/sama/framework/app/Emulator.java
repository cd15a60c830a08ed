/*
 * Runs MicroEmulator's headless launcher on its own thread with record stores in memory, then
 * waits for the first page. It checks that this page is a splash that stays until a key is
 * pressed, sends key -7 and waits for the next page. The helpers press keys, read or show the
 * current page, and check that the MIDlet still runs.
 */
package sama.framework.app;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the app in a headless MicroEmulator, passes the splash and presses keys on its canvas. */
public abstract class Emulator {
    public static void start(final String device) throws InterruptedException {
        new Thread() {
            public void run() {
                // Splitting on runs of spaces drops the empty gap left by an empty device string.
                Headless.main(("--rms memory --appclassloader system " + device + " app.AlGhadirApp").split(" +"));
            }
        }.start();
        // Waits for at most 500 polls of 10 ms.
        for (int i = 0; i < 500 && (Application.appViewer == null || Application.appViewer.current == null); i++)
            Thread.sleep(10);
        Page splash = Application.appViewer.current;
        Thread.sleep(500);
        if (splash != Application.appViewer.current)
            throw new AssertionError("the splash did not wait for a key");
        key(-7);
        for (int i = 0; i < 500 && Application.appViewer.current == splash; i++)
            Thread.sleep(10);
    }

    public static void key(int... keys) {
        for (int i = 0; i < keys.length; i++)
            Application.appViewer.keyPressed(keys[i]);
    }

    public static Page page() {
        return Application.appViewer.current;
    }

    public static void show(Page page) {
        Application.appViewer.show(page);
    }

    public static boolean running() {
        return MIDletBridge.getCurrentMIDlet() instanceof Application;
    }
}
