/*
 * Dagger module whose two ContributesAndroidInjector methods generate injector subcomponents for
 * OrderHistoryTabFragment and OrderHistoryFragment, each built with FragmentBuilderModule, so
 * those fragments can be injected once this module is installed.
 */
package `in`.dortavel.order_creation.orderHistory.ui

import dagger.Module
import dagger.android.ContributesAndroidInjector
import `in`.dortavel.core.common.BaseActivityFragmentBuilder
import `in`.dortavel.core.common.dagger.FragmentBuilderModule

@Module
abstract class OrderHistoryActivityFragmentBuilder : BaseActivityFragmentBuilder() {
    @ContributesAndroidInjector(modules = [FragmentBuilderModule::class])
    internal abstract fun provideOrderHistoryTabFragment(): OrderHistoryTabFragment

    @ContributesAndroidInjector(modules = [FragmentBuilderModule::class])
    internal abstract fun provideOrderHistoryFragment(): OrderHistoryFragment
}
