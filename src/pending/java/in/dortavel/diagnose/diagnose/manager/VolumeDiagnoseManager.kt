/*
 * Checks both hardware volume keys by intercepting key events at the activity window.
 * installKeyInterceptor wraps the current Window.Callback so that every key event other than a
 * down event passes through onVolumeKey before normal dispatch. Once both up and down have been
 * seen, the saved callback is put back and "1" is reported. Route changes from AudioRouteManager
 * become onSourceOn/onSourceOff callbacks, with headphone and Bluetooth excluding each other. The
 * route manager created in onCreate is started on resume and stopped on pause.
 */
package `in`.dortavel.diagnose.diagnose.manager

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.Window
import androidx.appcompat.view.WindowCallbackWrapper
import androidx.fragment.app.Fragment
import lib.diagnose.core.callback.VolumeCallback
import lib.diagnose.core.hardware.audio.AudioRouteManager

class VolumeDiagnoseManager(fragment: Fragment, private val callback: VolumeCallback) :
    DiagnoseManager(fragment), AudioRouteManager.AudioRouteListener {

    private var headphoneConnected = false
    private var bluetoothConnected = false
    /**
     * Window callback saved by installKeyInterceptor and written back by restoreWindowCallback.
     */
    private var originalCallback: Window.Callback? = null
    /**
     * These flags are never cleared in this class, so the two keys may be pressed in any order,
     * and repeats count once.
     */
    private var volumeUpPressed = false
    private var volumeDownPressed = false
    private lateinit var audioRouteManager: AudioRouteManager

    override fun onAudioSourceChanged(audioSource: AudioRouteManager.AudioSource, connected: Boolean) {
        when (audioSource) {
            AudioRouteManager.AudioSource.BLUETOOTH -> {
                println("$audioSource:-$connected")
                if (headphoneConnected) {
                    return
                }
                bluetoothConnected = connected
                if (connected) {
                    callback.onSourceOn()
                } else {
                    callback.onSourceOff()
                }
            }
            AudioRouteManager.AudioSource.HEADPHONE -> {
                println("$audioSource:-$connected")
                if (bluetoothConnected) {
                    return
                }
                headphoneConnected = connected
                if (connected) {
                    callback.onSourceOn()
                } else {
                    callback.onSourceOff()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Returns true only for volume up/down, which makes the wrapper consume them; other keys, and
     * every key while no route is available, fall through to normal dispatch. Example: up, then
     * down, makes the second call restore the window callback and report "1".
     */
    fun onVolumeKey(keyCode: Int): Boolean {

        if (isRouteUnavailable()) {
            return false
        }

        val isVolumeKey = when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                volumeUpPressed = true
                callback.onVolumeUp()
                true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                volumeDownPressed = true
                callback.onVolumeDown()
                true
            }
            else -> false
        }

        if (volumeUpPressed && volumeDownPressed) {
            restoreWindowCallback()
            callback.onResult("1")
        }

        return isVolumeKey
    }

    /**
     * Requires onCreate to have initialised audioRouteManager; reports onSourceOn when no route is
     * available.
     */
    private fun isRouteUnavailable(): Boolean {
        if (!audioRouteManager.isAvailable()) {
            callback.onSourceOn()
            return true
        }
        return false
    }

    fun isVolumeDownPressed(): Boolean = volumeDownPressed

    fun isVolumeUpPressed(): Boolean = volumeUpPressed

    private fun restoreWindowCallback() {
        try {
            val activity = fragment.activity
            if (activity != null) {
                val win: Window = activity.window
                // The identity check skips the write when the window already holds the saved
                // callback; any error is swallowed.
                if (originalCallback !== win.callback) {
                    win.callback = originalCallback
                }
            }
        } catch (e: Throwable) {
        }

    }

    @SuppressLint("RestrictedApi")
    fun installKeyInterceptor() {
        try {
            val activity = fragment.activity ?: return
            val win = activity.window
            originalCallback = win.callback
            // A window without a callback throws here, and the catch below leaves the window
            // unchanged.
            val wrapper = object : WindowCallbackWrapper(originalCallback ?: throw NullPointerException()) {
                override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                    // Key presses are only evaluated once the key is released
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        return super.dispatchKeyEvent(event)
                    }
                    // The down half of a volume press still reaches normal dispatch; only the
                    // release can be consumed here.
                    return onVolumeKey(event.keyCode) || super.dispatchKeyEvent(event)
                }
            }

            activity.window.callback = wrapper
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()
        fragment.context?.apply {
            audioRouteManager = AudioRouteManager(this, this@VolumeDiagnoseManager)
        }
    }

    override fun onPause() {
        super.onPause()
        audioRouteManager.stop()
    }

    override fun onResume() {
        super.onResume()
        audioRouteManager.start()
    }
}
