/*
 * Describes the connectivity test as a service-run diagnose context. It is built from a JSON test
 * entry or restored from a Parcel, builds the Intent that starts ConnectivityDataLoggerService
 * with itself attached, and reports that service's class name.
 */
package alda.alda.alda.aldg.alda

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.fragment.auto.connectivity.ConnectivityDataLoggerService
import org.json.JSONObject

class ConnectivityContext : ServiceDiagnoseContext {

    constructor(json: JSONObject) : super(json) {
        this.iconResourceId = R.drawable.instant_connectivity
    }

    /**
     * Adds no fields of its own, so this constructor and the inherited writeToParcel stay in step
     * without extra reads or writes.
     */
    constructor(parcel: Parcel) : super(parcel)

    override fun createIntent(context: Context): Intent {
        val intent = Intent(context, ConnectivityDataLoggerService::class.java)
        intent.putExtra("key_command", 0)
        intent.putExtra("test_context", this@ConnectivityContext)
        return intent
    }

    override fun getServiceName(): String = ConnectivityDataLoggerService::class.java.name

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConnectivityContext> {
        override fun createFromParcel(parcel: Parcel): ConnectivityContext {
            return ConnectivityContext(parcel)
        }

        override fun newArray(size: Int): Array<ConnectivityContext?> {
            return arrayOfNulls(size)
        }
    }
}
