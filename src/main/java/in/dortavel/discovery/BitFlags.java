/*
 * Single-bit masks 1, 2 and 4 that combine with OR; none is 0.
 */
package in.dortavel.discovery;

public class BitFlags {

    public static int none = 0x00;
    public static int flagOne = 0x01;
    public static int flagTwo = 0x02;
    public static int flagFour = 0x04;
}
