/*
 * Recent-apps button test's context: DiagnoseContext fills it from JSON or a parcel, and it builds
 * the recent button fragment for itself.
 */
package diagnosis.engine.core.context.semiauto

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.RecentButtonDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The recent-apps button test.
 */
class RecentButtonDiagnoseContext : DiagnoseContext {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Re-evaluated on every access, each time creating a fragment through newInstance with this
     * context.
     */
    override val newDiagnoseFragment: DiagnoseFragment
        get() = RecentButtonDiagnoseFragment.newInstance(this@RecentButtonDiagnoseContext)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RecentButtonDiagnoseContext> {
        override fun createFromParcel(parcel: Parcel): RecentButtonDiagnoseContext = RecentButtonDiagnoseContext(parcel)

        /**
         * Arrays from arrayOfNulls start with every slot null, so size 2 gives [null, null].
         */
        override fun newArray(size: Int): Array<RecentButtonDiagnoseContext?> = arrayOfNulls(size)
    }
}
