/*
 * A WebView that sends an "X-APP-EMBED: 1" request header with the pages it loads. Each
 * constructor calls init, which installs a WebViewClient that reloads in-page navigations through
 * loadUrl with that header. Both loadUrl overloads merge the header into the request, so direct
 * loads and clicked links carry it alike.
 */
package `in`.dortavel.core.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class CSHWebView : WebView {
    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Builds a new map on every read, so putAll or other changes made by a caller never carry over
     * to later loads.
     */
    val defaultHeaders: HashMap<String, String>
        get() {
            val defaultHeaders: HashMap<String, String> = HashMap()
            defaultHeaders.put("X-APP-EMBED", "1")
            return defaultHeaders
        }

    fun init() {
        this.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                val url: String? = request?.url?.toString()
                // Returning true tells WebView the navigation was handled here. A null URL or view
                // returns false and leaves the default loading in place.
                if (url != null && view != null) {
                    view.loadUrl(url, defaultHeaders)
                    return true
                }
                return false
            }
        }
    }

    override fun loadUrl(url: String) {
        super.loadUrl(url, defaultHeaders)
    }

    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        var additionalHttpHeaders = additionalHttpHeaders
        val defaultHeaders: MutableMap<String, String> = this.defaultHeaders
        // An empty caller map is replaced by the default map, leaving the caller's map untouched.
        // A non-empty map is changed in place, and the default header overwrites any X-APP-EMBED
        // value the caller set.
        if (additionalHttpHeaders.isEmpty()) {
            additionalHttpHeaders = defaultHeaders
        } else {
            additionalHttpHeaders.putAll(defaultHeaders)
        }
        super.loadUrl(url, additionalHttpHeaders)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        init()
    }
}
