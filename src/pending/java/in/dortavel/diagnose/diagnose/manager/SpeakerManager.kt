/*
 * Runs a speaker check in which the user repeats a random three-number sequence. generateSequence
 * picks three distinct values from 1 to 8 and hands them to the subclass to display. Each
 * handleKeyPress then consumes the head of the list, reporting "1" once the list is empty, or
 * resetting and reporting "0" on a mismatch. Audio route changes from AudioRouteManager become
 * onSourceOn/onSourceOff callbacks, and while headphone or Bluetooth is flagged connected, events
 * for the other are ignored. onCreate initialises the lateinit route manager, so it must run
 * before onPause, onResume or isRouteUnavailable.
 */
package `in`.dortavel.diagnose.diagnose.manager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import androidx.fragment.app.Fragment
import diagnose.sdk.core.callback.SpeakerCallback
import lib.diagnose.core.hardware.audio.AudioRouteManager

abstract class SpeakerManager(fragment: Fragment, private var callback: SpeakerCallback?) :
    DiagnoseManager(fragment), AudioRouteManager.AudioRouteListener {

    /**
     * Values still expected, in order, with the next expected key at index 0; handleKeyPress
     * shrinks it one entry at a time.
     */
    val sequence = ArrayList<Int>()

    private lateinit var audioRouteManager: AudioRouteManager
    private var audioManager: AudioManager? = null

    private var headphoneConnected = false
    private var bluetoothConnected = false

    override fun onAudioSourceChanged(audioSource: AudioRouteManager.AudioSource, connected: Boolean) {
        when (audioSource) {
            AudioRouteManager.AudioSource.BLUETOOTH -> {
                println("$audioSource:-$connected")
                // Bluetooth events are dropped entirely here, flag included: with headphones
                // plugged in, a Bluetooth connect gives no callback and leaves bluetoothConnected
                // false.
                if (headphoneConnected) {
                    return
                }
                bluetoothConnected = connected
                if (connected) {
                    callback?.onSourceOn()
                } else {
                    callback?.onSourceOff()
                }
            }
            AudioRouteManager.AudioSource.HEADPHONE -> {
                println("$audioSource:-$connected")
                if (bluetoothConnected) {
                    return
                }
                headphoneConnected = connected
                if (connected) {
                    callback?.onSourceOn()
                } else {
                    callback?.onSourceOff()
                }
            }
            else -> {
            }
        }
    }

    abstract fun showSequence(sequence: List<Int>)

    fun matchesSequenceHead(keycode: Int): Boolean {
        // Throws IndexOutOfBoundsException when the list is empty, e.g. a key press before
        // generateSequence or after a completed sequence.
        return sequence[0] == keycode
    }

    /**
     * Scans the permissions this app requests in its manifest for ACCESS_NOTIFICATION_POLICY,
     * ignoring case. A null context, a failed lookup or a null permission array is caught and
     * yields false.
     */
    protected fun hasNotificationPolicyPermission(context: Context?): Boolean {
        try {
            if (context == null) {
                throw NullPointerException()
            }
            val pack = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            for (permission in pack.requestedPermissions) {
                if (permission.equals(Manifest.permission.ACCESS_NOTIFICATION_POLICY, ignoreCase = true)) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Example: with [5, 2, 7], keys 5 and 2 remove heads and key 7 empties the list and reports
     * "1"; a key of 3 at any step calls resetSequence and reports "0".
     */
    fun handleKeyPress(key: Int) {
        if (matchesSequenceHead(key)) {
            sequence.removeAt(0)
            if (sequence.isEmpty()) {
                callback?.onResult("1")
            }
        } else {
            resetSequence()
            callback?.onResult("0")
        }
    }

    /**
     * Reports onSourceOn and returns true when the route manager says no route is available.
     */
    fun isRouteUnavailable(): Boolean {
        if (!audioRouteManager.isAvailable()) {
            callback?.onSourceOn()
            return true
        }
        return false
    }

    fun getCallback(): SpeakerCallback? {
        return callback
    }

    /**
     * Does nothing while the fragment is detached from an activity. Below M, errors from
     * setMaxVolume are not caught.
     */
    fun checkVolumePermission() {

        if (fragment.activity == null) {
            return
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setMaxVolume()
            return
        }

        try {
            setMaxVolume()
        } catch (e: Exception) {
            val callback = this.callback ?: return
            if (hasNotificationPolicyPermission(fragment.activity)) {
                callback.onPermissionGranted()
            } else {
                callback.onPermissionDenied()
            }
        }
    }

    private fun setMaxVolume() {
        // A no-op when onCreate found no context and left audioManager null.
        audioManager?.apply {
            val max = getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            setStreamVolume(AudioManager.STREAM_MUSIC, max, AudioManager.FLAG_ALLOW_RINGER_MODES)
        }
    }

    fun generateSequence() {
        val sequenceGenerator = ArrayList<Int>()
        for (i in 1..8) {
            sequenceGenerator.add(i)
        }
        // Shuffling 1..8 and taking the first three guarantees distinct values, e.g. [4, 1, 7].
        sequenceGenerator.shuffle()

        sequence.clear()
        for (i in 0 until 3) {
            sequence.add(sequenceGenerator[i])
        }

        showSequence(sequence)
    }

    abstract fun resetSequence()

    override fun onCreate() {
        super.onCreate()
        fragment.context?.apply {
            this@SpeakerManager.audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioRouteManager = AudioRouteManager(this, this@SpeakerManager)
        }
    }

    override fun onPause() {
        super.onPause()
        // Resetting on pause keeps a half-entered sequence from carrying over when the screen
        // returns.
        resetSequence()
        audioRouteManager.stop()
    }

    override fun onResume() {
        super.onResume()
        audioRouteManager.start()
    }

    override fun onStart() {
        super.onStart()
        checkVolumePermission()
    }
}
