/*
 * Declares a Dagger module whose subcomponent injects UploadBillFragment, so any component that
 * includes this module can hand out an AndroidInjector for that fragment, built through the nested
 * builder.
 */
package in.dortavel.discovery.image_upload;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

@Module(subcomponents = UploadBillActivityFragmentBuilder_ProvideUploadBillFragment$product_0_0_17_release.UploadBillFragmentSubcomponent.class)
public abstract class UploadBillActivityFragmentBuilder_ProvideUploadBillFragment$product_0_0_17_release {
  /**
   * Private and abstract, so the class only carries annotations and cannot be instantiated.
   */
  private UploadBillActivityFragmentBuilder_ProvideUploadBillFragment$product_0_0_17_release() {
  }

  /**
   * The subcomponent installs FragmentBuilderModule, so its bindings are available while the
   * fragment is injected.
   */
  @Subcomponent(
      modules = {
          FragmentBuilderModule.class
      }
  )
  public interface UploadBillFragmentSubcomponent extends AndroidInjector<UploadBillFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UploadBillFragment> {
    }
  }
}
