/*
 * Checks and requests Android runtime permissions for an Activity. requestAccess opens the system
 * dialog, and the result arrives in the Activity's onRequestPermissionsResult with the code that
 * was passed in.
 */
package com.elsaria.sangeethacare.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class RunTimePermissionUtils {

    /**
     * Request codes passed to requestAccess so that the result callback can tell which request it
     * is answering.
     */
    public static final int CONTACTS_READ_PERM_CODE = 21;
    public static final int PHONE_STATE_READ_PERM_CODE = 45;

    // Checks runtime permissions; below API 23 they are always granted
    public static boolean isPermissionGiven(final Activity activity, String[] perms) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }

        // A null array returns true, and so does an empty one, because the loop finds nothing
        // denied; a single denied entry makes the method return false.
        if (perms != null) {
            for (String str : perms) {
                if ((ContextCompat.checkSelfPermission(activity, str)) != PackageManager.PERMISSION_GRANTED)
                    return false;
            }
            return true;
        }

        return true;
    }

    public static void requestAccess(final Activity activity, String[] permissionArray, int permissionCode) {
        ActivityCompat.requestPermissions(activity, permissionArray, permissionCode);
    }
}
