/*
 * Shared compile-time constants for the home module: request and result codes, pass, fail and skip
 * status keys, action names and intent extra keys. They sit in the companion object of an
 * interface, so callers read them as DiagnoHomeConstant.NAME, and Keep stops minification from
 * removing or renaming them.
 */
package `in`.dortavel.diagno.modules.home

import androidx.annotation.Keep

@Keep
interface DiagnoHomeConstant {

    @Keep
    companion object {

        const val RESULT_CODE_SHOW_QUOTE_SCREEN = 1002

        /**
         * Request codes must stay distinct from each other; 1002 is not used here because
         * RESULT_CODE_SHOW_QUOTE_SCREEN holds it.
         */
        const val REQUEST_CODE_DIAGNO_QUOTE = 1000
        const val REQUEST_CODE_DIAGNO_REACTIVATE = 1001
        const val REQUEST_CODE_DIAGNO_LAUNCH_TEST = 1003

        /**
         * Status keys run from 1 to 3 with no zero, so a default Int of 0 matches none of them.
         */
        const val KEY_PASS = 1
        const val KEY_FAIL = 2
        const val KEY_SKIP = 3

        const val ACTION_TYPE = "action_type"

        /**
         * Actions are compared by their string text, so changing a value breaks any sender or
         * receiver still using the old text.
         */
        const val ACTION_LAUNCH_TEST = "action_launch_test"
        const val ACTION_QUOTE = "action_quote"
        const val ACTION_RETRY = "action_retry"
        const val ACTION_RE_LAUNCH_TEST = "action_re-launch_test"

        /**
         * Only the stored key text has to match between writer and reader, not the constant's
         * name.
         */
        const val EXTRA_REPORT_TRANSACTIION_ID = "extra_report_trs_id"

        const val EXTRA_DATA_KEY_TEST_SCORE_MODEL = "extra_data_key_test_score_model"
        const val EXTRA_DATA_KEY_DATA_TAG = "extra_data_key_data_tag"
        const val EXTRA_DATA_JSON = "extra_data_json"
        const val EXTRA_DATA_RESULT_SUMMARY = "extra_data_quote_summary"
        const val RESULT_TEST_SUMMARY = "test_summary"
        const val EXTRA_DATA_QUOTE_KEY = "extra_data_quote_key"
        const val EXTRA_DATA_QUOTE_VALUE = "extra_data_quote_value"
        const val EXTRA_DATA_HOME = "extra_data_home"
        const val EXTRA_QUOTE_ID = "extra_quote_id"
        const val EXTRA_DATA_IS_QUOTE_REQUEST_REACTIVATION = "extra_data_is_quote_request_reactivation"
        const val EXTRA_DATA_IS_REACTIVATED_QUOTE = "extra_data_is_reactivated_quote"
        const val EXTRA_DATA_OLD_TRANSACTION_ID = "extra_data_old_transaction_id"
        const val EXTRA_PDD_TRANS_ID = "extra_pdd_tran"
        const val EXTRA_RETRY_TESTID = "extra_retry_testid"
    }
}
