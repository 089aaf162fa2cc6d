/*
 * Shows a bottom-anchored dialog where the user accepts terms and may enter an IMEI and an
 * alternate mobile number before agreeing. newInstance packs the inputs into arguments, onCreate
 * reads them back, and onCreateView wires up the checkbox, the continue button and the prefilled
 * fields. Tapping continue runs onProceed, which checks the input. It then either calls
 * validateIMEI, whose YES status leads on to requestForUpdateProfile, or calls
 * requestForUpdateProfile directly. The profile update passes the values to the listener given
 * through setListener, and QuoteActivity, captured in onAttach, shows and hides loading along the
 * way.
 */
package `in`.dortavel.order_creation.quote.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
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
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.Validation
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.databinding.CshDialogFragmentSmoothExperienceBinding
import `in`.dortavel.order_creation.profile.api.AccountApiService
import `in`.dortavel.order_creation.profile.api.MyProfileUpdateRequest
import `in`.dortavel.order_creation.profile.api.MyProfileUpdateResponse
import `in`.dortavel.order_creation.quote.data.QuoteViewModel
import `in`.dortavel.order_creation.quote.validate_imei.ValidateIMEI
import `in`.dortavel.order_creation.quote.validate_imei.ValidateIMEIResponse
import `in`.solralio.api.kotlin.exception.APIException

import kotlinx.coroutines.Deferred

import retrofit2.Response

/**
 * Implements View.OnClickListener so that the continue button and the terms checkbox share one
 * handler, onClick, which dispatches on the view id.
 */
class SmoothExperienceDialogFragment : BaseDialogFragment<CshDialogFragmentSmoothExperienceBinding>(),
    View.OnClickListener {

    /**
     * The imei is null when none was required or entered, and the mobile is null when the field
     * was left empty.
     */
    interface SmoothExperienceDialogListener {
        fun onAgree(imei: String?, mobile: String?)
    }

    companion object {
        val KEY_IS_IMEI_REQUIRED = "key_is_imei_required"
        val KEY_IMEI = "key_imei"
        val KEY_QUOTE_ID = "key_quote_id"

        /**
         * setStyle only takes effect before the dialog is created, so the frameless Holo style is
         * applied here together with the arguments.
         */
        fun newInstance(
            isImeiRequired: Boolean, quoteId: String?,
            imei: String?
        ): SmoothExperienceDialogFragment {
            val smoothExperienceDialogFragment = SmoothExperienceDialogFragment()
            val args = Bundle()
            args.putBoolean(KEY_IS_IMEI_REQUIRED, isImeiRequired)
            args.putString(KEY_QUOTE_ID, quoteId)
            args.putString(KEY_IMEI, imei)
            smoothExperienceDialogFragment.setStyle(
                DialogFragment.STYLE_NO_FRAME,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth
            )
            smoothExperienceDialogFragment.arguments = args
            return smoothExperienceDialogFragment
        }
    }

    /**
     * Controls both whether the IMEI container is visible and whether onProceed insists on an
     * IMEI.
     */
    private var isImeiRequired = false
    /**
     * When this is non-empty, onCreateView shows it in a locked field that the user cannot edit.
     */
    private var imeiValue: String? = null
    private var btnContinue: Button? = null
    private var cbTerms: CheckBox? = null
    /**
     * While this is null, onProceed does nothing, so hosts must call setListener for the button to
     * have any effect.
     */
    private var listener: SmoothExperienceDialogListener? = null
    /**
     * Set only when the host is a QuoteActivity; otherwise every showLoading call is skipped
     * through the safe calls.
     */
    private var quoteActivity: QuoteActivity? = null
    private var quoteId: String? = null
    private var etImei: EditText? = null
    private var etMobileNo: EditText? = null
    private var imm: InputMethodManager? = null
    lateinit var appInfoProvider: AppInfoProvider
    lateinit var binding: CshDialogFragmentSmoothExperienceBinding

    override fun getLayoutId(): Int {
        return R.layout.csh_dialog_fragment_smooth_experience
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // onCreate runs after onAttach, so context is already present here.
        appInfoProvider = AppInfoProvider.getInstance(context!!)
        if (args != null) {
            isImeiRequired = args.getBoolean(KEY_IS_IMEI_REQUIRED, false)
            // A missing key leaves the defaults, false for the flag and null for the strings; a
            // null bundle keeps the field initializers.
            imeiValue = args.getString(KEY_IMEI, null)
            quoteId = args.getString(KEY_QUOTE_ID)

        }
    }

    override fun onCreateView(
        bundle: Bundle?,
        binding: CshDialogFragmentSmoothExperienceBinding
    ) {
        binding.viewModel = getViewModel(QuoteViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        btnContinue = binding.btnProceed
        cbTerms = binding.cbTermsConditions
        // The checkbox starts checked, so the button is enabled straight away to match it.
        cbTerms!!.isChecked = true
        enableContinueButton()
        btnContinue!!.setOnClickListener(this)
        cbTerms!!.setOnClickListener(this)
        val imeiContainer: ViewGroup = binding.viewImeiContainer.imeiContainer
        imeiContainer.visibility = if (isImeiRequired) View.VISIBLE else View.GONE
        etImei = binding.viewImeiContainer.etImei
        // A prefilled IMEI is locked and its label hidden, but onProceed still reads it from the
        // field text like a typed value.
        if (!TextUtils.isEmpty(imeiValue) && etImei != null) {
            etImei!!.setText(imeiValue)
            disableEditText(etImei!!)
            val label2 = binding.viewImeiContainer.label2
            label2.visibility = View.GONE
        }
        etMobileNo = binding.viewImeiContainer.etMobileNo

        // This number is saved by the profile update's onSuccess, so a number entered earlier
        // reappears here next time.
        val alternateMobile = appInfoProvider.userAlternateMobile
        if (!TextUtils.isEmpty(alternateMobile))
            etMobileNo?.setText(alternateMobile)

        // Tapping the link text toggles the checkbox and opens the terms screen through the
        // legal_app template; any exception, including a failed cast when the host is not a
        // BaseActivity, is swallowed.
        val termsSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                cbTerms!!.isChecked = !cbTerms!!.isChecked
                val actionData: MutableMap<String, String> = HashMap()
                actionData[ActionDataMask.TEMPLATE.mask] = "legal_app"
                actionData[ActionDataMask.TITLE.mask] = "Dortavel"
                val actionResponse = ActionResponse()
                actionResponse.actionType = ActionType.TNC_SCREEN.getVal()
                actionResponse.actionData = actionData
                try {
                    ActionType.executeAction(
                        actionResponse, activity as BaseActivity
                    )
                } catch (e: java.lang.Exception) {
                    //ignore
                }

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // The agreement text and the terms label are joined into one string so that the link can
        // sit at its tail.
        val spnablLocation = SpannableString(
            (mResourceProvider.getString(R.string.csh_i_agree_to_the_terms_conditions) +
                    mResourceProvider.getString(R.string.csh_tnc))
        )
        // The clickable span covers the last 20 characters of the joined text; for example, a
        // 45-character string gets the span over indices 25 to 45.
        spnablLocation.setSpan(
            termsSpan,
            spnablLocation.length - 20,
            spnablLocation.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        cbTerms!!.text = spnablLocation
        // Without LinkMovementMethod, the span would not receive clicks.
        cbTerms!!.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is QuoteActivity) {
            quoteActivity = context
        }
        if (context is ActivityListener) {
            activityListener = context
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_proceed -> onProceed()
            // A CheckBox toggles its state before calling the click listener, so isChecked already
            // holds the new value here.
            R.id.cb_terms_conditions -> if (!cbTerms!!.isChecked) {
                disableContinueButton()
            } else {
                enableContinueButton()
            }
        }
    }

    /**
     * The dialog window exists only once the dialog has started, so placement is set here: bottom
     * gravity, full width, height that wraps the content, and a transparent background.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            isCancelable = true
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI(view)
    }

    fun setListener(listener: SmoothExperienceDialogListener) {
        this.listener = listener
    }

    /**
     * isClickable controls whether taps reach onClick, and the background swap is the only visual
     * cue of the state.
     */
    private fun enableContinueButton() {
        btnContinue!!.isClickable = true
        btnContinue!!.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.csh_teal_bg_round_corner)
    }

    private fun disableContinueButton() {
        btnContinue!!.isClickable = false
        btnContinue!!.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.csh_grey_bg_round_corner)
    }

    /**
     * Returns silently when no listener is set or the terms are unchecked. When an IMEI is
     * required and blank, or the mobile number fails validation, it sets an error on that field
     * and stops.
     */
    private fun onProceed() {
        if (listener != null) {
            var imei: String? = null
            val mobileNo: String?
            if (cbTerms!!.isChecked) {
                val editImei = etImei?.text
                val editMobileNumber = etMobileNo?.text
                if (isImeiRequired) {
                    if (editImei == null || TextUtils.isEmpty(editImei.toString())) {
                        etImei?.error = this.getString(R.string.csh_alert_imei_required)
                        return
                    } else {
                        imei = editImei.toString()
                    }
                }
                // Empty text becomes null, so later steps and the listener see null rather than an
                // empty string.
                mobileNo =
                    if (editMobileNumber != null && !TextUtils.isEmpty(editMobileNumber.toString()))
                        editMobileNumber.toString()
                    else {
                        null
                    }
                // An empty mobile number skips validation and goes on as null.
                if (TextUtils.isEmpty(mobileNo)) {
                    //allow empty mobile no
                } else {
                    try {
                        // This exact number is rejected with the invalid-number error even when
                        // isValidMobileNumber accepts it.
                        val isInvalidNumber = mobileNo.equals("9876543210", ignoreCase = true)
                        if (!(Validation.companion.isValidMobileNumber(mobileNo!!) && !isInvalidNumber)) {
                            etMobileNo?.error =
                                resources.getString(R.string.csh_err_msg_valid_mobile_no)
                            return
                        }
                    } catch (e: APIException) {
                        e.printStackTrace()
                        etMobileNo?.error =
                            resources.getString(R.string.csh_err_msg_blank_mobile_num)
                        return
                    }
                }
                // With an IMEI, the server check runs first and the profile update follows only on
                // a YES status; otherwise the profile is updated directly with a null IMEI.
                if (imei == null || imei.isEmpty()) {
                    requestForUpdateProfile(null, mobileNo)
                } else {
                    validateIMEI(imei, mobileNo)
                }
            }
        }
    }

    private fun requestForUpdateProfile(imei: String?, alternateNo: String?) {
        // Loading is hidden only in onComplete below.
        quoteActivity?.showLoading(true)

        // The stored name and email are resent unchanged alongside the new alternate number, which
        // may be null.
        val myProfileUpdateRequest = MyProfileUpdateRequest(
            appInfoProvider.userName, appInfoProvider.userEmail, null, alternateNo
        )
        val userModuleService: UserModuleService<AccountApiService> =
            UserModuleService(AccountApiService::class.java, this.requireActivity())
        userModuleService.execute(object :
            BaseAPICallback<AccountApiService, MyProfileUpdateResponse>(null) {

            override fun handleConflict(reason: String, e: APIException) {
                if (activity != null) Toast.makeText(
                    activity, reason,
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onComplete() {
                quoteActivity?.showLoading(false)
            }

            override fun onFail(e: APIException) {

            }

            // On failure the listener still receives onAgree with the entered values, before the
            // base failure handling runs.
            override fun onFailure(e: APIException) {
                listener?.onAgree(imei, alternateNo)
                super.onFailure(e)
            }

            override fun getApi(api: AccountApiService): Deferred<Response<MyProfileUpdateResponse>> {
                return api.updateProfile(myProfileUpdateRequest.myProfileUpdateList)
            }

            override fun onSuccess(
                response: MyProfileUpdateResponse, rawResponse: okhttp3.Response
            ) {
                super.onSuccess(response, rawResponse)
                // Only a non-empty number is saved, so an empty entry never clears a saved
                // alternate number.
                if (!TextUtils.isEmpty(alternateNo)) {
                    appInfoProvider
                        .saveAlternateMobileNumber(alternateNo)
                }
                listener?.onAgree(imei, alternateNo)
            }
        })
    }

    /**
     * A touch on the root view while either field holds the keyboard hides the keyboard, clears
     * focus and consumes the ACTION_DOWN. Posting through the Handler defers that work until the
     * current touch dispatch finishes.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupUI(view: View) {
        imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val handler = Handler()
        //Set up touch listener for non-text box views to hide keyboard
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val manager = imm
                if (manager != null) {
                    if (manager.isActive(etImei) || manager.isActive(
                            etMobileNo
                        )
                    ) {
                        handler.post {
                            dismissKeyBoard(view)
                            etImei?.clearFocus()
                            etMobileNo?.clearFocus()
                        }
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }
    }

    /**
     * Removing the key listener blocks typing, in addition to turning off focus and enabling.
     */
    private fun disableEditText(editText: EditText) {
        editText.isFocusable = false
        editText.isEnabled = false
        editText.isCursorVisible = false
        editText.keyListener = null
    }

    /**
     * With HIDE_NOT_ALWAYS, the keyboard stays up if it was shown with SHOW_FORCED.
     */
    private fun dismissKeyBoard(mView: View) {
        if (imm != null) {
            imm!!.hideSoftInputFromWindow(mView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * With a null quoteId, nothing happens: no loading is shown and the listener is not called.
     */
    private fun validateIMEI(imei: String?, alternateNumber: String?) {
        if (quoteId != null) {
            quoteActivity?.showLoading(true)
            val userModuleService: UserModuleService<ValidateIMEI> =
                UserModuleService(ValidateIMEI::class.java, requireActivity())
            userModuleService.execute(object :
                BaseAPICallback<ValidateIMEI, ValidateIMEIResponse>(null) {
                override fun getApi(api: ValidateIMEI): Deferred<Response<ValidateIMEIResponse>> {
                    return api.verifyImei(imei, quoteId!!)
                }

                // onComplete is empty in this callback, so every ending path, this one included,
                // hides loading itself.
                override fun handleConflict(reason: String, e: APIException) {
                    if (activity != null) Toast.makeText(
                        activity, reason,
                        Toast.LENGTH_SHORT
                    ).show()
                    quoteActivity?.showLoading(false)
                }

                override fun onComplete() {

                }

                override fun onFail(e: APIException) {
                    quoteActivity?.showLoading(false)
                }

                override fun onSuccess(
                    response: ValidateIMEIResponse, rawResponse: okhttp3.Response
                ) {
                    super.onSuccess(response, rawResponse)
                    // Stops when the host is finishing, so no follow-up request or toast is
                    // started for a closing screen.
                    if (activity?.isFinishing == true)
                        return
                    // On YES, loading stays up and requestForUpdateProfile hides it in its own
                    // onComplete. Any other status hides loading and toasts the server message.
                    if (CommonConstant.YES.equals(response.status))
                        requestForUpdateProfile(imei, alternateNumber)
                    else {
                        quoteActivity?.showLoading(false)
                        Toast.makeText(activity, response.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            })
        }
    }
}
