/*
 * Shows long Snackbar messages tinted by a style, hides the soft keyboard and resolves colour
 * resources, all as static helpers that Java can call. Both showSnackBar overloads reduce their
 * style to a colour resource and pass it to show, which checks the activity and message before it
 * builds the bar.
 */
package `in`.dortavel.core.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import de.keyboardsurfer.android.widget.crouton.Style
import `in`.dortavel.core.R

/** Message bars, the keyboard and colours for the SDK's screens. */
object UIHelper {

    /** A message bar over the activity's content (or the given view), coloured by its style. */
    @JvmStatic
    @JvmOverloads
    fun showSnackBar(activity: Activity?, message: String?, style: Style, view: View? = null) {
        // Maps a Crouton style to a colour: ALERT gives the light red, CONFIRM the primary colour,
        // and every other style, INFO for example, the refurb primary colour.
        val color = when (style) {
            Style.ALERT -> R.color.cshCoreRedLight
            Style.CONFIRM -> R.color.cshCorePrimaryColor
            else -> R.color.cshCoreRefurbColorPrimary
        }
        show(activity, message, color, view)
    }

    @JvmStatic
    @JvmOverloads
    fun showSnackBar(activity: Activity?, message: String?, style: DortavelAlertStyle, view: View? = null) {
        // This style carries its own colour resource, so it needs no mapping.
        show(activity, message, style.colorRes, view)
    }

    private fun show(activity: Activity?, message: String?, @ColorRes color: Int, view: View?) {
        // A null or finishing activity, or a null or empty message, shows nothing, so callers can
        // pass values straight in.
        if (activity == null || activity.isFinishing || message.isNullOrEmpty()) {
            return
        }
        // With no view given, the bar anchors to the activity's content frame. If that is missing
        // too, nothing shows.
        val anchor = view ?: activity.findViewById(android.R.id.content) ?: return
        val snackbar = Snackbar.make(anchor, message, Snackbar.LENGTH_LONG)
        // Only the bar's background is tinted; the text keeps Snackbar's default colour.
        snackbar.view.setBackgroundColor(getColor(activity, color))
        snackbar.show()
    }

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) {
        if (activity == null) {
            return
        }
        // With no focused view there is no window token to hide the keyboard from, so it returns.
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun getColor(context: Context?, @ColorRes color: Int): Int {
        // A null context yields 0, which as an ARGB colour is fully transparent.
        return if (context == null) 0 else ContextCompat.getColor(context, color)
    }

    @JvmStatic
    fun getTopFragment(manager: FragmentManager, containerId: Int): Fragment? {
        // Returns the fragment now in the given container, or null when the container is empty.
        return manager.findFragmentById(containerId)
    }
}
