/*
 * Shares one line of text, sending it straight to WhatsApp when that package has a launch intent
 * and otherwise to a system chooser. parseData reads the text, isValid requires it non-empty, and
 * execute needs a listener with an activity. The fallback shows a short toast before the chooser
 * opens.
 */
package `in`.dortavel.core.common.action.controller

import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import `in`.dortavel.core.common.DortavelAction
import `in`.dortavel.core.common.action.ActionDataMask

class WhatsappShareAction(
        data: Map<String, String>?,
        listener: DortavelAction.EventListener) :
        DortavelAction(data, listener) {

    private var sharetext: String? = null

    override fun execute() {
        if (listener == null || listener?.getActivity() == null) {
            return
        }

        val pm = listener?.getActivity()?.packageManager
        // A non-null launch intent is taken as proof that the package is installed; the intent
        // itself is never started.
        val waIntent = pm?.getLaunchIntentForPackage("com.whatsapp")

        if (waIntent != null) {
            // setPackage restricts ACTION_SEND to WhatsApp, so no chooser appears.
            val whatsappIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                setPackage("com.whatsapp")
                putExtra(Intent.EXTRA_TEXT, sharetext)
            }
            // Started directly on the activity, so the fallback path's availability check does not
            // apply here.
            listener?.getActivity()?.startActivity(whatsappIntent)
        } else {
            Toast.makeText(listener?.getActivity(), "WhatsApp not installed", Toast.LENGTH_SHORT).show()
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, sharetext)
            // The chooser lets the user pick any app that accepts text/plain, and
            // startActivityIfAvailable handles the launch.
            startActivityIfAvailable(Intent.createChooser(intent, "Share with"))
        }

    }

    override fun isValid() = !TextUtils.isEmpty(sharetext)

    override fun parseData(data: Map<String, String>?) {
        if (data == null) {
            return
        }
        sharetext = data[ActionDataMask.APP_TEXT.mask]
    }
}
