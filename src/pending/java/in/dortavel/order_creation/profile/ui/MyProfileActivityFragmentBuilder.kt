/*
 * Dagger module that lets the profile activity's fragments be injected. Each
 * ContributesAndroidInjector method generates an injector subcomponent for one fragment type, with
 * FragmentBuilderModule installed in it.
 */
package `in`.dortavel.order_creation.profile.ui

import dagger.Module
import dagger.android.ContributesAndroidInjector

import `in`.dortavel.core.common.BaseActivityFragmentBuilder
import `in`.dortavel.core.common.dagger.FragmentBuilderModule
import `in`.dortavel.order_creation.pickup_schedule.ui.SelectDateTimeFragment

@Module
internal abstract class MyProfileActivityFragmentBuilder : BaseActivityFragmentBuilder() {
    @ContributesAndroidInjector(modules = arrayOf(FragmentBuilderModule::class))
    internal abstract fun provideEditProfileFragment(): EditProfileFragment

    /**
     * Registers SelectDateTimeFragment from the pickup schedule package under this same module.
     */
    @ContributesAndroidInjector(modules = arrayOf(FragmentBuilderModule::class))
    internal abstract fun provideSelectDateTimeFragment(): SelectDateTimeFragment
}
