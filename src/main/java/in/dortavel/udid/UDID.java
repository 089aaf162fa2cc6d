/*
 * Entry point that gathers device data into an encrypted key/data map, keeping the chosen key
 * resource in a process-wide singleton. getKeyData stores the DERFileName first, because
 * SecureKeyLoader reads it back through getInstance while DeviceRegistrar is building. The choice
 * must therefore be in place before building starts.
 */
package in.dortavel.udid;

import android.content.Context;

import androidx.annotation.RequiresPermission;

import in.dortavel.udid.register.DeviceRegistrar;

import java.util.HashMap;

public class UDID {
    private static UDID udid;
    private DERFileName derFileName;

    private UDID() {

    }

    public static synchronized UDID getInstance() {
        if (udid == null) {
            udid = new UDID();
        }
        return udid;
    }

    public DERFileName getDerFileName() {
        // Falls back to RSA when getKeyData has not run yet or was given null.
        return derFileName == null ? DERFileName.RSA : derFileName;
    }

    @RequiresPermission(allOf = {"android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.CAMERA"})
    public HashMap<String, String> getKeyData(final Context context) {
        return getKeyData(context, DERFileName.RSA, "");
    }

    @RequiresPermission(allOf = {"android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.CAMERA"})
    public HashMap<String, String> getKeyData(final Context context, final DERFileName fileName) {
        return getKeyData(context, fileName, "");
    }

    @RequiresPermission(allOf = {"android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.CAMERA"})
    public HashMap<String, String> getKeyData(final Context context, final DERFileName fileName, final String deviceId) {
        // Stored on the shared instance rather than passed down, so a later call with another
        // value changes what every later build reads.
        this.derFileName = fileName;
        return new DeviceRegistrar().buildKeyData(context, deviceId);
    }


}
