/*
 * Holds two public static ints, version and state, that any code in the process can read and
 * write.
 */
package in.dortavel.order_creation;

public class OrderCreationConfig {
    public static int version = 2;
    public static int state = 0;
}
