package `in`.dortavel.instantdiagnose.diagnose.activity.semi

import android.content.Context
import android.os.PowerManager

/**
 * Holds the proximity wake lock during the proximity test, so the screen goes dark while the
 * sensor is covered, as in a call. acquire and release come in pairs.
 */
class ProximityManager(context: Context) {
    private val wakeLock: PowerManager.WakeLock? =
        (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.let { powerManager ->
            if (powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK))
                powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "diagnose:proximity")
            else null
        }

    fun acquire() {
        wakeLock?.let { if (!it.isHeld) it.acquire(10 * 60 * 1000L) }
    }

    fun release() {
        wakeLock?.let { if (it.isHeld) it.release() }
    }
}
