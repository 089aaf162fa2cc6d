package diagnose.sdk.core.test.fingerprint

import android.content.Context

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal

import diagnose.sdk.core.callback.FingerprintCallback

/**
 * The fingerprint check: with no sensor it reports the hardware unavailable, with no enrolled
 * finger it asks for enrolment; otherwise it asks the user to touch the sensor and listens, and
 * hands the sensor's outcome to the callback (a recognised finger, one not recognised, errors and
 * hints). The listening ends with the first outcome or cancel().
 */
class FingerprintAuthenticator(private val context: Context?, private val callback: FingerprintCallback) {
    private var cancellationSignal: CancellationSignal? = null

    fun authenticate() {
        val manager = FingerprintManagerCompat.from(context ?: return)
        if (!manager.isHardwareDetected) {
            callback.onHardwareUnavailable()
            return
        }
        if (!manager.hasEnrolledFingerprints()) {
            callback.onNoEnrollment()
            return
        }
        cancel()
        val signal = CancellationSignal()
        cancellationSignal = signal
        callback.onInstructionRequired()
        manager.authenticate(null, 0, signal, object : FingerprintManagerCompat.AuthenticationCallback() {
            override fun onAuthenticationError(errMsgId: Int, errString: CharSequence?) {
                callback.onError(errMsgId, errString)
            }

            override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence?) {
                callback.onHelp(helpMsgId, helpString)
            }

            override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
                callback.onSuccess()
            }

            override fun onAuthenticationFailed() {
                callback.onAuthError()
            }
        }, null)
    }

    fun cancel() {
        cancellationSignal?.cancel()
        cancellationSignal = null
    }
}
