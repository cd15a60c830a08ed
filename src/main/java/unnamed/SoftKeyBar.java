/*
 * Holds the soft-key bar's colours as mutable static RGB ints.
 */
package unnamed;

public class SoftKeyBar {
    public static int backgroundColor = 0x203050;
    public static int fillColor = 0x304878;
    public static int highlightColor = 0x6080C0;
    public static int textColor = 0xFFFFFF;
    public static int borderColor = 0x101828;
}
