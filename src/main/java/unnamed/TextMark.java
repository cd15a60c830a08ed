/*
 * A range of text offsets, start inclusive and end exclusive, as Panel.getSelection builds it.
 */
package unnamed;

public class TextMark {
    public int start, end;

    public TextMark(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
