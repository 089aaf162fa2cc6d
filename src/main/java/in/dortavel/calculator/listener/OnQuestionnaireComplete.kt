/*
 * Callbacks for reporting a finished questionnaire part or extra parameter as an Option, and for
 * setting the bottom button's visibility.
 */
package `in`.dortavel.calculator.listener

import `in`.dortavel.calculator.model.Option

interface OnQuestionnaireComplete {

    fun onCompletePart(testKey: String, results: Option?, isNext: Boolean)

    fun onCompletePart(testKey: String, results: Option?)

    fun onCompleteExtraParam(testKey: String, result: Option?)

    fun setBottomButton(visibility: Int)
}
