/*
 * Add-account form. onCreate reads the account type and the title from the intent and shapes the
 * form, showing the bank name field only for the bank type. A tap on the add button builds an
 * AddAccountData from the trimmed fields and the intent's payment mode id, and checks that the
 * required fields are filled. It then sends the data through UserModuleService to
 * PaymentSelectionApi.addAccount. A server error message is shown in the error text; success
 * returns the new id and closes the screen.
 */
package `in`.dortavel.payment.paymentSelect.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.payment.R
import `in`.dortavel.payment.paymentSelect.api.AddAccountData
import `in`.dortavel.payment.paymentSelect.api.PaymentSelectionApi
import `in`.dortavel.payment.paymentSelect.response.AddedAccount
import `in`.solralio.api.kotlin.exception.APIException
import kotlinx.coroutines.Deferred
import retrofit2.Response

/**
 * Adds a payout account (Activities.AddAccount, opened by AddAccountAction) to the payment mode on
 * the intent: its account number or ID, and for a bank account the bank's name. An empty field
 * gets a message; the added account goes back as ACCOUNT_ID under RESULT_OK.
 */
class AddAccountActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var accountNumber: EditText
    private lateinit var bankName: EditText
    private lateinit var errorText: TextView
    private var isBank = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.csh_add_account_activity)
        // isBank is fixed here and read by onClick to pick the messages and to decide whether
        // bankName is sent. A missing extra, or any type other than exactly "bank", means a
        // non-bank account.
        isBank = TYPE_BANK == intent.getStringExtra(ActionDataMask.ACCOUNT_TYPE.mask)
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra(ActionDataMask.TITLE.mask)
        accountNumber = findViewById(R.id.et_account_number)
        bankName = findViewById(R.id.et_bank_name)
        errorText = findViewById(R.id.tv_error)
        accountNumber.setHint(if (isBank) R.string.csh_account_number else R.string.csh_account_id)
        bankName.visibility = if (isBank) View.VISIBLE else View.GONE
        findViewById<View>(R.id.btn_add_account).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val data = AddAccountData()
        // The mode id arrives as a string extra. A missing extra gives 0, and a non-numeric one
        // makes toInt throw NumberFormatException.
        data.paymentModeId = intent.getStringExtra(ActionDataMask.PAYMENT_MODE_ID.mask)?.toInt() ?: 0
        data.accountNumber = accountNumber.text.toString().trim()
        if (isBank) {
            // For non-bank accounts bankName stays null.
            data.bankName = bankName.text.toString().trim()
        }
        // Trimming comes first, so a field of only spaces counts as empty. The account check runs
        // before the bank-name check, so only one message shows at a time.
        if (data.accountNumber.isNullOrEmpty()) {
            showError(getString(if (isBank) R.string.csh_err_msg_blank_account_number else R.string.csh_err_msg_blank_account_id))
            return
        }
        if (isBank && data.bankName.isNullOrEmpty()) {
            showError(getString(R.string.csh_err_msg_blank_bank_name))
            return
        }
        // Hides any earlier message before the request goes out.
        errorText.visibility = View.GONE
        val service = UserModuleService<PaymentSelectionApi, AddedAccount>(PaymentSelectionApi::class.java, this)
        service.execute(object : BaseAPICallback<PaymentSelectionApi, AddedAccount>(null) {
            override fun getAPIAsync(api: PaymentSelectionApi): Deferred<Response<AddedAccount>> {
                return api.addAccount(data)
            }

            override fun onSuccess(response: AddedAccount, rawResponse: okhttp3.Response) {
                super.onSuccess(response, rawResponse)
                // The id is returned as a string; for example, id 42 becomes the extra "42".
                setResult(RESULT_OK, Intent().putExtra(CommonConstant.ACCOUNT_ID, response.id.toString()))
                finish()
            }

            override fun onFailure(e: APIException) {
                super.onFailure(e)
                // Only a failure that carries an error shows text. Otherwise the error text stays
                // hidden, as set before the request.
                if (e.hasError()) {
                    showError(e.error?.message)
                }
            }

            override fun onComplete() {
            }
        })
    }

    private fun showError(message: String?) {
        errorText.text = message
        errorText.visibility = View.VISIBLE
    }

    companion object {
        /** The payment group type whose accounts are bank accounts, which take a bank name. */
        private const val TYPE_BANK = "bank"
    }
}
