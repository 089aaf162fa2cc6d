/*
 * Dagger module that attaches a subcomponent for QuotePromoCodeDialogFragment, so dagger.android
 * can inject that dialog fragment through an AndroidInjector built from FragmentBuilderModule. A
 * private constructor keeps the class from being instantiated.
 */
package in.dortavel.order_creation.quote.data;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.order_creation.quote.ui.QuotePromoCodeDialogFragment;

@Module(
  subcomponents = QuoteActivityFragmentBuilder_ProvideQuotePromoCodeDialogFragment$order_0_0_17_release.QuotePromoCodeDialogFragmentSubcomponent.class
)
public abstract class QuoteActivityFragmentBuilder_ProvideQuotePromoCodeDialogFragment$order_0_0_17_release {
  private QuoteActivityFragmentBuilder_ProvideQuotePromoCodeDialogFragment$order_0_0_17_release() {}

  /**
   * The nested Builder is how dagger.android creates this subcomponent for each dialog it injects.
   */
  @Subcomponent(modules = FragmentBuilderModule.class)
  public interface QuotePromoCodeDialogFragmentSubcomponent extends AndroidInjector<QuotePromoCodeDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuotePromoCodeDialogFragment> {}
  }
}
