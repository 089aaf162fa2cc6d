/*
 * Declares a Dagger module whose subcomponent injects UploadDeviceImageFragment; including this
 * module in a component lets that component produce an AndroidInjector for the fragment through
 * the nested builder.
 */
package in.dortavel.discovery.image_upload;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

@Module(subcomponents = UploadBillActivityFragmentBuilder_ProvideUploadDeviceImageFragment$product_0_0_17_release.UploadDeviceImageFragmentSubcomponent.class)
public abstract class UploadBillActivityFragmentBuilder_ProvideUploadDeviceImageFragment$product_0_0_17_release {
  /**
   * Private and abstract, so nothing can create an instance; only the annotations matter.
   */
  private UploadBillActivityFragmentBuilder_ProvideUploadDeviceImageFragment$product_0_0_17_release() {
  }

  /**
   * FragmentBuilderModule is installed here too, so its bindings reach this fragment's injection.
   */
  @Subcomponent(
      modules = {
          FragmentBuilderModule.class
      }
  )
  public interface UploadDeviceImageFragmentSubcomponent extends AndroidInjector<UploadDeviceImageFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UploadDeviceImageFragment> {
    }
  }
}
