/*
 * DeviceInfo carries hardware, OS, location and identity facts about a device and hands them to
 * other code as a JSONObject or through a Parcel. Builder fills an instance in one of several
 * ways: from UDIDCore, from a product id alone, from an imei and udid pair, or by parsing a JSON
 * string that uses the same short keys toJson writes. toJson decides how much to send: a udid, a
 * product id (mpid), or the full hardware payload. The Parcel constructor and writeToParcel must
 * list the fields in exactly the same order, or every later field is read into the wrong slot.
 */
package `in`.dortavel.instantdiagnose.model

import android.Manifest
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import androidx.annotation.RequiresPermission
import androidx.annotation.WorkerThread
import rsda.rsda.rsda.rsdi.PreferenceStore
import `in`.dortavel.instantdiagnose.Util
import `in`.dortavel.udid_core.UDIDCore
import org.json.JSONException
import org.json.JSONObject

@Keep
class DeviceInfo : Parcelable {
    /**
     * plid, serid and force keep these defaults in every instance shown here, since no builder
     * path assigns them; they are sent only with the full payload and are also parceled.
     */
    private var plid: String? = "20"
    private var serid: String? = "2"
    private var force = 1
    var latitude: String? = "0.0"
    var longitude: String? = "0.0"
    /**
     * Both camera lists default to empty, so an instance from build(pid), build(imei, udid) or the
     * Parcel constructor sends no camera keys.
     */
    var frontCamPixelList: List<Long>? = ArrayList()
    var backCamPixelList: List<Long>? = ArrayList()
    var batteryCapacity = 0
    private var pddTransactionId: String? = null
    private var manufacturer: String? = null
    private var id: String? = null
    private var productId: String? = null
    var udid: String? = null
    private var brand: String? = null
    private var model: String? = null
    var deviceOS: String? = null
    private var chipSet: String? = null
    var processorArchitecture: String? = null
    var processorCores: String? = null
    private var processorCoresCpu: String? = null
    private var processorCoresSys: String? = null
    private var ramInKiloBytes = 0.0
    var storageInBytes = 0.0
    var rooted = 0
    private var rootedString: String? = null
    private var emulated = 0
    private var emulatedString: String? = null
    private var imeiList: List<String?>? = null
    var imei: String? = null
        private set
    var deviceId: String? = null
    private var userAgent: String? = null
    private var screenWidth = 0
    private var screenHeight = 0
    private var ipAddress: String? = null
    private var buildId: String? = null
    var platform: String? = null
    var androidId: String? = null
    private var deviceOsName: String? = null
    var tempImei: String? = null
    /**
     * This flag is set only by parse, from the "aib" key. It is not parceled, so it reads false
     * after a Parcel round trip.
     */
    var allowImeiBlank = false

    val pid: String?
        get() = productId

    /**
     * The private constructor means instances come only from Builder, the Parcel constructor or
     * CREATOR.
     */
    private constructor()

    /**
     * Property initializers run before this body, so fields never read here keep their defaults:
     * the camera lists, pddTransactionId and allowImeiBlank. The read order must match
     * writeToParcel field for field.
     */
    constructor(`in`: Parcel) {
        plid = `in`.readString()
        serid = `in`.readString()
        force = `in`.readInt()
        manufacturer = `in`.readString()
        id = `in`.readString()
        productId = `in`.readString()
        udid = `in`.readString()
        brand = `in`.readString()
        model = `in`.readString()
        deviceOS = `in`.readString()
        chipSet = `in`.readString()
        processorArchitecture = `in`.readString()
        processorCores = `in`.readString()
        processorCoresCpu = `in`.readString()
        processorCoresSys = `in`.readString()
        ramInKiloBytes = `in`.readDouble()
        storageInBytes = `in`.readDouble()
        rooted = `in`.readInt()
        rootedString = `in`.readString()
        emulated = `in`.readInt()
        emulatedString = `in`.readString()
        // The list is written with writeStringList, so it comes back as an ArrayList, or null if
        // null was written.
        imeiList = `in`.createStringArrayList()
        imei = `in`.readString()
        deviceId = `in`.readString()
        userAgent = `in`.readString()
        screenWidth = `in`.readInt()
        screenHeight = `in`.readInt()
        ipAddress = `in`.readString()
        latitude = `in`.readString()
        longitude = `in`.readString()
        deviceOsName = `in`.readString()
        batteryCapacity = `in`.readInt()
        buildId = `in`.readString()
        platform = `in`.readString()
        androidId = `in`.readString()
        tempImei = `in`.readString()
    }

    /**
     *
     * @param outJson json object to receive the data
     * @param isImeiWithUdidRequired imei and udid both are not blank
     * @param context context
     * @throws JSONException json exception
     */
    @Throws(JSONException::class)
    fun toJson(outJson: JSONObject, isImeiWithUdidRequired: Boolean = true, context: Context? = null) {
        // imei is put first and in every branch; org.json's put with a null value removes the key
        // instead of storing null.
        outJson.put("imei", imei)
        // When a context is passed, pddTxnId is the string stored in PreferenceStore under
        // "pddid".
        if (context != null) {
            outJson.put("pddTxnId",
                PreferenceStore(context).getString("pddid"))
        }
        // In strict mode udid alone is not enough; both udid and imei must be non-empty. For
        // example, udid "u1" with imei "" falls through to the full payload, while the relaxed
        // branch below would send only udid.
        if (isImeiWithUdidRequired) {
            if (!TextUtils.isEmpty(udid) && imei != null && !imei!!.isEmpty()) {
                outJson.put("udid", udid);
            } else {
                packDeviceInfoWithoutUDID(outJson)
            }
        } else if (!TextUtils.isEmpty(udid)) {
            outJson.put("udid", udid);
        } else {
            packDeviceInfoWithoutUDID(outJson)
        }
    }

    @Throws(JSONException::class)
    private fun packDeviceInfoWithoutUDID(outJson: JSONObject) {
        // A non-empty productId replaces the whole hardware payload with the single "mpid" key.
        // Only an instance with no product id sends the device details.
        if (TextUtils.isEmpty(productId)) {
            if (imei == null || imei!!.isEmpty()) {
                // "aib" is added only when imei is null or empty; parse reads it back into
                // allowImeiBlank.
                outJson.put("aib", true);
            }
            outJson.put("odmf", manufacturer);
            outJson.put("odi", id);
            outJson.put("odb", brand);
            outJson.put("odm", model);
            outJson.put("os", deviceOS);
            outJson.put("s_osn", deviceOsName);
            outJson.put("cps", chipSet);
            outJson.put("parch", processorArchitecture);
            outJson.put("pcs", processorCores);
            outJson.put("pc_cpu", processorCoresCpu);
            outJson.put("pc_sys", processorCoresSys);
            outJson.put("ram", ramInKiloBytes);
            outJson.put("ds", storageInBytes);
            outJson.put("idr", rooted);
            outJson.put("rsa", rootedString);
            outJson.put("esa", emulatedString);
            outJson.put("ide", emulated);
            outJson.put("did", deviceId);
            outJson.put("ua", userAgent);
            outJson.put("s_scrw", screenWidth);
            outJson.put("s_scrh", screenHeight);
            outJson.put("l_ip", ipAddress);
            outJson.put("l_lat", latitude);
            outJson.put("l_lon", longitude);
            // Key names accumulate rather than reset: index 0 writes "s_fcam", 1 writes "s_fcam1",
            // 2 writes "s_fcam12" and 3 writes "s_fcam123". Parse builds keys with the same rule,
            // so the two must change together.
            var index = 0
            var plainKey = "s_fcam"
            while (frontCamPixelList != null && index < frontCamPixelList!!.size) {
                if (index != 0) {
                    plainKey += index
                }
                outJson.put(plainKey, frontCamPixelList!![index])
                index++
            }
            index = 0
            plainKey = "s_bcam"
            while (backCamPixelList != null && index < backCamPixelList!!.size) {
                if (index != 0) {
                    plainKey += index
                }
                outJson.put(plainKey, backCamPixelList!![index])
                index++
            }
            outJson.put("s_batt", batteryCapacity);
            outJson.put("buid", buildId);
            outJson.put("s_plat", platform);
            outJson.put("plid", plid);
            outJson.put("serid", serid);
            outJson.put("force", force);
            // s_locked is always sent as 0 here and is not read back by parse.
            outJson.put("s_locked", 0);
            outJson.put("haid", androidId);
            outJson.put("t_imei", tempImei);
        } else {
            // When productId is set, only mpid (plus imei, and udid or pddTxnId from toJson) goes
            // out.
            outJson.put("mpid", productId);
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here pairs with a read in the Parcel constructor at the same position. The camera
     * lists, pddTransactionId and allowImeiBlank are not written, so they do not survive
     * parceling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(plid)
        dest.writeString(serid)
        dest.writeInt(force)
        dest.writeString(manufacturer)
        dest.writeString(id)
        dest.writeString(productId)
        dest.writeString(udid)
        dest.writeString(brand)
        dest.writeString(model)
        dest.writeString(deviceOS)
        dest.writeString(chipSet)
        dest.writeString(processorArchitecture)
        dest.writeString(processorCores)
        dest.writeString(processorCoresCpu)
        dest.writeString(processorCoresSys)
        dest.writeDouble(ramInKiloBytes)
        dest.writeDouble(storageInBytes)
        dest.writeInt(rooted)
        dest.writeString(rootedString)
        dest.writeInt(emulated)
        dest.writeString(emulatedString)
        dest.writeStringList(imeiList)
        dest.writeString(imei)
        dest.writeString(deviceId)
        dest.writeString(userAgent)
        dest.writeInt(screenWidth)
        dest.writeInt(screenHeight)
        dest.writeString(ipAddress)
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(deviceOsName)
        dest.writeInt(batteryCapacity)
        dest.writeString(buildId)
        dest.writeString(platform)
        dest.writeString(androidId)
        dest.writeString(tempImei)
    }

    @Keep
    class Builder {
        /**
         * This shared instance is used only by parse. Repeated parse calls on one Builder
         * overwrite and return the same object, while each build overload creates a fresh
         * DeviceInfo.
         */
        var deviceInfo: DeviceInfo = DeviceInfo()

        /**
         * This method should run on non-UI thread
         *
         * @param context  context
         * @param deviceId deviceInfo id
         * @param udid     UDID can be passed here to use it in DeviceInfo object
         * @return device info
         */
        @RequiresPermission(allOf = [Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA])
        @WorkerThread
        fun build(context: Context?, deviceId: String?, udid: String?): DeviceInfo {
            // Every hardware field below is copied from the UDIDCore result, so the permissions
            // and worker-thread rule on this method apply to that call.
            val udidCoreDeviceInfo = UDIDCore.getInstance().getDeviceInfo(context)
            val deviceInfo = DeviceInfo()
            deviceInfo.udid = udid
            deviceInfo.manufacturer = udidCoreDeviceInfo.manufacturer
            // Both id and buildId take UDIDCore's buildId, so "odi" and "buid" carry the same
            // value in the JSON.
            deviceInfo.id = udidCoreDeviceInfo.buildId
            deviceInfo.brand = udidCoreDeviceInfo.brandName
            deviceInfo.model = udidCoreDeviceInfo.productName
            deviceInfo.deviceOS = udidCoreDeviceInfo.os
            deviceInfo.deviceOsName = udidCoreDeviceInfo.osName
            deviceInfo.chipSet = udidCoreDeviceInfo.chipset
            deviceInfo.processorArchitecture = udidCoreDeviceInfo.processor
            deviceInfo.processorCores = udidCoreDeviceInfo.cores
            deviceInfo.processorCoresCpu = udidCoreDeviceInfo.processorCoreCpu
            deviceInfo.processorCoresSys = udidCoreDeviceInfo.processorCoreSys
            deviceInfo.ramInKiloBytes = udidCoreDeviceInfo.ram
            deviceInfo.storageInBytes = udidCoreDeviceInfo.storage
            deviceInfo.rootedString = udidCoreDeviceInfo.rootedString
            deviceInfo.rooted = udidCoreDeviceInfo.isRooted
            deviceInfo.emulatedString = udidCoreDeviceInfo.emulatedString
            deviceInfo.emulated = udidCoreDeviceInfo.emulated
            deviceInfo.imei = udidCoreDeviceInfo.imei
            deviceInfo.userAgent = udidCoreDeviceInfo.userAgent
            deviceInfo.screenWidth = udidCoreDeviceInfo.screnWidth
            deviceInfo.screenHeight = udidCoreDeviceInfo.screenHeight
            deviceInfo.ipAddress = udidCoreDeviceInfo.ipAddress
            deviceInfo.latitude = udidCoreDeviceInfo.lattitude
            deviceInfo.longitude = udidCoreDeviceInfo.longitude
            deviceInfo.backCamPixelList = udidCoreDeviceInfo.backCamPixelList
            deviceInfo.frontCamPixelList = udidCoreDeviceInfo.frontCamPixelList
            deviceInfo.batteryCapacity = udidCoreDeviceInfo.batteryCapacity
            deviceInfo.buildId = udidCoreDeviceInfo.buildId
            deviceInfo.platform = udidCoreDeviceInfo.plateform
            deviceInfo.androidId = udidCoreDeviceInfo.androidId
            // An empty or null deviceId is ignored, leaving the field null, so "did" is left out
            // of the JSON.
            if (!TextUtils.isEmpty(deviceId)) {
                deviceInfo.deviceId = deviceId
            }
            return deviceInfo
        }

        /**
         * Only productId is set, so toJson on this instance sends "mpid" rather than hardware
         * details.
         */
        fun build(pid: String): DeviceInfo {
            val deviceInfo = DeviceInfo()
            deviceInfo.productId = pid
            return deviceInfo
        }

        /**
         * With both udid and imei set, toJson in either mode sends just imei and udid, provided
         * both are non-empty.
         */
        fun build(imei: String, udid: String): DeviceInfo {
            val deviceInfo = DeviceInfo()
            deviceInfo.udid = udid
            deviceInfo.imei = imei
            return deviceInfo
        }

        /**
         * The JSON keys match those written by toJson and packDeviceInfoWithoutUDID. plid, serid,
         * force, t_imei and mpid are not read.
         */
        fun parse(registrationData: String?): DeviceInfo {
            try {
                // If the string is not valid JSON, this line throws before any field is set. The
                // catch below then returns the shared instance unchanged from its previous state.
                val infoJsonObject = JSONObject(registrationData)
                deviceInfo.manufacturer = infoJsonObject.optString("odmf")
                deviceInfo.id = infoJsonObject.optString("odi")
                deviceInfo.brand = infoJsonObject.optString("odb")
                deviceInfo.model = infoJsonObject.optString("odm")
                deviceInfo.deviceOS = infoJsonObject.optString("os")
                deviceInfo.deviceOsName = infoJsonObject.optString("s_osn")
                deviceInfo.chipSet = infoJsonObject.optString("cps")
                deviceInfo.processorArchitecture = infoJsonObject.optString("parch")
                deviceInfo.processorCores = infoJsonObject.optString("pcs")
                deviceInfo.processorCoresCpu = infoJsonObject.optString("pc_cpu")
                deviceInfo.processorCoresSys = infoJsonObject.optString("pc_sys")
                // RAM is taken from Util.totalRamInKiloBytes rather than from the "ram" key in the
                // JSON.
                deviceInfo.ramInKiloBytes = Util.totalRamInKiloBytes
                deviceInfo.storageInBytes = infoJsonObject.optDouble("ds")
                deviceInfo.rootedString = infoJsonObject.optString("rsa")
                deviceInfo.rooted = infoJsonObject.optInt("idr")
                deviceInfo.emulatedString = infoJsonObject.optString("esa")
                deviceInfo.emulated = infoJsonObject.optInt("ide")
                deviceInfo.imei = infoJsonObject.optString("imei")
                deviceInfo.deviceId = infoJsonObject.optString("did")
                deviceInfo.userAgent = infoJsonObject.optString("ua")
                deviceInfo.screenWidth = infoJsonObject.optInt("s_scrw")
                deviceInfo.screenHeight = infoJsonObject.optInt("s_scrh")
                deviceInfo.ipAddress = infoJsonObject.optString("l_ip")
                deviceInfo.latitude = infoJsonObject.optString("l_lat")
                deviceInfo.longitude = infoJsonObject.optString("l_lon")
                var index = 0
                var plainKey = "s_fcam"
                var value: Long
                val frontCamPixelList: MutableList<Long> = ArrayList()
                while (true) {
                    if (index != 0) {
                        plainKey += index
                    }
                    // A missing key yields -1, so the loop stops at the first absent or
                    // non-positive entry. For example, with "s_fcam" 8 and "s_fcam1" 0, the list
                    // is [8], and "s_fcam12" is never checked.
                    value = infoJsonObject.optLong(plainKey, -1)
                    if (value <= 0) {
                        break
                    }
                    frontCamPixelList.add(value)
                    index++
                }
                deviceInfo.frontCamPixelList = frontCamPixelList
                index = 0
                plainKey = "s_bcam"
                val backCamPixelList: MutableList<Long> = ArrayList()
                while (true) {
                    if (index != 0) {
                        plainKey += index
                    }
                    // The back camera keys follow the same accumulating rule and stop condition as
                    // the front camera keys above.
                    value = infoJsonObject.optLong(plainKey, -1)
                    if (value <= 0) {
                        break
                    }
                    backCamPixelList.add(value)
                    index++
                }
                deviceInfo.backCamPixelList = backCamPixelList
                deviceInfo.batteryCapacity = infoJsonObject.optInt("s_batt")
                deviceInfo.buildId = infoJsonObject.optString("buid")
                deviceInfo.androidId = infoJsonObject.optString("haid")
                deviceInfo.platform = infoJsonObject.optString("s_plat")
                deviceInfo.udid = infoJsonObject.optString("udid")
                // optBoolean returns false when "aib" is absent, which matches toJson omitting the
                // key whenever an imei is present.
                deviceInfo.allowImeiBlank = infoJsonObject.optBoolean("aib")
            } catch (ex: JSONException) {
                // JSON errors are only printed. The caller still gets an object, so fields already
                // assigned before a failure keep their new values.
                ex.printStackTrace()
            }
            return deviceInfo
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceInfo?> = object : Parcelable.Creator<DeviceInfo?> {
            // Delegates to the Parcel constructor, so the field order rule there applies to every
            // instance rebuilt from a Parcel.
            override fun createFromParcel(`in`: Parcel): DeviceInfo? {
                return DeviceInfo(`in`)
            }

            override fun newArray(size: Int): Array<DeviceInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
