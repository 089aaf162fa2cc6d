package alda.alda.alda.aldg.alda

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.SpeakerDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The speaker test: subtitle is the line under the title ("subtitle"), volume the value a pass stores ("volume"),
 * manualMode ("manualMode") speaks a text instead of playing the numbered samples. It plays on the
 * loudspeaker with no headset; the headset and receiver (earpiece) tests are its subclasses.
 */
open class SpeakerDiagnoseArgs : DiagnoseContext {

    var subtitle: String? = null
    var volume: Int = 0
    private var manualMode = false

    // manualMode is read here rather than in parseExtraData, which runs before it is initialised.
    constructor(json: JSONObject) : super(json) {
        manualMode = extraData?.let { runCatching { JSONObject(it).optBoolean("manualMode") }.getOrNull() } ?: false
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Read in the order writeToParcel writes, after the base state.
        subtitle = parcel.readString()
        volume = parcel.readInt()
        manualMode = parcel.readByte() != 0.toByte()
    }

    fun isManualMode(): Boolean = manualMode

    /** Whether the test plays through a headset (which must then stay connected). */
    open fun hasHeadset(): Boolean = false

    /** Whether the loudspeaker is switched on while the test is shown. */
    open fun needsSpeakerCheck(): Boolean = !hasHeadset()

    override val newDiagnoseFragment: DiagnoseFragment
        get() = SpeakerDiagnoseFragment.newInstance(this@SpeakerDiagnoseArgs)

    override fun parseExtraData(extra: String) {
        super.parseExtraData(extra)
        try {
            val jsonObject = JSONObject(extra)
            subtitle = jsonObject.optString("subtitle").takeIf { it.isNotEmpty() } ?: subtitle
            volume = jsonObject.optInt("volume", volume)
        } catch (exception: Exception) {
            // Extra data that is not JSON leaves the defaults.
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(subtitle)
        parcel.writeInt(volume)
        parcel.writeByte(if (manualMode) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SpeakerDiagnoseArgs> {
        override fun createFromParcel(parcel: Parcel): SpeakerDiagnoseArgs = SpeakerDiagnoseArgs(parcel)

        override fun newArray(size: Int): Array<SpeakerDiagnoseArgs?> = arrayOfNulls(size)
    }
}
