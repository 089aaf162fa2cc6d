/*
 * parseData copies the referral message and code, and execute shares them as one plain-text string
 * through a chooser.
 */
package `in`.dortavel.core.common.action.controller

import android.content.Intent
import android.text.TextUtils
import `in`.dortavel.core.common.DortavelAction
import `in`.dortavel.core.common.action.ActionDataMask

/**
 * Shares the user's referral message (with the referral code) through any app that takes text.
 */
class ReferEarnAction(
        data: Map<String, String>?,
        listener: DortavelAction.EventListener) :
        DortavelAction(data, listener) {

    private var message: String? = null
    private var code: String? = null

    override fun execute() {
        if (listener?.getActivity() == null || !isValid()) {
            return
        }
        // Only null parts are dropped: message "Join me" with code "AB12" gives "Join me AB12",
        // and a code alone gives "AB12". An empty message still adds a leading space.
        val text = listOfNotNull(message, code).joinToString(" ")
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        startActivityIfAvailable(Intent.createChooser(intent, "Share with"))
    }

    /**
     * Either part being non-empty is enough to share.
     */
    override fun isValid() = !TextUtils.isEmpty(message) || !TextUtils.isEmpty(code)

    override fun parseData(data: Map<String, String>?) {
        if (data == null) {
            return
        }
        message = data[ActionDataMask.REFERRAL_MSG.mask]
        code = data[ActionDataMask.REFERRAL_CODE.mask]
    }
}
