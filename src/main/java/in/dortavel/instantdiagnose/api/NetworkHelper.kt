/*
 * Reports whether the active network can reach the internet. Returns false when there is no
 * context or no connectivity service.
 */
package `in`.dortavel.instantdiagnose.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the device has a working network connection now. */
object NetworkHelper {
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = manager.activeNetwork
        if (network != null) {
            val caps = manager.getNetworkCapabilities(network)
            // When the active network and its capabilities are known, the INTERNET capability
            // decides. Otherwise the older activeNetworkInfo check below is used.
            if (caps != null) return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}
