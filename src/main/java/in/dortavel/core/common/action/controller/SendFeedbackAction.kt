/*
 * parseData copies the recipient, subject and body from the action data. execute builds a mail
 * intent from whichever of them are present and shows it in a chooser.
 */
package `in`.dortavel.core.common.action.controller

import android.content.Intent
import android.net.Uri
import `in`.dortavel.core.common.DortavelAction
import `in`.dortavel.core.common.action.ActionDataMask

/**
 * Writes a feedback mail: to the address, with the subject and body the action gives.
 */
class SendFeedbackAction(
        data: Map<String, String>?,
        listener: DortavelAction.EventListener) :
        DortavelAction(data, listener) {

    private var mailTo: String? = null
    private var subject: String? = null
    private var body: String? = null

    override fun execute() {
        // isValid is not consulted, since every field is optional: a missing field is left out of
        // the intent rather than blocking it.
        if (listener?.getActivity() == null) {
            return
        }
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // ACTION_SENDTO with a mailto: URI keeps the choice to mail apps. EXTRA_EMAIL takes an
            // array, hence the one-element array below.
            data = Uri.parse("mailto:")
            mailTo?.let { putExtra(Intent.EXTRA_EMAIL, arrayOf(it)) }
            subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
            body?.let { putExtra(Intent.EXTRA_TEXT, it) }
        }
        startActivityIfAvailable(Intent.createChooser(intent, "Send feedback"))
    }

    override fun isValid() = true

    override fun parseData(data: Map<String, String>?) {
        if (data == null) {
            return
        }
        mailTo = data[ActionDataMask.MAIL_TO_ID.mask]
        subject = data[ActionDataMask.MAIL_SUB.mask]
        body = data[ActionDataMask.BODY.mask]
    }
}
