package diagnostics.engine.core.tests.touch

import android.content.Context
import android.content.pm.PackageManager
import `in`.dortavel.instantdiagnose.DiagnoseContext

/**
 * Decides whether the touch test can run on this device: it needs a touch screen. Otherwise the
 * test fails with the context's fail message.
 */
object TouchCalibrator {

    fun isCalibrated(context: Context, testContext: DiagnoseContext): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)
    }

    fun getFailureMessage(testContext: DiagnoseContext): String? = testContext.failMessage
}
