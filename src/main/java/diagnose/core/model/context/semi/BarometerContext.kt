/*
 * A test context that adds no state of its own: the base class builds it from a JSON entry or a
 * Parcel, and this class only supplies the barometer test's fragment.
 */
package diagnose.core.model.context.semi

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.BarometerDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The barometer (pressure sensor) test.
 */
class BarometerContext : DiagnoseContext {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    /**
     * A custom getter runs on every read, so each access creates a new fragment bound to this
     * context.
     */
    override val newDiagnoseFragment: DiagnoseFragment
        get() = BarometerDiagnoseFragment.create(this@BarometerContext)

    override fun describeContents(): Int = 0

    /**
     * Rebuilds an instance through the Parcel constructor, which reads only the state the
     * inherited writeToParcel wrote.
     */
    companion object CREATOR : Parcelable.Creator<BarometerContext> {
        override fun createFromParcel(parcel: Parcel): BarometerContext = BarometerContext(parcel)

        override fun newArray(size: Int): Array<BarometerContext?> = arrayOfNulls(size)
    }
}
