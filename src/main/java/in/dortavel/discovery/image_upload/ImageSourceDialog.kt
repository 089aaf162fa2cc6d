/*
 * Shows the csh_pd_buyback_dialog_image_source layout with camera, gallery and cancel buttons and
 * reports the pick to whoever registered. Two listener interfaces with identical callbacks are
 * kept in separate fields, so two parties can listen at once. Cancel reaches neither listener.
 */
package `in`.dortavel.discovery.image_upload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import `in`.dortavel.discovery.R
import `in`.dortavel.discovery.databinding.CshPdBuybackDialogImageSourceBinding

/**
 * Asks where a picture comes from: the camera or the gallery (UploadBillFragment for the invoice
 * and ID, UploadDeviceImageFragment for the device photos). A choice closes the dialog.
 */
class ImageSourceDialog : DialogFragment() {

    interface DialogListener {
        fun onCameraSelected()
        fun onGallerySelected()
    }

    interface DialogListener2 {
        fun onCameraSelected()
        fun onGallerySelected()
    }

    companion object DialogFactory {
        /**
         * Takes no arguments, so listeners are attached afterwards through the setters.
         */
        fun create(): ImageSourceDialog = ImageSourceDialog()
    }

    /**
     * Both start null; a tap with neither set only dismisses.
     */
    private var dialogListener: DialogListener? = null
    private var listener: DialogListener2? = null

    fun setDialogListener(dialogListener: DialogListener) {
        this.dialogListener = dialogListener
    }

    fun setListener(listener: DialogListener2) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: CshPdBuybackDialogImageSourceBinding =
            DataBindingUtil.inflate(inflater, R.layout.csh_pd_buyback_dialog_image_source, container, false)
        binding.camera.setOnClickListener {
            // Dismiss comes first, then each listener that is set, DialogListener before
            // DialogListener2.
            dismiss()
            dialogListener?.onCameraSelected()
            listener?.onCameraSelected()
        }
        binding.gallery.setOnClickListener {
            dismiss()
            dialogListener?.onGallerySelected()
            listener?.onGallerySelected()
        }
        binding.cancel.setOnClickListener { dismiss() }
        return binding.root
    }
}
