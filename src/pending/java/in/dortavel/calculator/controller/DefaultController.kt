/*
 * Steps through the model's pages with a single zero-based index, filling each page's questions
 * and their options from the model when that page is reached.
 */
package `in`.dortavel.calculator.controller

import `in`.dortavel.calculator.api.response.CalculatorResponse
import `in`.dortavel.calculator.exception.ModelException
import `in`.dortavel.calculator.model.Page

class DefaultController(calculatorResponse: CalculatorResponse, isCurrentDevice: Boolean) : CalculatorController(calculatorResponse, isCurrentDevice) {

    /**
     * -1 means no page has been shown yet, so getCurrentPageNumber reports 0.
     */
    private var mPageIndex: Int = -1


    override fun getPageCount(): Int {
        return getModel().pageCount()
    }

    override fun getCurrentPageNumber(): Int {
        return mPageIndex + 1
    }

    @Throws(ModelException::class)
    override fun goToPage(pageNumber: Int): Page {
        // Converts the 1-based page number to an index, so page 1 maps to index 0.
        mPageIndex = getPageIndex(pageNumber)
        val page = getModel().getPageAt(mPageIndex)
        val questions = getModel().findQuestions(page.questionIds!!)
        page.questions = questions
        for (question in questions) {
            val options = getModel().findOptions(question.variations!!, question.isExtraPart)
            question.options = options
        }
        return page
    }

    @Throws(ModelException::class)
    override fun getNextPage(selectedData: List<Int>): Page {
        val nextPageIndex = mPageIndex + 1
        val page = getModel().getPageAt(nextPageIndex)
        val questions = getModel().findQuestions(page.questionIds!!)
        page.questions = questions
        for (question in questions) {
            val options = getModel().findOptions(question.variations!!, question.isExtraPart)
            question.options = options
        }
        mPageIndex = nextPageIndex
        return page
    }

    override fun goBack() {
        // Stops at -1, so going back from the first page returns to the not-started state.
        if (mPageIndex >= 0) {
            mPageIndex--
        }
    }

    private fun getPageIndex(pageNumber: Int): Int {
        return (pageNumber) - 1
    }

}
