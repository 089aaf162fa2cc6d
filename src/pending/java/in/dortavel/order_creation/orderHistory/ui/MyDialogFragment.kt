/*
 * Shows one image, loaded from a URL, in a title-less dialog with a close icon. The URL must be
 * supplied through setQrCode before the dialog is created. onSaveInstanceState stores it, and
 * onCreateDialog reads it back after recreation when the field is empty.
 */
package `in`.dortavel.order_creation.orderHistory.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.order_creation.R

class MyDialogFragment : DialogFragment() {

    private var builder: Dialog? = null
    private var imageURL: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Restores only when the field is null, so a value already set through setQrCode is kept.
        if (imageURL == null) imageURL = savedInstanceState?.getString(KEY_IMAGE_URL)
        val inflater = activity!!.layoutInflater
        val count = LinearLayout(activity)
        // The throwaway LinearLayout only supplies layout params, and the view is not attached to
        // it.
        val dialogView = inflater.inflate(R.layout.csh_fragment_my_dialog, count, false)
        val imageView = dialogView.findViewById<View>(R.id.iv_img) as ImageView
        val crossImage = dialogView.findViewById<View>(R.id.iv_cross) as ImageView
        crossImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Dismisses the dialog built below, which is the one this fragment returns.
                builder?.dismiss()
            }
        })
        if (activity != null) {
            // The placeholder is shown until the image loads.
            ImageCaching(activity!!).load(imageURL!!).placeholder(R.drawable.ic_dortavel_placeholder).into(imageView)
            builder = Dialog(activity!!)
            builder!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            builder!!.setContentView(dialogView)
            return builder!!
        }
        // Used only when no activity is available, giving a dialog with no content.
        return Dialog(context!!)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the URL across recreation so onCreateDialog can restore it.
        outState.putString(KEY_IMAGE_URL, imageURL)
    }

    fun setQrCode(imageURL: String) {
        this.imageURL = imageURL
    }

    private companion object {
        const val KEY_IMAGE_URL = "imageURL"
    }
}
