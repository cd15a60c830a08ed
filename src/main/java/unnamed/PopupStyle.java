/*
 * Holds the popup's text, gradient and border colours as mutable static RGB ints.
 */
package unnamed;

public class PopupStyle {
    public static int textColor = 0xFFFFFF;
    public static int gradientStartColor = 0x6080C0;
    public static int gradientEndColor = 0x304878;
    public static int borderColor = 0x101828;
}
