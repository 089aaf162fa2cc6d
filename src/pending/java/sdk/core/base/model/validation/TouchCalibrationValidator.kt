package sdk.core.base.model.validation

import android.app.Activity
import android.content.Context
import android.os.Build

import diagnostics.engine.core.tests.params.TouchTestContext

/**
 * Whether the touch calibration can be trusted: the grid must cover the whole screen, so a screen
 * in multi-window mode fails it, with the test's fail message.
 */
open class TouchCalibrationValidator {

    open fun isValid(context: Context, testContext: TouchTestContext): Boolean =
        !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && context is Activity && context.isInMultiWindowMode)

    open fun getMessage(testContext: TouchTestContext): String? = testContext.failMessage

    companion object {
        @JvmField
        val DEFAULT = TouchCalibrationValidator()
    }
}
