package alda.alda.alda.aldi

import `in`.dortavel.instantdiagnose.model.ResultSummary
import `in`.dortavel.instantdiagnose.model.TestScoreModel

/**
 * Builds the score card's model from a finished run's summaries: the passed, failed, skipped and
 * pending counts by their states (ResultSummary.STATE_*), the number of tests, and the health
 * score as the share of passed tests among those passed or failed (0-100; none when no test
 * passed or failed).
 */
object ScoreModelFactory {

    @JvmStatic
    fun create(resultSummaries: ArrayList<ResultSummary>): TestScoreModel {
        val pass = resultSummaries.count { it.state == ResultSummary.STATE_PASS }
        val fail = resultSummaries.count { it.state == ResultSummary.STATE_FAIL }
        val skip = resultSummaries.count { it.state == ResultSummary.STATE_SKIP }
        val pending = resultSummaries.count { it.state == ResultSummary.STATE_PENDING }
        val decided = pass + fail
        return TestScoreModel(
            healthScore = if (decided > 0) pass * 100 / decided else null,
            passCount = pass,
            failCount = fail,
            skipCount = skip,
            pendingCount = pending,
            resultSummary = ArrayList(resultSummaries),
            totalTest = resultSummaries.size
        )
    }
}
