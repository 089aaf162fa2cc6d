package diagnose.lib.core.context.semi

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.AccelerometerDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The accelerometer test.
 */
class AccelerometerContext : DiagnoseContext {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    override val newDiagnoseFragment: DiagnoseFragment
        get() = AccelerometerDiagnoseFragment.newInstance(this@AccelerometerContext)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AccelerometerContext> {
        override fun createFromParcel(parcel: Parcel): AccelerometerContext = AccelerometerContext(parcel)

        override fun newArray(size: Int): Array<AccelerometerContext?> = arrayOfNulls(size)
    }
}
