/*
 * Declares a Dagger module whose only job is to register a subcomponent for ProfileFragment.
 * dagger.android uses it to build an AndroidInjector that injects that fragment with bindings from
 * FragmentBuilderModule. The private constructor prevents instances.
 */
package in.dortavel.order_creation.quote.data;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.order_creation.profile.ui.ProfileFragment;

@Module(
  subcomponents = ProfileActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release.ProfileFragmentSubcomponent.class
)
public abstract class ProfileActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release {
  private ProfileActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release() {}

  /**
   * The nested Builder lets dagger.android create this subcomponent per fragment instance.
   */
  @Subcomponent(modules = FragmentBuilderModule.class)
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}
  }
}
