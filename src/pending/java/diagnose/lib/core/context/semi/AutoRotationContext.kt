package diagnose.lib.core.context.semi

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.AutoRotationDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The auto-rotation test.
 */
class AutoRotationContext : DiagnoseContext {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    override val newDiagnoseFragment: DiagnoseFragment
        get() = AutoRotationDiagnoseFragment.newInstance(this@AutoRotationContext)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AutoRotationContext> {
        override fun createFromParcel(parcel: Parcel): AutoRotationContext = AutoRotationContext(parcel)

        override fun newArray(size: Int): Array<AutoRotationContext?> = arrayOfNulls(size)
    }
}
