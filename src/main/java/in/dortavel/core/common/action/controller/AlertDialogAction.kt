/*
 * Shows the action's title and text in a dialog whose only button reads "OK".
 */
package `in`.dortavel.core.common.action.controller

import android.text.TextUtils
import `in`.dortavel.core.common.DortavelAction
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.util.AlertDialogFragment

/**
 * Shows the action's title and text in a dialog with an OK button.
 */
class AlertDialogAction(
        data: Map<String, String>?,
        listener: DortavelAction.EventListener) :
        DortavelAction(data, listener) {

    private var title: String? = null
    private var text: String? = null

    override fun execute() {
        if (listener?.getActivity() == null || !isValid()) {
            return
        }
        val dialog = AlertDialogFragment.newInstance(title, text, "OK", null, true)
        // The dialog is shown with the class's simple name as its fragment tag.
        listener?.showDialogFragment(dialog, AlertDialogAction::class.java.simpleName)
    }

    /**
     * A missing or empty text cancels the action; the title may be absent.
     */
    override fun isValid() = !TextUtils.isEmpty(text)

    override fun parseData(data: Map<String, String>?) {
        if (data == null) {
            return
        }
        title = data[ActionDataMask.TITLE.mask]
        text = data[ActionDataMask.TEXT.mask]
    }
}
