/*
 * Dagger module that attaches a subcomponent for QuoteFragment, so dagger.android can build an
 * AndroidInjector for it using FragmentBuilderModule. The private constructor rules out instances.
 */
package in.dortavel.order_creation.quote.data;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.order_creation.quote.ui.QuoteFragment;

@Module(
  subcomponents = QuoteActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release.QuoteFragmentSubcomponent.class
)
public abstract class QuoteActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release {
  private QuoteActivityFragmentBuilder_ProvideQuoteFragment$order_0_0_17_release() {}

  /**
   * The subcomponent's Builder creates one injector per QuoteFragment instance.
   */
  @Subcomponent(modules = FragmentBuilderModule.class)
  public interface QuoteFragmentSubcomponent extends AndroidInjector<QuoteFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuoteFragment> {}
  }
}
