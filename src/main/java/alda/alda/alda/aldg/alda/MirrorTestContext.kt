/*
 * Describes the mirror test itself as a diagnose context with no fields of its own. It is built
 * from JSON or restored from a Parcel and shown through the same MirrorTestDiagnoseFragment as
 * MirrorSummaryContext.
 */
package alda.alda.alda.aldg.alda

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.MirrorTestDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

class MirrorTestContext : DiagnoseContext {

    constructor(json: JSONObject) : super(json) {
        this.iconResourceId = R.drawable.ic_diagnose_mirror_test
        this.allowAnimResource = false
        this.animIconResourceId = R.raw.audio_anim
    }

    constructor(parcel: Parcel) : super(parcel)

    override val newDiagnoseFragment: DiagnoseFragment
        get() = MirrorTestDiagnoseFragment.newInstance(this@MirrorTestContext)

    /**
     * Delegates to the base parse without reading any keys.
     */
    override fun parseExtraData(extra: String) {
        super.parseExtraData(extra)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the base fields, matching the parcel constructor, which reads nothing beyond
     * super(parcel).
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<MirrorTestContext> {
        override fun createFromParcel(parcel: Parcel): MirrorTestContext {
            return MirrorTestContext(parcel)
        }

        override fun newArray(size: Int): Array<MirrorTestContext?> {
            return arrayOfNulls(size)
        }
    }
}
