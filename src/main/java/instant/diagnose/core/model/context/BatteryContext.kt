/*
 * Links the battery test to its screen. It is built from a JSON object or from a parcel and adds
 * no state of its own, so the base class reads and writes everything.
 */
package instant.diagnose.core.model.context

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.auto.BatteryDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The automatic battery test: the battery's level, health and charging state read once from the system's battery broadcast.
 */
class BatteryContext : DiagnoseContext {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Each read makes a new BatteryDiagnoseFragment for this context rather than reusing one.
     */
    override val newDiagnoseFragment: DiagnoseFragment
        get() = BatteryDiagnoseFragment.newInstance(this@BatteryContext)

    override fun describeContents(): Int = 0

    /**
     * Rebuilds contexts from parcels through the parcel constructor, which reads only the base
     * state.
     */
    companion object CREATOR : Parcelable.Creator<BatteryContext> {
        override fun createFromParcel(parcel: Parcel): BatteryContext = BatteryContext(parcel)

        override fun newArray(size: Int): Array<BatteryContext?> = arrayOfNulls(size)
    }
}
