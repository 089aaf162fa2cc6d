/*
 * Dagger subcomponent for BrandFragment injection, built only on FragmentBuilderModule plus
 * bindings inherited from its parent.
 */
package in.dortavel.discovery.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.discovery.brand.BrandFragment;

@Subcomponent(modules = { FragmentBuilderModule.class })
public interface BrandFragmentSubcomponent extends AndroidInjector<BrandFragment> {
  // Factory that dagger.android uses to create this injector per fragment.
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<BrandFragment> {
  }
}
