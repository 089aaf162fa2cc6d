/*
 * Before forwarding the init result, adopts the calling activity as DiagnoManager's event listener
 * when none is set and the activity implements DiagnoEventListener.
 */
package `in`.dortavel.diagno.common.manager

import android.app.Activity

import `in`.dortavel.diagno.common.api.OnResult
import `in`.dortavel.diagno.listener.DiagnoEventListener

class InitResultCallback(
    private val activity: Activity,
    private val callback: OnResult<Boolean>
) : OnResult<Boolean> {

    override fun onResultAvailable(resultTransaction: Boolean) {
        // Setting the listener first means events fired by the forwarded callback, such as
        // diagnoseStarted, already reach it.
        if (DiagnoManager.eventListener == null) {
            (activity as? DiagnoEventListener)?.let {
                DiagnoManager.eventListener = it
            }
        }
        callback.onResultAvailable(resultTransaction)
    }
}
