package diagnose.lib.core.context.semi

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.AutoRotationDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The auto-rotation test. isSupported: whether the phone's rotation setting is checked ("isSupported" in the extra data).
 */
class AutoRotationContext : DiagnoseContext {

    var isSupported: Boolean = true

    // The base constructor parses the extra data before this class's field defaults are set, so
    // it is parsed again after them.
    constructor(json: JSONObject) : super(json) { extraData?.let { parseExtraData(it) } }

    constructor(parcel: Parcel) : super(parcel) {
        // Read in the order writeToParcel writes, after the base state.
        isSupported = parcel.readByte() == 1.toByte()
    }

    override val newDiagnoseFragment: DiagnoseFragment
        get() = AutoRotationDiagnoseFragment.newInstance(this@AutoRotationContext)

    override fun parseExtraData(extra: String) {
        super.parseExtraData(extra)
        try {
            val jsonObject = JSONObject(extra)
            isSupported = jsonObject.optBoolean("isSupported", isSupported)
        } catch (exception: Exception) {
            // Extra data that is not JSON leaves the defaults.
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeByte(if (isSupported) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AutoRotationContext> {
        override fun createFromParcel(parcel: Parcel): AutoRotationContext = AutoRotationContext(parcel)

        override fun newArray(size: Int): Array<AutoRotationContext?> = arrayOfNulls(size)
    }
}
