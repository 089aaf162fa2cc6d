/*
 * Context for the silent-key test. Construction from JSON or from a parcel is done entirely by
 * DiagnoseContext, with no added fields. The fragment getter creates a new semi-automatic fragment
 * that holds this context, and CREATOR restores the context from a parcel.
 */
package alda.alda.alda.aldg.alda

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.SilentKeySemiDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The silent (ring/mute) key test.
 */
class SilentKeyDiagnoseArgs : DiagnoseContext {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Each read builds a new fragment around this same context.
     */
    override val newDiagnoseFragment: DiagnoseFragment
        get() = SilentKeySemiDiagnoseFragment.newInstance(this@SilentKeyDiagnoseArgs)

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes the static field Android's Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<SilentKeyDiagnoseArgs> {
        override fun createFromParcel(parcel: Parcel): SilentKeyDiagnoseArgs = SilentKeyDiagnoseArgs(parcel)

        override fun newArray(size: Int): Array<SilentKeyDiagnoseArgs?> = arrayOfNulls(size)
    }
}
