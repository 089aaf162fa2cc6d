/*
 * Describes the home button test as a plain diagnose context: built from a JSON test entry, where
 * it gets its icon, or restored from a Parcel, and passed to HomeButtonDiagnoseFragment.
 */
package alda.alda.alda.aldg.alda

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.HomeButtonDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

class HomeButtonContext : DiagnoseContext {

    constructor(json: JSONObject) : super(json) {
        this.iconResourceId = R.drawable.instant_home
    }

    constructor(parcel: Parcel) : super(parcel)

    override val newDiagnoseFragment: DiagnoseFragment
        get() = HomeButtonDiagnoseFragment.newInstance(this@HomeButtonContext)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable machinery uses to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HomeButtonContext> {
        override fun createFromParcel(parcel: Parcel): HomeButtonContext {
            return HomeButtonContext(parcel)
        }

        override fun newArray(size: Int): Array<HomeButtonContext?> {
            return arrayOfNulls(size)
        }
    }
}
