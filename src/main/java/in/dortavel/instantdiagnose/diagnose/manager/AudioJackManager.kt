/*
 * Waits for a wired headset or headphones to be connected and reports "1" through the diagnose
 * callback. onStart picks one of two receivers, registers it with the application context and
 * tells the callback the test has started; onResume registers it again and onStop unregisters it.
 * In an instant app a subclass polls the audio devices once a second through a CountDownTimer held
 * in the manager. Otherwise a BroadcastReceiver listens for the headset-plug broadcast. Each
 * variant stops reporting after its first result: the poll cancels its timer and the receiver
 * clears the callback.
 */
package `in`.dortavel.instantdiagnose.diagnose.manager

import sdk.diagnose.core.callback.DiagnoseCallback
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.CountDownTimer
import androidx.fragment.app.Fragment

class AudioJackManager(fragment: Fragment, callback: DiagnoseCallback?) :
    DiagnoseManager(fragment, callback) {
    /**
     * Chosen anew in each onStart; onResume and onStop reuse whichever receiver was chosen last.
     */
    private var receiver: HeadsetIntentReceiver? = null
    /**
     * Shared with the polling receiver: non-null only while a poll is running, and cleared
     * whenever a result is reported or polling is unregistered.
     */
    private var timer: CountDownTimer? = null

    override fun onResume() {
        super.onResume()
        if (fragment.activity != null) {
            if (receiver != null) {
                // Registers the receiver chosen in onStart again after a pause; before the first
                // onStart it is null and nothing happens.
                receiver!!.register(fragment.activity!!.applicationContext)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (fragment.activity != null) {
            // Instant apps get the polling variant, and all others listen for the headset-plug
            // broadcast.
            receiver = if (isInstantApp()) {
                PeriodicHeadset()
            } else {
                HeadsetIntentReceiver()
            }
            receiver!!.register(fragment.activity!!.applicationContext)
            if (callback != null) {
                callback!!.onTestStarted()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        val activity: Activity? = fragment.activity
        if (receiver != null && activity != null) {
            receiver!!.unregister(activity.applicationContext)
        }
    }

    private inner class PeriodicHeadset : HeadsetIntentReceiver() {
        override fun register(context: Context) {
            if (timer != null) {
                // A poll that is already running is kept, so onStart followed by onResume does not
                // start a second timer.
                return;
            }
            val audioManager: AudioManager? =
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager;
            // getDevices is only available from api 23
            if (Build.VERSION.SDK_INT < 23) {
                // Below API 23 the devices cannot be listed, so the first tick reports "0" and
                // reportState stops the timer.
                timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
                    override fun onFinish() {

                    }

                    override fun onTick(millisUntilFinished: Long) {
                        reportState("0");
                        return;
                    }
                }
                timer!!.start()
                return;
            }

            // With Long.MAX_VALUE as the length and a 1000 ms interval, the timer ticks once a
            // second until it is cancelled.
            timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
                override fun onFinish() {

                }

                override fun onTick(millisUntilFinished: Long) {
                    val audioDevices: Array<AudioDeviceInfo?> =
                        audioManager!!.getDevices(AudioManager.GET_DEVICES_ALL)
                    for (audioDeviceInfo: AudioDeviceInfo? in audioDevices) {
                        // The first wired headset or wired headphones device found reports "1" and
                        // ends polling; if none is found the timer keeps ticking and nothing is
                        // reported.
                        if ((audioDeviceInfo!!.type == AudioDeviceInfo.TYPE_WIRED_HEADSET) || (audioDeviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES)) {
                            reportState("1");
                            return;
                        }
                    }
                }
            }

            timer!!.start()
        }

        /**
         * Delivers the result, then cancels the timer and nulls it so a later register can start a
         * fresh poll.
         */
        private fun reportState(state: String?) {
            if (callback != null) {
                callback!!.onResult(state)
            }
            if (timer != null) {
                timer!!.cancel();
                timer = null
            }
        }

        override fun unregister(context: Context) {
            if (timer != null) {
                timer!!.cancel();
                timer = null
            }
        }
    }

    private open inner class HeadsetIntentReceiver : BroadcastReceiver() {
        open fun register(context: Context) {
            val intentFilter: IntentFilter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
            context.registerReceiver(receiver, intentFilter)
        }

        open fun unregister(context: Context) {
            try {
                // Unregistering a receiver that is not registered throws, which is why the call is
                // wrapped.
                context.unregisterReceiver(this)
            } catch (error: Throwable) {
                // NOP, already unregistered
            }
        }

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action != null && action == Intent.ACTION_HEADSET_PLUG) {
                // The extra is 1 when a headset is plugged in and 0 when it is unplugged; -1 is
                // used when the extra is missing and, like any other value, is ignored.
                val state: Int = intent.getIntExtra("state", -1)
                when (state) {
                    0 -> {
                        // headset unplugged, nothing to report
                    }
                    1 -> {
                        if (callback != null) {
                            callback!!.onResult("1")
                            // Clearing the callback makes this a one-shot report: later plug
                            // broadcasts find it null and report nothing.
                            callback = null
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
