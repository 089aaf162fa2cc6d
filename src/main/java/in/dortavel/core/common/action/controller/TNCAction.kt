/*
 * Opens the terms-and-conditions screen, passing whichever of title, template and voucher id the
 * data map supplied. isValid accepts every input, so execute's one guard is that the listener has
 * an activity. A constructor flag can launch the screen with clear-top and new-task flags.
 */
package `in`.dortavel.core.common.action.controller

import android.content.Intent
import `in`.dortavel.core.common.DortavelAction
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.tnc.TNCActivity
import `in`.dortavel.core.util.CommonConstant

class TNCAction(
        data: Map<String, String>?,
        listener: DortavelAction.EventListener,
        private val isLaunchInClearTopMode: Boolean = false) :
        DortavelAction(data, listener) {

    private var template: String? = null
    private var title: String? = null
    private var voucherId: String? = null

    /**
     * The intent's context comes from the listener's activity, which execute has already confirmed
     * is non-null.
     */
    private fun launchActivity() {
        val intent = Intent(listener?.getActivity(), TNCActivity::class.java)
        // Each extra is added only when its value is present, so the receiving screen sees an
        // absent key rather than a null value.
        title?.let { intent.putExtra(CommonConstant.KEY_ACTIVITY_TITLE, it) }
        template?.let { intent.putExtra(CommonConstant.KEY_TEMPLATE, it) }
        voucherId?.let { intent.putExtra(CommonConstant.KEY_VOUCHER_ID_TNC, it) }
        // Both flags are added together, only when the constructor flag is true; by default the
        // intent carries neither.
        if (isLaunchInClearTopMode) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivityIfAvailable(intent)
    }

    override fun execute() {
        if (listener?.getActivity() != null) {
            launchActivity()
        }
    }

    override fun parseData(data: Map<String, String>?) {
        if (data == null) {
            return
        }

        // Keys absent from the map leave the matching field null, which launchActivity then skips.
        template = data[ActionDataMask.TEMPLATE.mask]
        voucherId = data[ActionDataMask.VOUCHER_ID.mask]
        title = data[ActionDataMask.TITLE.mask]
    }

    override fun isValid() = true
}
