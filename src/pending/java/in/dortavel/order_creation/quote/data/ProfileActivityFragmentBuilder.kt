/*
 * A Dagger module whose abstract method makes dagger.android generate a subcomponent that injects
 * ProfileFragment, with FragmentBuilderModule installed in that subcomponent.
 */
package `in`.dortavel.order_creation.quote.data

import dagger.Module
import dagger.android.ContributesAndroidInjector

import `in`.dortavel.core.common.BaseActivityFragmentBuilder
import `in`.dortavel.core.common.dagger.FragmentBuilderModule
import `in`.dortavel.order_creation.profile.ui.ProfileFragment

@Module
abstract class ProfileActivityFragmentBuilder : BaseActivityFragmentBuilder() {
    @ContributesAndroidInjector(modules = [FragmentBuilderModule::class])
    internal abstract fun provideQuoteFragment(): ProfileFragment
}
