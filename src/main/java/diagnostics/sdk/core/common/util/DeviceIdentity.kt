/*
 * Reads the device identifiers once through UDIDCore, caches them in deviceInfo, and stores the
 * first IMEI in the app preferences under device_imei. If the shared AppPreferences instance is
 * not set yet, it is created from the application context.
 */
package diagnostics.sdk.core.common.util

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.Gson
import `in`.dortavel.udid_core.UDIDCore
import `in`.dortavel.udid_core.model.DeviceInfo
import diagnostics.sdk.core.common.AppApplication
import diagnostics.sdk.core.common.network.AppPreferences

object DeviceIdentity {

    var deviceInfo: DeviceInfo? = null

    init {
        Gson()
    }

    @SuppressLint("MissingPermission")
    fun saveImei(context: Context) {
        if (deviceInfo == null)
            // Fetched only on the first call; later calls reuse the cached object.
            deviceInfo = UDIDCore.getInstance().getDeviceInfo(context)
        deviceInfo?.imei?.let { imeiData ->
            // Several IMEIs come separated by '|'; only the first one is stored
            val imeiList = imeiData.split("|")

            if (imeiList.isNotEmpty()) {
                // For "111|222" the split gives two entries and "111" is stored.
                val imei = imeiList[0]

                val appContext = AppApplication.contextAccessor.getContext()
                if (AppPreferences.instance == null)
                    AppPreferences.instance = AppPreferences(appContext)
                val editor = AppPreferences.instance!!.preferences.edit()
                editor.putString("device_imei", imei)
                // commit writes synchronously on the calling thread, and its success result is not
                // checked.
                editor.commit()
            }
        }
    }

}
