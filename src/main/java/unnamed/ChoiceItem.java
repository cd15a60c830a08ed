/*
 * A list row whose title is given as already-shaped glyph codes, set after the superclass leaves
 * it null.
 */
package unnamed;

public class ChoiceItem extends ListItem {
    public ChoiceItem(int id, short[] label) {
        super(id, null, null);
        title = label;
    }
}
