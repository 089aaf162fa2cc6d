/*
 * Describes the summary step of the mirror test: a diagnose context with no data of its own, built
 * from JSON or a Parcel. It opens MirrorTestDiagnoseFragment and overrides showInSummary to start
 * as false.
 */
package alda.alda.alda.aldg.alda

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.MirrorTestDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

class MirrorSummaryContext : DiagnoseContext {

    constructor(json: JSONObject) : super(json) {
        this.iconResourceId = R.drawable.ic_diagnose_mirror_test
        this.allowAnimResource = false
    }

    constructor(parcel: Parcel) : super(parcel)

    override val newDiagnoseFragment: DiagnoseFragment
        get() = MirrorTestDiagnoseFragment.newInstance(this@MirrorSummaryContext)

    /**
     * Only delegates to the base parse; no keys are read here.
     */
    override fun parseExtraData(extra: String) {
        super.parseExtraData(extra)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every instance starts with false here; since it is a var, callers can still change it
     * afterwards.
     */
    override var showInSummary: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<MirrorSummaryContext> {
        override fun createFromParcel(parcel: Parcel): MirrorSummaryContext {
            return MirrorSummaryContext(parcel)
        }

        override fun newArray(size: Int): Array<MirrorSummaryContext?> {
            return arrayOfNulls(size)
        }
    }
}
