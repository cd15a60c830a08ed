package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

/** A row with a label and the current option under it; left and right change the option. */
public class OptionSelector extends ListItem {
    private final Vector options;
    private int index;

    public OptionSelector(ListView list, Object x, short[] label, Vector options, int selected, Image background) {
        super(0, null, null);
        title = label;
        this.options = options;
        this.background = background;
        index = selected;
        subtitle = (short[]) options.elementAt(selected);
    }

    public boolean handleKey(int key) {
        if (key != -3 && key != -4)
            return false;
        index = (index + (key == -3 ? options.size() - 1 : 1)) % options.size();
        subtitle = (short[]) options.elementAt(index);
        return true;
    }

    public int getSelectedIndex() {
        return index;
    }
}
