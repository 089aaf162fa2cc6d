/*
 * Dagger module that lets the injector supply NoInternetFragment and TNCFragment.
 */
package `in`.dortavel.core.common

import dagger.Module
import dagger.android.ContributesAndroidInjector

import `in`.dortavel.core.common.dagger.FragmentBuilderModule
import `in`.dortavel.core.common.fragment.NoInternetFragment
import `in`.dortavel.core.tnc.TNCFragment

@Module
abstract class BaseActivityFragmentBuilder {
    /**
     * Each method generates a fragment subcomponent that installs FragmentBuilderModule for that
     * fragment's injection.
     */
    @ContributesAndroidInjector(modules = [FragmentBuilderModule::class])
    internal abstract fun provideNoInternetFragment(): NoInternetFragment

    @ContributesAndroidInjector(modules = [FragmentBuilderModule::class])
    internal abstract fun provideTNCFragment(): TNCFragment
}
