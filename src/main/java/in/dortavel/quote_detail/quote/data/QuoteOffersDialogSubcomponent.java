/*
 * Declares the Dagger subcomponent that injects QuoteOffersDialogFragment using
 * FragmentBuilderModule, created through its nested AndroidInjector factory.
 */
package in.dortavel.quote_detail.quote.data;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.quote_detail.quote.ui.QuoteOffersDialogFragment;

@Subcomponent(modules = {FragmentBuilderModule.class})
public interface QuoteOffersDialogSubcomponent extends AndroidInjector<QuoteOffersDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuoteOffersDialogFragment> {
    }
}
