package in.dortavel.discovery.product.data;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.discovery.product.ui.productdetail.ProductDetailFragment;

/**
 * ProductDetailFragmentSubcomponent.
 *
 */
@Subcomponent(modules = FragmentBuilderModule.class)
public interface ProductDetailFragmentSubcomponent
    extends AndroidInjector<ProductDetailFragment> {

    /**
     * Subcomponent.Factory.
     *
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDetailFragment> {
    }

}
