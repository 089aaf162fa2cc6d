/*
 * Power button test's context: DiagnoseContext reads it from the test's JSON or a parcel, and it
 * opens the power button fragment, which gets this context.
 */
package diagnosis.engine.core.context.semiauto

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.PowerButtonDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The power button test.
 */
class PowerButtonDiagnoseContext : DiagnoseContext {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    override val newDiagnoseFragment: DiagnoseFragment
        get() = PowerButtonDiagnoseFragment.newInstance(this@PowerButtonDiagnoseContext)

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR because the platform reads a static CREATOR field to rebuild
     * parcelled objects, and Kotlin exposes a named companion as that static field.
     */
    companion object CREATOR : Parcelable.Creator<PowerButtonDiagnoseContext> {
        override fun createFromParcel(parcel: Parcel): PowerButtonDiagnoseContext = PowerButtonDiagnoseContext(parcel)

        override fun newArray(size: Int): Array<PowerButtonDiagnoseContext?> = arrayOfNulls(size)
    }
}
