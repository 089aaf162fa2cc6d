/*
 * Proximity sensor test's context, made from JSON or a parcel through DiagnoseContext. It opens
 * the proximity sensor fragment for itself.
 */
package diagnosis.engine.core.context.semiauto

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.ProximitySensorFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The proximity sensor test.
 */
class ProximityDiagnoseContext : DiagnoseContext {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    /**
     * There is no backing field: each read calls newInstance again with this context.
     */
    override val newDiagnoseFragment: DiagnoseFragment
        get() = ProximitySensorFragment.newInstance(this@ProximityDiagnoseContext)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProximityDiagnoseContext> {
        /**
         * Delegates to the parcel constructor, which hands the parcel to DiagnoseContext.
         */
        override fun createFromParcel(parcel: Parcel): ProximityDiagnoseContext = ProximityDiagnoseContext(parcel)

        override fun newArray(size: Int): Array<ProximityDiagnoseContext?> = arrayOfNulls(size)
    }
}
