/*
 * Context for the SIM card test. JSON and parcel construction are left wholly to DiagnoseContext,
 * with no added fields. The fragment getter creates a new automatic SIM fragment that holds this
 * context, and CREATOR restores the context from a parcel.
 */
package alda.alda.alda.aldg.alda

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.auto.SimCardDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The SIM card test: the SIM slots' states and operators.
 */
class SimDiagnoseContext : DiagnoseContext {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Each read creates a new fragment; nothing is cached.
     */
    override val newDiagnoseFragment: DiagnoseFragment
        get() = SimCardDiagnoseFragment.newInstance(this@SimDiagnoseContext)

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes the static field Android's Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<SimDiagnoseContext> {
        override fun createFromParcel(parcel: Parcel): SimDiagnoseContext = SimDiagnoseContext(parcel)

        override fun newArray(size: Int): Array<SimDiagnoseContext?> = arrayOfNulls(size)
    }
}
