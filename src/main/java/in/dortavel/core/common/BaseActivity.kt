/*
 * Provides a shared abstract base screen for the SDK's activities. onCreate inflates a base layout
 * with a toolbar, lets the subclass fill its main container, then calls create and sets up
 * keyboard hiding on touch. Actions are run either directly through ActionType or after a
 * deep-link API call, and each APIException passed to the onError observer becomes a no-internet
 * fragment, a snackbar, an alert dialog or a sign-out. One progress dialog field is shared by
 * every network path through showLoading. After a re-login, a retry or a reconnect, the fragment
 * in the container from getContainerId is detached and reattached so that it rebuilds its view.
 */
package `in`.dortavel.core.common

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import com.google.gson.Gson

import de.keyboardsurfer.android.widget.crouton.Style

import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.LoginManager
import `in`.dortavel.core.R
import `in`.dortavel.core.coreComponent
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.common.action.ActionManager
import `in`.dortavel.core.common.action.ActionType
import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.api.sso_api.SsoTokenApi
import `in`.dortavel.core.common.api.sso_api.SsoTokenData
import `in`.dortavel.core.common.api.sso_api.SsoTokenRequest
import `in`.dortavel.core.common.api.sso_api.SsoTokenResponse
import `in`.dortavel.core.common.dagger.ModuleActivityComponent
import `in`.dortavel.core.common.dagger.ModuleRootActivity
import `in`.dortavel.core.common.fragment.NoInternetFragment
import `in`.dortavel.core.databinding.CshCoreActivityBaseBinding
import `in`.dortavel.core.deeplink.DeepLinkApi
import `in`.dortavel.core.deeplink.DeepLinkResponse
import `in`.dortavel.core.module.login.api.LoginModuleApi
import `in`.dortavel.core.module.login.api.LoginUserDetailResponse
import `in`.dortavel.core.module.login.data.UserCredentials
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.ActivityHelper
import `in`.dortavel.core.util.AppUtils
import `in`.dortavel.core.util.DortavelProgressDialog
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.PreferenceUtils
import `in`.dortavel.core.util.ResourceProvider
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.core.util.intentTo
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.exception.ApiErrorCode
import `in`.solralio.api.kotlin.util.NetworkUtil

import java.net.URLEncoder
import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.Deferred

import okhttp3.Response

import unnamed.DaggerEmptyComponent

abstract class BaseActivity : ModuleRootActivity(), ActivityListener, DortavelAction.EventListener,
    AppInfoProvider.SignOutCallback, NoInternetFragment.OnRetryListener {

    @Inject
    lateinit var mActivityHelper: ActivityHelper

    @Inject
    lateinit var mResourceProvider: ResourceProvider

    @Inject
    lateinit var appUtils: AppUtils
    /**
     * Non-null exactly while showLoading has a loading dialog up; showLoading uses it to avoid
     * showing a second dialog.
     */
    private var mProgressDialog: DortavelProgressDialog? = null
    private var imm: InputMethodManager? = null
    /**
     * Matches connectivity change broadcasts, the kind that ConnectionDetector handles.
     */
    private val mIntentFilter: IntentFilter =
        IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    private val mConnectionDetector = ConnectionDetector()
    /**
     * Assigned as the first step of onCreate; reading it earlier throws.
     */
    lateinit var baseBinding: CshCoreActivityBaseBinding
    @Inject
    lateinit var mPreferenceUtils: PreferenceUtils

    /** This activity, as the SDK's screens name it. */
    val activity: BaseActivity get() = this

    /**
     * Builds a new component from the core component on every call.
     */
    protected override fun getModuleComponent(): ModuleActivityComponent {
        return DaggerEmptyComponent.builder().coreComponent(coreComponent()).build()
    }

    abstract fun create(savedInstanceState: Bundle?)

    /**
     * -1 means the screen has no fragment container: dispatchBackPress and addFragment do nothing
     * for it, and showNoInternetFragment and ConnectionDetector act only when the id is greater
     * than 0.
     */
    open fun getContainerId(): Int {
        return -1
    }

    /**
     * Gives the fragment in the container the first chance at handling back. Returns true only
     * when that fragment is a BaseFragment whose onBackPress returns true; a plain Fragment or an
     * empty container yields false, and the activity handles back itself.
     */
    protected fun dispatchBackPress(): Boolean {
        val containerId = getContainerId()
        if (containerId != -1) {
            val fragment = supportFragmentManager.findFragmentById(containerId)
            if (fragment is BaseFragment<*>) {
                if (fragment.onBackPress()) {
                    return true
                }
            }
        }
        return false
    }

    open fun hasActionBar(): Boolean {
        return true
    }

    /**
     * When no fragment takes the back press, super is called unless isDestroyingActivity is true.
     */
    override fun onBackPressed() {
        if (dispatchBackPress()) {
            return
        }
        if (!isDestroyingActivity()) {
            super.onBackPressed()
        }
    }

    /**
     * The home arrow runs the same back handling, and the item is still passed to super, whose
     * result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The order matters. The base layout is inflated without a parent, the subclass adds its views
     * into mainContainer, and only then is the root set as content. Because the toolbar is
     * configured before create, subclasses can rely on the action bar inside create.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseBinding = DataBindingUtil.inflate(layoutInflater, R.layout.csh_core_activity_base, null, false)
        setChildContentView(savedInstanceState, baseBinding.mainContainer, true)
        setContentView(baseBinding.root)
        if (hasActionBar()){
            setSupportActionBar(baseBinding.toolbar)
            // A missing instance, config or flag counts as not true, so the plain close icon is
            // shown.
            val isBackEnabled = AppInfoProvider.getInstance(mPreferenceUtils)?.sdkConfig?.enableBackOnHeader
            if (isBackEnabled == true) {
                baseBinding.toolbarCloseBack.visibility = View.VISIBLE
            } else {
                baseBinding.toolbarClose.visibility = View.VISIBLE
            }
            baseBinding.divider.visibility = View.VISIBLE
            if (hasActionBarLayout()) {
                baseBinding.toolbarLayout.visibility = View.VISIBLE
            } else {
                baseBinding.toolbarLayout.visibility = View.GONE
            }
            // Both close icons go through onBackPressed, so a fragment in the container can
            // intercept them.
            baseBinding.toolbarClose.setOnClickListener {
                onBackPressed()
            }
            baseBinding.toolbarCloseBack.setOnClickListener {
                onBackPressed()
            }
        }else{
            // With no action bar, all three views are hidden and no click listeners are set on the
            // close icons.
            baseBinding.toolbarLayout.visibility = View.GONE
            baseBinding.toolbar.visibility = View.GONE
            baseBinding.divider.visibility = View.GONE
        }
        // Runs after the content view is set, so subclasses can find views from both the base
        // layout and their own.
        create(savedInstanceState)
        setupUI(baseBinding.root)
        // The footer is shown only when the flag is exactly true; null or false hides it.
        if (AppInfoProvider.getInstance(mPreferenceUtils)?.sdkConfig?.showPoweredByDortavel == true) {
            baseBinding.poweredByDortavel.root.visibility = View.VISIBLE
        } else {
            baseBinding.poweredByDortavel.root.visibility = View.GONE
        }
    }

    open fun hasActionBarLayout():Boolean{
        return true
    }

    abstract fun setChildContentView(savedInstanceState: Bundle?, mainContainer: LinearLayout, addToParent:Boolean)

    /**
     * Any exception thrown while running the action is logged and replaced by the generic error
     * dialog.
     */
    override fun resolveAction(actionResponse: ActionResponse) {
        try {
            ActionType.executeAction(actionResponse, this)
        }catch (ex:Exception){
            Log.e("BaseActivity", "Unable to execute action", ex)
            showGenericError(null)
        }
    }

    override fun resolveAction(url: String, title: String?) {
        // Local actions run at once, with no network call and no loading dialog. Unlike the other
        // overload, an exception here reaches the caller.
        if (ActionManager.isLocalAction(url)) {
            val actionResponse = ActionManager.getAction(url)
            ActionType.executeAction(actionResponse, this)
            return
        }
        // Shown before the request; onComplete hides it again.
        showLoading(true)
        UserModuleService<DeepLinkApi, DeepLinkResponse>(DeepLinkApi::class.java, this)
            .execute(object : BaseAPICallback<DeepLinkApi, DeepLinkResponse>(null) {
                override fun getAPIAsync(api: DeepLinkApi): Deferred<retrofit2.Response<DeepLinkResponse>> {
                    // URLEncoder uses form encoding, so "a b/c" is sent as "a+b%2Fc".
                    return api.sendUrl(
                        URLEncoder.encode(
                            url,
                            "UTF-8"
                        )
                    )
                }

                override fun onComplete() {
                    showLoading(false)
                }

                // When the deep-link lookup fails, the URL is still opened, as an internal URL
                // action.
                override fun onFailure(e: APIException) {
                    super.onFailure(e)
                    handleUrlOnDeepLinkFail(url, title)
                }

                override fun onSuccess(response: DeepLinkResponse, rawResponse: Response) {
                    super.onSuccess(response, rawResponse)
                    handleDeepLinkResponse(response)
                }
            })
    }

    /**
     * Builds an INTERNAL_URL action carrying the link and a title. A null or empty title falls
     * back to the app_name string.
     */
    private fun handleUrlOnDeepLinkFail(url: String, title: String?) {
        val actionDataMask = HashMap<String, String>()
        actionDataMask[ActionDataMask.LINK_URL.mask] = url
        if (title != null && title.isNotEmpty()) {
            actionDataMask[ActionDataMask.TITLE.mask] = title
        } else {
            actionDataMask[ActionDataMask.TITLE.mask] = getString(R.string.app_name)
        }
        val actionResponse = ActionResponse()
        actionResponse.actionType = ActionType.INTERNAL_URL.`val`
        actionResponse.actionData = actionDataMask
        // getActivity returns this activity, so the cast always succeeds.
        ActionType.executeAction(actionResponse, getActivity() as BaseActivity)
    }


    /**
     * Runs whatever action the server returned for the link.
     */
    fun handleDeepLinkResponse(deepLinkResponse: DeepLinkResponse) {
        val actionResponse = deepLinkResponse.actionResponse
        ActionType.executeAction(actionResponse, this)
    }

    /**
     * Show loader if isShow is true else remove the loader
     *
     * @param isShow
     */
    override fun showLoading(isShow: Boolean) {
        // Does nothing while the activity is finishing. A show request while a dialog is already
        // up does nothing, and so does a hide request when no dialog is up, so paired calls are
        // safe to repeat.
        if (isFinishing) {
            return
        }
        if (isShow) {
            if (mProgressDialog != null) {
                return
            }
            mProgressDialog = DortavelProgressDialog.getInstance()
            // Not cancelable, so the user cannot dismiss it with back; only a showLoading(false)
            // call removes it.
            mProgressDialog?.isCancelable = false
            mProgressDialog?.show(supportFragmentManager, "loading_dialog")
        } else {
            if (mProgressDialog != null) {
                mProgressDialog?.dismiss()
                mProgressDialog = null
            }
        }
    }

    /**
     * Shows a generic error alert.
     *
     * @param apiException
     */
    protected fun showGenericError(apiException: APIException?) {
        // Only an "OK" button is passed, so the dialog shows the default title and message from
        // showAlertDialog.
        showAlertDialog(null, null, "OK", null, true)
    }

    /**
     * Adds the no-internet fragment to the container, if there is one.
     *
     * @param apiException
     */
    protected fun showNoInternetFragment(apiException: APIException?) {
        // Only adds the fragment when the container id is positive and none is already shown; the
        // fragment goes on top of the current one rather than replacing it.
        if (getContainerId() > 0 &&
            supportFragmentManager.findFragmentById(getContainerId()) !is NoInternetFragment) {
            // commitNow applies the transaction synchronously, so a later check in the same pass
            // already finds the fragment and adds no second copy.
            supportFragmentManager.beginTransaction()
                .add(getContainerId(), NoInternetFragment.newInstance(), "no_internet").commitNow()
        }
    }

    /**
     * Maps an error code to a reaction. CONFLICT shows a snackbar with the exception message,
     * falling back to error.message, and shows nothing if both are missing or empty.
     * UNAUTHORIZE_ACCESS, USER_SESSION_EXPIRE or the raw code 431 sign out without confirmation.
     * DORTAVEL_ALERT shows the server-supplied dialog. Any other code, or a null exception, is
     * ignored.
     */
    protected open fun handleApiError(apiException: APIException?) {
        val code = apiException?.code
        if (code != null && code == ApiErrorCode.CONFLICT) {
            val msg = apiException?.message
            if (msg != null && !msg.isEmpty()) {
                UIHelper.showSnackBar(this, msg, Style.ALERT)
            } else if (apiException?.error?.message != null) {
                UIHelper.showSnackBar(this, apiException.error?.message ?: "",
                    Style.ALERT
                )
            }
        } else if (code != null && code == ApiErrorCode.UNAUTHORIZE_ACCESS || code != null && code == ApiErrorCode.USER_SESSION_EXPIRE || code != null && code==431) {
            // This activity is passed as the sign-out callback, so onSignOut below receives the
            // outcome.
            signOut(false)
        } else if (code != null && code == ApiErrorCode.DORTAVEL_ALERT) {
            val response = apiException?.response
            // A DORTAVEL_ALERT is shown only when the response is a BaseResponse that carries a
            // dortavelAlert; otherwise it is ignored.
            if (response == null || response !is BaseResponse) {
                return
            }
            val dortavelAlert = response.dortavelAlert ?: return
            showAlertDialog(
                dortavelAlert.title,
                dortavelAlert.message,
                dortavelAlert.positiveButtonText,
                dortavelAlert.negativeButtonText,
                dortavelAlert.isCancelable
            )
        }
    }
    /**
     * True only when the activity is both finishing and already destroyed.
     */
    fun isDestroyingActivity(): Boolean {
        return isFinishing && isDestroyed
    }

    /**
     * Show generic alert dialog.
     *
     * @param title              Title of the dialog
     * @param msg                msg of the dialog
     * @param positiveBtnText    Positive button text
     * @param negativeBtnText    Negative button text
     * @param cancelable         Whether the dialog can be cancelled
     */
    protected fun showAlertDialog(
        title: String?, msg: String?, positiveBtnText: String?,
        negativeBtnText: String?, cancelable: Boolean
    ) {
        // Skipped while finishing, because a dialog would attach a window to an activity that is
        // going away.
        if (isFinishing) {
            return
        }

        val builder = AlertDialog.Builder(this)
        // Null title and message fall back to fixed defaults; empty strings are shown as they are.
        builder.setTitle(title ?: "Alert")
        builder.setMessage(msg ?: "Something went wrong")

        if (positiveBtnText != null && !positiveBtnText.isEmpty()) {
            // The empty listener is enough, because AlertDialog closes itself when any of its
            // buttons is tapped.
            builder.setPositiveButton(positiveBtnText) { _, _ -> }
        }

        if (negativeBtnText != null && !negativeBtnText.isEmpty()) {
            builder.setNegativeButton(negativeBtnText) { dialog, which ->  dialog.dismiss() }

        }
        // A null or empty button text leaves that button out. With both texts missing, the dialog
        // has no buttons, and only a cancelable dialog can then be closed with back or an outside
        // tap.
        builder.setCancelable(cancelable).create().show()
    }

    /**
     * Detects internet connection BroadCast. *
     */
    protected inner class ConnectionDetector : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val noConnectivity =
                intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)
            if (getContainerId() > 0) {

                if (noConnectivity) { // Add fragment
                    supportFragmentManager.beginTransaction().add(
                        getContainerId(), NoInternetFragment.newInstance(),
                        "no_internet"
                    ).commitNow()
                } else { // Remove existing fragment now
                    // Only a NoInternetFragment on top is removed; any other fragment is left
                    // alone.
                    val existingFrag = supportFragmentManager.findFragmentById(getContainerId())
                    if (existingFrag != null && existingFrag is NoInternetFragment) {
                        supportFragmentManager.beginTransaction().remove(existingFrag).commitNow()
                        reattachFragment()
                    }
                }
            }
        }
    }

    /**
     * Null or empty messages are dropped. When a view is given, the snackbar is shown inside that
     * view instead of the default place.
     */
    override fun showSnackbar(msg: String?, style: Style, view: ViewGroup?) {
        if (msg == null || msg.isEmpty()) {
            return
        }
        if (getActivity() != null) {
            if (view != null) {
                UIHelper.showSnackBar(getActivity(), msg, style, view)
            } else {
                UIHelper.showSnackBar(getActivity(), msg, style)
            }
        }
    }



    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode ==
            CommonConstant.REQUEST_CODE_USER_LOGIN_AFTER_SESSION_EXPIRE &&
            resultCode == Activity.RESULT_OK) {
                reattachFragment()
            }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * true shows a confirmation dialog first; false asks for sign-out right away. Both pass this
     * activity as the callbacks.
     */
    override fun signOut(isShowConfirmation: Boolean) {
        if (isShowConfirmation) {  //Show confirmation dialog before sign out
            AppInfoProvider.getInstance(this)
                .showSignOutConfirmationDialog(this, this, this)
        } else {
            AppInfoProvider.getInstance(this)
                .requestSignOut(true, this, this, this)
        }
    }



    /**
     * With re-login enabled, login starts with the session-expiry request code, so a successful
     * login reattaches the fragment. Without it, the app goes to the home screen.
     */
    override fun onSignOut(enableReLogin: Boolean) { // Process sign out on it's further steps.
        if (enableReLogin) {
            performLogin(CommonConstant.REQUEST_CODE_USER_LOGIN_AFTER_SESSION_EXPIRE)
        } else {
            launchHomeScreen()
        }
    }

    /**
     * Returns at once when the user is already logged in. A null auth provider falls back to
     * LoginType.Default.
     */
    open fun performLogin(requestCode: Int) {
        if (AppInfoProvider.getInstance(mPreferenceUtils)?.isUserLogin == true)return
        var authProvider = AppInfoProvider.getInstance(mPreferenceUtils)?.sdkConfig?.authProvider
        if (authProvider == null) {
            authProvider = LoginManager.LoginType.Default
        }
        LoginManager().login(getActivity(), null, requestCode,
            object : LoginManager.LoginRequestListener {
                // Nothing to do here; success and failure are handled in the other two methods.
                override fun onComplete() {
                }

                // The server's error message is used when present, otherwise a fixed text.
                override fun onFail(response: APIException) {
                    // Failed to fetch user details
                    showSnackbar(
                        response.error?.message ?: "Error in fetching user detail",
                        Style.ALERT
                    )
                }

                // Only logins started after session expiry reload the current fragment.
                override fun onSuccess() {
                    if (requestCode ==
                        CommonConstant.REQUEST_CODE_USER_LOGIN_AFTER_SESSION_EXPIRE) {
                        reattachFragment()
                    }
                }
            }, authProvider)
    }

    /**
     * Detaching and attaching the same fragment in one transaction makes it rebuild its view, so
     * it reloads its data. commitAllowingStateLoss lets this run even after the state is saved,
     * for example from a network callback. With no fragment in the container, including when the
     * id is -1, only the loading dialog is hidden.
     */
    open fun reattachFragment() {
        showLoading(false)
        val existingFrag = supportFragmentManager.findFragmentById(getContainerId())
        if (existingFrag != null) {
            supportFragmentManager.beginTransaction().detach(existingFrag).attach(
                existingFrag
            ).commitAllowingStateLoss()
        } else {
            showLoading(false)
        }
    }

    /**
     * The fragment is tagged with its class's simple name. commit is asynchronous, so the fragment
     * is not findable until the transaction runs. A container id of -1 adds nothing.
     */
    fun addFragment(fragment: BaseFragment<*>, addToBackStack: Boolean, containerId: Int) {
        if (containerId != -1) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(containerId, fragment, fragment.javaClass.simpleName)
            if (addToBackStack) {
                transaction.addToBackStack(null)
            }
            transaction.commit()
        }
    }

    /**
     * When still offline, the retry does nothing and the no-internet fragment stays. When back
     * online, it is removed and the fragment underneath is reloaded.
     */
    override fun onRetry() {
        if (NetworkUtil.isInternetConnected(this)) {
            val existingFrag = supportFragmentManager.findFragmentById(getContainerId())
            if (existingFrag != null && existingFrag is NoInternetFragment) {
                supportFragmentManager.beginTransaction().remove(existingFrag).commitNow()
                reattachFragment()
            }
        }
    }

    /**
     * If the host's callback returns true from goToHome, it has handled navigation and nothing
     * more happens. Otherwise the launcher activity is started with CLEAR_TOP and this one
     * finishes. If starting throws, the exception is swallowed and this activity stays open.
     */
    override fun launchHomeScreen() {
        var dortavelCallback = DortavelManager.getInstance().dortavelConfig?.dortavelCallback
        if (dortavelCallback?.goToHome() == true)return
        val intent = Activities.LauncherActivity.intentTo()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        try {
            startActivity(intent)
            finish()
        } catch (e: Exception) {
            // do nothing
        }
    }

    /**
     * Central error routing, reached through showError. When no retry is needed, every kind goes
     * to handleApiError. When a retry is needed, network, conversion and timeout errors show the
     * no-internet fragment, request and response errors go to handleApiError, cache, unexpected
     * and null kinds show the generic error, and any other kind is ignored. Subclasses can replace
     * it because it is an open var.
     */
    open var onError: Observer<APIException> = Observer { e ->
        if (e.isRetryRequired) {
            when (e.kind) {
                APIException.Kind.NETWORK, APIException.Kind.CONVERSION, APIException.Kind.SOCKET_TIMEOUT -> {
                    showNoInternetFragment(e)
                }
                APIException.Kind.HTTP, APIException.Kind.INVALID_REQUEST, APIException.Kind.INVALID_RESPONSE, APIException.Kind.INVALID_AUTH_URL, APIException.Kind.DORTAVEL_ALERT -> {
                    handleApiError(e)
                }
                APIException.Kind.CACHE_EXCEPTION, APIException.Kind.UNEXPECTED, APIException.Kind.NULL -> {
                    showGenericError(e)
                }
                else -> {
                }
            }
        } else {
            handleApiError(e)
        }
    }

    /**
     * Hides the soft keyboard on touches that reach the root view. The hide is posted to a Handler
     * on the thread that calls setupUI, so it runs after the current touch dispatch. Returning
     * false leaves the event unconsumed. Touches consumed by child views never reach this
     * listener.
     */
    fun setupUI(view: View) {
        imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val handler = Handler()
        //Set up touch listener to hide keyboard on touch.
        view.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN && imm != null) {
                    handler.post(object : Runnable {
                        override fun run() {
                            UIHelper.hideSoftKeyboard(getActivity())
                        }
                    })
                }
                return false
            }
        })
    }


    /**
     * A dialog already shown under the same tag is dismissed first, so only one stays up. Because
     * the transaction is added to the back stack, popping it removes the new dialog.
     */
    override fun showDialogFragment(f: DialogFragment, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag(tag)
        if (prev is DialogFragment) {
            prev.dismiss()
        }
        transaction.addToBackStack(null);
        f.show(transaction, tag)
    }

    /**
     * Sends the error through the same observer used for observed errors, so overriding onError
     * changes both paths.
     */
    override fun showError(e: APIException) {
        onError.onChanged(e)
    }

    override fun getActivity(): FragmentActivity? {
        return this
    }

    /**
     * The activity has no child fragment manager of its own, so this always returns null.
     */
    override fun getChildFragmentManager(): FragmentManager? {
        return null
    }

    /**
     * Fragment helpers see the same container id as getContainerId.
     */
    override fun getFragmentContainerId(): Int {
        return getContainerId()
    }

    override fun onLanguageChange(code: String) { }

    fun handleBackPressed(): Boolean {
        return false
    }


    /**
     * Exchanges an SSO token for an access token. A null context does nothing. The request carries
     * the token, the device id and the currently stored auth.
     */
    private fun getDortavelTokenFromSSoToken(context: Context?, token: String?) {
        if (context == null) {
            return
        }

        val ssoTokenRequest = SsoTokenRequest()
        val ssoTokenData = SsoTokenData()
        ssoTokenData.token = token
        ssoTokenRequest.data = ssoTokenData
        ssoTokenRequest.did = AppInfoProvider.getInstance(context)?.uniqueDeviceId
        ssoTokenRequest.authtkn = AppInfoProvider.getInstance(context)?.getUserAuth()

        val userModuleService = UserModuleService<SsoTokenApi, SsoTokenResponse>(SsoTokenApi::class.java, context)
        // On success this callback's onComplete is empty, so the loader stays up until
        // getUserLoginData's onComplete hides it. On failure it is hidden here.
        showLoading(true)
        userModuleService.execute(object : BaseAPICallback<SsoTokenApi, SsoTokenResponse>(null) {
            override fun onFailure(e: APIException) {
                super.onFailure(e)
                showLoading(false)
            }

            override fun onComplete() {

            }

            override fun getAPIAsync(api: SsoTokenApi): Deferred<retrofit2.Response<SsoTokenResponse>> {
                return api.getToken(ssoTokenRequest)
            }

            override fun onSuccess(response: SsoTokenResponse, rawResponse: Response) {
                super.onSuccess(response, rawResponse)
                // The new access token is saved before the user details are requested with it.
                AppInfoProvider.getInstance(context)
                    ?.saveUserAuth(response.resultResponse?.accessToken)
                getUserLoginData(context, response.resultResponse?.accessToken)
            }
        })

    }

    /**
     * Fetches the user details for the mobile sign-in type and saves them both as a JSON string
     * and as a credentials object. A null context does nothing.
     */
    private fun getUserLoginData(context: Context?, token: String?) {
        if (context == null) {
            return
        }

        val userCredentials = UserCredentials()
        userCredentials.auth = token
        val userModuleService = UserModuleService<LoginModuleApi, LoginUserDetailResponse>(
            LoginModuleApi::class.java,
            context
        )
        userModuleService.execute(object :
            BaseAPICallback<LoginModuleApi, LoginUserDetailResponse>(null) {
            // Hides the loader and reloads the current fragment from onComplete rather than
            // onSuccess, so the reload does not depend on the details having been saved.
            override fun onComplete() {
                showLoading(false)
                reattachFragment()
            }

            override fun getAPIAsync(api: LoginModuleApi): Deferred<retrofit2.Response<LoginUserDetailResponse>> {
                return api.getLoginUserDetails(CommonConstant.SIGN_IN_TYPE_MOBILE, token)
            }

            override fun onSuccess(response: LoginUserDetailResponse, rawResponse: Response) {
                super.onSuccess(response, rawResponse)
                // Copies the response fields into the credentials object that already holds the
                // token, so one object carries both the auth and the profile.
                userCredentials.name = response.userName
                userCredentials.imageUrl = response.image
                userCredentials.mobileNum = response.mobileNumber
                userCredentials.alternateMobileNumber = response.alternateMobileNumber
                userCredentials.email = response.email
                userCredentials.encryptedMobileNo = response.encryptedMobileNumber
                userCredentials.referralId = response.rfId
                userCredentials.userId = response.userId
                AppInfoProvider.getInstance(context)
                    ?.saveLoginResponseJson(Gson().toJson(userCredentials))
                AppInfoProvider.getInstance(context)?.saveUserCredentials(userCredentials)
            }

            override fun onFailure(e: APIException) {
                super.onFailure(e)

            }
        })
    }

}
