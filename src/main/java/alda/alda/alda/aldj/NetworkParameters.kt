package alda.alda.alda.aldj

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import `in`.dortavel.instantdiagnose.model.DeviceInfo
import org.json.JSONObject

/**
 * The network parameters sent with a run's results ("ep"): how the phone is connected now
 * ("nt": WIFI, MOBILE, OTHER or NONE), the mobile operator's name ("op") and whether it roams
 * ("rm": 1 or 0), and the location the device info holds ("lat", "lng").
 */
class NetworkParameters(private val context: Context, private val deviceInfo: DeviceInfo?) {

    fun putInto(networkParameters: JSONObject) {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val capabilities = connectivity?.getNetworkCapabilities(connectivity.activeNetwork)
        val type = when {
            capabilities == null -> "NONE"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            else -> "OTHER"
        }
        networkParameters.put("nt", type)
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        networkParameters.put("op", telephony?.networkOperatorName ?: "")
        networkParameters.put("rm", if (telephony?.isNetworkRoaming == true) 1 else 0)
        deviceInfo?.let {
            networkParameters.put("lat", it.latitude)
            networkParameters.put("lng", it.longitude)
        }
    }
}
