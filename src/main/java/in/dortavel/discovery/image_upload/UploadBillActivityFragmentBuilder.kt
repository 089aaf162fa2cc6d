/*
 * Dagger module that declares android injectors for UploadBillFragment and
 * UploadDeviceImageFragment. Each generated subcomponent installs FragmentBuilderModule, so both
 * fragments can receive injected dependencies.
 */
package `in`.dortavel.discovery.image_upload

import dagger.Module
import dagger.android.ContributesAndroidInjector

import `in`.dortavel.core.common.BaseActivityFragmentBuilder
import `in`.dortavel.core.common.dagger.FragmentBuilderModule

@Module
abstract class UploadBillActivityFragmentBuilder : BaseActivityFragmentBuilder() {
    @ContributesAndroidInjector(modules = [FragmentBuilderModule::class])
    internal abstract fun provideUploadBillFragment(): UploadBillFragment

    @ContributesAndroidInjector(modules = [FragmentBuilderModule::class])
    internal abstract fun provideUploadDeviceImageFragment(): UploadDeviceImageFragment
}
