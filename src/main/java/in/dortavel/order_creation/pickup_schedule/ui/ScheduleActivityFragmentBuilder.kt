/*
 * Dagger module that generates an injector for SelectAddressFragment and one for
 * SelectDateTimeFragment, each installing FragmentBuilderModule, so dagger.android can inject
 * either fragment when it attaches.
 */
package `in`.dortavel.order_creation.pickup_schedule.ui

import dagger.Module
import dagger.android.ContributesAndroidInjector

import `in`.dortavel.core.common.BaseActivityFragmentBuilder
import `in`.dortavel.core.common.dagger.FragmentBuilderModule

@Module
abstract class ScheduleActivityFragmentBuilder: BaseActivityFragmentBuilder() {

    @ContributesAndroidInjector(modules = [FragmentBuilderModule::class])
    internal abstract fun provideSelectAddressFragment(): SelectAddressFragment

    @ContributesAndroidInjector(modules = [FragmentBuilderModule::class])
    internal abstract fun provideSelectDateTimeFragment(): SelectDateTimeFragment

}
