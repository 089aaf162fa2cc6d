package diagnose.sdk.core.button

import alda.alda.alda.alde.alde
import alda.alda.alda.aldm.SystemDialogWatcher
import android.content.Context

import diagnose.sdk.core.listener.ButtonCallback

/**
 * The recent apps button test: watches the system dialogs closed by the recent apps key
 * (SystemDialogWatcher) and tells the callback when the key was pressed.
 */
class RecentButtonTest(context: Context) {
    private val watcher = SystemDialogWatcher(context.applicationContext)
    private var callback: ButtonCallback? = null
    private var started = false

    fun setCallback(callback: ButtonCallback) {
        this.callback = callback
    }

    fun start() {
        if (started) return
        watcher.setListener(object : alde {
            override fun alda() {}

            override fun aldb() {
                callback?.onDone()
            }
        })
        watcher.register()
        started = true
        callback?.onStart()
    }

    fun stop() {
        if (!started) return
        started = false
        watcher.unregister()
    }
}
