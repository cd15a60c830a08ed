/*
 * Holds the menu colours and the row height as mutable statics that all menus share, with colours
 * as 24-bit RGB ints.
 */
package unnamed;

public class MenuStyle {
    public static int textColor = 0xFFFFFF;
    public static int backgroundColor = 0x304060;
    public static int fillColor = 0x5070A0;
    public static int borderColor = 0x101828;
    public static int height = 24;
    public static int gradientStartColor = 0x6080C0;
    public static int gradientEndColor = 0x304878;
}
