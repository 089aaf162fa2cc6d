/*
 * Speaker test played through a headset. Only hasHeadset changes, so the inherited
 * needsSpeakerCheck turns false and the loudspeaker is not switched on; JSON and parcel handling
 * stay in SpeakerDiagnoseArgs.
 */
package alda.alda.alda.aldg.alda

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

/**
 * The speaker test played through a headset, which must stay connected.
 */
class HeadsetDiagnoseArgs : SpeakerDiagnoseArgs {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Always true, which makes the inherited needsSpeakerCheck return false.
     */
    override fun hasHeadset(): Boolean = true

    /**
     * Its own CREATOR rebuilds a HeadsetDiagnoseArgs from a parcel, so hasHeadset stays true after
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<HeadsetDiagnoseArgs> {
        override fun createFromParcel(parcel: Parcel): HeadsetDiagnoseArgs = HeadsetDiagnoseArgs(parcel)

        override fun newArray(size: Int): Array<HeadsetDiagnoseArgs?> = arrayOfNulls(size)
    }
}
