package unnamed;

import javax.microedition.lcdui.Image;

import sama.framework.app.AppViewer;

/** The graphical mode's skin. Its art is missing, so its backgrounds are blank screen-size images. */
public class TextRenderer {
    public Image textBackground = snapshot();
    public Image listBackground = snapshot();

    public Image snapshot() {
        return Image.createImage(AppViewer.getDisplayWidth(), AppViewer.getDisplayHeight());
    }
}
