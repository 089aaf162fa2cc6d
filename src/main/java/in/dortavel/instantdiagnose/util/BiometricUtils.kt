/*
 * Answers separate yes/no questions about fingerprint support: the platform level, the hardware,
 * any enrolled fingerprints and the USE_FINGERPRINT permission. Each check keeps no state and asks
 * the system again on every call, so callers can combine them in any order. The checks that take a
 * context throw if it is null, because of the non-null assertion.
 */
package `in`.dortavel.instantdiagnose.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

@Keep
object BiometricUtils {
    fun isBiometricPromptEnabled(): Boolean {
        // API 28 is the level where the platform BiometricPrompt appeared.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    }

    fun isSdkVersionSupported(): Boolean {
        // API 23 is the first level with the platform fingerprint API.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    fun isHardwareSupported(context: Context?): Boolean {
        val fingerprintManager = FingerprintManagerCompat.from(context!!)
        return fingerprintManager.isHardwareDetected
    }

    fun isFingerprintAvailable(context: Context?): Boolean {
        val fingerprintManager = FingerprintManagerCompat.from(context!!)
        return fingerprintManager.hasEnrolledFingerprints()
    }

    fun isPermissionGranted(context: Context?): Boolean {
        return ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.USE_FINGERPRINT
        ) == PackageManager.PERMISSION_GRANTED
    }
}
