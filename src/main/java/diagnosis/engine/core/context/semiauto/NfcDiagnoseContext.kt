/*
 * NFC reader test's context. Its state lives in DiagnoseContext and is filled from JSON or a
 * parcel; the context starts the NFC fragment for itself.
 */
package diagnosis.engine.core.context.semiauto

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.NFCDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The NFC reader test.
 */
class NfcDiagnoseContext : DiagnoseContext {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    override val newDiagnoseFragment: DiagnoseFragment
        get() = NFCDiagnoseFragment.newInstance(this@NfcDiagnoseContext)

    override fun describeContents(): Int = 0

    /**
     * createFromParcel goes through the parcel constructor. newArray gives an array of nulls of
     * the asked size, so size 3 gives three null slots.
     */
    companion object CREATOR : Parcelable.Creator<NfcDiagnoseContext> {
        override fun createFromParcel(parcel: Parcel): NfcDiagnoseContext = NfcDiagnoseContext(parcel)

        override fun newArray(size: Int): Array<NfcDiagnoseContext?> = arrayOfNulls(size)
    }
}
