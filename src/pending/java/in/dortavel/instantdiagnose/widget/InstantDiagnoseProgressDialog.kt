/*
 * Shows a small progress dialog, which cannot be cancelled, built from the dialog_progress layout
 * and sized to 50 dp square over a transparent window background. show() does not add the fragment
 * at once. It stores the manager and tag and posts showFragment to a Handler, which either shows a
 * fragment already registered under that tag or adds this one, committing with state loss allowed.
 * dismiss() drops any pending post and removes the fragment through the stored manager, so it only
 * acts after show() has stored one.
 */
package `in`.dortavel.instantdiagnose.widget

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import `in`.dortavel.instantdiagnose.R

class InstantDiagnoseProgressDialog : DialogFragment() {

    private var handler: Handler? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(lifecycleActivity)
        val progressLayout = lifecycleActivity.layoutInflater.inflate(R.layout.dialog_progress, null)
        builder.setView(progressLayout)

        val mProgressDialog = builder.create()
        mProgressDialog.setCancelable(false)
        return mProgressDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        if (dialog?.window != null) {
            // Converts 50 dp to pixels; for example, a density of 2.0 gives 100 px.
            val width = (50 * resources.displayMetrics.density).toInt()
            dialog?.window?.setLayout(width, width)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private var showManager: FragmentManager? = null
    private var showTag: String? = null

    private fun showFragment() {
        // The lookup is by tag, so a dialog already attached under that tag is shown again rather
        // than added a second time.
        val mFragment = showManager?.findFragmentByTag(showTag) as DialogFragment?
        if (mFragment != null) {
            val ft = showManager?.beginTransaction() ?: return
            ft.show(mFragment) ?: return
            ft.commitAllowingStateLoss()
        } else {
            val ft: FragmentTransaction = showManager?.beginTransaction()!!
            ft.add(this, showTag)
            ft.commitAllowingStateLoss()
        }

    }

    override fun show(fm: FragmentManager, tag: String?) {
        // Once the fragment is added, further show calls do nothing.
        if (isAdded) return
        else {
            showManager = fm
            showTag = tag
            // Handler() binds to the calling thread's Looper, so show must be called on a thread
            // that has one.
            handler = Handler().also {
                it.post(object : Runnable {
                    override fun run() {
                        // Any error from the transaction is printed and swallowed, so the posted
                        // runnable does not throw on the Looper thread.
                        try {
                            showFragment()
                        } catch (throwable: Throwable) {
                            throwable.printStackTrace()
                        }
                    }
                })
            }

        }
    }

    override fun dismiss() {
        // Pending posts are cleared first, so a dismiss right after show cancels the add before it
        // happens.
        handler?.removeCallbacksAndMessages(null)
        val ft: FragmentTransaction? = showManager?.beginTransaction()
        ft?.remove(this)
        ft?.commitAllowingStateLoss()

    }
}
