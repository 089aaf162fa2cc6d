/*
 * Describes the infrared blaster test as a diagnose context with no fields of its own, built from
 * JSON or restored from a Parcel and handed to InfraRedDiagnoseFragment.
 */
package alda.alda.alda.aldg.alda

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.InfraRedDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

class InfraRedContext : DiagnoseContext {

    /**
     * Reads nothing beyond the base fields, which matches the inherited writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {}

    constructor(json: JSONObject) : super(json) {
        this.allowAnimResource = false
        this.iconResourceId = R.drawable.instant_ir_blaster_test
        this.animIconResourceId = R.raw.light_sensor_anim
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfraRedContext> {
        override fun createFromParcel(parcel: Parcel): InfraRedContext {
            return InfraRedContext(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<InfraRedContext?> {
            return arrayOfNulls(size)
        }
    }

    override val newDiagnoseFragment: DiagnoseFragment
        get() {
            return InfraRedDiagnoseFragment.newInstance(this@InfraRedContext)
        }
}
