/*
 * Forwards the full text of a search field to the SearchOptionsFragment view model after every
 * edit. The before-change and on-change hooks do nothing.
 */
package com.payu.ui.view.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import com.payu.ui.viewmodel.SearchViewModel;

import org.jetbrains.annotations.Nullable;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchOptionsFragment fragment;

    public SearchTextWatcher(SearchOptionsFragment searchnOptionsFragment) {
        this.fragment = searchnOptionsFragment;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        SearchViewModel viewModel = this.fragment.viewModel;
        if (viewModel != null) {
            // The whole current text is searched on each change, not just the edit. A null
            // Editable reaches search as the string "null", because String.valueOf turns null into
            // that text.
            viewModel.search(String.valueOf(editable));
        }
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }
}
