/*
 * Follows the ringer mode while the fragment is resumed, recording which of silent, vibrate and
 * normal have been seen and telling the Callback about each change. The monitor is created in
 * onStart and registered in onResume. The first broadcast after each registration is skipped
 * through ignoreNextChange, and later ones read the current mode from AudioManager.
 */
package `in`.dortavel.instantdiagnose.diagnose.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

import androidx.fragment.app.Fragment

class SilentKeyDiagnoseManager(
    fragment: Fragment,
    private val keyCallback: Callback?
) : DiagnoseManager(fragment) {
    override fun onPause() {
        val context = fragment.activity
        monitor?.takeIf { context != null }?.unregister(context!!.applicationContext)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val context = fragment.activity
        // RINGER_MODE_CHANGED is a sticky broadcast, so registering delivers the current mode at
        // once; setting the flag first makes that delivery be dropped rather than counted as a
        // change.
        ignoreNextChange = true
        monitor?.takeIf { context != null }?.register(context!!.applicationContext)
    }

    private var monitor: SilentKeyMonitor? = null
    /**
     * These flags are only ever set to true, so they record every mode reached since construction.
     */
    var silentModeSeen = false
    var vibrateModeSeen = false
    var normalModeSeen = false
    var ignoreNextChange = true
    override fun onStart() {
        super.onStart()
        val context = fragment.activity
        monitor = SilentKeyMonitor()
    }

    override fun onStop() {
        super.onStop()
        val context = fragment.activity
    }

    interface Callback {
        fun onVibrateMode()
        fun onSilentMode()
        fun onNormalMode()
    }

    inner class SilentKeyMonitor : BroadcastReceiver() {
        fun register(c: Context) {
            c.registerReceiver(this, IntentFilter("android.media.RINGER_MODE_CHANGED"))
        }

        fun unregister(c: Context) {
            try {
                c.unregisterReceiver(this)
            } catch (_: Throwable) {
            }
        }

        override fun onReceive(c: Context, i: Intent) {
            if (ignoreNextChange) {
                ignoreNextChange = false
                return
            }
            // The mode is read from AudioManager at delivery, not from the intent; any value other
            // than the three modes changes nothing.
            val am = c.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            when (am.ringerMode) {
                AudioManager.RINGER_MODE_SILENT -> {
                    silentModeSeen = true
                    keyCallback?.onSilentMode()
                }
                AudioManager.RINGER_MODE_VIBRATE -> {
                    vibrateModeSeen = true
                    keyCallback?.onVibrateMode()
                }
                AudioManager.RINGER_MODE_NORMAL -> {
                    normalModeSeen = true
                    keyCallback?.onNormalMode()
                }
            }
        }
    }
}
