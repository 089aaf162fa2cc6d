/*
 * Interface constants Lego1 to Lego6 hold the plain ints 1 to 6.
 */
package in.dortavel.core;

public interface LegoSdkType {
    int Lego1 = 1;
    int Lego2 = 2;
    int Lego3 = 3;
    int Lego4 = 4;
    int Lego5 = 5;
    int Lego6 = 6;
}
