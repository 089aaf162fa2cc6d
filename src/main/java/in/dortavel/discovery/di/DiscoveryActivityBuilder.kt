/*
 * Declares which discovery activities Dagger-android can inject and which modules each gets. Each
 * annotated method makes Dagger generate a subcomponent for that activity, built from the listed
 * modules. All five include DiscoveryModule, so every activity can resolve the view-model bindings
 * it pulls in. The second module supplies the fragment injectors hosted by that activity.
 */
package `in`.dortavel.discovery.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import `in`.dortavel.discovery.ProductDiscoveryActivity
import `in`.dortavel.discovery.brand.BrandActivity
import `in`.dortavel.discovery.image_upload.UploadBillActivity
import `in`.dortavel.discovery.image_upload.UploadBillActivityFragmentBuilder
import `in`.dortavel.discovery.product.data.ProductDetailActivityFragmentBuilder
import `in`.dortavel.discovery.product.ui.productdetail.ProductDetailActivity
import `in`.dortavel.discovery.product_search.ProductSearchActivity
import `in`.dortavel.discovery.product_search.ProductSearchActivityFragmentBuilder

@Module
abstract class DiscoveryActivityBuilder {

    /**
     * Shares ProductDiscoveryFragmentBuilder with ProductDiscoveryActivity, so both activities can
     * inject BrandCategoryFragment and BrandFragment.
     */
    @ContributesAndroidInjector(
        modules = [
            DiscoveryModule::class,
            ProductDiscoveryFragmentBuilder::class
        ]
    )
    internal abstract fun bindBrandActivity(): BrandActivity

    /**
     * ProductDetailActivity gets its fragment injectors from ProductDetailActivityFragmentBuilder
     * instead.
     */
    @ContributesAndroidInjector(
        modules = [
            DiscoveryModule::class,
            ProductDetailActivityFragmentBuilder::class
        ]
    )
    internal abstract fun bindProductDetailActivity(): ProductDetailActivity

    @ContributesAndroidInjector(
        modules = [
            DiscoveryModule::class,
            ProductDiscoveryFragmentBuilder::class
        ]
    )
    internal abstract fun bindProductDiscoveryActivity(): ProductDiscoveryActivity

    @ContributesAndroidInjector(
        modules = [
            DiscoveryModule::class,
            ProductSearchActivityFragmentBuilder::class
        ]
    )
    internal abstract fun bindProductSearchActivity(): ProductSearchActivity

    @ContributesAndroidInjector(
        modules = [
            DiscoveryModule::class,
            UploadBillActivityFragmentBuilder::class
        ]
    )
    internal abstract fun bindUploadBillActivity(): UploadBillActivity
}
