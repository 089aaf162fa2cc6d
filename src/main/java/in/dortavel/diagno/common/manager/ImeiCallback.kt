/*
 * Passes the string from the IMEI dialog on to the caller's callback, then writes a debug log
 * line.
 */
package `in`.dortavel.diagno.common.manager

import android.util.Log

import `in`.dortavel.diagno.common.api.OnResult

class ImeiCallback(
    private val callback: OnResult<String>
) : OnResult<String> {

    override fun onResultAvailable(resultTransaction: String) {

        callback.onResultAvailable(resultTransaction)
        Log.d("PROGUARD", "getImeiAndValidate")
    }
}
