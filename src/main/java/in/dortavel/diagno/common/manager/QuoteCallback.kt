/*
 * On a true init result, opens the quote flow with the action_quote action and the stored quote
 * details; false does nothing.
 */
package `in`.dortavel.diagno.common.manager

import android.app.Activity

import `in`.dortavel.diagno.common.api.OnResult
import `in`.dortavel.instantdiagnose.model.TestScoreModel

import diagno.sdk.core.launch.diagno.test.DiagnoLauncher

class QuoteCallback(
    private val activity: Activity,
    private val requestCode: Int,
    private val quoteId: String,
    private val isReActivate: Boolean,
    private val quoteAmount: Double?,
    private val oldTransactionId: String?,
    private val resultTransactionId: String?,
    private val testResultData: TestScoreModel?,
) : OnResult<Boolean> {

    override fun onResultAvailable(resultTransaction: Boolean) {

        if (resultTransaction)
            // A null oldTransactionId becomes an empty string, while quoteAmount and
            // testResultData go through even when null; resultTransactionId fills the payload slot
            // other callbacks use for json.
            DiagnoLauncher.instance.launch(
                activity, requestCode, quoteId, "action_quote", isReActivate,
                oldTransactionId ?: "", quoteAmount, resultTransactionId, null, null, testResultData
            )
    }
}
