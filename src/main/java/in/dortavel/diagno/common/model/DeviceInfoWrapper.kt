/*
 * Carries device details as a Gson model whose short JSON keys map onto readable property names.
 * Most fields are plain public properties, but the camera pixel values are private and are filled
 * only through setBackCamPixelList and setFrontCamPixelList. Each setter keeps the list it is
 * given, then sorts it and spreads its smallest four values over the four numbered fields for that
 * camera. The JSON therefore carries both the list and the separate slots.
 */
package `in`.dortavel.diagno.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Collections

@Keep
class DeviceInfoWrapper {

    @SerializedName("imei")
    var imei: String? = null

    @SerializedName("t_imei")
    var tempImei: String? = null

    @SerializedName("ir")
    var isRooted: Int = 0

    @SerializedName("s_os")
    var os: String? = null

    @SerializedName("s_osn")
    var osName: String? = null

    @SerializedName("s_cor")
    var cores: String? = null

    @SerializedName("s_pro")
    var processor: String? = null

    @SerializedName("s_chi")
    var chipset: String? = null

    @SerializedName("l_ip")
    var ipAddress: String? = null

    @SerializedName("s_scrh")
    var screenHeight: Int = 0

    @SerializedName("s_scrw")
    var screnWidth: Int = 0

    @SerializedName("s_bcam")
    private var backCamPixel: Long = 0

    @SerializedName("s_bcam1")
    private var backCamPixel1: Long = 0

    @SerializedName("s_bcam2")
    private var backCamPixel2: Long = 0

    @SerializedName("s_bcam3")
    private var backCamPixel3: Long = 0

    private var backCamPixelList: List<Long> = ArrayList()

    /**
     * Filled the same way as backCamPixelList, by setFrontCamPixelList.
     */
    private var frontCamPixelList: List<Long> = ArrayList()


    @SerializedName("s_fcam")
    private var frontCamPixel: Long = 0

    @SerializedName("s_fcam1")
    private var frontCamPixel1: Long = 0

    @SerializedName("s_fcam2")
    private var frontCamPixel2: Long = 0

    @SerializedName("s_fcam3")
    private var frontCamPixel3: Long = 0


    @SerializedName("s_sto")
    var storage: Long? = null

    @SerializedName("s_ram")
    var ram: Long? = null

    @SerializedName("bn")
    var brandName: String? = null

    @SerializedName("s_plat")
    var plateform: String? = null

    @SerializedName("pn")
    var productName: String? = null

    @SerializedName("did")
    var advertisementId: String? = null

    @SerializedName("s_batt")
    var batteryCapacity: Int = 0

    @SerializedName("buid")
    var buildId: String? = null

    @SerializedName("plid")
    var plid: String = "20"

    @SerializedName("serid")
    var serid: String = "2"

    @SerializedName("aib")
    var allowImeiBlank: Boolean = false

    @SerializedName("force")
    var force: Int = 1

    @SerializedName("ua")
    var userAgent: String? = null

    @SerializedName("ige")
    var ignoreError: Boolean = false

    @SerializedName("l_lat")
    var lattitude: String = "0.0"

    @SerializedName("l_lon")
    var longitude: String = "0.0"

    // Sorts the list in place and fills the first four back camera slots in ascending order.
    private fun setBackCamPossiblePixelValues(list: List<Long>?) {
        // A null or empty list leaves all four slots at their previous values, which are 0 unless
        // set earlier.
        if (!list.isNullOrEmpty()) {
            Collections.sort(list)
            // Only indices 0 to 3 have a branch, so values from the fifth on are not stored. For
            // example, [12, 48, 8] sorts to [8, 12, 48], giving backCamPixel=8, backCamPixel1=12
            // and backCamPixel2=48, while backCamPixel3 keeps its old value.
            for (index in 0 until list.size) {
                when (index) {
                    0 -> backCamPixel = list[index]
                    1 -> backCamPixel1 = list[index]
                    2 -> backCamPixel2 = list[index]
                    3 -> backCamPixel3 = list[index]
                }
            }
        }
    }

    fun setBackCamPixelList(value: List<Long>) {
        backCamPixelList = value
        // Runs after the assignment, and both refer to the same list, so the sort also reorders
        // the stored backCamPixelList and the caller's list.
        setBackCamPossiblePixelValues(value)
    }

    // Sorts the list in place and fills the first four front camera slots in ascending order.
    private fun setFrontCamPossiblePixelValues(list: List<Long>?) {
        if (!list.isNullOrEmpty()) {
            Collections.sort(list)
            // Same mapping as for the back camera: slots past the list's length keep their earlier
            // values, and values past the fourth are dropped.
            for (index in 0 until list.size) {
                when (index) {
                    0 -> frontCamPixel = list[index]
                    1 -> frontCamPixel1 = list[index]
                    2 -> frontCamPixel2 = list[index]
                    3 -> frontCamPixel3 = list[index]
                }
            }
        }
    }

    fun setFrontCamPixelList(value: List<Long>) {
        frontCamPixelList = value
        // The stored frontCamPixelList is the same object that gets sorted, so it also ends up in
        // ascending order.
        setFrontCamPossiblePixelValues(value)
    }

}
