/*
 * Shares text and hashtags by opening a tweet-compose web link through an ACTION_VIEW intent.
 * parseData reads url, text and hash tags, and isValid requires all three. execute works only when
 * the listener supplies an activity.
 */
package `in`.dortavel.core.common.action.controller

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import `in`.dortavel.core.common.DortavelAction
import `in`.dortavel.core.common.action.ActionDataMask

class TwitterShareAction(
        data: Map<String, String>?,
        listener: DortavelAction.EventListener) :
        DortavelAction(data, listener) {

    private var text: String? = null
    private var url: String? = null
    private var hashTags: String? = null
    private var fbTitle: String? = null

    override fun execute() {
        listener?.getActivity()?.let { activity ->
            val twitterIntentUrl = "https://twitter.com/intent/tweet?text=$text&hashtags=$hashTags"
            // Starts through the activity directly, so a missing handler is caught here and only
            // its stack trace is printed.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(twitterIntentUrl))
                listener?.getActivity()?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * True only when text, url and hashTags are all non-null and non-empty.
     */
    override fun isValid() = !(TextUtils.isEmpty(text)
            || TextUtils.isEmpty(url)
            || TextUtils.isEmpty(hashTags))

    override fun parseData(data: Map<String, String>?) {
        if (data == null) {
            return
        }
        url = data[ActionDataMask.URL.mask]
        text = data[ActionDataMask.APP_TEXT.mask]
        hashTags = data[ActionDataMask.HASH_TAGS.mask]
    }
}
