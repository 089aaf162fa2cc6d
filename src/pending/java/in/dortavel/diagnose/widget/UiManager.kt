/*
 * Connects exchange callbacks to an activity's UI: a spinner progress dialog shown and hidden
 * around network requests, an OK dialog for exchange errors, and permission requests passed to
 * PermissionHelper. The activity lifecycle owns the progress dialog, which is built on ON_CREATE
 * and dismissed and dropped on ON_DESTROY, so the network callbacks only affect it between those
 * events. The remaining callbacks and lifecycle hooks are empty.
 */
package `in`.dortavel.diagnose.widget

import sdk.internal.core.PermissionHelper
import sdk.internal.core.dialog.ResultDialog
import android.app.ProgressDialog
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import `in`.dortavel.diagnose.ExchangeManager
import `in`.dortavel.diagnose.api.ExchangeError
import `in`.dortavel.diagnose.callback.OnExchangeCallback
import `in`.dortavel.diagnose.callback.OnPermissionRequest
import `in`.dortavel.diagnose.model.ResultSummary
import java.util.ArrayList

class UiManager(private val activity: FragmentActivity?) : LifecycleObserver, OnExchangeCallback {

    private var progressDialog: ProgressDialog? = null
    init {
        // The constructor needs a non-null activity despite the nullable type. Lifecycle observers
        // added late still receive the earlier events, so onCreate runs even if this is built
        // after the activity was created.
        activity!!.lifecycle.addObserver(this)
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        progressDialog = ProgressDialog(activity!!)
        progressDialog!!.setMessage("Please wait...")
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog!!.setCancelable(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
        // Once this is null, later start and complete callbacks skip the dialog instead of
        // touching a destroyed window.
        progressDialog = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
    }

    override fun setPageTitle(title: String) {
    }

    override fun requestQuote(key: String?, data: String?) {
    }

    override fun showReport(key: String, data: String, resultSummary: ArrayList<ResultSummary>) {
    }

    /**
     * Returns false, with nothing shown, when there is no error or no activity; otherwise it
     * returns true after showing the dialog.
     */
    override fun onExchangeError(error: ExchangeError?): Boolean {
        if (null == error || null == activity) {
            return false
        }

        val message = error.message
        // Network failures show the kind's own detail text instead of the error message
        val displayMessage = if (error.kind == ExchangeError.Kind.NETWORK_ERROR) {
            error.kind.detail
        } else message

        val dialog = ResultDialog.factory.create("", displayMessage, "OK", "", true)
        dialog.setListener(DismissCallback())
        // The dialog is tagged with the ExchangeManager class name in the activity's fragment
        // manager.
        dialog.show(activity.supportFragmentManager, ExchangeManager::class.java.name)

        return true
    }

    override fun registrationRequest(key: String?, data: String?) {
    }

    override fun requestPermission(permission: String, callback: OnPermissionRequest?) {
        // An empty permission or a null callback makes this return silently, so neither granted
        // nor denied is ever reported.
        if (!TextUtils.isEmpty(permission) && null != callback) {
            val helper = PermissionHelper()
            helper.request(activity!!, permission, PermissionObserver(permission, callback))
        }
    }

    override fun onNetworkRequestComplete(): Boolean {

        // runOnUiThread returns Unit, so the elvis branch returns false only when activity is
        // null.
        activity?.runOnUiThread {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        } ?: return false

        return true
    }

    override fun onNetworkRequestStart(): Boolean {
        activity?.runOnUiThread {
            // The isShowing check keeps repeated start calls from showing the dialog again.
            if (progressDialog != null && !progressDialog!!.isShowing) {
                progressDialog!!.show()
            }
        } ?: return false
        return true
    }
}
