/*
 * Describes the multi-touch test: a diagnose context carrying a pointer count read from the "not"
 * key of the extra JSON. The count is carried after the base fields in the Parcel, and the context
 * is handed to MultiTouchDiagnoseFragment.
 */
package alda.alda.alda.aldg.alda

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.MultiTouchDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

class MultiTouchContext : DiagnoseContext {

    var pointerCount= 2

    constructor(json: JSONObject) : super(json) {
        this.iconResourceId = R.drawable.instant_multi
    }

    constructor(parcel: Parcel) : super(parcel) {
        pointerCount = parcel.readInt()
    }

    override val newDiagnoseFragment: DiagnoseFragment
        get() = MultiTouchDiagnoseFragment.newInstance(this@MultiTouchContext)

    override fun parseExtraData(extra: String) {
        super.parseExtraData(extra)
        try {
            val jsonObject = JSONObject(extra)
            // optInt without a fallback gives 0 when "not" is missing or not a number, so {} sets
            // 0 instead of the initial 2, while {"not":3} sets 3. Malformed JSON leaves the value
            // as it was, and the error is dropped.
            pointerCount = jsonObject.optInt("not")
        } catch (exception: Exception) {
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(pointerCount)
    }

    companion object CREATOR : Parcelable.Creator<MultiTouchContext> {
        override fun createFromParcel(parcel: Parcel): MultiTouchContext {
            return MultiTouchContext(parcel)
        }

        override fun newArray(size: Int): Array<MultiTouchContext?> {
            return arrayOfNulls(size)
        }
    }
}
