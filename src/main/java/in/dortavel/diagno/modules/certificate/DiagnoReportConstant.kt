/*
 * Shared string keys and integer request codes for the report flow, exposed as compile-time
 * constants through a companion object.
 */
package `in`.dortavel.diagno.modules.certificate

import androidx.annotation.Keep

@Keep
interface DiagnoReportConstant {
    @Keep
    companion object {
        const val KEY_REPORT_SHARE = "key_report_share"
        const val KEY_REPORT_URL = "key_report_url"
        const val KEY_TRANSACTION_ID = "key_transaction_id"
        const val KEY_REPORT_AMOUNT = "key_report_amount"
        const val KEY_GATEWAY_URL = "key_gateway_url"
        /**
         * The request codes 2000, 2001 and 2002 must stay distinct so that returned results can be
         * told apart.
         */
        const val REQUEST_CODE_PAYMENT = 2002
        const val REQUEST_CODE_LOCKED = 2000
        const val REQUEST_CODE_UNLOCKED = 2001
    }
}
