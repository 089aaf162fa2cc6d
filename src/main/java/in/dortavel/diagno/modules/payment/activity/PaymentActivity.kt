/*
 * Shows a payment page from the "gateway-url" extra in a WebView and returns a transaction id to
 * the caller. PaymentWebViewClient keeps every navigation inside the view, and PaymentChromeClient
 * opens pop-ups as child WebViews layered on the view that asked. PaymentJsBridge lets page
 * scripts call androidCallback, which sets RESULT_OK with the id under "key_transaction_id" and
 * finishes. A back press first goes through a confirmation dialog.
 */
package `in`.dortavel.diagno.modules.payment.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import `in`.dortavel.diagno.R

import diagno.core.common.DialogUtils
import diagno.core.common.databinding.ActivityPaymentBinding
import diagno.sdk.core.base.activity.BaseDiagnoActivity

class PaymentActivity : BaseDiagnoActivity() {

    /**
     * Stays null when the extra is missing, and then no page is loaded at all.
     */
    var gatewayUrl: String? = null
    lateinit var binding: ActivityPaymentBinding
    lateinit var webView: WebView

    override fun create(savedInstanceState: Bundle?, mainContainer: LinearLayout, addToParent: Boolean) {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_payment,
            mainContainer,
            addToParent
        )
        intent?.let { gatewayUrl = it.getStringExtra("gateway-url") }
        webView = binding.webView
        val settings: WebSettings = webView.settings
        settings.javaScriptEnabled = true
        settings.setSupportMultipleWindows(true)
        // Lets scripts open windows without a user tap, so window.open from the main page reaches
        // PaymentChromeClient.onCreateWindow.
        settings.javaScriptCanOpenWindowsAutomatically = true
        webView.webViewClient = PaymentWebViewClient()
        webView.webChromeClient = PaymentChromeClient()
        webView.addJavascriptInterface(PaymentJsBridge(this@PaymentActivity), "JSInterface")
        gatewayUrl?.let { webView.loadUrl(it) }
        showToolbar(true, true, false, false)
    }

    override fun onBackPressed() {
        // Default back handling runs only from the callback passed to the dialog, so the activity
        // stays open unless that callback fires.
        DialogUtils.showConfirmDialog(
            this, "Cancel", "Progress will lost. Are you sure?", true
        ) { super.onBackPressed() }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_payment
    }

    // Opens pop-up windows requested by the page in a child WebView.
    inner class PaymentChromeClient : WebChromeClient() {
        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message,
        ): Boolean {
            // Each pop-up gets its own WebView filling its parent, with the same kinds of clients
            // and bridge, so it also navigates in place and can report the result.
            val webView = WebView(this@PaymentActivity)
            webView.setBackgroundColor(Color.WHITE)
            webView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            webView.webChromeClient = this
            val webViewSetting: WebSettings = webView.settings
            webViewSetting.javaScriptEnabled = true
            webViewSetting.setSupportMultipleWindows(true)
            // Unlike the main view, scripts in a pop-up cannot open further windows without a user
            // gesture.
            webViewSetting.javaScriptCanOpenWindowsAutomatically = false
            webView.webViewClient = PaymentWebViewClient()
            webView.addJavascriptInterface(
                PaymentJsBridge(this@PaymentActivity),
                "JSInterface"
            )
            view.addView(webView)
            // The new view must be set on the transport before the message is sent, and returning
            // true tells WebView that a window was created.
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = webView
            resultMsg.sendToTarget()
            return true
        }

        override fun onCloseWindow(window: WebView) {
            // The main view is never removed or destroyed here; only pop-ups are detached from
            // their parent and freed.
            if (window != this@PaymentActivity.webView) {
                (window.parent as? ViewGroup)?.removeView(window)
                window.destroy()
            }
        }
    }

    inner class PaymentWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Every URL, even one with a non-web scheme, loads in the same view, and returning true
         * keeps it from going to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }

    // Called from the payment page's JavaScript once the transaction ends.
    inner class PaymentJsBridge(context: Context) {
        /**
         * WebView calls this on its own background thread, not the main thread, and a null id is
         * passed through unchanged.
         */
        @JavascriptInterface
        fun androidCallback(transactionId: String?) {
            val intent = Intent()
            intent.putExtra("key_transaction_id", transactionId)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
