/*
 * Opens the payment list for an order, marked as opened to change the payment mode.
 */
package `in`.dortavel.core.common.action.controller

import android.content.Intent
import `in`.dortavel.core.common.DortavelAction
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.intentTo

/**
 * Opens the payment modes, where the mode of payment is changed.
 */
class ChangePaymentModeAction(
        data: Map<String, String>?,
        listener: DortavelAction.EventListener) :
        DortavelAction(data, listener) {

    private var orderId: String? = null

    override fun execute() {
        if (listener?.getActivity() == null || !isValid()) {
            return
        }
        val intent = Activities.PaymentList.intentTo().apply {
            putExtra(CommonConstant.KEY_ORDER_ID, orderId)
            // KEY_PAYMENT_FROM tells the payment list which flow opened it, here FROM_CHANGE_MODE.
            putExtra(CommonConstant.KEY_PAYMENT_FROM, CommonConstant.FROM_CHANGE_MODE)
        }
        startActivityIfAvailable(intent)
    }

    /**
     * No field is required. The order id is sent as read, and it is null when the data has no
     * ORDER_ID entry.
     */
    override fun isValid() = true

    override fun parseData(data: Map<String, String>?) {
        if (data == null) {
            return
        }
        orderId = data[ActionDataMask.ORDER_ID.mask]
    }
}
