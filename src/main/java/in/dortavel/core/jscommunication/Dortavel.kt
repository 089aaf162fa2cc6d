package `in`.dortavel.core.jscommunication

import android.webkit.WebView

/**
 * The bridge between the app and the page in a WebView: the page raises named events (handled by
 * the handlers registered with [on]); the app sends named messages to the page and may wait for
 * its answer ([send]).
 */
interface Dortavel {

    fun configure(webView: WebView)

    fun on(event: String, handler: DortavelHandler)

    fun send(event: String, webView: WebView, data: Any?, callback: DortavelCallback?)
}
