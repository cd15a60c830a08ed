/*
 * One shared instance that encodes a String with whichever font TextStyle.font holds at call time.
 */
package unnamed;

public class TextShaper {
    private static final TextShaper instance = new TextShaper();

    public static TextShaper getInstance() {
        return instance;
    }

    public short[] shape(String text) {
        return TextStyle.font.encode(text);
    }
}
