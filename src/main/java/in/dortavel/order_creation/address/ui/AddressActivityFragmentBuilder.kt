/*
 * Dagger module that has Dagger Android generate an injector subcomponent for each of three
 * fragments, each built with FragmentBuilderModule, so those fragments can be member-injected.
 */
package `in`.dortavel.order_creation.address.ui

import dagger.Module
import dagger.android.ContributesAndroidInjector

import `in`.dortavel.core.common.BaseActivityFragmentBuilder
import `in`.dortavel.core.common.dagger.FragmentBuilderModule

@Module
abstract class AddressActivityFragmentBuilder : BaseActivityFragmentBuilder() {

    /**
     * Dagger reads only the annotation and the return type, so another fragment needs just another
     * method like these.
     */
    @ContributesAndroidInjector(modules = [FragmentBuilderModule::class])
    internal abstract fun provideAddAddressFragment(): AddAddressFragment

    @ContributesAndroidInjector(modules = [FragmentBuilderModule::class])
    internal abstract fun provideAddressListFragment(): AddressListFragment

    @ContributesAndroidInjector(modules = [FragmentBuilderModule::class])
    internal abstract fun provideAddressSearchFragment(): AddressSearchFragment

}
