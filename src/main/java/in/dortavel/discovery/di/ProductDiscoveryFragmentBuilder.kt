/*
 * Installs Dagger-android injectors for the two brand fragments. Activities that list this module
 * can inject them.
 */
package `in`.dortavel.discovery.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import `in`.dortavel.core.common.BaseActivityFragmentBuilder
import `in`.dortavel.core.common.dagger.FragmentBuilderModule
import `in`.dortavel.discovery.brand.BrandCategoryFragment
import `in`.dortavel.discovery.brand.BrandFragment

@Module
abstract class ProductDiscoveryFragmentBuilder : BaseActivityFragmentBuilder() {

    /**
     * Each method generates a fragment subcomponent that includes FragmentBuilderModule, so each
     * of the two fragments gets its own graph.
     */
    @ContributesAndroidInjector(
        modules = [
            FragmentBuilderModule::class
        ]
    )
    internal abstract fun provideBrandCategoryFragment(): BrandCategoryFragment

    @ContributesAndroidInjector(
        modules = [
            FragmentBuilderModule::class
        ]
    )
    internal abstract fun provideBrandFragment(): BrandFragment

}
