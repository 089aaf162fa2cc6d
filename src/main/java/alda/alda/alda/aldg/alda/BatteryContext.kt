/*
 * Describes the battery test as a diagnose context that runs in a background service. It is built
 * from a JSON test entry or rebuilt from a Parcel, and createIntent packs the context itself into
 * the Intent that starts LongRunningTestService. getServiceName reports that service's class name,
 * and newDiagnoseFragment hands the same context to the on-screen fragment.
 */
package alda.alda.alda.aldg.alda

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.fragment.auto.battery.LongRunningTestService
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.BackgroundTestDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

class BatteryContext : ServiceDiagnoseContext {

    constructor(json: JSONObject) : super(json) {
        this.iconResourceId = R.drawable.instant_battery
    }

    constructor(parcel: Parcel) : super(parcel)

    override fun createIntent(context: Context): Intent {
        val intent = Intent(context, LongRunningTestService::class.java)
        // Command 0 is sent together with the context itself, which is stored as a Parcelable
        // extra under "test_context".
        intent.putExtra("key_command", 0)
        intent.putExtra("test_context", this@BatteryContext)
        return intent
    }

    override fun getServiceName(): String {
        return LongRunningTestService::class.java.getName()
    }

    override fun describeContents(): Int {
        return 0
    }

    override val newDiagnoseFragment: DiagnoseFragment
        get() = BackgroundTestDiagnoseFragment.newInstance(this@BatteryContext)

    companion object CREATOR : Parcelable.Creator<BatteryContext> {
        override fun createFromParcel(parcel: Parcel): BatteryContext {
            return BatteryContext(parcel)
        }

        override fun newArray(size: Int): Array<BatteryContext?> {
            return arrayOfNulls(size)
        }
    }
}
