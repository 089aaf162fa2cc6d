/*
 * Opens a URL in WebViewActivity with an optional title, and can reuse an existing instance by
 * clearing the screens above it.
 */
package `in`.dortavel.core.common.action.controller

import android.content.Intent
import android.text.TextUtils
import `in`.dortavel.core.common.DortavelAction
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.webview.WebViewActivity

/**
 * Opens a page of the service in the SDK's own web page screen, with its title.
 */
class InternalURLFullPageAction(
        data: Map<String, String>?,
        listener: DortavelAction.EventListener,
        private val isLaunchInClearTopMode: Boolean = false) :
        DortavelAction(data, listener) {

    /**
     * Other code can read it, but only parseData sets it, from LINK_URL.
     */
    var url: String? = null
        private set
    private var title: String? = null

    override fun execute() {
        val activity = listener?.getActivity() ?: return
        if (!isValid()) {
            return
        }
        val intent = Intent(activity, WebViewActivity::class.java).apply {
            putExtra(WebViewActivity.BUNDLE_WEB_URL, url)
            // The title extra is left out when the data has no title.
            title?.let { putExtra(WebViewActivity.TITLE, it) }
            // With the flag, a WebViewActivity already in the task is brought forward and the
            // screens above it are closed.
            if (isLaunchInClearTopMode) {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        startActivityIfAvailable(intent)
    }

    /**
     * A missing or empty URL makes execute do nothing.
     */
    override fun isValid() = !TextUtils.isEmpty(url)

    override fun parseData(data: Map<String, String>?) {
        if (data == null) {
            return
        }
        url = data[ActionDataMask.LINK_URL.mask]
        title = data[ActionDataMask.TITLE.mask]
    }
}
