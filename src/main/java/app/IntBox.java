/*
 * Holds a width, a height and an integer array, and offers a helper that parses a trimmed integer
 * string.
 */
package app;

public class IntBox {
    
    public int width;
    
    public int height;
    
    public int[] values;
    
    public IntBox(final ResultsPage page) {}
    
    public IntBox() {}
    
    /**
     * Returns -1 for null, empty or unparsable input. Length is checked before trimming, so a
     * blank string reaches parseInt as empty and also gives -1. For example, " 42 " gives 42.
     */
    public static int parseIntOrDefault(final String s, final int n) {
        if (s == null) {
            return -1;
        }
        try {
            if (s.length() <= 0) {
                return -1;
            }
            return Integer.parseInt(s.trim());
        }
        catch (Exception ex) {
            return -1;
        }
    }
}
