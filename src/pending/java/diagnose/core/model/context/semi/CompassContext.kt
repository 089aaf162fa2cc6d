package diagnose.core.model.context.semi

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.CompassDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The compass test.
 */
class CompassContext : DiagnoseContext {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    override val newDiagnoseFragment: DiagnoseFragment
        get() = CompassDiagnoseFragment.create(this@CompassContext)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CompassContext> {
        override fun createFromParcel(parcel: Parcel): CompassContext = CompassContext(parcel)

        override fun newArray(size: Int): Array<CompassContext?> = arrayOfNulls(size)
    }
}
