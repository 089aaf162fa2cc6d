/*
 * Declares the Dagger subcomponent that injects QuoteActivity from QuoteModule and
 * QuoteDataModule, created through its nested AndroidInjector factory.
 */
package in.dortavel.quote_detail.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.quote_detail.quote.data.QuoteDataModule;
import in.dortavel.quote_detail.quote.ui.QuoteActivity;

@Subcomponent(modules = {QuoteModule.class, QuoteDataModule.class})
public interface QuoteActivitySubcomponent extends AndroidInjector<QuoteActivity>
{
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuoteActivity>
    {
    }
}
