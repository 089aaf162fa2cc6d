package alda.alda.alda.aldg.alda

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.auto.WifiDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The Wi-Fi test. openSettings: whether the test may send the user to the Wi-Fi settings when Wi-Fi is off ("openSettings" in the extra data).
 */
class TestContextX2 : DiagnoseContext {

    var openSettings: Boolean = false

    constructor(json: JSONObject) : super(json)

    fun canOpenSettings(): Boolean = openSettings

    constructor(parcel: Parcel) : super(parcel) {
        // Read in the order writeToParcel writes, after the base state.
        openSettings = parcel.readByte() == 1.toByte()
    }

    override val newDiagnoseFragment: DiagnoseFragment
        get() = WifiDiagnoseFragment.newInstance(this@TestContextX2)

    override fun parseExtraData(extra: String) {
        super.parseExtraData(extra)
        try {
            val jsonObject = JSONObject(extra)
            openSettings = jsonObject.optBoolean("openSettings", openSettings)
        } catch (exception: Exception) {
            // Extra data that is not JSON leaves the defaults.
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeByte(if (openSettings) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TestContextX2> {
        override fun createFromParcel(parcel: Parcel): TestContextX2 = TestContextX2(parcel)

        override fun newArray(size: Int): Array<TestContextX2?> = arrayOfNulls(size)
    }
}
