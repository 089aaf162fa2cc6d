/*
 * Turns each permission-result map update into one callback: granted when the watched permission
 * maps to 0, denied otherwise.
 */
package `in`.dortavel.diagnose.widget

import androidx.lifecycle.Observer
import `in`.dortavel.diagnose.callback.OnPermissionRequest
import java.util.HashMap

internal class PermissionObserver(private val permission: String, private val callback: OnPermissionRequest) : Observer<HashMap<String, Int?>> {
    override fun onChanged(t: HashMap<String, Int?>?) {
        t?.let {
            val isGranted = it[permission]
            // 0 is the granted result code
            if (isGranted == 0) {
                callback.permissionGranted()
                return
            }
        }
        // Reached for a null map, a missing or null entry, or any non-zero code.
        callback.permissionDenied()
    }
}
