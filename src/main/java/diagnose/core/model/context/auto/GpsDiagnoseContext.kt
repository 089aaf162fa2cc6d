package diagnose.core.model.context.auto

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.auto.GpsDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The GPS test. isRequested: whether the test asks the user to switch location on when it is off ("isRequested" in the extra data).
 */
class GpsDiagnoseContext : DiagnoseContext {

    var isRequested: Boolean = false

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel) {
        // Read in the order writeToParcel writes, after the base state.
        isRequested = parcel.readByte() == 1.toByte()
    }

    override val newDiagnoseFragment: DiagnoseFragment
        get() = GpsDiagnoseFragment.newInstance(this@GpsDiagnoseContext)

    override fun parseExtraData(extra: String) {
        super.parseExtraData(extra)
        try {
            val jsonObject = JSONObject(extra)
            isRequested = jsonObject.optBoolean("isRequested", isRequested)
        } catch (exception: Exception) {
            // Extra data that is not JSON leaves the defaults.
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeByte(if (isRequested) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GpsDiagnoseContext> {
        override fun createFromParcel(parcel: Parcel): GpsDiagnoseContext = GpsDiagnoseContext(parcel)

        override fun newArray(size: Int): Array<GpsDiagnoseContext?> = arrayOfNulls(size)
    }
}
