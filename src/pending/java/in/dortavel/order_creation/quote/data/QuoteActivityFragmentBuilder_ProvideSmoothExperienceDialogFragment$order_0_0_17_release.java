/*
 * Dagger module that registers a subcomponent for SmoothExperienceDialogFragment, letting
 * dagger.android create an AndroidInjector that injects that dialog fragment with bindings from
 * FragmentBuilderModule. The private constructor prevents instances of the module.
 */
package in.dortavel.order_creation.quote.data;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.order_creation.quote.ui.SmoothExperienceDialogFragment;

@Module(
  subcomponents = QuoteActivityFragmentBuilder_ProvideSmoothExperienceDialogFragment$order_0_0_17_release.SmoothExperienceDialogFragmentSubcomponent.class
)
public abstract class QuoteActivityFragmentBuilder_ProvideSmoothExperienceDialogFragment$order_0_0_17_release {
  private QuoteActivityFragmentBuilder_ProvideSmoothExperienceDialogFragment$order_0_0_17_release() {}

  /**
   * dagger.android uses this Builder to create the subcomponent separately for each
   * SmoothExperienceDialogFragment it injects.
   */
  @Subcomponent(modules = FragmentBuilderModule.class)
  public interface SmoothExperienceDialogFragmentSubcomponent extends AndroidInjector<SmoothExperienceDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SmoothExperienceDialogFragment> {}
  }
}
