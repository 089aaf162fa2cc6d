package diagnose.core.model.context.semi

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.CompassDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The compass test.
 * The phone passes once it has turned more than threshold degrees ("threshold" in the extra data).
 */
class CompassContext : DiagnoseContext {

    private var threshold: Float = 45f

    // The base constructor parses the extra data before this class's field defaults are set, so
    // it is parsed again after them.
    constructor(json: JSONObject) : super(json) { extraData?.let { parseExtraData(it) } }

    fun threshold(): Float = threshold

    constructor(parcel: Parcel) : super(parcel) {
        threshold = parcel.readFloat()
    }

    override val newDiagnoseFragment: DiagnoseFragment
        get() = CompassDiagnoseFragment.create(this@CompassContext)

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

    companion object CREATOR : Parcelable.Creator<CompassContext> {
        override fun createFromParcel(parcel: Parcel): CompassContext = CompassContext(parcel)

        override fun newArray(size: Int): Array<CompassContext?> = arrayOfNulls(size)
    }
}
