/*
 * Gives access to the zero-quote card's image and description views and its QuoteViewModel
 * variable. Each inflate overload ends in inflateInternal with the csh_view_zero_quote_card
 * layout, and each bind overload ends in bind(component, view, layoutId). The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Subclasses supply the views to the
 * protected constructor and implement setViewModel.
 */
package in.dortavel.quote_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.quote_detail.R;
import in.dortavel.quote_detail.quote.data.QuoteViewModel;

/**
 * Abstract base that exposes the views of csh_view_zero_quote_card and its view-model variable;
 * the Impl subclass holds the binding logic.
 */
public abstract class CshViewZeroQuoteCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivZero;

  @NonNull
  public final TextView tvDesc;

  @Bindable
  protected QuoteViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass watches; the two views
   * are passed in already found in the inflated layout.
   */
  protected CshViewZeroQuoteCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivZero, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivZero = ivZero;
    this.tvDesc = tvDesc;
  }

  public abstract void setViewModel(@Nullable QuoteViewModel viewModel);

  @Nullable
  public QuoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshViewZeroQuoteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshViewZeroQuoteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshViewZeroQuoteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the card gets layout parameters from root but is not added to it.
    return (CshViewZeroQuoteCardBinding)ViewDataBinding.<CshViewZeroQuoteCardBinding>inflateInternal(inflater, R.layout.csh_view_zero_quote_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshViewZeroQuoteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card is inflated without layout parameters from a container.
    return (CshViewZeroQuoteCardBinding)ViewDataBinding.<CshViewZeroQuoteCardBinding>inflateInternal(inflater, R.layout.csh_view_zero_quote_card, null, false, component);
  }

  /**
   * The view must be the root of an inflated csh_view_zero_quote_card layout.
   */
  public static CshViewZeroQuoteCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshViewZeroQuoteCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (CshViewZeroQuoteCardBinding)bind(component, view, R.layout.csh_view_zero_quote_card);
  }
}
