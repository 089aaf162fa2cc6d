// Stand-in for play-services-vision's com.google.android.gms.vision.barcode.Barcode, which Maven
// Central doesn't serve (Google's repository only): one decoded barcode as the scanner hands it
// to the scanning test. Only the members the project reads.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public static final int QR_CODE = 256;

    /** The barcode's format (QR_CODE, ...). */
    public int format;
    /** The encoded value as read. */
    public String rawValue;
    /** The value in a form for display. */
    public String displayValue;

    public Barcode() {
    }

    public Barcode(int format, String rawValue, String displayValue) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
    }
}
