package `in`.dortavel.calculator.model

import `in`.dortavel.calculator.exception.ModelException

/**
 * The calculator's questions, their options and its pages (categories), as CalculatorBuilder
 * reads them from the calculator response. The options of parts and of extra parameters are kept
 * apart (their ids may repeat). finish() must run after the last add.
 */
class CalculatorData {
    private val categories = ArrayList<Category2>()
    private val questions = LinkedHashMap<String, CalculatorQuestion>()
    private val partOptions = LinkedHashMap<Int, Option>()
    private val extraOptions = LinkedHashMap<Int, Option>()
    private var finished = false

    fun addCategory(category: Category2) {
        categories.add(category)
    }

    fun addQuestion(question: CalculatorQuestion) {
        val id = question.id ?: throw ModelException("Question Id can't be null or empty")
        questions[id] = question
    }

    /** An extra parameter's option. */
    fun addFirstOption(option: Option) {
        extraOptions[option.id] = option
    }

    /** A part's option. */
    fun addOption(option: Option) {
        partOptions[option.id] = option
    }

    /** Ends the adding; the pages keep the order they were added in. */
    fun finish() {
        finished = true
    }

    /** The page at that index; past the last one the exception says the pages are finished. */
    @Throws(ModelException::class)
    fun getCategory(index: Int): Category2 {
        if (!finished || index < 0 || index >= categories.size) {
            val exception = ModelException("$index Page index is not applicable for page list of size ${categories.size}")
            exception.isPageFinished = finished && index >= categories.size
            throw exception
        }
        return categories[index]
    }

    /** The question of that id, or null when there is none or it is to be skipped. */
    @Throws(ModelException::class)
    fun getQuestion(id: Int): CalculatorQuestion? {
        val question = questions[id.toString()] ?: return null
        // isVisible holds the item's skip flag (CalculatorBuilder)
        return if (question.isVisible) null else question
    }

    /** The questions of those ids, in that order, leaving out unknown and skipped ones. */
    fun getQuestions(ids: List<String>?): List<CalculatorQuestion> {
        val list = ArrayList<CalculatorQuestion>()
        for (id in ids ?: return list) {
            val question = questions[id] ?: continue
            if (!question.isVisible) {
                list.add(question)
            }
        }
        return list
    }

    /** The options of those ids (an extra parameter's when extra), in that order. */
    fun getChoices(ids: List<Int>?, extra: Boolean): List<Option> {
        val store = if (extra) extraOptions else partOptions
        val list = ArrayList<Option>()
        for (id in ids ?: return list) {
            store[id]?.let { list.add(it) }
        }
        return list
    }
}
