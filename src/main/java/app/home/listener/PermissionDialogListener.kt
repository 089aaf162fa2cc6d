/*
 * When the user confirms the permission dialog, asks for only those of the home activity's
 * required permissions that appear as keys in permissionMap, provided its activity is non-null. A
 * null map yields an empty request, and the negative button does nothing.
 */
package app.home.listener

import `in`.dortavel.core.util.AlertDialogFragment
import `in`.dortavel.exchange.home.ui.HomeActivity

class PermissionDialogListener(private val activity: HomeActivity, private val permissionMap: Map<String, Boolean>?): AlertDialogFragment.OnClickListener {
    override fun onPositiveButtonClick() = true.also {
        if (activity.activity != null) {
            val filteredPermissions =
                activity.requiredPermissions.filter { permission -> permissionMap?.keys?.contains(permission) == true }
            activity.permissionLauncher.launch(filteredPermissions.toTypedArray())
        }
    }

    override fun onNegativeButtonClick() {}
}
