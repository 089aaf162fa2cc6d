/*
 * Starts the order history screen once an activity is available. It reads nothing from the action
 * data, so isValid is always true and parseData only returns. With isLaunchInClearTopMode set, the
 * intent also gets clear-top and new-task flags, which close any screens above a history screen
 * already in the task.
 */
package `in`.dortavel.core.common.action.controller

import android.content.Intent
import `in`.dortavel.core.common.DortavelAction
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.intentTo

/**
 * Opens the order history.
 */
class OrderHistoryAction(
        data: Map<String, String>?,
        listener: DortavelAction.EventListener,
        private val isLaunchInClearTopMode: Boolean = false) :
        DortavelAction(data, listener) {


    override fun execute() {
        // Only a missing activity stops the launch.
        if (listener?.getActivity() == null || !isValid()) {
            return
        }
        val intent = Activities.OrderHistoryActivity.intentTo().apply {
            if (isLaunchInClearTopMode) {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        startActivityIfAvailable(intent)
    }

    override fun isValid() = true

    override fun parseData(data: Map<String, String>?) {
        if (data == null) {
            return
        }
    }
}
