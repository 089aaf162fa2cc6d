/*
 * Registers with Dagger the subcomponent that injects UploadBillActivity. Its graph combines
 * DiscoveryModule with UploadBillActivityFragmentBuilder from the image_upload package, which
 * gives the activity's fragments their injectors.
 */
package in.dortavel.discovery.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.discovery.image_upload.UploadBillActivity;
import in.dortavel.discovery.image_upload.UploadBillActivityFragmentBuilder;

@Module(
  subcomponents = DiscoveryActivityBuilder_BindUploadBillActivity$product_0_0_17_release.UploadBillActivitySubcomponent.class
)
public abstract class DiscoveryActivityBuilder_BindUploadBillActivity$product_0_0_17_release {
  private DiscoveryActivityBuilder_BindUploadBillActivity$product_0_0_17_release() {}

  /**
   * Both modules apply only inside this activity's subcomponent, so their bindings stay scoped to
   * UploadBillActivity.
   */
  @Subcomponent(
    modules = {
      DiscoveryModule.class,
      UploadBillActivityFragmentBuilder.class
    }
  )
  public interface UploadBillActivitySubcomponent extends AndroidInjector<UploadBillActivity> {
    // Receives the UploadBillActivity instance through AndroidInjector.Builder and builds the
    // subcomponent that injects it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UploadBillActivity> {}
  }
}
