/*
 * Turns a content URI under baseUri into an ActionResponse: the path segment after the base
 * becomes actionType and the query parameters become actionData. getAction is the entry point; it
 * checks isLocalAction first, then uses getActionKey and getParam. It returns null for empty
 * input, for URLs outside baseUri and for an empty key.
 */
package `in`.dortavel.core.common.action

import android.net.UrlQuerySanitizer
import android.text.TextUtils

import `in`.dortavel.core.common.api.ActionResponse

import java.util.HashMap

object ActionManager {
    const val baseUri = "content://com.solralio.dortavel/"

    private fun getActionKey(url: String): String? {
        try {
            return url.replace(baseUri, "").split("?", limit = 2)[0]
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun getParam(url: String): HashMap<String, String>? {
        try {
            val santer = UrlQuerySanitizer()
            // No parameter names are registered, so this flag is what makes the sanitizer keep
            // every key.
            santer.allowUnregisteredParamaters = true
            santer.parseUrl(url)
            val listOfObject = santer.parameterList
            val map = HashMap<String, String>()
            for (param in listOfObject) {
                // If a key repeats, the value that comes later in the list overwrites the earlier
                // one.
                map[param.mParameter] = param.mValue
            }
            return map
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getAction(url: String): ActionResponse? {
        if (TextUtils.isEmpty(url)) {
            return null
        }
        var action: ActionResponse? = null
        if (isLocalAction(url)) {
            val actionKey = getActionKey(url)
            if (actionKey == null || actionKey.isEmpty()) {
                return null
            }
            action = ActionResponse()
            action.actionType = actionKey
            action.actionData = getParam(url)
        }
        return action
    }

    fun isLocalAction(url: String): Boolean {
        return url.startsWith(baseUri)
    }
}
