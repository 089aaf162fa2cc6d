package `in`.dortavel.instantdiagnose.model

import android.os.Parcelable
import androidx.annotation.Keep
import `in`.dortavel.instantdiagnose.constant.PDDStatus
import kotlinx.android.parcel.Parcelize

/**
 * What the score card shows: the health score and the pass/fail/skip/pending counts of a test run
 * or a report, with the quote and report it belongs to and its PDD (mirror/back-panel) status.
 */
@Keep
@Parcelize
data class TestScoreModel(
    var healthScore: Int? = null,
    var passCount: Int = 0,
    var failCount: Int = 0,
    var skipCount: Int = 0,
    var pendingCount: Int = 0,
    var quoteId: String? = null,
    var quoteValue: Double? = null,
    var paymentStatus: String? = null,
    var pddTransactionId: String? = null,
    var reportTransactionId: String? = null,
    var isReevaluateIsComplete: Boolean = false,
    var pddStatus: PDDStatus? = null,
    var resultSummary: ArrayList<ResultSummary>? = null,
    var totalTest: Int = 0,
    var otexSummaryFlowTypeValue: Int = 4
) : Parcelable
