/*
 * Declares the Dagger subcomponent that injects QuotePromoCodeDialogFragment using
 * FragmentBuilderModule, created through its nested AndroidInjector factory.
 */
package in.dortavel.quote_detail.quote.data;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.quote_detail.quote.ui.QuotePromoCodeDialogFragment;

@Subcomponent(modules = {FragmentBuilderModule.class})
public interface QuotePromoCodeDialogSubcomponent extends AndroidInjector<QuotePromoCodeDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuotePromoCodeDialogFragment> {
    }
}
