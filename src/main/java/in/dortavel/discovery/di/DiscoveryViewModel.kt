/*
 * Registers every discovery view model in a Dagger multibound map keyed by its class, plus the
 * factory binding for ViewModelProvider.Factory. Each @Binds @IntoMap entry maps a view-model
 * class to a provider of that concrete type. A factory can then create the right instance from the
 * class requested.
 */
package `in`.dortavel.discovery.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import `in`.dortavel.core.common.dagger.DortavelViewModelFactory
import `in`.dortavel.core.util.ViewModelKey
import `in`.dortavel.discovery.brand.BrandCategoryViewModel
import `in`.dortavel.discovery.brand.BrandViewModel
import `in`.dortavel.discovery.image_upload.UploadBillActivityViewModel
import `in`.dortavel.discovery.image_upload.UploadBillViewModel
import `in`.dortavel.discovery.image_upload.UploadDeviceImageViewModel
import `in`.dortavel.discovery.product.data.ProductDetailViewModel
import `in`.dortavel.discovery.product_search.ProductSearchViewModel

@Module
abstract class DiscoveryViewModel {

    /**
     * The key class must be the same type as the parameter, or a lookup by class would return a
     * different view model. BrandActivityViewModel is not imported, so Kotlin resolves it in this
     * package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BrandActivityViewModel::class)
    abstract fun bindBrandActivityViewModel(viewModel: BrandActivityViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(BrandCategoryViewModel::class)
    abstract fun bindBrandCategoryViewModel(brandViewModel: BrandCategoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BrandViewModel::class)
    abstract fun bindBrandViewModel(brandViewModel: BrandViewModel): ViewModel

    /**
     * ProductActivityViewModel also resolves in this package, as it has no import.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProductActivityViewModel::class)
    abstract fun bindProductActivityViewModel(viewModel: ProductActivityViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ProductDetailViewModel::class)
    abstract fun bindProductDetailViewModel(cityViewModel: ProductDetailViewModel): ViewModel

    /**
     * Dagger rejects the graph at compile time if two entries use the same key, so each new view
     * model needs its own class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProductSearchActivityViewModel::class)
    abstract fun bindProductSearchActivityViewModel(productViewModel: ProductSearchActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProductSearchViewModel::class)
    abstract fun bindProductSearchViewModel(brandViewModel: ProductSearchViewModel): ViewModel

    /**
     * Any request for ViewModelProvider.Factory in this graph is served by
     * DortavelViewModelFactory.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: DortavelViewModelFactory): ViewModelProvider.Factory

    /**
     * Adding a view model needs an entry like these; without one, the map holds no provider for
     * its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UploadBillActivityViewModel::class)
    abstract fun bindUploadBillActivityViewModel(productViewModel: UploadBillActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UploadBillViewModel::class)
    abstract fun bindUploadBillViewModel(productViewModel: UploadBillViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UploadDeviceImageViewModel::class)
    abstract fun bindUploadDeviceImageViewModel(productViewModel: UploadDeviceImageViewModel): ViewModel


}
