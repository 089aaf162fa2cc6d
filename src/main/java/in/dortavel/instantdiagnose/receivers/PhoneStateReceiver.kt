package `in`.dortavel.instantdiagnose.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.telephony.TelephonyManager

/**
 * Listens to the phone's call state while a test runs (the live-call test waits for the IVR's
 * call; the battery stress test stops on a call): a ringing call is reported with its number in
 * the ten-digit form (the last ten digits), the end of a call once it was picked up, and the
 * return to idle.
 */
class PhoneStateReceiver(private val context: Context, private val listener: Listener?) : BroadcastReceiver() {

    interface Listener {
        fun onIncomingCall(incomingCallNo: String)

        fun onCallData(result: String?, extraData: String?) {}

        fun onCallEnded() {}

        fun onCallIdle() {}
    }

    private var registered = false
    private var offHook = false

    fun register() {
        if (registered) return
        registered = true
        context.registerReceiver(this, IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
    }

    fun startListening() = register()

    fun unregister() {
        if (!registered) return
        registered = false
        context.unregisterReceiver(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return
        when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
            TelephonyManager.EXTRA_STATE_RINGING -> {
                val number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER) ?: return
                val digits = number.filter { it.isDigit() }
                listener?.onIncomingCall(if (digits.length > 10) digits.takeLast(10) else digits)
            }
            TelephonyManager.EXTRA_STATE_OFFHOOK -> offHook = true
            TelephonyManager.EXTRA_STATE_IDLE -> {
                if (offHook) {
                    offHook = false
                    listener?.onCallEnded()
                }
                listener?.onCallIdle()
            }
        }
    }
}
