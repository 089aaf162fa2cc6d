/*
 * Speaker test played through the earpiece. hasHeadset stays false, but needsSpeakerCheck is
 * forced to false, so the loudspeaker is not switched on.
 */
package alda.alda.alda.aldg.alda

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

/**
 * The speaker test played through the earpiece (receiver): the loudspeaker stays off.
 */
class ReceiverDiagnoseArgs : SpeakerDiagnoseArgs {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Overrides the inherited rule (!hasHeadset()), which would otherwise return true here.
     */
    override fun needsSpeakerCheck(): Boolean = false

    /**
     * Its own CREATOR rebuilds a ReceiverDiagnoseArgs from a parcel, so the speaker override still
     * applies after unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ReceiverDiagnoseArgs> {
        override fun createFromParcel(parcel: Parcel): ReceiverDiagnoseArgs = ReceiverDiagnoseArgs(parcel)

        override fun newArray(size: Int): Array<ReceiverDiagnoseArgs?> = arrayOfNulls(size)
    }
}
