/*
 * parseData copies a product line id and a service type. execute stores the service type in the
 * shared APIConstant.SERVICE_REQUEST_TYPE, then starts the brand screen with the product line id
 * as an Int extra.
 */
package `in`.dortavel.core.common.action.controller

import android.content.Intent
import android.text.TextUtils
import `in`.dortavel.core.common.DortavelAction
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.common.api.APIConstant
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.intentTo

/**
 * Opens the brands of a product line (Activities.Brand), browsed as the action's service type.
 */
class ShowBrandAction(
        data: Map<String, String>?,
        listener: DortavelAction.EventListener) :
        DortavelAction(data, listener) {

    private var productLineId: String? = null
    private var serviceType: String? = null

    override fun execute() {
        if (listener?.getActivity() == null || !isValid()) {
            return
        }
        // The value is set before the launch and stays set afterwards. A missing type keeps the
        // previous value, and a non-numeric one such as "abc" makes toInt throw.
        serviceType?.let { APIConstant.SERVICE_REQUEST_TYPE = it.toInt() }
        val intent = Activities.Brand.intentTo().apply {
            // isValid only checks for emptiness, so an id like "12a" passes it and then fails
            // here.
            productLineId?.let { putExtra(CommonConstant.KEY_ID_PRODUCT_LINE, it.toInt()) }
        }
        startActivityIfAvailable(intent)
    }

    override fun isValid() = !TextUtils.isEmpty(productLineId)

    override fun parseData(data: Map<String, String>?) {
        if (data == null) {
            return
        }
        productLineId = data[ActionDataMask.PRODUCT_LINE_ID.mask]
        serviceType = data[ActionDataMask.SERVICE_TYPE.mask]
    }
}
