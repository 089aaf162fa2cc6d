package `in`.dortavel.core.common.dagger

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * A fragment of a module screen: it is injected by the injector of the activity (a
 * [ModuleRootActivity]) that it is attached to.
 */
abstract class ModuleChildFragment : Fragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
