/*
 * Chooses which raw public-key resource SecureKeyLoader reads for encryption.
 */
package in.dortavel.udid;

public enum DERFileName {
        OTEX,
        RSA
    }
