/*
 * Holds the horizontal and vertical padding as mutable static ints.
 */
package unnamed;

public class Padding {
    public static int horizontal = 3;
    public static int vertical = 3;
}
