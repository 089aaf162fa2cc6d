package diagnose.lib.core.context.semi

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.AutoFocusDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The camera's auto-focus test: a scanned code passes when it has at least minBarcodeLength characters ("minBarcodeLength" in the extra data).
 */
class AutoFocusContext : DiagnoseContext {

    var minBarcodeLength: Int = 1

    // The base constructor parses the extra data before this class's field defaults are set, so
    // it is parsed again after them.
    constructor(json: JSONObject) : super(json) { extraData?.let { parseExtraData(it) } }

    constructor(parcel: Parcel) : super(parcel) {
        // Read in the order writeToParcel writes, after the base state.
        minBarcodeLength = parcel.readInt()
    }

    override val newDiagnoseFragment: DiagnoseFragment
        get() = AutoFocusDiagnoseFragment.newInstance(this@AutoFocusContext)

    override fun parseExtraData(extra: String) {
        super.parseExtraData(extra)
        try {
            val jsonObject = JSONObject(extra)
            minBarcodeLength = jsonObject.optInt("minBarcodeLength", minBarcodeLength)
        } catch (exception: Exception) {
            // Extra data that is not JSON leaves the defaults.
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(minBarcodeLength)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AutoFocusContext> {
        override fun createFromParcel(parcel: Parcel): AutoFocusContext = AutoFocusContext(parcel)

        override fun newArray(size: Int): Array<AutoFocusContext?> = arrayOfNulls(size)
    }
}
