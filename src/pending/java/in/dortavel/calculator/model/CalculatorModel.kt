/*
 * Stores the calculator's pages, questions and two option lists, and looks items up by id with
 * binary search. Items are added in any order, then sort() orders questions and both option lists
 * so the lookups work. The find methods return null when an id is not found and throw
 * ModelException on a null id. getPageAt marks an index past the end as the finished case.
 */
package `in`.dortavel.calculator.model

import `in`.dortavel.calculator.CalculatorUtil
import `in`.dortavel.calculator.exception.ModelException

import java.util.Collections

class CalculatorModel {
    private val pages = ArrayList<Page>()
    private val questions = ArrayList<Question>()
    private val optionsPart = ArrayList<Option>()
    private val optionsEPart = ArrayList<Option>()

    /**
     * Orders questions by questionId as strings, expecting every question in the list to have a
     * non-null questionId.
     */
    private val questionComparator = Comparator<Question>{q1, q2 -> q1.questionId?.compareTo(q2.questionId!!)!!}
    /**
     * Orders options by ascending integer id, matching the sort applied to both option lists.
     */
    private val optionComparator = Comparator<Option>{ o1, o2 -> o1.id - o2.id }

    private fun sortEPartOptions() {
        if (optionsEPart.isNotEmpty())
            optionsEPart.sortWith(Comparator { o1, o2 -> o1.id - o2.id })
    }

    private fun sortPages() {
        if (pages.isNotEmpty())
            pages.sortWith(Comparator { p1, p2 -> p1.pageId?.compareTo(p2.pageId!!)!! })
    }

    private fun sortPartOptions() {
        if (optionsPart.isNotEmpty())
            optionsPart.sortWith(Comparator { o1, o2 -> o1.id - o2.id })
    }

    private fun sortQuestion() {
        if (questions.isNotEmpty())
            questions.sortWith(Comparator { q1, q2 -> q1.questionId?.compareTo(q2.questionId!!)!! })
    }

    fun addEPartOptions(option: Option) {
        optionsEPart.add(option)
    }

    fun addPage(page: Page) {
        CalculatorUtil.log("${page.title}  ${page.subTitle}")
        pages.add(page)
    }

    fun addPartOptions(option: Option) {
        optionsPart.add(option)
    }

    fun addQuestion(question: Question) {
        questions.add(question)
    }

    /**
     * Empties all four lists, so the model can be filled again and sorted before the next lookups.
     */
    fun clear() {
        pages.clear()
        questions.clear()
        optionsPart.clear()
        optionsEPart.clear()
    }

    @Throws(ModelException::class)
    fun findEPartOption(optionId: Int?): Option? {
        if (optionId == null)
            throw ModelException("Option Id can't be null or empty")
        val id = Option()
        id.id = optionId
        // The probe Option carries only the id, because optionComparator looks at nothing else.
        val index = Collections.binarySearch(optionsEPart, id, optionComparator)
        return if (index < 0) {
            null
        } else optionsEPart[index]

    }

    @Throws(ModelException::class)
    fun findOptions(optionIds: List<Int>, isEpart: Boolean): List<Option> {
        val options = ArrayList<Option>()
        for (cid in optionIds) {
            val optionId = cid
            val option: Option? = if (isEpart) findEPartOption(optionId) else findPartOption(optionId)

            if (option != null)
                options.add(option)
        }
        return options
    }

    @Throws(ModelException::class)
    fun findPartOption(optionId: Int?): Option? {
        if (optionId == null)
            throw ModelException("Option Id can't be null or empty")
        val id = Option()
        id.id = optionId
        val index = Collections.binarySearch(optionsPart, id, optionComparator)
        return if (index < 0) {
            null
        } else optionsPart[index]
    }

    @Throws(ModelException::class)
    fun findQuestion(questionId: String?): Question? {
        if (questionId == null)
            throw ModelException("Question Id can't be null or empty")
        val id = Question()
        id.questionId = questionId
        val index = Collections.binarySearch(questions, id, questionComparator)
        return if (index < 0 || questions[index].isQuestionSkip) {
            null
        } else questions[index]

    }

    @Throws(ModelException::class)
    fun findQuestions(questionIds: List<String>): List<Question> {
        val questions = ArrayList<Question>()
        for (id in questionIds) {
            val q = findQuestion(id)
            if (q != null)
                questions.add(q)
        }
        return questions
    }

    /**
     * A negative index throws a plain ModelException; with 3 pages, getPageAt(3) throws one with
     * isPageFinished set, which lets callers treat it as the end of the pages.
     */
    fun getPageAt(pageIndex: Int): Page {
        if (pageIndex < 0)
            throw ModelException("$pageIndex Page index is not applicable for page list of size ${pages.size}")
        if (pageIndex >= pages.size) {
            val exception = ModelException("$pageIndex Page index is not applicable for page list of size ${pages.size}")
            exception.isPageFinished = true
            throw exception
        }
        return pages[pageIndex]
    }

    fun pageCount(): Int {
        return pages.size
    }

    /**
     * Must run after all additions and before any find call, since binary search on an unsorted
     * list can miss items that are present.
     */
    fun sort() {
        sortQuestion()
        sortPartOptions()
        sortEPartOptions()
    }

}
