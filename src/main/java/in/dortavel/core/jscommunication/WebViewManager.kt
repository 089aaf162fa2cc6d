/*
 * Connects a web page in a WebView with native code through named messages. Construction sets up
 * the Dortavel object on the WebView, registers one handler per message name that forwards to
 * WebViewManagerListener, and clears stored cookies. Once enableSetting has exposed the
 * DortavelApp interface, page JSON reaches handleEvent or handleCallback and is parsed and handed
 * to DortavelImpl. For initPage and initialData, native code shows loading, sends auth data back
 * only when the user is logged in, and hides loading in the reply callback. addCookie uses the
 * host taken from the constructor URL.
 */
package `in`.dortavel.core.jscommunication

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.google.gson.GsonBuilder

import `in`.dortavel.core.DortavelConfig
import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.common.AppInfoProvider

import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder

/**
 * Throws when url cannot be parsed, because the domain initializer below builds a java.net.URL
 * from it.
 */
class WebViewManager @Throws(MalformedURLException::class)
constructor(private val webView: WebView, var url: String?, var initData: String?, var listener: WebViewManagerListener) {


    /**
     * Handlers are registered on this instance in init; the JavaScript entry points act only when
     * it is a DortavelImpl.
     */
    var dortavel: Dortavel = DortavelImpl.getDefault()
    val webViewAgent: String = "android-web-view-hlp/1"
    /**
     * Property initializers run in order before init, so domain is fixed at construction;
     * assigning url later does not change it.
     */
    var domain: String = getDomain(url)
    /**
     * Assigned in init, so addCookie and enableSetting can rely on it after construction.
     */
    lateinit var cookieManager: CookieManager

    init {
        dortavel.configure(webView)
        setJSCommunicationEvents(listener)
        cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Cookies are cleared only on API 21 and up; older devices keep any existing cookies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies { }
            cookieManager.removeAllCookies(null)
            cookieManager.flush()
        }

    }


    /**
     * Example: key "token", value "a b&c", domain "example.com" gives "token=a+b%26c;
     * Domain=example.com", since URLEncoder turns a space into + and & into %26.
     */
    private fun getUrlEncode(key: String, value: String, domain: String): String {
        return "$key=${URLEncoder.encode(value, "utf-8")}; Domain=$domain"
    }

    inner class WebAppInterface(context: Context) {

        @JavascriptInterface
        fun handleCallback(json: String) {
            Log.e("Title", "" + json)
            // Parse errors and exceptions from the trigger are logged and swallowed, so a bad
            // payload does not throw back into page script.
            try {
                // Copied to a local so the is-check smart-casts; Kotlin will not smart-cast a
                // mutable property.
                val dortavel: Any? = dortavel
                if (dortavel is DortavelImpl) {
                    val gson = GsonBuilder().create()
                    val payload = gson.fromJson(json, DortavelWebViewPayload::class.java)
                    dortavel.triggerCallbackForMessage(payload.id, payload.payload)
                }
            } catch (e: Exception) {
                Log.e("handleCallback", "Failed to handle callback payload", e)
            }
        }

        @JavascriptInterface
        fun handleEvent(json: String) {
            Log.d("handleEvent", json)
            handleJSCallBack(json)
        }

        @JavascriptInterface
        fun setTitle(title: String) {
            Log.e("Title", "" + title)

        }
    }


    private fun handleJSCallBack(js: String) {

        // Parses the event sent by the web page and dispatches it
        try {
            // Local copy for the same smart-cast reason as in handleCallback.
            val dortavel: Any? = dortavel
            if (dortavel is DortavelImpl) {
                val gson = GsonBuilder().create()
                val payload = gson.fromJson(js, DortavelWebViewPayload::class.java)
                dortavel.triggerEventFromWebView(webView, payload)
            }
        } catch (e: Exception) {
            Log.e("handleEvent", "Failed to handle event payload", e)
        }
    }

    /**
     * Loading is shown before sending, and only the reply callback hides it; listener.initPage is
     * called right after send without waiting for that reply. When the user is not logged in, the
     * message carries null instead of auth data.
     */
    private fun initPage(listener: WebViewManagerListener, dicEvent: Map<Any, Any>) {
        listener.showLoading(true, dicEvent)
        val initReferData = InitReferData()
        val appInfoProvider = AppInfoProvider.getInstance(webView.context)
        initReferData.auth = appInfoProvider.getUserAuth()
        // Fixed version string sent to the page with initPage.
        initReferData.version = "1.0.6"
        dortavel.send("initPage", webView, if (AppInfoProvider.getInstance(webView.context).isUserLogin) initReferData else null, object : DortavelCallback {
            override fun call(payload: Map<*, *>?) {
                listener.showLoading(false, null)
            }
        })
        listener.initPage(dicEvent)
    }

    /**
     * Works like initPage but also sends the config key, which is null when DortavelManager has no
     * config, and initData as the path. It reports through listener.initPage as well.
     */
    private fun initialData(listener: WebViewManagerListener, dicEvent: Map<Any, Any>) {
        listener.showLoading(true, dicEvent)
        val initInitialData = InitInitialData()
        val appInfoProvider = AppInfoProvider.getInstance(webView.context)
        initInitialData.auth = appInfoProvider.getUserAuth()
        val dortavelConfig: DortavelConfig? = DortavelManager.getInstance().dortavelConfig
        initInitialData.key = dortavelConfig?.key
        initInitialData.path = initData
        dortavel.send("initialData", webView, if (AppInfoProvider.getInstance(webView.context).isUserLogin) initInitialData else null, object : DortavelCallback {
            override fun call(payload: Map<*, *>?) {
                listener.showLoading(false, null)
            }
        })
        listener.initPage(dicEvent)
    }

    private fun onReferAndEarnShare(payload: Map<Any, Any>?) {
        listener.launchAction(payload)
    }

    /**
     * Each on(name, handler) links a message name from the page to one listener method. These
     * handlers use the listener passed in here, while onReferAndEarnShare reads the listener
     * property, so the two can differ if the property is reassigned.
     */
    private fun setJSCommunicationEvents(listener: WebViewManagerListener) {
        dortavel.on("initPage", object : DortavelHandler() {
            override fun doPerform(payload: Map<Any, Any>) {
                initPage(listener, payload)
            }
        })

        dortavel.on("initialData", object : DortavelHandler() {
            override fun doPerform(payload: Map<Any, Any>) {
                initialData(listener, payload)
            }
        })
        dortavel.on("userSessionExpired", object : DortavelHandler() {
            override fun doPerform(payload: Map<Any, Any>) {
                listener.userSessionExpired(payload)
            }
        })
        dortavel.on("userLogin", object : DortavelHandler() {
            override fun doPerform(payload: Map<Any, Any>) {
                listener.userLogin(payload)
            }
        })
        dortavel.on("showLoading", object : DortavelHandler() {
            override fun doPerform(payload: Map<Any, Any>) {
                listener.showLoading(true, payload)
            }
        })

        // The loader timer is stopped before loading is hidden.
        dortavel.on("hideLoading", object : DortavelHandler() {
            override fun doPerform(payload: Map<Any, Any>) {
                listener.stopLoaderTimer()
                listener.showLoading(false, payload)
            }
        })

        dortavel.on("referAndEarnShare", object : DortavelHandler() {
            override fun doPerform(payload: Map<Any, Any>) {
                onReferAndEarnShare(payload)
            }
        })
        dortavel.on("sendAnalyticsEvent", object : DortavelHandler() {
            override fun doPerform(payload: Map<Any, Any>) {
                listener.sendAnalyticsEvent(payload)
            }
        })
        dortavel.on("orderCancelled", object : DortavelHandler() {
            override fun doPerform(payload: Map<Any, Any>) {
                listener.orderCancelled(payload)
            }
        })
        dortavel.on("orderRescheduled", object : DortavelHandler() {
            override fun doPerform(payload: Map<Any, Any>) {
                listener.orderRescheduled(payload)
            }
        })
        dortavel.on("openChat", object : DortavelHandler() {
            override fun doPerform(payload: Map<Any, Any>) {
                listener.openChat(payload)
            }
        })
        dortavel.on("orderCreated", object : DortavelHandler() {
            override fun doPerform(payload: Map<Any, Any>) {
                listener.orderCreated(payload)
            }
        })

        dortavel.on("paymentAccountAdded", object : DortavelHandler() {
            override fun doPerform(payload: Map<Any, Any>) {
                listener.paymentAccountAdded(payload)
            }
        })

        dortavel.on("goToHome", object : DortavelHandler() {
            override fun doPerform(payload: Map<Any, Any>) {
                listener.goToHome(payload)
            }
        })

        dortavel.on("callback", object : DortavelHandler() {
            override fun doPerform(payload: Map<Any, Any>) {
                listener.callback(payload)
            }
        })

        dortavel.on("setTitle", object : DortavelHandler() {
            override fun doPerform(payload: Map<Any, Any>) {
                listener.setTitle(payload)
            }
        })


    }

    /**
     * A null or empty value is skipped. Otherwise the cookie is set for the host taken from url,
     * with no scheme or path.
     */
    fun addCookie(name: String, value: String?) {
        if (value == null || value.isEmpty()) {
            return
        }
        val cookieString = getUrlEncode(name, value, domain)
        cookieManager.setCookie(domain, cookieString)

    }

    interface WebViewManagerListener {
        fun setTitle(payload: Map<Any, Any>)
        fun initPage(data: Map<Any, Any>)
        fun userLogin(data: Map<Any, Any>)
        fun showLoading(isShow: Boolean, data: Map<Any, Any>?)
        fun stopLoaderTimer()
        fun userSessionExpired(data: Map<Any, Any>)
        fun launchAction(payload: Map<Any, Any>?)
        fun sendAnalyticsEvent(data: Map<Any, Any>)
        fun orderCancelled(payload: Map<Any, Any>)
        fun orderRescheduled(payload: Map<Any, Any>)
        fun openChat(payload: Map<Any, Any>)
        fun orderCreated(payload: Map<Any, Any>)
        fun paymentAccountAdded(payload: Map<Any, Any>)
        fun callback(payload: Map<Any, Any>)
        fun goToHome(payload: Map<Any, Any>)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun enableSetting(context: Context) {
        // Third-party cookies can be allowed only on API 21 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true)

        }
          webView.setScrollbarFadingEnabled(false)
            webView.settings.loadsImagesAutomatically = true
            webView.settings.loadWithOverviewMode = true
            webView.settings.useWideViewPort = true
            webView.settings.javaScriptEnabled = true
        // Appends the agent token to any existing user agent, for example "Mozilla/5.0 ..."
        // becomes "Mozilla/5.0 ... android-web-view-hlp/1". Calling this method again appends the
        // token again.
        webView.settings.userAgentString = if (webView.settings.userAgentString == null || webView.settings.userAgentString.isEmpty()) webViewAgent else {
            webView.settings.userAgentString + " " + webViewAgent
        }
        webView.settings.domStorageEnabled = true
        // Exposes WebAppInterface to page script under the name DortavelApp; page code calls, for
        // example, DortavelApp.handleEvent(json).
        webView.addJavascriptInterface(WebAppInterface(context), "DortavelApp")
        // Remote debugging of web contents is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

    }




    private fun getDomain(url: String?): String {
        val menu: URL = URL(url)
        return menu.host
    }


}
