/*
 * Touch screen test's context: DiagnoseContext builds it from the test's JSON or a parcel, and it
 * starts the touch fragment with itself.
 */
package diagnostics.engine.core.tests.params

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.TouchDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The touch screen test.
 */
class TouchTestContext : DiagnoseContext {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Each read calls newInstance again, because no fragment is cached.
     */
    override val newDiagnoseFragment: DiagnoseFragment
        get() = TouchDiagnoseFragment.newInstance(this@TouchTestContext)

    /**
     * 0 tells Parcelable that the content has no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TouchTestContext> {
        override fun createFromParcel(parcel: Parcel): TouchTestContext = TouchTestContext(parcel)

        override fun newArray(size: Int): Array<TouchTestContext?> = arrayOfNulls(size)
    }
}
