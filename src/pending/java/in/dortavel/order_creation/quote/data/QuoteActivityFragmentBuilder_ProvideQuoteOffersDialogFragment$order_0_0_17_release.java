/*
 * Dagger module that registers a subcomponent for QuoteOffersDialogFragment, letting
 * dagger.android create an AndroidInjector for that dialog fragment with bindings from
 * FragmentBuilderModule. Its private constructor blocks instantiation.
 */
package in.dortavel.order_creation.quote.data;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.order_creation.quote.ui.QuoteOffersDialogFragment;

@Module(
  subcomponents = QuoteActivityFragmentBuilder_ProvideQuoteOffersDialogFragment$order_0_0_17_release.QuoteOffersDialogFragmentSubcomponent.class
)
public abstract class QuoteActivityFragmentBuilder_ProvideQuoteOffersDialogFragment$order_0_0_17_release {
  private QuoteActivityFragmentBuilder_ProvideQuoteOffersDialogFragment$order_0_0_17_release() {}

  /**
   * Builder lets dagger.android start this subcomponent for each dialog instance it injects.
   */
  @Subcomponent(modules = FragmentBuilderModule.class)
  public interface QuoteOffersDialogFragmentSubcomponent extends AndroidInjector<QuoteOffersDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuoteOffersDialogFragment> {}
  }
}
