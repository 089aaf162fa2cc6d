/*
 * Declares an empty public class that has no fields, constructors or methods.
 */
package in.dortavel.order_creation.pickup_schedule;

public class PickupUtils {
}
