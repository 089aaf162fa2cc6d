/*
 * Process-wide singleton that attaches, detaches and handles back presses for one ExchangeManager
 * fragment. Every one of these steps finds the fragment through the same class-name tag. register
 * creates the fragment from an ExchangeSetup when it is absent and commits asynchronously.
 * unregister removes it synchronously. onBackPressed works on the fragment's child back stack, so
 * it only acts after register's transaction has run. Throwables in register and unregister are
 * printed and swallowed.
 */
package `in`.dortavel.diagnose.api

import android.text.TextUtils
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import `in`.dortavel.diagnose.ExchangeManager
import `in`.dortavel.diagnose.model.ExchangeSetup

class OtexManager {

    var environment: String? = "prod"
        set

    /**
     * Returns true only when the tagged fragment is visible and a child back-stack pop was
     * consumed. It returns false for a null manager, a missing or hidden fragment, or an empty
     * child stack.
     */
    fun onBackPressed(fm: FragmentManager?): Boolean {

        if (fm == null) {
            return false
        }
        val f = fm.findFragmentByTag(OtexManager.Companion.fragmentTag)
        if (f != null && f.isVisible) {
            val childFm = f.getChildFragmentManager()
            var backStackCount: Int

            if (childFm.getBackStackEntryCount().also { backStackCount = it } > 0) {
                val stack = childFm.getBackStackEntryAt(backStackCount - 1)
                val tag = stack.getName()
                // When the top entry is not named show_frag, everything down to and including
                // not_show_frag is popped in one step. Example: with the stack [not_show_frag, A],
                // both entries go and the count becomes 0, so false is returned and the host
                // handles back.
                if (TextUtils.isEmpty(tag) || tag != "show_frag") {
                    val b = childFm.popBackStackImmediate(
                        "not_show_frag",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                    return b && childFm.getBackStackEntryCount() != 0
                } else {
                    // A top entry named show_frag is popped alone.
                    return childFm.popBackStackImmediate()
                }
            }
        }

        return false
    }

    /**
     * A fragment found by tag that is already added makes this a no-op, so repeated calls do not
     * add copies. A fragment that is found but not added is added again.
     */
    fun register(
        fm: FragmentManager,
        container: ViewGroup?,
        info: ExchangeSetup
    ) {
        try {

            val ft = fm.beginTransaction()
            var f: Fragment? = fm.findFragmentByTag(OtexManager.Companion.fragmentTag)

            if (f == null) {
                f = ExchangeManager.newInstance(info)
            } else {
                if (f.isAdded) {
                    return
                }
            }

            // With no container, the fragment is added without a container view.
            if (container == null) {
                ft.add(f!!, OtexManager.Companion.fragmentTag)
            } else {
                // replace clears whatever else sits in that container before adding this fragment.
                ft.replace(container.getId(), f!!, OtexManager.Companion.fragmentTag)
            }
            // The commit runs later and tolerates a saved state, so a lookup by tag right after
            // this may not find the fragment yet.
            ft.commitAllowingStateLoss()

        } catch (t:Throwable) {
            t.printStackTrace()
        }
    }

    fun unregister(fm: FragmentManager) {
        try {
            val f = fm.findFragmentByTag(OtexManager.Companion.fragmentTag)

            if (f != null) {

                val ft = fm.beginTransaction()
                ft.remove(f)
                // Synchronous commit, so the fragment is gone when this returns.
                ft.commitNowAllowingStateLoss()
            }

        } catch (t:Throwable) {
            t.printStackTrace()
        }
    }

    @Keep
    companion object {

        private var instance: OtexManager? = null

        /**
         * The fully qualified ExchangeManager class name, used for every lookup, add and replace.
         */
        private val fragmentTag = ExchangeManager::class.java.name

        fun getInstance(): OtexManager {
            if (instance != null) {
                return instance!!
            }

            // Created on the first call and returned on every later one.
            instance = OtexManager()
            return instance!!
        }
    }
}
