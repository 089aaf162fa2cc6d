/*
 * Opens the product discovery screen for the brand and product line ids read from the action's
 * data map. parseData fills both ids, isValid requires both, and execute launches only when a
 * listener with an activity exists and isValid passes.
 */
package `in`.dortavel.core.common.action.controller

import `in`.dortavel.core.common.DortavelAction
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.intentTo

class ShowCategoryDrillAction(
        data: Map<String, String>?,
        listener: DortavelAction.EventListener) :
        DortavelAction(data, listener) {

    var brandId: String? = null
    var productLine: String? = null

    override fun execute() {
        if (listener == null || listener?.getActivity() == null || !isValid()) {
            return
        }

        val intent = Activities.ProductDiscovery.intentTo().apply {
            // isValid checks only for null, so a non-numeric id such as "abc" makes toInt throw
            // NumberFormatException here, while "12" is put as the boxed Int 12.
            putExtra(CommonConstant.KEY_ID_BRAND, brandId?.toInt())
            putExtra(CommonConstant.KEY_ID_PRODUCT_LINE, productLine?.toInt())
        }

        startActivityIfAvailable(intent)
    }

    override fun isValid() = brandId != null && productLine != null

    override fun parseData(data: Map<String, String>?) {
        if (data == null) {
            return
        }
        brandId = data[ActionDataMask.ID_BRAND.mask]
        productLine = data[ActionDataMask.PRODUCT_LINE_ID.mask]
    }
}
