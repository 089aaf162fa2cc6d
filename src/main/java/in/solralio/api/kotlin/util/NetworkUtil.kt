/*
 * Reports whether the device has a connected active network; a null context or a missing
 * connectivity service counts as offline, so callers get false rather than an exception.
 */
package `in`.solralio.api.kotlin.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {

    @JvmStatic
    fun isInternetConnected(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        // activeNetworkInfo is deprecated, so the warning is silenced here and again on the
        // return.
        @Suppress("DEPRECATION")
        val info = manager.activeNetworkInfo
        @Suppress("DEPRECATION")
        return info != null && info.isConnected
    }
}
