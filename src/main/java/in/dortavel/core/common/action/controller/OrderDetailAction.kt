/*
 * parseData copies the order id from the action data, and execute starts the order detail screen
 * with that id as an extra, handing the intent to startActivityIfAvailable. With
 * isLaunchInClearTopMode set, the intent also gets FLAG_ACTIVITY_CLEAR_TOP and
 * FLAG_ACTIVITY_NEW_TASK, so an order detail screen already in the task comes forward with the
 * screens above it closed.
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
 * Opens an order (detail, tracking or confirmation) by its id.
 */
class OrderDetailAction(
        data: Map<String, String>?,
        listener: DortavelAction.EventListener,
        private val isLaunchInClearTopMode: Boolean = false) :
        DortavelAction(data, listener) {

    private var orderId: String? = null

    override fun execute() {
        // Launches nothing when there is no activity or when the id is null or empty.
        if (listener?.getActivity() == null || !isValid()) {
            return
        }
        val intent = Activities.OrderDetail.intentTo().apply {
            orderId?.let { putExtra(CommonConstant.KEY_ORDER_ID, it) }
            if (isLaunchInClearTopMode) {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        startActivityIfAvailable(intent)
    }

    override fun isValid() = !TextUtils.isEmpty(orderId)

    override fun parseData(data: Map<String, String>?) {
        if (data == null) {
            return
        }
        orderId = data[ActionDataMask.ORDER_ID.mask]
    }
}
