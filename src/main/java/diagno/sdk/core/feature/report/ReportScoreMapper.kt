package diagno.sdk.core.feature.report

import `in`.dortavel.diagno.modules.certificate.model.GetCrtDetailResponse
import `in`.dortavel.instantdiagnose.model.TestScoreModel

/**
 * Turns a report as the report service returns it into the score card's model: the health score,
 * the test counts and their total, the payment status and the report's and PDD's transaction ids. The caller adds
 * the quote (id and value) the card offers.
 */
object ReportScoreMapper {

    @JvmStatic
    fun toTestScoreModel(report: GetCrtDetailResponse): TestScoreModel {
        return TestScoreModel(
            healthScore = report.healthScore,
            passCount = report.passedTestCount,
            failCount = report.failedTestCount,
            skipCount = report.skippedTestCount,
            pendingCount = report.pendingTestCount,
            totalTest = report.passedTestCount + report.failedTestCount + report.skippedTestCount + report.pendingTestCount,
            paymentStatus = report.paymentStatus,
            pddTransactionId = report.pddTxnId,
            reportTransactionId = report.reportTxnId
        )
    }
}
