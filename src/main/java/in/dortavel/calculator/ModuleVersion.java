/*
 * Holds the module's version number as a public, mutable static int.
 */
package in.dortavel.calculator;

public class ModuleVersion {
  public static int version = 2;
}
