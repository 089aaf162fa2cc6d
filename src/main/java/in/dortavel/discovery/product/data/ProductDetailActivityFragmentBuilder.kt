/*
 * Dagger module through which dagger.android builds an injecting subcomponent for each of the
 * product page's two fragments, with FragmentBuilderModule installed in each. The abstract methods
 * are never called; only their annotations and return types count.
 */
package `in`.dortavel.discovery.product.data

import dagger.Module
import dagger.android.ContributesAndroidInjector

import `in`.dortavel.core.common.BaseActivityFragmentBuilder
import `in`.dortavel.core.common.dagger.FragmentBuilderModule
import `in`.dortavel.discovery.product.ui.productdetail.ProductDetailFragment
import `in`.dortavel.discovery.product.ui.productdetail.ProductNotFoundFragment

/**
 * The product page's fragments (DaggerDiscoveryComponent's ProductDetailFragmentSubcomponent and
 * ProductNotFoundFragmentSubcomponent).
 */
@Module
abstract class ProductDetailActivityFragmentBuilder : BaseActivityFragmentBuilder() {
    /**
     * The return type decides which fragment this subcomponent injects.
     */
    @ContributesAndroidInjector(modules = [FragmentBuilderModule::class])
    internal abstract fun provideProductDetailFragment(): ProductDetailFragment

    @ContributesAndroidInjector(modules = [FragmentBuilderModule::class])
    internal abstract fun provideProductNotFoundFragment(): ProductNotFoundFragment
}
