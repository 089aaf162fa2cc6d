package `in`.dortavel.calculator.model

/**
 * What a page's answers come to (QuestionsView.collectAnswers): whether every question on it is
 * answered, and the messages of those that are not.
 */
class Answer(var isComplete: Boolean) {
    private val summaries = ArrayList<String>()

    /** The messages added, one a line; empty when none was added. */
    val message: String
        get() = summaries.joinToString("\n")

    /** Adds an unanswered question's message; an empty one adds nothing. */
    fun addSummary(summary: String?) {
        if (!summary.isNullOrEmpty()) {
            summaries.add(summary)
        }
    }
}
