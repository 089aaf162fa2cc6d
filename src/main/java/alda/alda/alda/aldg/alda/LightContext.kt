/*
 * Describes the ambient light test: a diagnose context carrying a lux threshold read from the
 * "sld" key of the extra JSON. The threshold is carried after the base fields in the Parcel, and
 * the context is handed to LightDiagnoseFragment.
 */
package alda.alda.alda.aldg.alda

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.LightDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

class LightContext : DiagnoseContext {

    /**
     * Stays at 300 until parseExtraData or the parcel constructor replaces it.
     */
    var luxThreshold = 300

    constructor(json: JSONObject) : super(json) {
        this.allowAnimResource = true
        this.iconResourceId = R.drawable.instant_light
        this.animIconResourceId = R.raw.light_sensor_anim
    }

    constructor(parcel: Parcel) : super(parcel) {
        luxThreshold = parcel.readInt()
    }

    override val newDiagnoseFragment: DiagnoseFragment
        get() = LightDiagnoseFragment.newInstance(this@LightContext)

    /**
     * optInt without a fallback yields 0 when "sld" is absent or not a number, so {} sets 0 rather
     * than 300, while {"sld":150} sets 150. Malformed JSON throws, leaving the value as it was,
     * and the error is dropped.
     */
    override fun parseExtraData(extra: String) {
        super.parseExtraData(extra)
        try {
            val jsonObject = JSONObject(extra)
            luxThreshold = jsonObject.optInt("sld")
        } catch (exception: Exception) {
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(luxThreshold)
    }

    companion object CREATOR : Parcelable.Creator<LightContext> {
        override fun createFromParcel(parcel: Parcel): LightContext {
            return LightContext(parcel)
        }

        override fun newArray(size: Int): Array<LightContext?> {
            return arrayOfNulls(size)
        }
    }
}
