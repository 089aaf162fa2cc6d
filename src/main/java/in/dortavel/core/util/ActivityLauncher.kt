/*
 * Turns an AddressableActivity's stored class name into an explicit Intent, or into a Fragment
 * instance built by reflection.
 */
package `in`.dortavel.core.util

import android.content.Intent
import androidx.fragment.app.Fragment
import `in`.dortavel.core.DortavelManager

fun AddressableActivity.getFragment(): Fragment {
    return Class.forName(className).newInstance() as Fragment
}

fun AddressableActivity.intentTo(): Intent {
    val packageName = DortavelManager.getInstance().context?.packageName ?: ""
    return Intent(Intent.ACTION_VIEW).setClassName(packageName, className)
}
