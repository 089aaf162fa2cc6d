/*
 * Runs a volume-key test by wrapping the activity's Window.Callback so that key releases reach
 * handleKeyCode before the original callback. Each volume key release sets its flag and notifies
 * the VolumeCallback. When both flags are set, the original callback is put back and "1" is
 * reported. An AudioDeviceMonitor, created in onCreate and started and stopped with resume and
 * pause, blocks counting while Bluetooth is connected and reports device changes. handleKeyCode
 * uses that monitor, so key events must arrive only after onCreate has created it.
 */
package `in`.dortavel.instantdiagnose.diagnose.manager

import diagnose.sdk.core.audio.device.AudioDeviceMonitor
import diagnose.sdk.core.callback.VolumeCallback

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.Window

import androidx.appcompat.view.WindowCallbackWrapper
import androidx.fragment.app.Fragment

/**
 * Passes once both volume keys have been released while no Bluetooth device is connected, in either
 * order.
 */
class VolumeDiagnoseManager(fragment: Fragment, private val callback: VolumeCallback) :
    DiagnoseManager(fragment),
    AudioDeviceMonitor.Listener {

    /**
     * The flags are only set to true and never reset, so the result fires on whichever release
     * completes the pair. For example, releasing down sets one flag, and a later up release
     * reports "1".
     */
    var volumeUpPressed = false
        private set
    var volumeDownPressed = false
        private set
    private lateinit var audioMonitor: AudioDeviceMonitor
    private var bluetoothConnected = false
    private var headphoneConnected = false
    private var originalCallback: Window.Callback? = null

    /**
     * Returns true only for the two volume keys, so every other key falls through to the original
     * callback.
     */
    private fun handleKeyCode(keyCode: Int): Boolean {
        // While Bluetooth is connected the key is not consumed, and the original window callback
        // receives it.
        if (handleNoBluetooth()) return false
        var keyPressConsumed = false
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            volumeDownPressed = true
            callback.onVolumeDownPressed()
            keyPressConsumed = true
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            volumeUpPressed = true
            callback.onVolumeUpPressed()
            keyPressConsumed = true
        }
        if (volumeUpPressed && volumeDownPressed) {
            restoreCallback()
            callback.onResult("1", null)
        }
        return keyPressConsumed
    }

    fun handleNoBluetooth(): Boolean {
        return if (audioMonitor.isBluetoothConnected()) {
            callback.onConnectionWarning()
            true
        } else
            false
    }

    /**
     * Puts back the callback saved by installKeyInterceptor, but only when the window holds a
     * different one by identity. Any throwable is ignored.
     */
    fun restoreCallback() {
        try {
            if (host().lifecycleActivity != null && host().lifecycleActivity!!.window.callback !== originalCallback) {
                host().lifecycleActivity!!.window.callback = originalCallback
            }
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Meant to be called once before restoreCallback. A second call would save the wrapper itself
     * as originalCallback.
     */
    fun installKeyInterceptor() {
        try {
            val activity = host().lifecycleActivity
            activity ?: return
            // Save original callback
            originalCallback = activity.window.callback
            val wrappedCallback = object : WindowCallbackWrapper(originalCallback) {
                @SuppressLint("RestrictedApi")
                override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                    // Only key releases are checked against the volume keys
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        return super.dispatchKeyEvent(event)
                    }
                    // A release consumed by handleKeyCode does not reach the original callback;
                    // unconsumed releases do.
                    return handleKeyCode(event.keyCode) || super.dispatchKeyEvent(event)
                }
            }
            activity.window.callback = wrappedCallback
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * With no context the monitor stays uninitialized, and the lateinit access in onResume or
     * handleKeyCode would then throw.
     */
    override fun onCreate() {
        super.onCreate()
        host().context ?: return
        audioMonitor = AudioDeviceMonitor(host().context, this)
    }

    override fun onResume() {
        super.onResume()
        audioMonitor.start()
    }

    override fun onPause() {
        super.onPause()
        audioMonitor.stop()
    }

    /**
     * Unlike SpeakerManager, connecting either device is always a warning and disconnecting it
     * means ready. While one kind is recorded as connected, events for the other are ignored.
     */
    override fun onAudioSourceChanged(audioSource: AudioDeviceMonitor.AudioSource, isAdded: Boolean) {
        when (audioSource) {
            AudioDeviceMonitor.AudioSource.BLUETOOTH -> {
                println("" + audioSource + ":-" + isAdded)
                if (headphoneConnected)
                    return
                bluetoothConnected = isAdded
                if (isAdded)
                    callback.onConnectionWarning()
                else
                    callback.onConnectionReady()
            }
            AudioDeviceMonitor.AudioSource.HEADPHONE -> {
                println("" + audioSource + ":-" + isAdded)
                if (bluetoothConnected)
                    return
                headphoneConnected = isAdded
                if (isAdded)
                    callback.onConnectionWarning()
                else
                    callback.onConnectionReady()
            }
            else -> return
        }
    }
}
