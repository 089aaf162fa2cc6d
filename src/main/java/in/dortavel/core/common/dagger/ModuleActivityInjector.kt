package `in`.dortavel.core.common.dagger

import android.app.Activity
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

/**
 * Holds the activity injector used by [ModuleRootActivity].
 */
class ModuleActivityInjector @Inject constructor(
        internal val activity: DispatchingAndroidInjector<Activity>
)
