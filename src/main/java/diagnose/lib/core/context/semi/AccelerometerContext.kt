package diagnose.lib.core.context.semi

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.AccelerometerDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The accelerometer test.
 * The shake passes when the squared acceleration (in g²) reaches threshold ("threshold" in the
 * extra data).
 */
class AccelerometerContext : DiagnoseContext {

    var threshold: Float = 2f

    // The base constructor parses the extra data before this class's field defaults are set, so
    // it is parsed again after them.
    constructor(json: JSONObject) : super(json) { extraData?.let { parseExtraData(it) } }

    constructor(parcel: Parcel) : super(parcel) {
        threshold = parcel.readFloat()
    }

    override val newDiagnoseFragment: DiagnoseFragment
        get() = AccelerometerDiagnoseFragment.newInstance(this@AccelerometerContext)

    override fun parseExtraData(extra: String) {
        super.parseExtraData(extra)
        try {
            val jsonObject = JSONObject(extra)
            threshold = jsonObject.optDouble("threshold", threshold.toDouble()).toFloat()
        } catch (exception: Exception) {
            // Extra data that is not JSON leaves the default.
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeFloat(threshold)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AccelerometerContext> {
        override fun createFromParcel(parcel: Parcel): AccelerometerContext = AccelerometerContext(parcel)

        override fun newArray(size: Int): Array<AccelerometerContext?> = arrayOfNulls(size)
    }
}
