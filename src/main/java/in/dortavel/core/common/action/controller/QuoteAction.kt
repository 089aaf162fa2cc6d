/*
 * parseData copies the quote id from the action data, and execute starts the quote detail screen
 * with that id as an extra through startActivityIfAvailable.
 */
package `in`.dortavel.core.common.action.controller

import android.content.Intent
import android.text.TextUtils
import `in`.dortavel.core.common.DortavelAction
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.intentTo

/**
 * Opens a quote by its id.
 */
class QuoteAction(
        data: Map<String, String>?,
        listener: DortavelAction.EventListener) :
        DortavelAction(data, listener) {

    private var quoteId: String? = null

    override fun execute() {
        // Returns without launching when no activity is available or the id is null or empty, as
        // isValid checks; a blank id such as " " still passes.
        if (listener?.getActivity() == null || !isValid()) {
            return
        }
        val intent = Activities.QuoteDetail.intentTo().apply {
            quoteId?.let { putExtra(CommonConstant.KEY_QUOTE_ID, it) }
        }
        startActivityIfAvailable(intent)
    }

    override fun isValid() = !TextUtils.isEmpty(quoteId)

    override fun parseData(data: Map<String, String>?) {
        if (data == null) {
            return
        }
        quoteId = data[ActionDataMask.QUOTE_ID.mask]
    }
}
