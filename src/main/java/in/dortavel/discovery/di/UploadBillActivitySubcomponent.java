/*
 * Dagger subcomponent that injects UploadBillActivity with DiscoveryModule and the fragment
 * bindings from UploadBillFragmentModule.
 */
package in.dortavel.discovery.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.discovery.image_upload.UploadBillActivity;
import in.dortavel.discovery.image_upload.UploadBillFragmentModule;

@Subcomponent(modules = { DiscoveryModule.class, UploadBillFragmentModule.class })
public interface UploadBillActivitySubcomponent extends AndroidInjector<UploadBillActivity> {
  // dagger.android calls this factory with the activity to build the subcomponent that injects it.
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<UploadBillActivity> {
  }
}
