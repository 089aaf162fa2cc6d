package diagnose.sdk.core.audio.device

import android.content.Context
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Handler
import android.os.Looper

/**
 * Watches the phone's audio devices for the speaker, microphone and volume tests: the listener
 * hears each device that comes or goes, as the kind of source it is (a Bluetooth or wired headset,
 * or one of the built-in microphones, told apart by their addresses: "back" is the back mic).
 */
class AudioDeviceMonitor(context: Context?, private val listener: Listener?) {

    enum class AudioSource { BLUETOOTH, HEADPHONE, MIC, FRONT_MIC, BACK_MIC, DEFAULT }

    interface Listener {
        fun onAudioSourceChanged(audioSource: AudioSource, isAdded: Boolean)
    }

    private val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    private var registered = false

    private val callback = object : AudioDeviceCallback() {
        override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) {
            addedDevices.forEach { listener?.onAudioSourceChanged(sourceOf(it), true) }
        }

        override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) {
            removedDevices.forEach { listener?.onAudioSourceChanged(sourceOf(it), false) }
        }
    }

    /** Starts watching; the devices present now are reported as added. */
    fun register() {
        if (registered || audioManager == null) return
        registered = true
        audioManager.registerAudioDeviceCallback(callback, Handler(Looper.getMainLooper()))
    }

    fun unregister() {
        if (!registered) return
        registered = false
        audioManager?.unregisterAudioDeviceCallback(callback)
    }

    fun start() = register()

    fun stop() = unregister()

    fun isBluetoothConnected(): Boolean = devices(AudioManager.GET_DEVICES_ALL).any { sourceOf(it) == AudioSource.BLUETOOTH }

    fun isHeadphoneConnected(): Boolean = devices(AudioManager.GET_DEVICES_ALL).any { sourceOf(it) == AudioSource.HEADPHONE }

    /** Whether the only inputs are the phone's own microphones (no headset or Bluetooth mic). */
    fun isBuiltInMicOnly(): Boolean = devices(AudioManager.GET_DEVICES_INPUTS).all { it.type == AudioDeviceInfo.TYPE_BUILTIN_MIC }

    private fun devices(flags: Int): List<AudioDeviceInfo> = audioManager?.getDevices(flags)?.toList() ?: emptyList()

    private fun sourceOf(device: AudioDeviceInfo): AudioSource = when (device.type) {
        AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> AudioSource.BLUETOOTH
        AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
        AudioDeviceInfo.TYPE_USB_HEADSET -> AudioSource.HEADPHONE
        AudioDeviceInfo.TYPE_BUILTIN_MIC ->
            if (device.address?.contains("back", ignoreCase = true) == true) AudioSource.BACK_MIC else AudioSource.FRONT_MIC
        else -> if (device.isSource) AudioSource.MIC else AudioSource.DEFAULT
    }
}
