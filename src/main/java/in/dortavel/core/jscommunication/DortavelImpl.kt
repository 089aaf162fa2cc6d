package `in`.dortavel.core.jscommunication

import android.webkit.WebView
import com.google.gson.GsonBuilder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The bridge: the page raises events through the "DortavelApp" JavaScript interface
 * (handleEvent / handleCallback, see WebViewManager); the app's messages reach the page's
 * window.DortavelBridge.receive(message), and the page answers with handleCallback and the
 * message's id.
 */
class DortavelImpl private constructor() : Dortavel {

    private val handlers = ConcurrentHashMap<String, DortavelHandler>()
    private val callbacks = ConcurrentHashMap<String, DortavelCallback>()
    private val nextId = AtomicLong()
    private val gson = GsonBuilder().serializeNulls().create()

    override fun configure(webView: WebView) {
        handlers.clear()
        callbacks.clear()
    }

    override fun on(event: String, handler: DortavelHandler) {
        handlers[event] = handler
    }

    override fun send(event: String, webView: WebView, data: Any?, callback: DortavelCallback?) {
        val id = "native_" + nextId.incrementAndGet()
        if (callback != null) {
            callbacks[id] = callback
        }
        val message = LinkedHashMap<String, Any?>()
        message["id"] = id
        message["event"] = event
        message["payload"] = data
        val script = "window.DortavelBridge && window.DortavelBridge.receive(" + gson.toJson(message) + ");"
        webView.post { webView.evaluateJavascript(script, null) }
    }

    /** The page answered the message with this id. */
    fun triggerCallbackForMessage(id: String?, payload: Map<Any, Any>?) {
        val callback = (if (id == null) null else callbacks.remove(id)) ?: return
        callback.call(payload)
    }

    /** The page raised an event: its handler runs on the main thread. */
    fun triggerEventFromWebView(webView: WebView, payload: DortavelWebViewPayload) {
        val handler = handlers[payload.event ?: return] ?: return
        val data = payload.payload ?: emptyMap()
        webView.post { handler.doPerform(data) }
    }

    companion object {
        private var instance: DortavelImpl? = null

        @JvmStatic
        @Synchronized
        fun getDefault(): DortavelImpl {
            return instance ?: DortavelImpl().also { instance = it }
        }
    }
}
