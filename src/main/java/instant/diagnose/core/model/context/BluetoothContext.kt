package instant.diagnose.core.model.context

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.auto.BluetoothDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The Bluetooth test. requestEnable: whether the test may ask the user to switch Bluetooth on ("requestEnable" in the extra data).
 */
class BluetoothContext : DiagnoseContext {

    var requestEnable: Boolean = false

    constructor(json: JSONObject) : super(json)

    fun canRequestEnable(): Boolean = requestEnable

    constructor(parcel: Parcel) : super(parcel) {
        // Read in the order writeToParcel writes, after the base state.
        requestEnable = parcel.readByte() == 1.toByte()
    }

    override val newDiagnoseFragment: DiagnoseFragment
        get() = BluetoothDiagnoseFragment.newInstance(this@BluetoothContext)

    override fun parseExtraData(extra: String) {
        super.parseExtraData(extra)
        try {
            val jsonObject = JSONObject(extra)
            requestEnable = jsonObject.optBoolean("requestEnable", requestEnable)
        } catch (exception: Exception) {
            // Extra data that is not JSON leaves the defaults.
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeByte(if (requestEnable) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BluetoothContext> {
        override fun createFromParcel(parcel: Parcel): BluetoothContext = BluetoothContext(parcel)

        override fun newArray(size: Int): Array<BluetoothContext?> = arrayOfNulls(size)
    }
}
