/*
 * Describes the headset microphone test: a diagnose context carrying the amplitude level a
 * recording must reach. That level is read from the "ma" key of the test's extra JSON and carried
 * across Parcels after the base fields. The JSON constructor runs parseExtraData again on
 * extraData, and HeadsetMicDiagnoseFragment receives the context.
 */
package alda.alda.alda.aldg.alda

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.HeadsetMicDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

class HeadsetMicContext : DiagnoseContext {


    var maxAmplitude: Int = 10

    constructor(json: JSONObject) : super(json) {
        this.iconResourceId = R.drawable.instant_headset_microphone
        this.allowAnimResource = false
        this.animIconResourceId = R.raw.mic_anim
        // The base constructor parsed "ma" before the field default above was set.
        extraData?.let { parseExtraData(it) }
    }

    constructor(parcel: Parcel) : super(parcel) {
        maxAmplitude = parcel.readInt()
    }

    override val newDiagnoseFragment: DiagnoseFragment
        get() = HeadsetMicDiagnoseFragment.newInstance(this@HeadsetMicContext)

    /**
     * Reads only "ma" and does not call super.parseExtraData. A missing or non-numeric value gives
     * 10, so {"ma":40} yields 40 and {} yields 10. Malformed JSON prints the stack trace and keeps
     * the current value.
     */
    override fun parseExtraData(extra: String) {
        try {
            val jsonObject = JSONObject(extra)
            maxAmplitude = jsonObject.optInt("ma", 10)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /** The peak level (dB) the recording must reach to pass: the test's maxAmplitude ("ma"). */
    fun decibelThreshold(): Int = maxAmplitude

    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(maxAmplitude)
    }

    companion object CREATOR : Parcelable.Creator<HeadsetMicContext> {
        override fun createFromParcel(parcel: Parcel): HeadsetMicContext {
            return HeadsetMicContext(parcel)
        }

        override fun newArray(size: Int): Array<HeadsetMicContext?> {
            return arrayOfNulls(size)
        }
    }
}
