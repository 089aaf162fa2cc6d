/*
 * Three parameterless requests for an implementer to handle: diagnose, quote and finish.
 */
package `in`.dortavel.instantdiagnose.callback

interface ScreenCallback {
    fun requestDiagnose()
    fun requestQuote()
    fun requestFinish()
}
