package diagnostics.engine.core.tests.touch

import android.content.Context
import android.content.pm.PackageManager
<<<<<<< HEAD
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
=======

import diagnostics.engine.core.tests.params.TouchTestContext

/**
 * Whether the touch test can run its calibration screen on this phone: it needs a touch screen.
 * When it can't, the test fails with the test's own fail message.
 */
object TouchCalibrator {

    fun isCalibrated(context: Context, testContext: TouchTestContext): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)

    fun getFailureMessage(testContext: TouchTestContext): String? = testContext.failMessage
>>>>>>> part/diag2
}
