package alda.alda.alda.aldg.alda

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.StressTestBatteryDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The battery stress test: the loads it runs (testCodes, e.g. flash, Bluetooth, Wi-Fi, location,
 * vibration), the video it plays, and the most the battery level may drop over the test's
 * duration for a pass (expectedDrop; none means the test can't pass). Its extra data gives them
 * under "testCodes" (an array), "videoUrl" and "expectedDrop".
 */
class StressTestDiagnoseData : DiagnoseContext {

    private var expectedDrop: Int? = null
    private var testCodes: Array<String>? = null
    private var videoUrl: String? = null

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel) {
        // Read in the order writeToParcel writes, after the base state.
        expectedDrop = parcel.readInt().takeIf { it >= 0 }
        testCodes = parcel.createStringArray()
        videoUrl = parcel.readString()
    }

    fun getExpectedDrop(): Int? = expectedDrop

    fun getTestCodes(): Array<String>? = testCodes

    fun getVideoUrl(): String? = videoUrl

    override val newDiagnoseFragment: DiagnoseFragment
        get() = StressTestBatteryDiagnoseFragment.newInstance(this@StressTestDiagnoseData)

    override fun parseExtraData(extra: String) {
        super.parseExtraData(extra)
        try {
            val jsonObject = JSONObject(extra)
            if (jsonObject.has("expectedDrop")) expectedDrop = jsonObject.optInt("expectedDrop")
            jsonObject.optJSONArray("testCodes")?.let { array ->
                testCodes = Array(array.length()) { array.optString(it) }
            }
            jsonObject.optString("videoUrl").takeIf { it.isNotEmpty() }?.let { videoUrl = it }
        } catch (exception: Exception) {
            // Extra data that is not JSON leaves the defaults.
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(expectedDrop ?: -1)
        parcel.writeStringArray(testCodes)
        parcel.writeString(videoUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StressTestDiagnoseData> {
        override fun createFromParcel(parcel: Parcel): StressTestDiagnoseData = StressTestDiagnoseData(parcel)

        override fun newArray(size: Int): Array<StressTestDiagnoseData?> = arrayOfNulls(size)
    }
}
