/*
 * Callbacks that redraw the view for a question and its selected option, optionally moving
 * forward, or that extend a question.
 */
package `in`.dortavel.calculator.listener

import `in`.dortavel.calculator.model.Option
import `in`.dortavel.calculator.model.Question

interface ViewRefreshListener {
    fun onRefreshView(question: Question, selectedOption: Option?, isRefresh: Boolean)
    fun onRefreshView(question: Question, selectedOption: Option?, isRefresh: Boolean, isNext: Boolean)
    fun notifyExtend(question: Question)
}
