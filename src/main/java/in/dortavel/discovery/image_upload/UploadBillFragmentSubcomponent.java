/*
 * Dagger subcomponent that injects UploadBillFragment from FragmentBuilderModule plus the bindings
 * it inherits from its parent.
 */
package in.dortavel.discovery.image_upload;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

@Subcomponent(modules = { FragmentBuilderModule.class })
public interface UploadBillFragmentSubcomponent extends AndroidInjector<UploadBillFragment> {
  // dagger.android passes each fragment to this factory to get its injector.
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<UploadBillFragment> {
  }
}
