/*
 * Base lifecycle observer for diagnose tests: each constructor stores its host and subscribes to
 * that host's lifecycle. The annotated empty hooks are what subclasses override to start, pause,
 * resume and stop their work. The two-argument fragment constructor also keeps an optional
 * callback for results.
 */
package `in`.dortavel.instantdiagnose.diagnose.manager

import sdk.diagnose.core.callback.DiagnoseCallback

import android.app.Activity
import android.os.Build

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import `in`.dortavel.core.util.lifecycleActivity

/**
 * Super class for all the test that implements OnLifecycleObserver in order to
 * listen to the Fragment/Activity Lifecycle changes
 */
open class DiagnoseManager : LifecycleObserver {

    protected lateinit var fragment: Fragment
    protected lateinit var activity: Activity
    /**
     * Null unless the two-argument fragment constructor is used; subclasses call it with ?. so a
     * missing callback just drops results.
     */
    protected var callback: DiagnoseCallback? = null

    @Suppress("Unused")
    constructor(activity: AppCompatActivity) {
        this.activity = activity
        activity.lifecycle.addObserver(this)
    }

    @Suppress("Unused")
    constructor(fragment: Fragment) {
        this.fragment = fragment
        fragment.lifecycle.addObserver(this)
    }

    @Suppress("Unused")
    constructor(fragment: Fragment, callback: DiagnoseCallback?) {
        this.fragment = fragment
        this.callback = callback
        this.fragment.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected open fun onCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected open fun onDestroy() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected open fun onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected open fun onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected open fun onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected open fun onStop() {

    }

    /**
     * Returns false when the fragment has no activity or the platform is below Oreo, where
     * PackageManager.isInstantApp is unavailable; otherwise the package manager decides.
     */
    fun isInstantApp(): Boolean {
        fragment.lifecycleActivity ?: return false
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) && fragment.lifecycleActivity!!.packageManager.isInstantApp
    }
}
