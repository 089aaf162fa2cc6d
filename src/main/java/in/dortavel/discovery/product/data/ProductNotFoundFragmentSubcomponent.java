package in.dortavel.discovery.product.data;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.discovery.product.ui.productdetail.ProductNotFoundFragment;

/**
 * ProductNotFoundFragmentSubcomponent.
 *
 */
@Subcomponent(modules = FragmentBuilderModule.class)
public interface ProductNotFoundFragmentSubcomponent
    extends AndroidInjector<ProductNotFoundFragment> {

    /**
     * Subcomponent.Factory.
     *
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductNotFoundFragment> {
    }

}
