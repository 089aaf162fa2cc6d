/*
 * Shows a title-less dialog with an image loaded from imageUrl and a cross icon that dismisses it.
 * setImageUrl must be called before the dialog is created, because onCreateDialog reads imageUrl
 * only once.
 */
package `in`.dortavel.order.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.order.R

class OrderAlertDialogFragment : DialogFragment() {

    /**
     * Keeps the Dialog built in onCreateDialog so that the cross icon's listener can dismiss it.
     * It stays null until then.
     */
    private var dialog: Dialog? = null

    private var imageUrl: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout is inflated against a throwaway LinearLayout with attachToRoot false, so its
        // layout params resolve but the view stays unattached.
        val dialogLayout =
            activity!!.layoutInflater.inflate(
                R.layout.csh_fragment_my_dialog,
                LinearLayout(activity!!),
                false
            )
        val imageView = dialogLayout.findViewById<View>(R.id.iv_img) as ImageView

        val iv_cross = dialogLayout.findViewById<View>(R.id.iv_cross) as ImageView
        iv_cross.setOnClickListener { dialog?.dismiss() }

        if (activity != null) {
            ImageCaching(activity!!)
                .load(imageUrl)
                .placeholder(R.drawable.ic_dortavel_placeholder)
                .into(imageView)
            dialog = Dialog(activity!!)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setContentView(dialogLayout)
            return dialog!!
        }
        // When activity is null, a bare Dialog on context is returned without the layout, and it
        // is not stored in dialog.
        return Dialog(context!!)
    }

    fun setImageUrl(imageURL: String) {
        imageUrl = imageURL
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
