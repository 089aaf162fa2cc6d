/*
 * Context for the live-call test. It is built from JSON or from a parcel by DiagnoseContext alone
 * and carries no extra state. Its fragment getter opens a new live-call fragment holding this
 * context, and CREATOR rebuilds the context from a parcel.
 */
package alda.alda.alda.aldg.alda

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.LiveCallDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The live-call test: a call from the IVR number to the phone number the user gives.
 */
class SpeakerDiagnoseContext : DiagnoseContext {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Opens the live-call fragment, not the speaker fragment, and creates a new instance on each
     * read.
     */
    override val newDiagnoseFragment: DiagnoseFragment
        get() = LiveCallDiagnoseFragment.newInstance(this@SpeakerDiagnoseContext)

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes the static field Android's Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<SpeakerDiagnoseContext> {
        override fun createFromParcel(parcel: Parcel): SpeakerDiagnoseContext = SpeakerDiagnoseContext(parcel)

        override fun newArray(size: Int): Array<SpeakerDiagnoseContext?> = arrayOfNulls(size)
    }
}
