/*
 * Lets the user check an IMEI against a quote and hands an accepted IMEI back to the launching
 * screen. onCreate stores the binding, reads the quote id from the launching intent and wires the
 * verify button. A click rejects an empty field with an alert snackbar; otherwise verifyImei shows
 * a loader and sends the IMEI and quote id through UserModuleService with an anonymous callback.
 * If the response status equals CommonConstant.YES, the IMEI is returned with RESULT_OK and the
 * activity finishes; any other status shows the server message as a toast. onComplete hides the
 * loader and handleConflict shows its message in a snackbar.
 */
package `in`.dortavel.quote_detail.quote.ui.imie_verification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import de.keyboardsurfer.android.widget.crouton.Style

import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.quote_detail.R
import `in`.dortavel.quote_detail.base.QuoteDetailBaseActivity
import `in`.dortavel.quote_detail.databinding.CshActivityImeiVerifyBinding
import `in`.dortavel.quote_detail.quote.validate_imei.ValidateIMEIResponse
import `in`.dortavel.quote_detail.quote.validate_imei.ValidateIMEIService
import `in`.solralio.api.kotlin.exception.APIException

import kotlinx.coroutines.Deferred

import retrofit2.Response

/*
This Activity verifies an IMEI for a quote and returns it to the caller when it is accepted.
*/
class IMEIVerifyActivity : QuoteDetailBaseActivity<IMIEVerifyViewModel, CshActivityImeiVerifyBinding>(),
  View.OnClickListener {
  /**
   * Binding class instance variable.
   */
  lateinit var binding: CshActivityImeiVerifyBinding

  /**
   * Quote id
   */
  var quoteId: String? = null

  /**
   *  This method is to initialize event handlers.
   */
  override fun onCreate(
    savedInstanceState: Bundle?,
    viewModel: IMIEVerifyViewModel,
    b: CshActivityImeiVerifyBinding
  ) {
    binding = b
    // If the extra is missing, quoteId stays null and verifyImei does nothing, so the button
    // neither sends a request nor shows a loader.
    quoteId = intent.getStringExtra(CommonConstant.KEY_QUOTE_ID)
    binding.btnVerifyImei.setOnClickListener(this)
  }

  /**
   * Method to trigger verify imei API
   */
  private fun verifyImei(imei: String) {
    quoteId?.let {
      // This loader is hidden only by onComplete below.
      showLoading(true)
      UserModuleService<ValidateIMEIService, ValidateIMEIResponse>(ValidateIMEIService::class.java, activity)
        .execute(object : BaseAPICallback<ValidateIMEIService, ValidateIMEIResponse>(null) {
          override fun handleConflict(message: String?, cause: APIException) {
            if (activity != null) {
              showSnackbar(message, Style.ALERT, binding.container)
            }
          }

          override fun getAPIAsync(api: ValidateIMEIService): Deferred<Response<ValidateIMEIResponse>> {
            // The IMEI and quote id become the imei and qid query parameters of the GET request.
            return api.validateImei(imei, quoteId!!)
          }

          override fun onSuccess(t: ValidateIMEIResponse, rawResponse: okhttp3.Response) {
            super.onSuccess(t, rawResponse)
            // If the activity is already finishing, neither the result nor the toast is applied.
            if (!isFinishing) {
              // Only an exact match with CommonConstant.YES counts as accepted; any other value,
              // including null, goes to the toast branch.
              if (t.status == CommonConstant.YES) {
                val intent: Intent = Intent()
                // The caller reads the verified IMEI from the result under KEY_IMEI_NO.
                intent.putExtra(CommonConstant.KEY_IMEI_NO, imei)
                setResult(Activity.RESULT_OK, intent)
                finish()
              } else {
                Toast.makeText(activity, t.message, Toast.LENGTH_SHORT).show()
              }
            }
          }

          override fun onComplete() {
            showLoading(false)
          }

          override fun onFail(e: APIException) {
          }
        })
    }
  }

  /**
   * Method to return layout resource.
   */
  override val layoutResId: Int
    get() = R.layout.csh_activity_imei_verify

  /**
   *  Method to get viewmodel class.
   */
  override val viewModel: Class<IMIEVerifyViewModel>
    get() = IMIEVerifyViewModel::class.java

  /**
   * Click handler for view elements.
   */
  override fun onClick(v: View?) {
    if (v != null) {
      if (v.id == R.id.btn_verify_imei) {
        val imei = binding.etImei.text.toString()
        // Only an empty string is rejected here; input made only of spaces still goes to the
        // server.
        if (imei.isEmpty()) {
          showSnackbar(
            mResourceProvider.getString(R.string.csh_alert_imei_required), Style.ALERT,
            binding.container
          )
          return
        }
        verifyImei(imei)
      }
    }
  }
}
