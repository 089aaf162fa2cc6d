package `in`.dortavel.calculator.listener

import `in`.dortavel.calculator.model.CalculatorQuestion
import `in`.dortavel.calculator.model.Option

/**
 * How a question row reports to its list (OptionSelectAdapter): the option now chosen (null: the
 * choice was taken back), whether the user's tap made it (so the list scrolls on), whether the tap
 * moves on to the next page, and a row asking to be opened.
 */
interface OptionChangeCallback {
    fun onOptionChanged(question: CalculatorQuestion, option: Option?, forceScroll: Boolean)

    fun onOptionChanged(question: CalculatorQuestion, option: Option?, forceScroll: Boolean, isNext: Boolean)

    fun onOpenRequested(question: CalculatorQuestion?)
}
