/*
 * Shows a splash image centered on a solid background and sets touched on the first key or pointer
 * press that the base page does not handle. startApp polls touched before leaving the splash.
 */
package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import sama.framework.app.Page;

import unnamed.ImageLoader;
import unnamed.MenuCommand;

public final class SplashPage extends Page {

    private Image splashImage;
    public boolean touched = false;

    public SplashPage() {

        // The screen width picks the image: under 240 px uses /1.bin, 240 to 300 px uses /2.bin,
        // and over 300 px uses /3.bin.
        String splashpath = "/1.bin";

        if (getWidth() >= 240) {
            splashpath = "/2.bin";
        }
        if (getWidth() > 300) {
            splashpath = "/3.bin";
        }

        splashImage = ImageLoader.load(splashpath);
    }

    public final void paintScreen() {
    	
        Graphics g = getGraphics();
        g.setColor(0x564306); // rgb 86, 67, 6

        g.fillRect(0, 0, getWidth(), getHeight());
        g.drawImage(splashImage, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    public boolean handleKey(int key, boolean longPress) {

        // A press the base page handles passes through without ending the splash; any other press
        // sets touched and is consumed.
        if (super.handleKey(key, longPress)) {
            return true;
        }

        touched = true;

        return true;
    }

    public boolean handlePointer(int screenX, int screenY) {
    	
        if (super.handlePointer(screenX, screenY)) {
            return true;
        }      
        
        touched = true;
                
        return true;
    }

    public void onAction(MenuCommand command) {
    }
}
