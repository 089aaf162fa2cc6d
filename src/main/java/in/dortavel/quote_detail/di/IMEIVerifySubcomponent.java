/*
 * Declares the Dagger subcomponent that injects IMEIVerifyActivity from QuoteModule and
 * QuoteDataModule; its nested Factory lets dagger.android create one for each activity it injects.
 */
package in.dortavel.quote_detail.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.quote_detail.quote.data.QuoteDataModule;
import in.dortavel.quote_detail.quote.ui.imie_verification.IMEIVerifyActivity;

@Subcomponent(modules = {QuoteModule.class, QuoteDataModule.class})
public interface IMEIVerifySubcomponent extends AndroidInjector<IMEIVerifyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IMEIVerifyActivity> {
    }
}
