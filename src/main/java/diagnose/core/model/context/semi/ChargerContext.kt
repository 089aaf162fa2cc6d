/*
 * A charging-test context with no fields beyond the base class: both constructors hand their input
 * straight to the base, and the class contributes only its fragment.
 */
package diagnose.core.model.context.semi

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.ChargerDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The charging test.
 */
class ChargerContext : DiagnoseContext {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Evaluated on each read, so callers get a fresh fragment for this context every time.
     */
    override val newDiagnoseFragment: DiagnoseFragment
        get() = ChargerDiagnoseFragment.create(this@ChargerContext)

    override fun describeContents(): Int = 0

    /**
     * Recreates an instance from a Parcel via the Parcel constructor, matching the inherited
     * writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<ChargerContext> {
        override fun createFromParcel(parcel: Parcel): ChargerContext = ChargerContext(parcel)

        override fun newArray(size: Int): Array<ChargerContext?> = arrayOfNulls(size)
    }
}
