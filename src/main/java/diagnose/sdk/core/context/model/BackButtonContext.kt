/*
 * Back button test's context: DiagnoseContext builds it from the test's JSON or restores it from a
 * parcel, and it opens the back button fragment for itself.
 */
package diagnose.sdk.core.context.model

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.BackButtonDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The back button test.
 */
class BackButtonContext : DiagnoseContext {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    /**
     * There is no backing field, so each read makes a new fragment through newInstance.
     */
    override val newDiagnoseFragment: DiagnoseFragment
        get() = BackButtonDiagnoseFragment.newInstance(this@BackButtonContext)

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so Android finds the parcel factory as a static field.
     */
    companion object CREATOR : Parcelable.Creator<BackButtonContext> {
        override fun createFromParcel(parcel: Parcel): BackButtonContext = BackButtonContext(parcel)

        override fun newArray(size: Int): Array<BackButtonContext?> = arrayOfNulls(size)
    }
}
