/*
 * Exposes two mutable static int values: version, set to 2, and baseValue, set to 0.
 */
package in.dortavel.quote_detail;

public class IdConstants {
    public static int version = 2;

    public static int baseValue = 0;
}
