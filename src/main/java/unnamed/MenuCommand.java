/*
 * Describes a menu entry by its id, a label held as a short array and an optional icon image.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public class MenuCommand {
    private final int id;
    public final short[] label;
    public final Image icon;

    public MenuCommand(int id, short[] label) {
        this(id, label, null);
    }

    public MenuCommand(int id, short[] label, String icon) {
        this.id = id;
        this.label = label;
        // A null icon name gives no image; otherwise ImageLoader loads the icon when the command
        // is built.
        this.icon = icon == null ? null : ImageLoader.load(icon);
    }

    public int getId() {
        return id;
    }
}
