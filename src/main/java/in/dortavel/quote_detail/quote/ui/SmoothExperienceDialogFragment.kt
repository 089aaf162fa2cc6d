/*
 * Shows a bottom-anchored dialog that collects an optional IMEI and an optional mobile number
 * behind a terms checkbox, then passes them to a ProceedListener. newInstance packs the flags into
 * arguments, onCreate reads them back, and onCreateView binds the views, prefills values and
 * builds the tappable terms text. A Proceed tap runs onProceedClicked, which validates the input.
 * It then goes to validateImei when an IMEI is present, or straight to updateProfile otherwise,
 * and the listener is called from the profile update callbacks. The view fields filled in
 * onCreateView and the activity captured in onAttach are shared by all later steps.
 */
package `in`.dortavel.quote_detail.quote.ui

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import `in`.dortavel.core.common.ActivityListener
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.BaseDialogFragment
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.common.action.ActionType
import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.module.app_config.data.config.QuoteConfigResponse
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.Validation
import `in`.dortavel.quote_detail.R
import `in`.dortavel.quote_detail.databinding.CshDialogFragmentSmoothExperienceBinding
import `in`.dortavel.quote_detail.quote.api.CouponFormData
import `in`.dortavel.quote_detail.quote.api.ProfileUpdateApi
import `in`.dortavel.quote_detail.quote.api.ProfileUpdateResponse
import `in`.dortavel.quote_detail.quote.data.QuoteViewModel
import `in`.dortavel.quote_detail.quote.validate_imei.ValidateIMEIResponse
import `in`.dortavel.quote_detail.quote.validate_imei.ValidateIMEIService
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.util.NetworkUtil
import kotlinx.coroutines.Deferred
import retrofit2.Response

/**
 * The fragment is its own click listener for both the terms checkbox and the Proceed button, and
 * onClick tells them apart by view id.
 */
class SmoothExperienceDialogFragment :
  BaseDialogFragment<CshDialogFragmentSmoothExperienceBinding>(), View.OnClickListener {

  /**
   * Set only when the host is a QuoteActivity; when it is null, loading indicators and toasts are
   * skipped.
   */
  private var activity: QuoteActivity? = null
  private var btnProceed: Button? = null
  private var termsCheckBox: CheckBox? = null
  /**
   * If no listener has been set, onProceedClicked stops after the connectivity check and nothing
   * is sent.
   */
  private var listener: ProceedListener? = null
  private var mobileNumberInput: EditText? = null
  private var imeiInput: EditText? = null
  /**
   * Decides whether the IMEI container is shown and whether an empty IMEI blocks Proceed.
   */
  private var imeiRequired = false
  /**
   * When non-empty, this value is written into the IMEI field and the field is locked.
   */
  private var imeiPrefill: String? = null
  /**
   * validateImei does nothing while this is null.
   */
  private var quoteId: String? = null
  /**
   * Assigned in onCreate, which runs before onCreateView reads it for the alternate mobile number.
   */
  lateinit var appInfoProvider: AppInfoProvider
  private var inputMethodManager: InputMethodManager? = null

  companion object {

    private val keyIsImeiRequired = "key_is_imei_required"
    private val keyQuoteId = "key_quote_id"
    private val keyImei = "key_imei"

    /**
     * The style is applied before the fragment is shown so the dialog has no frame; the three
     * arguments are read back in onCreate.
     */
    fun newInstance(imeiRequired: Boolean, quoteId: String?, imei: String?):
      SmoothExperienceDialogFragment {
      val fragment = SmoothExperienceDialogFragment()
      val args = Bundle()
      args.putBoolean(keyIsImeiRequired, imeiRequired)
      args.putString(keyQuoteId, quoteId)
      args.putString(keyImei, imei)
      fragment.setStyle(
        DialogFragment.STYLE_NO_FRAME,
        android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth
      )
      fragment.arguments = args
      return fragment
    }
  }

  interface ProceedListener {
    fun onProceed(imei: String?, mobileNo: String?)
  }

  override fun getLayoutResId(): Int {
    return R.layout.csh_dialog_fragment_smooth_experience
  }

  fun setListener(listener: ProceedListener) {
    this.listener = listener
  }

  override fun onCreateView(
    savedInstanceState: Bundle?,
    binding: CshDialogFragmentSmoothExperienceBinding
  ) {
    binding.viewModel = obtainViewModel(QuoteViewModel::class.java)
    binding.lifecycleOwner = viewLifecycleOwner
    btnProceed = binding.btnProceed
    termsCheckBox = binding.cbTermsConditions
    // The checkbox starts checked, so enableProceed leaves the button active from the first frame.
    termsCheckBox?.isChecked = true
    enableProceed()
    btnProceed?.setOnClickListener(this)
    termsCheckBox?.setOnClickListener(this)
    binding.viewImeiContainer.imeiContainer.visibility =
      if (imeiRequired) View.VISIBLE else View.GONE
    imeiInput = binding.viewImeiContainer.etImei
    // A prefilled IMEI is shown read-only, and the second label in the IMEI container is hidden.
    if (!TextUtils.isEmpty(imeiPrefill)) {
      imeiInput?.let {
        it.setText(imeiPrefill)
        disableInput(it)
        binding.viewImeiContainer.label2.visibility = View.GONE
      }
    }
    mobileNumberInput = binding.viewImeiContainer.etMobileNo
    // updateProfile saves the alternate number after a successful update, so reopening the dialog
    // prefills it here.
    val alternateMobileNo = appInfoProvider.getUserAlternateMobile()
    if (!TextUtils.isEmpty(alternateMobileNo)) {
      mobileNumberInput?.setText(alternateMobileNo)
    }
    // Tapping the linked text flips the checkbox state and opens the terms screen through
    // ActionType, using the quote config's template or "legal_app" when none is set. Any exception
    // from the action is caught and ignored.
    val termsClickableSpan =
      object : ClickableSpan() {
        override fun onClick(widget: View) {
          termsCheckBox!!.isChecked = !termsCheckBox!!.isChecked
          val data = HashMap<String, String>()
          val config = AppInfoProvider.getInstance(mPreferenceUtils).getConfigByKeyAndClass("quote",
            QuoteConfigResponse::class.java)
          val template = config?.tncTemplate
          data[ActionDataMask.TEMPLATE.mask] = template ?: "legal_app"
          data[ActionDataMask.TITLE.mask] = "Tradeloop"
          val actionResponse = ActionResponse()
          actionResponse.actionType = ActionType.TNC_SCREEN.`val`
          actionResponse.actionData = data
          try {
            ActionType.executeAction(actionResponse,
              activity as BaseActivity)
          } catch (ex: Exception) {
          }
        }

        // Keeps the span's default link drawing but turns off the underline.
        override fun updateDrawState(ds: TextPaint) {
          super.updateDrawState(ds)
          // Remove the underline from the text
          ds.isUnderlineText = false
        }
      }

    // Create the SpannableString
    val s1 = SpannableString(mResourceProvider.getString(
      R.string.csh_i_agree_to_the_terms_conditions)
      + mResourceProvider.getString(R.string.csh_tnc))
    // The clickable span covers the last 20 characters of the combined string. For a 45-character
    // string, the span runs from 25 to 45.
    val endIndex = s1.length
    val startIndex = endIndex - 20
    s1.setSpan(termsClickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    termsCheckBox!!.text = s1
    // Without LinkMovementMethod, the ClickableSpan in the checkbox text would not receive taps.
    termsCheckBox!!.movementMethod = LinkMovementMethod.getInstance()
  }

  /**
   * The checkbox has already toggled when this runs, so an unchecked box makes Proceed unclickable
   * and dims it.
   */
  override fun onClick(v: View) {
    when (v.id) {
      R.id.cb_terms_conditions -> {
        if (!termsCheckBox!!.isChecked) {
          disableProceed()
        } else {
          enableProceed()
        }
      }
      R.id.btn_proceed -> {
        onProceedClicked()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without arguments, the defaults stay: IMEI not required, and no prefill or quote id.
    val args = arguments
    appInfoProvider = AppInfoProvider.getInstance(requireContext())
    if (args != null) {
      imeiRequired = args.getBoolean(keyIsImeiRequired, false)
      imeiPrefill = args.getString(keyImei, null)
      quoteId = args.getString(keyQuoteId)
    }
  }

  /**
   * Tints the compound drawables of four hint rows with the primary colour after the view exists.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupKeyboardDismiss(view)
    val tintColor = R.color.cshCorePrimaryColor
    tintCompoundDrawables(view.findViewById(R.id.tv_keep_your_phone_charged), tintColor)
    tintCompoundDrawables(view.findViewById(R.id.tv_back_phone), tintColor)
    tintCompoundDrawables(view.findViewById(R.id.tv_address_proof), tintColor)
    tintCompoundDrawables(view.findViewById(R.id.tv_govt_id), tintColor)
  }

  /**
   * Anchors the window to the bottom at full width with a transparent background, so only the
   * layout's own shape is visible.
   */
  override fun onStart() {
    super.onStart()
    dialog?.window?.apply {
      setGravity(Gravity.BOTTOM)
      attributes?.windowAnimations = R.style.CshDialogUpDownAnimation
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      setLayout(WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Repeats the gravity, animation and background settings and makes the dialog cancelable.
    dialog?.window?.apply {
      setGravity(Gravity.BOTTOM)
      isCancelable = true
      attributes?.windowAnimations = R.style.CshDialogUpDownAnimation
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
  }

  /**
   * Captures the host only when it has a matching type, so this fragment works under other
   * activities with reduced behaviour.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is QuoteActivity) {
      activity = context
    }
    if (context is ActivityListener) {
      setActivityListener(context)
    }
  }

  /**
   * A touch-down on the root view hides the keyboard and clears focus from both inputs.
   */
  fun setupKeyboardDismiss(view: View) {
    inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val handler = Handler()

    view.setOnTouchListener(KeyboardDismissTouchListener(this, handler, view))
  }

  /**
   * The listener holds the fragment explicitly and reads its private fields; ClearFocusRunnable is
   * inner so it can reach the same fragment and view.
   */
  private class KeyboardDismissTouchListener(private val fragment: SmoothExperienceDialogFragment,
                                             private val handler: Handler,
                                             private val view: View) :
    View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
      if (event.action == MotionEvent.ACTION_DOWN && fragment.inputMethodManager != null) {
        // Posting the work delays hiding until the current touch dispatch finishes.
        handler.post(ClearFocusRunnable())
      }
      // Returning false leaves the touch unconsumed, so normal handling continues.
      return false
    }

    inner class ClearFocusRunnable : Runnable {
      override fun run() {
        fragment.hideKeyboard(view)
        fragment.imeiInput?.clearFocus()
        fragment.mobileNumberInput?.clearFocus()
      }
    }
  }

  private fun hideKeyboard(view: View) {
    // HIDE_NOT_ALWAYS hides the keyboard only if the user did not open it explicitly.
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
  }

  private fun disableInput(inputEditText: EditText) {
    inputEditText.isFocusable = false
    inputEditText.isEnabled = false
    inputEditText.isCursorVisible = false
    // Clearing the key listener stops typed input even if the field gains focus again.
    inputEditText.keyListener = null
  }

  /**
   * compoundDrawablesRelative returns the start, top, end and bottom slots; empty slots are null
   * and skipped. MULTIPLY darkens each drawable toward the given colour.
   */
  private fun tintCompoundDrawables(textView: TextView, colorRes: Int) {
    val drawables = textView.compoundDrawablesRelative
    for (drawable in drawables) {
      drawable?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(textView.context, colorRes),
        PorterDuff.Mode.MULTIPLY)
    }
  }

  /**
   * Sends the stored user name and email with the given mobile number. The loader is turned on
   * here and turned off in onComplete. Both onSuccess and onFailure call onProceed, so the flow
   * continues even when the update fails. handleConflict only shows the server message.
   */
  private fun updateProfile(imei: String?, mobileNo: String?) {
    activity?.showLoading(true)
    //need to update profile as well
    val formData = CouponFormData(appInfoProvider.userName,
      appInfoProvider.getUserEmail(), null, mobileNo)

    val userModuleService = UserModuleService<ProfileUpdateApi, ProfileUpdateResponse>( ProfileUpdateApi::class.java, requireActivity())
    userModuleService.execute(object : BaseAPICallback<ProfileUpdateApi, ProfileUpdateResponse>(null) {
      override fun getAPIAsync(api: ProfileUpdateApi): Deferred<Response<ProfileUpdateResponse>> {
        return api.updateProfile(formData.toParts())
      }

      override fun onFail(e: APIException) {
      }

      override fun onFailure(e: APIException) {
        listener?.onProceed(imei, mobileNo)
        super.onFailure(e)
      }

      override fun onComplete() {
        activity?.showLoading(false)
      }

      override fun onSuccess(t: ProfileUpdateResponse, response: okhttp3.Response) {
        super.onSuccess(t, response)
        // Only a non-empty number is stored, so a blank field does not overwrite a saved alternate
        // number.
        if (!TextUtils.isEmpty(mobileNo)) {
          appInfoProvider.saveAlternateMobileNumber(mobileNo!!)
        }
        listener?.onProceed(imei, mobileNo)
      }

      override fun handleConflict(errorMessage: String?, e: APIException) {
        if (activity != null) {
          Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
        }
      }
    })
  }

  /**
   * Runs only when a quote id exists. onComplete is left empty so the loader stays on while a YES
   * status chains into updateProfile. Other statuses, failures and conflicts turn the loader off
   * here.
   */
  private fun validateImei(imei: String, mobileNo: String?) {
    quoteId?.run {
      activity?.showLoading(true)
      val userModuleService =
        UserModuleService<ValidateIMEIService, ValidateIMEIResponse>( ValidateIMEIService::class.java, requireActivity())
      userModuleService.execute(object :
        BaseAPICallback<ValidateIMEIService, ValidateIMEIResponse>(
          if (activity is QuoteActivity) (activity as QuoteActivity).getApiException() else null) {

        override fun getAPIAsync(
          api: ValidateIMEIService): Deferred<Response<ValidateIMEIResponse>> {
          return api.validateImei(imei, quoteId!!)
        }

        override fun onComplete() {
        }

        override fun onSuccess(t: ValidateIMEIResponse, response: okhttp3.Response) {
          super.onSuccess(t, response)
          // If the host is finishing, the response is dropped and no toast or chained request
          // follows.
          if (activity != null && activity!!.isFinishing) {
            return
          }
          if (t.status == CommonConstant.YES) {
            updateProfile(imei, mobileNo)
          } else {
            activity?.showLoading(false)
            Toast.makeText(activity, t.message, Toast.LENGTH_SHORT).show()
          }
        }

        override fun onFailure(e: APIException) {
          super.onFailure(e)
          activity?.showLoading(false)
        }


        override fun handleConflict(errorMessage: String?, e: APIException) {
          if (activity != null) {
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
          }
          activity?.showLoading(false)
        }
      })
    }
  }

  /**
   * Disabling uses isClickable and alpha, not isEnabled, so the button still looks present at half
   * opacity.
   */
  private fun disableProceed() {
    btnProceed?.isClickable = false
    btnProceed?.alpha = 0.5f
  }

  private fun enableProceed() {
    btnProceed?.isClickable = true
    btnProceed?.alpha = 1f
  }

  /**
   * Each check below returns early with an error on its field. For example, a required but blank
   * IMEI sets the IMEI error and sends nothing. The return statements inside listener?.run leave
   * onProceedClicked itself, because run is inline.
   */
  private fun onProceedClicked() {
    val isInternetConnected = NetworkUtil.isInternetConnected(context)
    if (!isInternetConnected) {
      Toast.makeText(context, R.string.csh_errror_no_internet, Toast.LENGTH_SHORT).show()
      return
    }
    listener?.run {
      if (termsCheckBox?.isChecked == true) {
        val imeiText = imeiInput?.text
        val mobileNoText = mobileNumberInput?.text
        var imei: String? = null
        if (imeiRequired) {
          if (imeiText == null || TextUtils.isEmpty(imeiText.toString())) {
            imeiInput?.error = mResourceProvider.getString(R.string.csh_alert_imei_required)
            return
          } else {
            imei = imeiText.toString()
          }
        }

        var mobileNo: String? = null
        // An empty mobile field stays null, so it skips validation and is sent as null.
        mobileNoText?.let {
          if (!TextUtils.isEmpty(it.toString()))
            mobileNo = mobileNoText.toString()
        }
        try {
          // A number that fails Validation, or equals 9876543210, gets the invalid-number error.
          // If Validation throws APIException, the blank-number error is shown instead.
          if (!TextUtils.isEmpty(mobileNo) && (!Validation.isValidMobileNumber(
              mobileNo!!)
              || mobileNo.equals("9876543210", ignoreCase = true))) {
            mobileNumberInput?.error = mResourceProvider.getString(R.string.csh_err_msg_valid_mobile_no)
            return
          }
        } catch (e: APIException) {
          e.printStackTrace()
          mobileNumberInput?.error = mResourceProvider.getString(R.string.csh_err_msg_blank_mobile_num)
          return
        }

        // When the IMEI is not required, imei stays null and the profile update runs directly.
        // Otherwise the IMEI must pass server validation first.
        if (imei.isNullOrEmpty()) {
          updateProfile(null, mobileNo)
        } else {
          validateImei(imei, mobileNo)
        }
      }
    }
  }
}
