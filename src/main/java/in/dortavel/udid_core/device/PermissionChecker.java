/*
 * Reports whether a runtime permission is granted, treating every permission as granted below API
 * 23.
 */
package in.dortavel.udid_core.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class PermissionChecker {

    static boolean hasPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        // A null context or a null, empty or blank permission name yields false.
        if (context != null && permission != null && !permission.trim().isEmpty()) {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }

        return false;
    }
}
