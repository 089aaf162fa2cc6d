/*
 * Describes the gyroscope test: a diagnose context carrying a float threshold, built from JSON or
 * restored from a Parcel, and handed to GyroscopeDiagnoseFragment. The threshold travels in the
 * Parcel after the base fields, so the parcel constructor and writeToParcel must keep the same
 * order.
 */
package alda.alda.alda.aldg.alda

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.GyroscopeDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

class GyroscopeContext : DiagnoseContext {

    var threshold = 0.5F

    constructor(json: JSONObject) : super(json) {
        this.allowAnimResource = true
        this.iconResourceId = R.drawable.instant_gyroscope
        this.animIconResourceId = R.raw.gyroscope_anim
    }

    constructor(parcel: Parcel) : super(parcel) {
        threshold = parcel.readFloat()
    }

    override val newDiagnoseFragment: DiagnoseFragment
        get() = GyroscopeDiagnoseFragment.newInstance(this@GyroscopeContext)

    override fun parseExtraData(extra: String) {
        super.parseExtraData(extra)
        // A malformed extra string throws inside JSONObject and skips the assignment, and the
        // exception is dropped without logging.
        try {
            // The extra data is only parsed; the threshold always stays at its default
            JSONObject(extra)
            threshold = 0.5F
        } catch (exception: Exception) {
        }
    }

    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Written last, after the base fields, to match the readFloat that follows super(parcel)
        // in the parcel constructor.
        parcel.writeFloat(threshold)
    }

    companion object CREATOR : Parcelable.Creator<GyroscopeContext> {
        override fun createFromParcel(parcel: Parcel): GyroscopeContext {
            return GyroscopeContext(parcel)
        }

        override fun newArray(size: Int): Array<GyroscopeContext?> {
            return arrayOfNulls(size)
        }
    }
}
