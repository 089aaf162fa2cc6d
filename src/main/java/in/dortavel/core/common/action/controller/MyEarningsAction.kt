package `in`.dortavel.core.common.action.controller

import android.text.TextUtils
import `in`.dortavel.core.common.DortavelAction
import `in`.dortavel.core.common.action.ActionDataMask

/**
 * Opens the user's earnings, a page of the service shown in the SDK's web page screen.
 */
class MyEarningsAction(
        data: Map<String, String>?,
        listener: DortavelAction.EventListener) :
        DortavelAction(data, listener) {

    private var page: InternalURLFullPageAction? = null

    override fun execute() {
        page?.execute()
    }

    override fun isValid() = page?.isValid() == true

    override fun parseData(data: Map<String, String>?) {
        if (data == null || TextUtils.isEmpty(data[ActionDataMask.LINK_URL.mask])) {
            return
        }
        page = InternalURLFullPageAction(data, listener!!)
    }
}
