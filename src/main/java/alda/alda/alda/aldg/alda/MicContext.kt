/*
 * Describes the microphone test: a diagnose context holding a pass level and a recording flag from
 * the "ma" and "mme" keys of the extra JSON. Both are exposed through decibelThreshold and
 * micConfig, and the context goes to MicDiagnoseFragment. In the Parcel the two values follow the
 * base fields as an int and then a byte, and the parcel constructor reads them in that order.
 */
package alda.alda.alda.aldg.alda

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.MicDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

class MicContext : DiagnoseContext {

    var maxAmplitude: Int = 0
    var muteMic = false

    constructor(json: JSONObject) : super(json) {
        this.iconResourceId = R.drawable.instant_mic
        this.allowAnimResource = true
        this.animIconResourceId = R.raw.mic_anim
    }

    constructor(parcel: Parcel) : super(parcel) {
        maxAmplitude = parcel.readInt()
        muteMic = parcel.readByte() != 0.toByte()
    }

    override val newDiagnoseFragment: DiagnoseFragment
        get() = MicDiagnoseFragment.newInstance(this@MicContext)

    /**
     * Reads only these two keys and does not call super.parseExtraData. Absent keys give 65 and
     * false, so {} sets 65 rather than the field's initial 0. Malformed JSON prints the stack
     * trace and keeps both values.
     */
    override fun parseExtraData(extra: String) {
        try {
            val jsonObject = JSONObject(extra)
            maxAmplitude = jsonObject.optInt("ma", 65)
            muteMic = jsonObject.optBoolean("mme", false)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The recording's setting, the "mme" flag: set, the mic test records both microphones (the
     * camcorder source, left and right peaks).
     */
    fun micConfig(): Boolean = muteMic

    /** The peak level (dB) the recording must reach to pass: the test's maxAmplitude ("ma"). */
    fun decibelThreshold(): Int = maxAmplitude

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(maxAmplitude)
        // The flag goes out as byte 1 or 0, and the parcel constructor reads any non-zero byte
        // back as true.
        parcel.writeByte(if (muteMic) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MicContext> {
        override fun createFromParcel(parcel: Parcel): MicContext {
            return MicContext(parcel)
        }

        override fun newArray(size: Int): Array<MicContext?> {
            return arrayOfNulls(size)
        }
    }
}
