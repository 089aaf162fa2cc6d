/*
 * Fingerprint sensor test's context: DiagnoseContext builds it from the test's JSON or a parcel,
 * and it hands itself to a new fingerprint fragment.
 */
package diagnose.sdk.core.test.context

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.FingerprintDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The fingerprint sensor test.
 */
class FingerprintContext : DiagnoseContext {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    /**
     * A getter with no stored value: every read creates another fragment bound to this context.
     */
    override val newDiagnoseFragment: DiagnoseFragment
        get() = FingerprintDiagnoseFragment.newInstance(this@FingerprintContext)

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FingerprintContext> {
        override fun createFromParcel(parcel: Parcel): FingerprintContext = FingerprintContext(parcel)

        override fun newArray(size: Int): Array<FingerprintContext?> = arrayOfNulls(size)
    }
}
