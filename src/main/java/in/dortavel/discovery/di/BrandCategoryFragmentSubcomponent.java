/*
 * Dagger subcomponent that injects a BrandCategoryFragment using FragmentBuilderModule together
 * with the bindings its parent component exposes.
 */
package in.dortavel.discovery.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.discovery.brand.BrandCategoryFragment;

@Subcomponent(modules = { FragmentBuilderModule.class })
public interface BrandCategoryFragmentSubcomponent
    extends AndroidInjector<BrandCategoryFragment> {
  // dagger.android passes the fragment instance to this factory to build the injector.
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<BrandCategoryFragment> {
  }
}
