/*
 * Marker interface adding nothing to HasAndroidInjector; ModuleRootActivity and ModuleRootFragment
 * implement it.
 */
package `in`.dortavel.core.common.dagger

import dagger.android.HasAndroidInjector

interface HasModuleInjector : HasAndroidInjector {
}
