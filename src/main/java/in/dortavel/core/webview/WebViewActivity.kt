/*
 * Hosts a CSHWebView page and answers the page's JavaScript bridge calls through WebViewManager.
 * create reads the URL, init data, title and host list from the intent, builds the manager, then
 * initWebView resets history and cookies, sets the auth and city cookies and loads the URL. A back
 * press first asks the page "canGoBack" and arms a 400 ms timer that falls back to native handling
 * if the page does not reply. Login requests from the page go through LoginManager, and the page
 * is rebuilt once login succeeds. status records the last order outcome and is returned as the
 * activity result when the page can no longer go back.
 */
package `in`.dortavel.core.webview

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.os.Bundle
import de.keyboardsurfer.android.widget.crouton.Style
import `in`.dortavel.core.LoginManager
import `in`.dortavel.core.R
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.action.ActionType
import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.jscommunication.WebViewManager
import `in`.dortavel.core.module.login.ui.LoginActivity
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.widget.error.ErrorBuilderView
import `in`.solralio.api.kotlin.exception.APIError
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.util.NetworkUtil

class WebViewActivity : BaseActivity(), ErrorBuilderView.OnRetryListener,
    WebViewManager.WebViewManagerListener {
    private var mWebViewManager: WebViewManager? = null

    private var mUrl: String? = null
    private var mErrorContainer: ViewGroup? = null

    /**
     * Set just before the superclass back handling runs. The next onBackPressed call sees it,
     * clears it and skips the page query.
     */
    private var nativeBackPressed = false

    /**
     * Starts as "cancel" and is set to "rescheduled" or "cancel" by the bridge. handleBack()
     * returns it as the result. Only a null or empty value takes the plain native back path.
     */
    var status: String? = "cancel"

    /**
     * Handles the page's reply to a back query. A payload without "status" is ignored, and a false
     * status also does nothing, leaving back handling to the page. A true status stops the timer,
     * then goes home if goHome is true or runs the native handleBack(). For example, {status=true,
     * goHome=null} leads to a WebView goBack or a finish.
     */
    private fun handleBack(payload: MutableMap<Any, Any?>?) {
        if (payload == null || !payload.containsKey("status")) {
            return
        }
        val goHome = payload["goHome"] as Boolean?
        val isAbleToHandleBackPress = payload["status"] as Boolean?
        if (isAbleToHandleBackPress != null && isAbleToHandleBackPress) {
            stopTimer()
            if (goHome != null && goHome) {
                launchHomeScreen()
            } else {
                handleBack()
            }
        }
    }

    /**
     * Titles longer than CONST_TITLE_LENGTH are cut to that length and "..." is appended. A
     * 30-character title becomes 25 characters plus "...", 28 in all. A payload without "title"
     * leaves the current title.
     */
    override fun setTitle(payload: Map<Any, Any>) {
        if (payload.containsKey("title")) {
            val title = payload["title"] as String
            if (title.length <= CONST_TITLE_LENGTH) {
                this.title = title
            } else {
                this.title = title.substring(0, CONST_TITLE_LENGTH) + "..."
            }
        }
    }

    /**
     * With no extras this returns before setting mUrl, so the later load is skipped. The stored
     * host list is replaced only by a non-empty list.
     */
    private fun initFromBundle() {
        if (this.intent.extras == null) {
            return
        }

        val title = this.intent.getStringExtra(TITLE)
        if (title != null && !title.isEmpty()) {
            this.supportActionBar!!.title = title
        }

        mUrl = intent?.extras?.getString(BUNDLE_WEB_URL)
        initData = intent?.extras?.getString(BUNDLE_INIT_DATA)
        val allowedHostList = intent?.extras?.getStringArrayList(BUNDLE_ALLOWED_HOST_LIST)
        if (allowedHostList != null && !allowedHostList.isEmpty()) {
            mAllowedHostList.clear()
            mAllowedHostList.addAll(allowedHostList)
        }
    }

    private fun performLoginOnWeb(requestCode: Int) {
        if (AppInfoProvider.getInstance(mPreferenceUtils).isUserLogin) {
            return
        }
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivityForResult(intent, requestCode)
    }

    private var initData: String? = null
    lateinit var mWebView: CSHWebView;

    /**
     * The order matters here. The extras must be read first so WebViewManager gets mUrl and
     * initData, and the manager must exist before initWebView uses it. Exceptions are printed and
     * not rethrown.
     */
    public override fun create(savedInstanceState: Bundle?) {
        try {
            initFromBundle()

            mWebView = findViewById(R.id.fragment_webView_widget)
            mWebViewManager = WebViewManager(mWebView, mUrl, initData, this)

            mErrorContainer = findViewById(R.id.fragment_errorContainer)

            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setDisplayShowHomeEnabled(false)
            initWebView(mWebView, mUrl)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Also runs after a successful login. Each run clears history and, on API 21+, removes all
     * cookies before adding the user-auth and city-info cookies. A reload therefore carries only
     * the current auth value.
     */
    protected fun initWebView(webView: CSHWebView?, url: String?) {
        mWebView.clearHistory()
        mWebViewManager!!.enableSetting(this.applicationContext)
        if (Build.VERSION.SDK_INT >= 21) {
            mWebViewManager!!.cookieManager.removeSessionCookies { }
            mWebViewManager!!.cookieManager.removeAllCookies(null)
            mWebViewManager!!.cookieManager.flush()
        }
        mWebViewManager!!.addCookie(
            getCookieKey("_user_auth_", mUrl),
            AppInfoProvider.getInstance(this).getUserAuth()
        )
        mWebViewManager!!.addCookie(
            "_city-info_",
            appUtils.gsonBuilder.toJson(appUtils.getCityInfo())
        )
        loadUrl(webView, url)
    }

    override fun setChildContentView(
        savedInstanceState: Bundle?,
        mainContainer: LinearLayout,
        addToParent: Boolean,
    ) {
        layoutInflater.inflate(
            R.layout.csh_core_layout_fragment_web_view,
            mainContainer,
            addToParent
        )
    }

    override fun hasActionBarLayout(): Boolean {
        return true
    }

    /**
     * Hides the container on a later pass of the current thread's looper. On a thread without a
     * looper nothing is hidden.
     */
    protected fun hideErrorContainer() {
        val errorContainer = mErrorContainer
        if (errorContainer != null && errorContainer.visibility == View.VISIBLE) {
            val looper: Looper? = Looper.myLooper()
            if (looper != null) {
                Handler(looper).post(object : Runnable {
                    override fun run() {
                        mErrorContainer?.visibility = View.GONE
                    }
                })
            }
        }
    }

    override fun onRetryClicked() {
        // While offline, a retry leaves the error container visible and does not reload.
        if (NetworkUtil.isInternetConnected(this)) {
            hideErrorContainer()
            loadUrl(mWebView, mUrl)
        }
    }

    /**
     * Each call makes a new runnable and posts it with a 400 ms delay on a Handler bound to the
     * calling thread's looper. If the page does not reply to "canGoBack" within 400 ms,
     * handleBack() runs natively. stopTimer removes only the most recent runnable.
     */
    private fun startTimer() {
        backPressedRunnable = object : Runnable {
            override fun run() {
                handleBack()
            }
        }
        if (backProcessCanceller == null) {
            backProcessCanceller = Handler()
        }
        if (backPressedRunnable != null && backProcessCanceller != null) {
            backProcessCanceller!!.postDelayed(backPressedRunnable!!, 400)
        }
    }

    /**
     * Returns the key unchanged; url is not used.
     */
    fun getCookieKey(key: String, url: String?): String {
        return key
    }

    private var backPressedRunnable: Runnable? = null
    private var backProcessCanceller: Handler? = null

    private fun stopTimer() {
        if (backProcessCanceller != null) {
            if (backPressedRunnable != null && backPressedRunnable != null && backProcessCanceller != null) {
                backProcessCanceller!!.removeCallbacks(backPressedRunnable!!)
            }
        }
    }

    override fun initPage(data: Map<Any, Any>) {
        // do nothing
    }

    override fun onResume() {
        mWebView!!.onResume()
        super.onResume()
    }

    override fun openChat(payload: Map<Any, Any>) {
    }

    /**
     * Steps back through WebView history first. At the start of history, a null or empty status
     * falls through to the superclass back handling. Otherwise status is put in the result intent
     * under KEY_STATUS_JS with RESULT_OK and the activity finishes. With the default "cancel",
     * this finishing path is the one taken.
     */
    private fun handleBack() {
        if (mWebView!!.canGoBack()) {
            mWebView!!.goBack()
        } else {
            if (status.isNullOrEmpty()) {
                nativeBackPressed = true
                super.onBackPressed()
            } else {
                val data = Intent()
                data.putExtra(CommonConstant.KEY_STATUS_JS, status)
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    override fun orderCreated(payload: Map<Any, Any>) {
    }

    override fun orderRescheduled(payload: Map<Any, Any>) {
        status = "rescheduled"
    }

    override fun orderCancelled(payload: Map<Any, Any>) {
        status = "cancel"
    }

    /**
     * The two codes let onActivityResult tell an ordinary login from a re-login after the session
     * expired; a RESULT_OK for either one rebuilds the page.
     */
    private val REQUEST_CODE_USER_LOGIN = 1000
    private val REQUEST_CODE_USER_LOGIN_AFTER_SESSION_EXPIRE = 1001

    /**
     * Does nothing when the user is already logged in. On success the web view is rebuilt with
     * fresh cookies. On failure a snackbar shows the API message, or fixed text if there is none.
     * The auth provider comes from sdkConfig and falls back to LoginManager.LoginType.Default.
     */
    override fun performLogin(requestCode: Int) {
        if (AppInfoProvider.getInstance(mPreferenceUtils).isUserLogin) {
            return
        }
        val loginManager = LoginManager()
        loginManager.login(
            getActivity(), null, requestCode, object : LoginManager.LoginRequestListener {
                override fun onSuccess() {
                    initWebView(mWebView, mUrl)
                }

                override fun onFail(exception: APIException) {
                    val errorResponse: APIError? = exception.error
                    val errorString = errorResponse?.message ?: "Error in fetching user detail"
                    showSnackbar(errorString, Style.ALERT)
                }

                override fun onComplete() {}
            }, AppInfoProvider.getInstance(mPreferenceUtils).sdkConfig?.authProvider
                ?: LoginManager.LoginType.Default
        )
    }

    override fun userLogin(payload: Map<Any, Any>) {
        performLogin(REQUEST_CODE_USER_LOGIN)
    }

    override fun userSessionExpired(payload: Map<Any, Any>) {
        // The session is destroyed first so that the isUserLogin check in performLogin does not
        // return early.
        AppInfoProvider.getInstance(this).destroySession()
        performLogin(REQUEST_CODE_USER_LOGIN_AFTER_SESSION_EXPIRE)
    }

    override fun paymentAccountAdded(payload: Map<Any, Any>) {
        setResult(RESULT_OK)
        finish()
    }

    override fun sendAnalyticsEvent(payload: Map<Any, Any>) {
        val eventName: String? = payload.get("eventName") as String?
        if (eventName != null) {
            val data = payload.get("eventData")
            if (data != null && data is Map<*, *>) {
                try {
                    if (getActivity() == null) {
                        return
                    }

                    val propertyMap: HashMap<String, String> = HashMap()
                    for ((key, value) in data) {
                        propertyMap.put(key.toString(), value.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * "ad" must be a map. Its keys and values are turned into strings with toString, so a null
     * value becomes "null". "at" names the action type. A missing or non-String "at" throws, and
     * the exception is caught and printed.
     */
    override fun launchAction(payload: Map<Any, Any>?) {
        if (payload == null) {
            return
        }
        val actionData: Any? = payload.get("ad")
        if (actionData != null && actionData is Map<*, *>) {
            try {
                if (getActivity() == null) {
                    return
                }
                val lSerializable: HashMap<String, String> = HashMap()
                for ((key, value) in actionData) {
                    lSerializable.put(key.toString(), value.toString())
                }
                var actionType: String = payload.get("at") as String
                val actionResponse: ActionResponse = ActionResponse()
                actionResponse.actionType = actionType
                actionResponse.actionData = lSerializable
                ActionType.executeAction(actionResponse, getActivity() as BaseActivity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var pdCanceller: Handler? = null
    private var progressRunnable: Runnable? = null

    @Suppress("warning")
    override fun showLoading(isShow: Boolean, payload: Map<Any, Any>?) {
        showLoading(isShow)

        if (this.getActivity() != null) {
            if (!NetworkUtil.isInternetConnected(this)) {
                showLoading(false)
            }
        }

        stopLoaderTimer()
        progressRunnable = object : Runnable {
            override fun run() {
                showLoading(false)
            }
        }
        if (pdCanceller == null) {
            pdCanceller = Handler()
        }
        if (progressRunnable != null && pdCanceller != null) {
            pdCanceller!!.postDelayed(progressRunnable!!, 60000)
        }
    }

    override fun stopLoaderTimer() {
        if (pdCanceller != null) {
            if (progressRunnable != null && progressRunnable != null && pdCanceller != null) {
                pdCanceller!!.removeCallbacks(progressRunnable!!)
            }
        }
    }

    /**
     * A back reply the page starts itself. Unlike the onBackPressed path, the 400 ms timer is
     * stopped only when status is true.
     */
    override fun callback(payload: Map<Any, Any>) {
        handleBack(payload.toMutableMap())
    }

    /**
     * Either login request code with RESULT_OK rebuilds the page. Other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_USER_LOGIN && resultCode == RESULT_OK) {
            initWebView(mWebView, mUrl)
        }
        if (requestCode == REQUEST_CODE_USER_LOGIN_AFTER_SESSION_EXPIRE && resultCode == RESULT_OK) {
            initWebView(mWebView, mUrl)
        }
    }

    /**
     * The reply callback stops the timer before acting, so the page's answer and the 400 ms
     * fallback do not both run.
     */
    override fun onBackPressed() {
        if (nativeBackPressed) {
            nativeBackPressed = false
            return super.onBackPressed()
        }
        startTimer()
        mWebViewManager!!.dortavel.send("canGoBack", mWebView, Any(), {
            stopTimer()
            @Suppress("UNCHECKED_CAST")
            handleBack(it as MutableMap<Any, Any?>?)
        })
    }

    /**
     * Both timers are cancelled before the WebView is destroyed, so no pending runnable reaches a
     * destroyed view.
     */
    override fun onDestroy() {
        stopLoaderTimer()
        stopTimer()
        mWebView!!.destroy()
        super.onDestroy()
    }

    override fun goToHome(payload: Map<Any, Any>) {
        launchHomeScreen()
    }

    companion object {
        const val REQUEST_CODE: Int = 123

        val BUNDLE_WEB_URL = "bundle_web_url"
        val BUNDLE_INIT_DATA = "initData"
        val BUNDLE_ALLOWED_HOST_LIST = "bundle_allowed_host_list"
        val TITLE = "title"
        /**
         * Maximum number of title characters kept before "..." is appended.
         */
        const val CONST_TITLE_LENGTH = 25

        /**
         * Skips a null or empty URL or a null view. It calls CSHWebView.loadUrl(String), which
         * adds the embed header.
         */
        private fun loadUrl(webView: CSHWebView?, url: String?) {
            if (!TextUtils.isEmpty(url) && webView != null) {
                webView.loadUrl(url!!)
            }
        }
    }

    private val mAllowedHostList: ArrayList<String> = ArrayList()
}
