package `in`.dortavel.core.common.action.controller

import android.content.Intent
import android.text.TextUtils
import `in`.dortavel.core.common.DortavelAction
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.intentTo

/**
 * Opens the brands of a product line.
 */
class ShowBrandAction(
        data: Map<String, String>?,
        listener: DortavelAction.EventListener) :
        DortavelAction(data, listener) {

    private var productLineId: String? = null

    override fun execute() {
        if (listener?.getActivity() == null || !isValid()) {
            return
        }
        val intent = Activities.ProductDiscovery.intentTo().apply {
            productLineId?.let { putExtra(CommonConstant.KEY_ID_PRODUCT_LINE, it) }
        }
        startActivityIfAvailable(intent)
    }

    override fun isValid() = !TextUtils.isEmpty(productLineId)

    override fun parseData(data: Map<String, String>?) {
        if (data == null) {
            return
        }
        productLineId = data[ActionDataMask.PRODUCT_LINE_ID.mask]
    }
}
