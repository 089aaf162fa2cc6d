/*
 * Reads a numeric mode id, a description used as a title, and a numeric account type from the
 * action's data map under fixed keys. isValid accepts any input.
 */
package `in`.dortavel.core.common.action.controller

import android.text.TextUtils
import `in`.dortavel.core.common.DortavelAction

class ViewPaymentAccountsAction(
        data: Map<String, String>?,
        listener: DortavelAction.EventListener)
    : DortavelAction(data, listener) {

    private var modeId: Int = 0
    private var title: String? = null
    private var accountType: Int = 0

    override fun parseData(data: Map<String, String>?) {
        if (data == null) {
            return
        }
        // A missing or non-numeric "id" sets modeId to 0.
        modeId = (data["id"] ?: "").toIntOrNull() ?: 0
        // A missing key leaves title null.
        title = data["description"]

        val patStr: String = data["pat"] ?: ""
        // A missing or empty "pat" gives 0, but unlike "id" a non-numeric value such as "x" throws
        // NumberFormatException.
        accountType = if (TextUtils.isEmpty(patStr)) 0 else patStr.toInt()
    }

    override fun execute() {
    }

    override fun isValid() = true

    companion object {
        private const val BANK_ACCOUNTS = 1
        private const val WALLET_ACCOUNTS = 2
        private const val UPI_ACCOUNTS = 3
        private const val VOUCHER_ACCOUNTS = 4
    }
}
