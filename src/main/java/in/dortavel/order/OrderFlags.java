/*
 * Two mutable static ints shared process-wide: mode starts at 0, defaultMode at 2.
 */
package in.dortavel.order;

public class OrderFlags {

    public static int defaultMode = 2;
    public static int mode = 0;

}
