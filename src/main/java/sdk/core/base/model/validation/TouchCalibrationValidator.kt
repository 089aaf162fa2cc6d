package sdk.core.base.model.validation

import android.app.Activity
import android.content.Context
import android.os.Build
import `in`.dortavel.instantdiagnose.DiagnoseContext

/**
 * Checks, each time the touch screen comes to the front, that the whole screen can still be
 * touched: a screen shared with another app (multi-window) cuts the grid and fails the test.
 */
open class TouchCalibrationValidator {

    open fun isValid(context: Context, testContext: DiagnoseContext): Boolean {
        return !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && context is Activity && context.isInMultiWindowMode)
    }

    open fun getMessage(testContext: DiagnoseContext): String? = testContext.failMessage

    companion object {
        @JvmField
        val DEFAULT = TouchCalibrationValidator()
    }
}
