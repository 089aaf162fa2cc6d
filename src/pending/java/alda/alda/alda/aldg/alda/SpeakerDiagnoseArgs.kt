package alda.alda.alda.aldg.alda

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.SpeakerDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The speaker test: subtitle is the line under the title ("subtitle"), volume the value a pass stores ("volume").
 */
class SpeakerDiagnoseArgs : DiagnoseContext {

    var subtitle: String? = null
    var volume: Int = 0

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel) {
        // Read in the order writeToParcel writes, after the base state.
        subtitle = parcel.readString()
        volume = parcel.readInt()
    }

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
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SpeakerDiagnoseArgs> {
        override fun createFromParcel(parcel: Parcel): SpeakerDiagnoseArgs = SpeakerDiagnoseArgs(parcel)

        override fun newArray(size: Int): Array<SpeakerDiagnoseArgs?> = arrayOfNulls(size)
    }
}
