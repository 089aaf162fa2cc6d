package `in`.dortavel.calculator.listener

import `in`.dortavel.calculator.model.Option

/**
 * What a questionnaire page tells its activity (QuestionnaireActivity): an answer to a part or to
 * an extra parameter (a null option: the answer was taken back), the bottom button's visibility,
 * and that a page is shown.
 */
interface CalculatorActivityListener {
    fun onPartAnswer(testKey: String, results: Option?, isNext: Boolean)

    fun onExtraPartAnswer(testKey: String, pOption: Option?)

    fun setButtonVisibility(visibility: Int)

    fun onPageShown(page: Int) {}
}
