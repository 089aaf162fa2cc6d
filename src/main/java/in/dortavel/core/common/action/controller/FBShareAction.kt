/*
 * Sends a link as plain text, with its name and description above it. It goes straight to the
 * Facebook app when that app can be launched, and otherwise through the system share chooser
 * titled "Share with".
 */
package `in`.dortavel.core.common.action.controller

import android.content.Intent
import android.text.TextUtils
import `in`.dortavel.core.common.DortavelAction
import `in`.dortavel.core.common.action.ActionDataMask

/**
 * Shares a link (with its name and description) to Facebook when it is installed, else through
 * any app that takes text.
 */
class FBShareAction(
        data: Map<String, String>?,
        listener: DortavelAction.EventListener) :
        DortavelAction(data, listener) {

    private var link: String? = null
    private var name: String? = null
    private var description: String? = null

    override fun execute() {
        val activity = listener?.getActivity() ?: return
        if (!isValid()) {
            return
        }
        // Null parts are skipped: a name "Sale", no description and a link "L" give "Sale\nL". An
        // empty but non-null name still adds an empty line.
        val text = listOfNotNull(name, description, link).joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // A launch intent exists only when the package is installed with a launchable activity;
        // setPackage then sends the share only to that app.
        if (activity.packageManager.getLaunchIntentForPackage(FACEBOOK_PACKAGE) != null) {
            intent.setPackage(FACEBOOK_PACKAGE)
            startActivityIfAvailable(intent)
        } else {
            startActivityIfAvailable(Intent.createChooser(intent, "Share with"))
        }
    }

    /**
     * The link is required; the name and description are optional.
     */
    override fun isValid() = !TextUtils.isEmpty(link)

    override fun parseData(data: Map<String, String>?) {
        if (data == null) {
            return
        }
        link = data[ActionDataMask.FB_LINK.mask]
        name = data[ActionDataMask.FB_NAME.mask]
        description = data[ActionDataMask.FB_DESCRIPTION.mask]
    }

    companion object {
        private const val FACEBOOK_PACKAGE = "com.facebook.katana"
    }
}
