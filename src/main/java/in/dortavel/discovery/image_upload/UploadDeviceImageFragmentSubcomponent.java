/*
 * Dagger subcomponent that injects UploadDeviceImageFragment using FragmentBuilderModule and the
 * bindings exposed by its parent component.
 */
package in.dortavel.discovery.image_upload;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

@Subcomponent(modules = { FragmentBuilderModule.class })
public interface UploadDeviceImageFragmentSubcomponent extends AndroidInjector<UploadDeviceImageFragment> {
  // dagger.android passes the fragment to this factory to create its injector.
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<UploadDeviceImageFragment> {
  }
}
