/*
 * Opens the product detail screen for a product id taken from the action's data, along with a byte
 * flag for the current device. parseData sets both fields. execute then builds the intent without
 * consulting isValid, so productId may be null or empty when it reaches the extras.
 */
package `in`.dortavel.core.common.action.controller

import android.text.TextUtils
import `in`.dortavel.core.common.DortavelAction
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.intentTo

class ShowProductDetailAction(
        data: Map<String, String>?,
        listener: DortavelAction.EventListener) :
        DortavelAction(data, listener) {

    private var productId: String? = null
    /**
     * Stays 0 unless parseData sees the true flag; a later parseData call with no flag leaves an
     * earlier 1 in place.
     */
    private var isCurrentDevice = 0.toByte()

    override fun execute() {
        // Only a listener without an activity stops the launch; a missing listener does not
        if (listener != null && listener?.getActivity() == null) {
            return
        }

        val intent = Activities.ProductDetail.intentTo().apply {
            // Put as a String, so a null productId is passed on as a null extra.
            putExtra(CommonConstant.KEY_ID_PRODUCT, productId)
            putExtra(CommonConstant.KEY_IS_CURRENT_DEVICE, isCurrentDevice)
        }
        startActivityIfAvailable(intent)
    }

    override fun isValid() = !TextUtils.isEmpty(productId)

    override fun parseData(data: Map<String, String>?) {
        if (data == null) {
            return
        }
        productId = data[ActionDataMask.ID_PRODUCT.mask]
        val isCurrentDeviceString = data[ActionDataMask.IS_CURRENT_DEVICE.mask]
        // Only an exact match with the string form of CommonConstant.TRUE sets 1; any other value,
        // or no value, keeps 0.
        if (isCurrentDeviceString != null && isCurrentDeviceString == CommonConstant.TRUE.toString()) {
            isCurrentDevice = 1.toByte()
        }
    }

}
