/*
 * Shows a non-cancelable, 50dp square, transparent-background progress dialog. It adds and removes
 * itself through the FragmentManager saved by show. showDialog re-shows a fragment already
 * registered under the tag, or else adds this instance, and dismiss removes this instance through
 * that same manager, so dismiss does nothing before show. getInstance hands out one shared
 * instance held in the companion object.
 */
package `in`.dortavel.core.util

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import `in`.dortavel.core.R

class DortavelProgressDialog : DialogFragment() {
    private var fManager: FragmentManager? = null
    private var frTag: String? = null
    private var showHandler: Handler? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val progressDialog = AlertDialog.Builder(requireActivity())
        val view = requireActivity().layoutInflater.inflate(R.layout.csh_core_dialog_progress, null)
        progressDialog.setView(view)
        val dog = progressDialog.create()
        // Both flags are set, so back presses and outside touches do not close the dialog; only
        // dismiss does.
        isCancelable = false
        dog.setCancelable(false)
        return dog
    }

    /**
     * Method to dismiss showing dialog
     */
    override fun dismiss() {
        // Before any show, fManager is null and this does nothing. Committing while allowing state
        // loss lets removal happen after the activity has saved its state.
        val fragManager = fManager?.beginTransaction()
        fragManager?.remove(this)
        fragManager?.commitAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null && dialog?.window != null) {
            // Converts 50dp to pixels; at density 3.0 the window is 150 by 150 pixels.
            val density = resources.displayMetrics.density
            val width = (50 * density).toInt()
            dialog?.window?.setLayout(width, width)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Method to show dialog on view
     */
    override fun show(manager: FragmentManager, tag: String?) {
        //return if view is already added with manager
        if (isAdded) {
            return
        }
        // The early return above means a second show while the instance is attached is ignored.
        this.frTag = tag
        this.fManager = manager
        showHandler = Handler()
        showDialog()
    }

    /**
     * Private method to handle show dialog requirements
     */
    private fun showDialog() {
        // A fragment already registered under the tag is shown rather than adding this instance a
        // second time.
        val frag = fManager?.findFragmentByTag(frTag) as DialogFragment?
        if (frag != null) {
            val fragManager = fManager?.beginTransaction()
            fragManager?.show(frag)?.commitAllowingStateLoss()
        } else {
            val fragManager = fManager?.beginTransaction()
            fragManager?.add(this, frTag)
            fragManager?.commitAllowingStateLoss()
        }
    }

    companion object {
        private var instance: DortavelProgressDialog? = null

        /**
         * Lazily creates a single instance that all callers share, so callers show and dismiss the
         * same fragment.
         */
        fun getInstance(): DortavelProgressDialog {
            if (instance == null) {
                instance = DortavelProgressDialog()
            }
            return instance!!
        }
    }
}
