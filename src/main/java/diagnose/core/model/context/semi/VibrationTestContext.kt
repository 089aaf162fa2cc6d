package diagnose.core.model.context.semi

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.VibrationDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The vibration test: patternLength pulses ("patternLength") of stepDuration ms ("stepDuration") each.
 */
class VibrationTestContext : DiagnoseContext {

    var patternLength: Int = 3
    var stepDuration: Long = 500L

    // The base constructor parses the extra data before this class's field defaults are set, so
    // it is parsed again after them.
    constructor(json: JSONObject) : super(json) { extraData?.let { parseExtraData(it) } }

    constructor(parcel: Parcel) : super(parcel) {
        // Read in the order writeToParcel writes, after the base state.
        patternLength = parcel.readInt()
        stepDuration = parcel.readLong()
    }

    override val newDiagnoseFragment: DiagnoseFragment
        get() = VibrationDiagnoseFragment.newInstance(this@VibrationTestContext)

    override fun parseExtraData(extra: String) {
        super.parseExtraData(extra)
        try {
            val jsonObject = JSONObject(extra)
            patternLength = jsonObject.optInt("patternLength", patternLength)
            stepDuration = jsonObject.optLong("stepDuration", stepDuration)
        } catch (exception: Exception) {
            // Extra data that is not JSON leaves the defaults.
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(patternLength)
        parcel.writeLong(stepDuration)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VibrationTestContext> {
        override fun createFromParcel(parcel: Parcel): VibrationTestContext = VibrationTestContext(parcel)

        override fun newArray(size: Int): Array<VibrationTestContext?> = arrayOfNulls(size)
    }
}
