/*
 * Checks and requests Android runtime permissions, and treats devices below API 23 (M) as already
 * granted. The array check runs the single-permission check on each entry. The request methods
 * pass the work on to the activity or fragment only when the input is non-empty.
 */
package `in`.dortavel.core.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object PermissionUtils {
    fun hasPermission(context: Context?, permission: String?): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and above, a null context or a null or blank permission name counts as denied
            // and does not throw.
            if (context != null && permission != null && !permission.trim { it <= ' ' }
                    .isEmpty()) {
                return ContextCompat.checkSelfPermission(context,
                    permission) == PackageManager.PERMISSION_GRANTED
            }
            return false
        }

        return true
    }

    fun hasPermissions(context: Context, permissions: Array<String?>?): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        // A null or empty array returns false here, but true below M. One denied or blank entry
        // fails the whole set.
        if (permissions == null || permissions.isEmpty()) {
            return false
        }
        for (permission in permissions) {
            if (!hasPermission(context, permission)) {
                return false
            }
        }
        return true
    }

    fun requestPermissions(activity: Activity?, permissions: Array<String?>?, requestId: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        if (activity != null && permissions != null && !permissions.isEmpty()) {
            activity.requestPermissions(permissions, requestId)
        }
    }

    /**
     * Checks only CAMERA, through the package manager for this app's own package, whatever the API
     * level.
     */
    fun hasPermission(context: Context): Boolean {
        val hasPermission =
            context.packageManager.checkPermission(Manifest.permission.CAMERA,
                context.packageName)
        return hasPermission == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermissions(fragment: Fragment?, permissions: Array<String?>?, requestId: Int) {
        // Only request codes that fit in the lower 16 bits are accepted
        if (requestId and 0xffff.inv() == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (fragment != null && permissions != null && !permissions.isEmpty()) {
                fragment.requestPermissions(permissions, requestId)
            }
        }
    }
}
