/*
 * Works through the support fragment manager of the host activity. Replace and add differ only in
 * the transaction call. Both use one tag for the fragment and for its back-stack entry, and that
 * tag defaults to the fragment's class name.
 */
package `in`.dortavel.core.util

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Fragment transactions and dialogs for the SDK's screens. A call without an activity does nothing.
 */
class ActivityHelper {

    @JvmOverloads
    fun replaceFragment(
        activity: Context?,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean,
        tag: String? = fragment.javaClass.name
    ) {
        // A Context that is not a FragmentActivity, such as an application context, turns the call
        // into a no-op.
        val host = activity as? FragmentActivity ?: return
        val transaction = host.supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        // Commits even after the activity's state was saved, so a late call still goes through,
        // but the change can be lost if the activity is restored.
        transaction.commitAllowingStateLoss()
    }

    @JvmOverloads
    fun addFragment(
        activity: Context?,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean,
        tag: String? = fragment.javaClass.name
    ) {
        val host = activity as? FragmentActivity ?: return
        val transaction = host.supportFragmentManager.beginTransaction()
            .add(containerId, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commitAllowingStateLoss()
    }

    /** Shows the dialog, first dismissing one already shown under the same tag. */
    fun showAlertDialog(activity: Context?, dialog: DialogFragment, tag: String) {
        val host = activity as? FragmentActivity ?: return
        val manager = host.supportFragmentManager
        val previous = manager.findFragmentByTag(tag)
        // Only a DialogFragment under that tag is dismissed; any other fragment with the same tag
        // is left in place.
        if (previous is DialogFragment) {
            previous.dismissAllowingStateLoss()
        }
        dialog.show(manager, tag)
    }
}
