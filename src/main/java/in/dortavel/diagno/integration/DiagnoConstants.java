/*
 * Holds one public mutable static default index, starting at 4.
 */
package in.dortavel.diagno.integration;

public class DiagnoConstants {

    public static int defaultIndex = 4;
}
