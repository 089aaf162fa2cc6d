/*
 * Context for the fingerprint-authentication test. It is built either from the JSON test config or
 * from a parcel, both handled entirely by DiagnoseContext, and it adds no state of its own. Its
 * fragment getter hands this context to a new fragment, and CREATOR rebuilds it from a parcel.
 */
package alda.alda.alda.aldg.alda

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.FingerTouchAuthDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The fingerprint-authentication test.
 */
class FingerTouchAuthContext : DiagnoseContext {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    /**
     * A new fragment is created on every read; nothing is cached.
     */
    override val newDiagnoseFragment: DiagnoseFragment
        get() = FingerTouchAuthDiagnoseFragment.newInstance(this@FingerTouchAuthContext)

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes the static field Android's Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<FingerTouchAuthContext> {
        override fun createFromParcel(parcel: Parcel): FingerTouchAuthContext = FingerTouchAuthContext(parcel)

        override fun newArray(size: Int): Array<FingerTouchAuthContext?> = arrayOfNulls(size)
    }
}
