/*
 * Integer codes for HomeConfigResponse.calculatorFlow, where LEGO_CALCULATOR is the default.
 */
package `in`.dortavel.core.module.app_config.data.config

object CalculatorFlow {
    const val LEGO_CALCULATOR = 1
    const val DIAGNOSE_CALCULATOR = 2
}
