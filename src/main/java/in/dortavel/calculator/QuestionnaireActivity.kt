/*
 * Hosts a multi-page questionnaire: each page is shown as a CalculatorFragment, and its answers go
 * to CalculatorActivityViewModel. onCreate gives the view model four observers and then loads a
 * remote calculator config. Whether that call succeeds or fails, the view model is asked to build
 * the calculator, and it then drives page changes, loading state, login prompts and the final
 * result through those observers. Fragment callbacks report each answer, which refreshes the
 * bottom button's dimmed look and forwards the answer. The button moves on only when the current
 * fragment's state is complete, and the activity finishes with the quote detail or with
 * RESULT_CANCELED.
 */
package `in`.dortavel.calculator

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import de.keyboardsurfer.android.widget.crouton.Style
import `in`.dortavel.calculator.dagger.CalculatorActivityViewModel
import `in`.dortavel.calculator.dagger.CalculatorBaseActivity
import `in`.dortavel.calculator.databinding.CshCalculatorActivityBinding
import `in`.dortavel.calculator.fragment.CalculatorFragment
import `in`.dortavel.calculator.listener.CalculatorActivityListener
import `in`.dortavel.calculator.model.Answer
import `in`.dortavel.calculator.model.Category2
import `in`.dortavel.calculator.model.Option
import `in`.dortavel.core.DortavelConfig
import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.LoginManager
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.api.sso_api.LegoService
import `in`.dortavel.core.module.app_config.api.AppConfigApi
import `in`.dortavel.core.module.app_config.data.config.CalculatorConfigMainResponse
import `in`.dortavel.core.util.AlertDialogFragment
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.core.util.Validation
import `in`.solralio.api.kotlin.exception.APIException
import kotlinx.coroutines.Deferred
import okhttp3.Response

class QuestionnaireActivity : CalculatorBaseActivity<CalculatorActivityViewModel, CshCalculatorActivityBinding>(), CalculatorActivityListener, View.OnClickListener {
    /**
     * Both are set in onCreate; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activityViewModel: CalculatorActivityViewModel
    private lateinit var binding: CshCalculatorActivityBinding
    /**
     * Opens each page the view model publishes and adds it to the back stack only when
     * page.isExpanded is false, so an expanded page replaces the current fragment without a new
     * back entry.
     */
    private val pageObserver = object : Observer<Category2?> {
        override fun onChanged(page: Category2?) {
            openPage(page!!, !page.isExpanded)
        }
    }
    /**
     * Any emission starts the login flow, whatever its value. A failure shows the API message, or
     * a fallback string, as an alert snackbar. The auth provider comes from the SDK config and
     * falls back to LoginType.Default.
     */
    private val loginObserver = object : Observer<Boolean> {
        override fun onChanged(b: Boolean?) {
            LoginManager().login(
                this@QuestionnaireActivity,
                null,
                CommonConstant.REQUEST_CODE_USER_LOGIN,
                object : LoginManager.LoginRequestListener {
                    override fun onFail(e: APIException) {
                        showSnackbar(e.error?.message
                                ?: mResourceProvider.getString(R.string.csh_cal_error_in_fetching_user_detail),
                                Style.ALERT)
                    }

                    // The same quote request is also made from onActivityResult when
                    // REQUEST_CODE_USER_LOGIN comes back with RESULT_OK.
                    override fun onSuccess() {
                        activityViewModel.makeQuoteRequest()
                    }

                    override fun onComplete() {}
                },
                AppInfoProvider.getInstance(mPreferenceUtils).sdkConfig?.authProvider
                        ?: LoginManager.LoginType.Default)
        }
    }
    private val loadingObserver = object : Observer<Boolean> {
        override fun onChanged(b: Boolean?) {
            // A null value counts as false, so the loader is hidden.
            showLoading(b == true)
        }
    }
    /**
     * Ends the activity on any emission. A null or empty string gives RESULT_CANCELED with an
     * empty intent, and any other string goes back under KEY_QUOTE_DETAIL with RESULT_OK.
     */
    private val resultObserver = object : Observer<String?> {
        override fun onChanged(s: String?) {
            val intent = Intent()
            val resultCode: Int
            if (TextUtils.isEmpty(s)) {
                resultCode = Activity.RESULT_CANCELED
            } else {
                intent.putExtra(CommonConstant.KEY_QUOTE_DETAIL, s)
                resultCode = Activity.RESULT_OK
            }
            setResult(resultCode, intent)
            finish()
        }
    }


    /**
     * Fetches the calculator config through LegoService. It sends the fixed source and version
     * strings, the SDK key and pincode (both null when dortavelConfig is unset) and the draft-mode
     * flag. On success the config is saved before the calculator request. On failure the error
     * goes to the SDK callback, the calculator request still runs, and the exception is posted to
     * apiException, so the calculator is built either way.
     */
    private fun loadCalculatorConfig(viewModel: CalculatorActivityViewModel) {
        val source = "calculator"
        val appVersion = "1.0.6"
        // The OS release string after Validation's validateChar, prefixed with AND-.
        val versionNumber = "AND-" + Validation.companion.validateChar(Build.VERSION.RELEASE)
        val solralioVersion = "1.0.6"
        val service: LegoService<AppConfigApi, CalculatorConfigMainResponse> = LegoService(AppConfigApi::class.java, this)
        service.execute(object : BaseAPICallback<AppConfigApi, CalculatorConfigMainResponse>(null) {
            override fun onSuccess(response: CalculatorConfigMainResponse, response1: Response) {
                super.onSuccess(response, response1)
                // Saved under the source name before makeCalculatorRequest, so the config is
                // stored by the time that request starts.
                AppInfoProvider.getInstance(this@QuestionnaireActivity).saveConfig(response.appConfigResponse, source)
                viewModel.makeCalculatorRequest()
            }

            override fun getAPIAsync(api: AppConfigApi): Deferred<retrofit2.Response<CalculatorConfigMainResponse>> {
                val dortavelConfig: DortavelConfig? = DortavelManager.getInstance().dortavelConfig
                val key = dortavelConfig?.key
                val dortavelConfigPincode = DortavelManager.getInstance().dortavelConfig?.pincode

                return api.getCalculatorConfig(source, key, dortavelConfigPincode, appVersion, versionNumber, solralioVersion,
                        AppInfoProvider.getInstance(this@QuestionnaireActivity).isDraftMode)
            }

            override fun onComplete() {}
            override fun onFailure(e: APIException) {
                super.onFailure(e)
                val dortavelConfig: DortavelConfig? = DortavelManager.getInstance().dortavelConfig
                dortavelConfig?.dortavelCallback?.onError(e)
                viewModel.makeCalculatorRequest()
                // This runs after makeCalculatorRequest, so the error is posted only once the
                // calculator request has been started.
                viewModel.apiException.value = e
            }
        })
    }

    /**
     * The button state comes from the page's own questions and is set before the fragment replaces
     * the one in getContainerId().
     */
    private fun openPage(page: Category2, addToBackStack: Boolean) {
        val questionnaireFragment = CalculatorFragment.newInstance(page)
        updateNextButton(isPageComplete(page))
        mActivityHelper.replaceFragment(this, questionnaireFragment, getContainerId(), addToBackStack)
    }

    /**
     * A page with null or no questions counts as complete; otherwise every question must report
     * isComplete. For example, three questions with one incomplete give false.
     */
    private fun isPageComplete(page: Category2): Boolean {
        val questions = page.questions
        if (questions == null || questions.isEmpty()) {
            return true
        }
        for (question in questions) {
            if (!question.isComplete) {
                return false
            }
        }
        return true
    }

    /**
     * Fails only for a CalculatorFragment whose state is non-null and incomplete; no fragment,
     * another fragment type or a null state all pass. With show true, the state's message, or a
     * generic select-all string when that is empty, appears as an alert snackbar in the fragment's
     * parent layout.
     */
    private fun validateCurrentFragment(show: Boolean): Boolean {
        val currentFragment: Fragment? = currentFragment
        if (currentFragment != null && currentFragment is CalculatorFragment) {
            val state: Answer? = currentFragment.state
            if (state != null && !state.isComplete) {
                if (show) {
                    val message: String = if (TextUtils.isEmpty(state.message)) mResourceProvider.getString(R.string.csh_select_all_configuration) else state.message
                    UIHelper.showSnackBar(this, message, Style.ALERT, currentFragment.parentLayout)
                }
                return false
            }
        }
        return true
    }

    private fun updateNextButton(allowNextPage: Boolean) {
        // Dims the button without disabling it: it stays clickable, and onClick checks the page
        // again before moving on.
        binding.buttonBottom.alpha = if (allowNextPage) 1.0f else 0.5f
    }

    /**
     * Two error codes get their own dialogs. Everything else, including a null exception or one
     * without an error, goes to the base handler.
     */
    override fun handleApiError(exception: APIException?) {
        if (exception != null && exception.hasError() && exception.error?.code == 18000) {
            // Blocked account: only way out is back to the home screen
            val dialog = AlertDialogFragment.newInstance(
                    mResourceProvider.getString(R.string.csh_account_blocked),
                    exception.error?.message,
                    mResourceProvider.getString(R.string.csh_go_to_home),
                    null,
                    true)
            dialog.setOnClickListener(object : AlertDialogFragment.OnClickListener {
                override fun onPositiveButtonClick(): Boolean {
                    dialog.dismiss()
                    launchHomeScreen()
                    return true
                }

                override fun onNegativeButtonClick() {}
            })
            dialog.show(supportFragmentManager, "alert_dialog")
        } else if (exception != null && exception.hasError() && exception.error?.code == 12100) {
            // When the error message is null the function returns without showing a dialog and
            // without calling super.
            showAlreadyFoundDialog(exception.error?.message ?: return)
        } else {
            super.handleApiError(exception)
        }
    }

    override fun getContainerId(): Int = R.id.questionnaireActivityContainer
    override val layoutResId: Int
        get() = R.layout.csh_calculator_activity
    override val viewModel: Class<CalculatorActivityViewModel>
        get() = CalculatorActivityViewModel::class.java

    /**
     * Binding and view model fields are set before the observers are registered, because the
     * observers read them. The config load comes last, since its callbacks start the calculator
     * request.
     */
    override fun onCreate(instance: Bundle?, viewModel: CalculatorActivityViewModel, binding: CshCalculatorActivityBinding) {
        this.binding = binding
        this.activityViewModel = viewModel
        viewModel.activityListener = this
        this.binding.buttonBottom.setOnClickListener(this)
        this.binding.viewModel = this.activityViewModel
        this.activityViewModel.initCalculatorData(this, pageObserver, loadingObserver, resultObserver, loginObserver)
        loadCalculatorConfig(viewModel)
    }

    /**
     * Writes the visibility only when it differs from the current value.
     */
    override fun setButtonVisibility(visibility: Int) {
        if (visibility != binding.buttonBottom.visibility) {
            binding.buttonBottom.visibility = visibility
        }
    }

    /**
     * Added with commitAllowingStateLoss, so it can be shown even after the activity's state is
     * saved, at the cost that the dialog may not survive a state restore.
     */
    fun showAlreadyFoundDialog(message: String) {
        val dialog = AlertDialogFragment.newInstance(
                mResourceProvider.getString(R.string.csh_order_already_found),
                message,
                "OK",
                null,
                false)
        dialog.setOnClickListener(object : AlertDialogFragment.OnClickListener {
            override fun onPositiveButtonClick(): Boolean {
                launchHomeScreen()
                return true
            }

            override fun onNegativeButtonClick() {}
        })
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(dialog, "p_d")
        transaction.commitAllowingStateLoss()
    }

    /**
     * The current fragment is checked silently (show false) to restyle the button, and the answer
     * is then passed to the view model.
     */
    override fun onExtraPartAnswer(testKey: String, pOption: Option?) {
        updateNextButton(validateCurrentFragment(false))
        activityViewModel.updateExtraPartAnswer(testKey, pOption)
    }

    /**
     * Same order as onExtraPartAnswer; isNext is passed through unchanged.
     */
    override fun onPartAnswer(testKey: String, results: Option?, isNext: Boolean) {
        updateNextButton(validateCurrentFragment(false))
        activityViewModel.updatePartAnswer(testKey, results, isNext)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful login result retries the quote request; other request codes and
        // results are ignored here.
        if (requestCode == CommonConstant.REQUEST_CODE_USER_LOGIN) {
            if (resultCode == RESULT_OK) {
                activityViewModel.makeQuoteRequest()
            }
        }
    }

    /**
     * The view model is told first, then the base back handling runs, then the button is checked
     * again against whichever fragment is current.
     */
    override fun onBackPressed() {
        activityViewModel.handleBackPress()
        super.onBackPressed()
        updateNextButton(validateCurrentFragment(false))
    }

    /**
     * With show true the user sees why the page is incomplete; requestNextPage(false) runs only
     * when the check passes.
     */
    override fun onClick(v: View?) {
        if (validateCurrentFragment(true)) {
            activityViewModel.requestNextPage(false)
        }
    }
}
