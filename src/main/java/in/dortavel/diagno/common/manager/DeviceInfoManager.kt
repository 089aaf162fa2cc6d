/*
 * Copies a DeviceInfo into a DeviceInfoWrapper, turns that wrapper into JSON with Gson, and wraps
 * the JSON in EncryptedData using the SM_PBLIC key type. getKeyData calls getDeviceInfoWrapper
 * first, so both paths share the same field mapping.
 */
package `in`.dortavel.diagno.common.manager

import android.content.Context
import androidx.annotation.Keep
import com.google.gson.Gson
import `in`.dortavel.diagno.common.model.DeviceInfoWrapper
import `in`.dortavel.diagno.common.model.EncryptedData
import `in`.dortavel.diagno.common.model.SecureRequest
import `in`.dortavel.udid_core.model.DeviceInfo

@Keep
object DeviceInfoManager {
    fun getDeviceInfoWrapper(
        deviceInfo: DeviceInfo,
        tempImei: String? = null
    ): DeviceInfoWrapper {
        val deviceInfoWrapper = DeviceInfoWrapper().apply {
            plid = deviceInfo.plid
            serid = deviceInfo.serid
            force = deviceInfo.force
            buildId = deviceInfo.buildId
            // A real IMEI takes priority. tempImei is assigned only when deviceInfo.imei is null,
            // so at most one of the two is set here, and neither is set when both are null.
            if (deviceInfo.imei == null) {
                if (tempImei != null) {
                    this.tempImei = tempImei
                }
            } else {
                imei = deviceInfo.imei
            }
            productName= deviceInfo.productName
            brandName= deviceInfo.brandName
            userAgent= deviceInfo.userAgent
            isRooted=deviceInfo.isRooted
            ram= deviceInfo.ram.toLong()
            storage= deviceInfo.storage.toLong()
            processor= deviceInfo.processor
            cores= deviceInfo.cores
            chipset = deviceInfo.chipset
            screnWidth= deviceInfo.screnWidth
            screenHeight= deviceInfo.screenHeight
            plateform= deviceInfo.plateform
            os= deviceInfo.os
            osName= deviceInfo.osName
            // A null or empty coordinate is not copied, and the wrapper keeps its own default for
            // it.
            if(!deviceInfo.lattitude.isNullOrEmpty())
            {
                lattitude = deviceInfo.lattitude
            }
            if(!deviceInfo.longitude.isNullOrEmpty())
            {
                longitude = deviceInfo.longitude
            }
            ipAddress=deviceInfo.ipAddress
            // The camera pixel lists go through setters, and only when they are non-null.
            deviceInfo.frontCamPixelList?.let {
                setFrontCamPixelList(it)
            }
            deviceInfo.backCamPixelList?.let {
                setBackCamPixelList(it)
            }
            batteryCapacity = deviceInfo.batteryCapacity
        }
        return deviceInfoWrapper
    }
    fun getKeyData(context: Context, deviceInfo: DeviceInfo, tempImei: String? = null): EncryptedData {
        val data = getDeviceInfoWrapper(deviceInfo, tempImei)
        // Under default Gson settings, null wrapper fields are left out of the JSON.
        val finalJson = Gson().toJson(data)
        return EncryptedData(context, finalJson, SecureRequest.KeyType.SM_PBLIC)
    }
}
