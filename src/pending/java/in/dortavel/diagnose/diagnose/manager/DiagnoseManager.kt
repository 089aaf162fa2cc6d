/*
 * Base class for diagnose managers that follow a host's lifecycle: each constructor stores the
 * activity or the fragment and adds the manager as an observer of its lifecycle. The annotated
 * no-op methods then run on the matching lifecycle events, so subclasses override only the ones
 * they need.
 */
package `in`.dortavel.diagnose.diagnose.manager

import android.app.Activity
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

open class DiagnoseManager : LifecycleObserver {
    /**
     * Only the field matching the constructor used is set; reading the other one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    protected lateinit var fragment: Fragment

    constructor(activity: AppCompatActivity) {
        this.activity = activity;
        activity.lifecycle.addObserver(this)
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
        fragment.lifecycle.addObserver(this)
    }

    /**
     * Reads fragment, so it needs a manager built with the fragment constructor; it returns false
     * when no activity is attached or below API 26.
     */
    protected val isInstantApp: Boolean
        protected get() {
            if (fragment.activity == null) {
                return false
            }
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                fragment.activity!!.packageManager.isInstantApp
            } else {
                false
            }
        }

    /**
     * Empty defaults; each one runs when the observed lifecycle reaches the named event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {

    }
}
