/*
 * Dagger module that generates an Android injector subcomponent for QrVerificationFragment and
 * installs FragmentBuilderModule into it, so the fragment can receive its dependencies.
 */
package `in`.dortavel.order_creation.xpress.data

import dagger.Module
import dagger.android.ContributesAndroidInjector
import `in`.dortavel.core.common.BaseActivityFragmentBuilder
import `in`.dortavel.core.common.dagger.FragmentBuilderModule
import `in`.dortavel.order_creation.xpress.ui.QrVerificationFragment

@Module
abstract class OTPActivityFragmentBuilder : BaseActivityFragmentBuilder() {

    @ContributesAndroidInjector(modules = [FragmentBuilderModule::class])
    internal abstract fun provideQrVerificationFragment(): QrVerificationFragment

}
