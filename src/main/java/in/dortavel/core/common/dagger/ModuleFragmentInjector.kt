package `in`.dortavel.core.common.dagger

import androidx.fragment.app.Fragment
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

/**
 * Holds the fragment injector used by [ModuleRootFragment].
 */
class ModuleFragmentInjector @Inject constructor(
        internal val fragment: DispatchingAndroidInjector<Fragment>
)
