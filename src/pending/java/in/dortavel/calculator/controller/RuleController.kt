/*
 * Adapts the rule engine to the calculator controller. The constructor converts the response's
 * rule data into engine Rule objects and initializes the engine. After that, getNextPage passes
 * the selected option ids to the engine and turns the engine page it gets back into the app's Page
 * model. Each engine question is looked up in the model, and its options come from the engine
 * question's variations, or from the model question's own variations when those are empty. Init
 * failures surface as ModelException, and the end of the flow surfaces as a ModelException flagged
 * isPageFinished.
 */
package `in`.dortavel.calculator.controller

import `in`.dortavel.calculator.CalculatorUtil
import `in`.dortavel.calculator.api.response.CalculatorResponse
import `in`.dortavel.calculator.exception.ModelException
import `in`.dortavel.calculator.model.Page
import `in`.dortavel.calculator.model.master.RuleQuestionData
import `in`.dortavel.calculator.model.master.RuleResponse
import `in`.solralio.calcel.exception.RuleExecuteException
import `in`.solralio.calcel.parser.RuleEngine
import `in`.solralio.calcel.rules.Question
import `in`.solralio.calcel.rules.Rule

internal open class RuleController @Throws(ModelException::class) constructor(response: CalculatorResponse, isCurrentDevice: Boolean) : CalculatorController(response, isCurrentDevice) {

    private val mRuleEngine: RuleEngine = RuleEngine()

    init {
        try {
            // If response.rules is null or empty, getAllRule returns null and the !! throws, which
            // the catch below rethrows as a ModelException, so construction fails.
            mRuleEngine.init(response.productLineId, response.brandId, response.productId, isCurrentDevice, getAllRule(response.rules)!!)
        } catch (e: Exception) {
            e.printStackTrace()
            CalculatorUtil.log("Rule Engine Init Exception " + e.message)
            throw ModelException("Rule Engine Init Exception  " + e.message)
        }

    }

    private fun createPage(page: `in`.solralio.calcel.rules.Page?): Page? {
        page ?: return null
        val questions = page.getQuestions()
        questions.sort()
        val p = Page()
        p.title = page.getTitle()
        p.subTitle = page.getSubTitle()
        p.prompt = page.getPrompt()
        p.questions = getQuestions(page.getQuestions())
        return p
    }

    private fun getAllRule(ruleResponses: List<RuleResponse>?): List<Rule>? {
        ruleResponses ?: return null
        if (ruleResponses.isEmpty()) return null
        val rules = ArrayList<Rule>(ruleResponses.size)
        for (ruleResponse in ruleResponses) {
            val rule = Rule(ruleResponse.expression, ruleResponse.priority,
                    getRuleQuestions(ruleResponse.questions))
            rule.setTitle(ruleResponse.title)
            rule.setSubTitle(ruleResponse.subTitle)
            rule.setHelpText(ruleResponse.helpText)
            rule.setImage(ruleResponse.imageUrl)
            rule.setConsumed(-1)
            rules.add(rule)
        }
        return rules
    }

    private fun getQuestions(questions: List<Question>?): List<`in`.dortavel.calculator.model.Question> {
        val apiQuestions = ArrayList<`in`.dortavel.calculator.model.Question>()
        questions ?: return apiQuestions
        if (questions.isEmpty()) return apiQuestions

        for (question in questions) {
            try {
                // An engine question with no matching model question is dropped, and a
                // ModelException from the lookup skips only that question while the loop
                // continues.
                val q = model.findQuestion(question.getQuestionId())
                if (q != null) {
                    val variations = question.variations
                    // Example: an engine question with variations [3, 5] gets options for ids 3
                    // and 5, while one with null or empty variations falls back to the model
                    // question's variations.
                    val options = if (variations != null && variations.size > 0) model.findOptions(variations, question.isEparam)
                            else model.findOptions(q.variations!!, question.isEparam)
                    q.options = options
                    apiQuestions.add(q)
                }
            } catch (e: ModelException) {
                e.printStackTrace()
            }

        }
        return apiQuestions
    }

    private fun getRuleQuestions(questionData: List<RuleQuestionData>?): List<Question>? {
        questionData ?: return null
        if (questionData.isEmpty()) return null
        val questions = ArrayList<Question>()
        for (data in questionData) {
            // The engine takes the extraPart flag as an integer, 1 for true and 0 for false.
            questions.add(Question(data.id, data.priority, data.variationIds, if (data.extraPart) 1 else 0))
        }
        return questions
    }

    override fun getCurrentPageNumber(): Int {
        return mRuleEngine.currentPage
    }

    override fun getNextPage(selectedData: List<Int>): Page? {
        var page: `in`.solralio.calcel.rules.Page? = null
        try {
            page = mRuleEngine.findNext(selectedData)
        } catch (e: RuleExecuteException) {
            e.printStackTrace()
            CalculatorUtil.log("Rule Engine Exception on Next Page : " + e.message)
        }

        // The page is null both when the engine has no further page and when findNext threw,
        // because that exception is only logged; either way the caller gets the page-finished
        // exception.
        if (page == null) {
            val exception = ModelException("Page Finished")
            exception.isPageFinished = true
            throw exception
        } else {
            return createPage(page)
        }
    }

    override fun getPageCount(): Int {
        return 0
    }

    override fun goBack() {
        try {
            mRuleEngine.goBack()
        } catch (e: RuleExecuteException) {
            e.printStackTrace()
            CalculatorUtil.log("Rule Engine Exception on Go Back : " + e.message)
        }

    }

    override fun goToPage(pageNumber: Int): Page? {
        return null
    }

}
