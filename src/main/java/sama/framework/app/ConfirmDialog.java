package sama.framework.app;

import javax.microedition.lcdui.Image;

import unnamed.Lang;

/** Asks to confirm: confirm (label 10) calls the listener, cancel (label 13) only returns. */
public class ConfirmDialog extends MessageDialog {
    public ConfirmDialog(Image background, Page parent, ConfirmListener listener, boolean b) {
        super(background, parent, listener, b, null, Lang.strings.get(13), 120, Lang.strings.get(10));
    }
}
