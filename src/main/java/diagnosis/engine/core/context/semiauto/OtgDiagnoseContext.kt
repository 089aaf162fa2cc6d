/*
 * USB OTG test's context: DiagnoseContext creates it from the test's JSON or unpacks it from a
 * parcel, and it builds the OTG fragment that runs the test.
 */
package diagnosis.engine.core.context.semiauto

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.OtgDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The USB OTG test.
 */
class OtgDiagnoseContext : DiagnoseContext {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Computed anew on each read: every access calls newInstance with this context.
     */
    override val newDiagnoseFragment: DiagnoseFragment
        get() = OtgDiagnoseFragment.newInstance(this@OtgDiagnoseContext)

    /**
     * The parcel holds no file descriptors, so the flags are 0.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OtgDiagnoseContext> {
        override fun createFromParcel(parcel: Parcel): OtgDiagnoseContext = OtgDiagnoseContext(parcel)

        override fun newArray(size: Int): Array<OtgDiagnoseContext?> = arrayOfNulls(size)
    }
}
