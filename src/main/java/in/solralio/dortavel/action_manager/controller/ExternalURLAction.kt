/*
 * Opens an external link from action data. parseData takes the URL from the link-URL key and falls
 * back to the external-URL key. execute then sends an ACTION_VIEW intent through the listener's
 * activity, but only when Helper.isValidUrl accepts that URL.
 */
package `in`.solralio.dortavel.action_manager.controller

import android.content.Intent
import android.net.Uri
import `in`.dortavel.core.common.DortavelAction
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.util.Helper

class ExternalURLAction(data : Map<String, String>?,
                        listener : DortavelAction.EventListener,
                        private val isLaunchInClearTopMode : Boolean = false)
    : DortavelAction(data, listener)
{
    /**
     * Only parseData sets this. It stays null when the data is null or has neither key.
     */
    var externalUrl: String? = null
        private set

    override fun execute()
    {
        try
        {
            // Without a listener, an activity or a valid URL, execute does nothing.
            if(listener != null && listener?.getActivity() != null && isValid())
            {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl))
                val packageManager = listener?.getActivity()?.packageManager
                if (isLaunchInClearTopMode)
                    // These flags start the viewer in a new task and clear any activities above an
                    // existing instance of it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // A null from resolveActivity means no app can handle the URL, so startActivity is
                // skipped.
                if (packageManager != null && intent.resolveActivity(packageManager) != null)
                    listener?.getActivity()?.startActivity(intent)
            }
        }
        catch (e : Exception)
        {
            // Exceptions are printed here and not rethrown to the caller.
            e.printStackTrace();
        }

    }

    override fun isValid(): Boolean
    {
        return Helper.isValidUrl(externalUrl);
    }

    override fun parseData(data: Map<String, String>?)
    {
        if(data == null)
        {
            return;
        }
        externalUrl = data[ActionDataMask.LINK_URL.mask];
        // A missing or empty link entry falls back to the external-URL entry, which may itself be
        // absent.
        if (externalUrl == null || externalUrl?.isEmpty()!!)
            externalUrl = data[ActionDataMask.EXTERNAL_URL.mask]
    }
}
