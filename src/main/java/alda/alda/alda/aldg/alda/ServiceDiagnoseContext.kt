package alda.alda.alda.aldg.alda

import android.content.Context
import android.content.Intent
import android.os.Parcel
import `in`.dortavel.instantdiagnose.DiagnoseContext
import org.json.JSONObject

/**
 * A test that runs in a background service (the long battery and connectivity tests): the engine
 * starts the service with createIntent unless one of getServiceName's class is running already.
 */
abstract class ServiceDiagnoseContext : DiagnoseContext {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    /** The intent that starts this test's service. */
    abstract fun createIntent(context: Context): Intent

    /** The class name of the service createIntent starts. */
    abstract fun getServiceName(): String
}
