/*
 * Shows a progress dialog built from the dialog_progress layout, which closes either from its
 * cancel button or when dismiss() is called. show() records the manager and tag, then picks the
 * fragment to display. If a fragment is already registered under that tag it reuses it; otherwise
 * it adds this one. show() then restarts the countdown timer. dismiss() stops that timer and
 * removes the fragment show() chose, so show() must run first for the stored manager to be set.
 */
package rsda.rsda.rsda.rsdi

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import `in`.dortavel.diagno.R
import `in`.dortavel.core.util.lifecycleActivity

class ProgressDialogFragment : androidx.fragment.app.DialogFragment(),
        View.OnClickListener {

    companion object

    @JvmField
    var timer: CountDownTimer? = null

    @JvmField
    var progressMessage: TextView? = null
    var cancelButton: Button? = null

    @JvmField
    var fragmentManager: FragmentManager? = null
    @JvmField
    var tag: String? = null

    @JvmField
    var lifecycleHelper: LocalizedStrings? = null

    private var shownFragment: DialogFragment? = null

    override fun show(fm: FragmentManager, tag: String?) {
        // Returns early if this instance is already attached, so a repeated call neither re-adds
        // the fragment nor restarts the timer.
        if (isAdded) return

        fragmentManager = fm
        this.tag = tag

        // A fragment found under the same tag is shown again instead of adding a duplicate, and
        // shownFragment remembers which one dismiss must remove.
        val alreadyDdFragment = fm.findFragmentByTag(tag) as DialogFragment?
        shownFragment = alreadyDdFragment ?: this
        if (alreadyDdFragment != null) {
            fragmentManager?.beginTransaction()?.show(alreadyDdFragment)?.commitAllowingStateLoss()
        } else {
            val ft = fragmentManager!!.beginTransaction()
            // Removing and then adding in one transaction clears any earlier registration of this
            // instance before it is added under the tag.
            ft.remove(this)
            ft.add(this, this.tag)
            ft.commitAllowingStateLoss()
        }

        // Cancels the timer from any earlier show so that only one countdown runs.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }

        // A 20000 ms span with a 1000 ms interval gives roughly 20 ticks.
        timer = CertificateTimer(this, 20000, 1000 /*each 1000ms/1s */).start()


    }


    override fun dismiss() {
        var ft: FragmentTransaction? = null

        if (timer != null) {
            timer!!.cancel()
            timer = null
        }

        try {
            if (fragmentManager != null) {
                ft = fragmentManager!!.beginTransaction()
            }
            // Falls back to this when show never ran; commitNow applies the removal at once, and
            // any exception is printed rather than thrown.
            ft?.remove(shownFragment ?: this)
            ft?.commitNow()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both !! calls throw if the fragment has no activity at this point.
        val prgDialog = AlertDialog.Builder(lifecycleActivity!!)
        val v = this
                .lifecycleActivity!!
                .layoutInflater
                .inflate(R.layout.dialog_progress, null)

        prgDialog.setView(v)

        val activity = this.lifecycleActivity
        if (activity != null) {
            lifecycleHelper = LocalizedStrings(activity)
        }

        // Create the AlertDialog object and return it
        return prgDialog.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val progressBar = dialog?.findViewById(R.id.progress_bar) as ProgressBar?

        }


        // The views are looked up in onStart, when the dialog content exists, and a cancel click
        // reaches onClick, which dismisses.
        progressMessage = dialog?.findViewById(R.id.tv_progress_msg) as TextView?

        cancelButton = dialog?.findViewById(R.id.btn_cancel) as Button?
        cancelButton?.setOnClickListener(this)


    }

}
