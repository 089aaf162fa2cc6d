/*
 * Mutable static values shared across the process: initialCount starts at 2 and counter at 0.
 */
package in.dortavel.payment;

public class PaymentSettings {
    public static int initialCount = 2;
    public static int counter;
}
