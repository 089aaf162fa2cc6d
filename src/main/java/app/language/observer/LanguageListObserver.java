/*
 * Refreshes the language dialog's adapter whenever the observed value changes.
 */
package app.language.observer;

import androidx.lifecycle.Observer;

import in.dortavel.exchange.home.locale.ui.ChangeLanguageDialogFragment;

import java.util.List;

public final class LanguageListObserver<T> implements Observer {
    
    public final ChangeLanguageDialogFragment fragment;

    public LanguageListObserver(ChangeLanguageDialogFragment changeLanguageDialogFragment) {
        this.fragment = changeLanguageDialogFragment;
    }

    @Override
    public void onChanged(Object obj) {
        // The changed value is ignored; the adapter gets the view model's current language list,
        // which may be null.
        this.fragment.viewModel.getLanguageAdapter().setData((List) this.fragment.viewModel.getLanguageList().getValue());
    }
}
