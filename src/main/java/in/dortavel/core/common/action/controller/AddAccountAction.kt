package `in`.dortavel.core.common.action.controller

import android.text.TextUtils
import `in`.dortavel.core.common.DortavelAction
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.intentTo

/**
 * Opens the form that adds an account to a payment mode (its title, account type and id, under
 * the action's masks); the payout list reloads the mode's accounts on its answer.
 */
class AddAccountAction(
        data: Map<String, String>?,
        listener: DortavelAction.EventListener) :
        DortavelAction(data, listener) {

    private var title: String? = null
    private var accountType: String? = null
    private var paymentModeId: String? = null

    override fun execute() {
        if (listener?.getActivity() == null || !isValid()) {
            return
        }
        val intent = Activities.AddAccount.intentTo().apply {
            putExtra(ActionDataMask.TITLE.mask, title)
            putExtra(ActionDataMask.ACCOUNT_TYPE.mask, accountType)
            putExtra(ActionDataMask.PAYMENT_MODE_ID.mask, paymentModeId)
        }
        listener?.getActivity()?.startActivityForResult(intent, CommonConstant.REQUEST_CODE_ADD_PAYMENT)
    }

    override fun isValid() = !TextUtils.isEmpty(paymentModeId)

    override fun parseData(data: Map<String, String>?) {
        if (data == null) {
            return
        }
        title = data[ActionDataMask.TITLE.mask]
        accountType = data[ActionDataMask.ACCOUNT_TYPE.mask]
        paymentModeId = data[ActionDataMask.PAYMENT_MODE_ID.mask]
    }
}
