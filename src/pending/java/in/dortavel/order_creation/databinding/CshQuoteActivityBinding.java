/*
 * Declares the typed handle for the quote-activity layout: two buttons, a frame container, the
 * included bottom-button binding and a bindable QuoteViewModel. Callers get an instance through
 * the inflate or bind overloads. These all resolve to the same layout resource and to the default
 * binding component unless one is passed. The concrete subclass supplies setViewModel and the
 * rebinding logic.
 */
package in.dortavel.order_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.quote.data.QuoteViewModel;

public abstract class CshQuoteActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReEvaluate;

  @NonNull
  public final Button btnSellAnotherDevice;

  @NonNull
  public final FrameLayout container;

  /**
   * A binding for an included layout rather than a plain view; the constructor links it to this
   * binding as a contained binding.
   */
  @NonNull
  public final CshViewQuoteBottomButtonBinding viewBtnGetPaid;

  /**
   * Held here for getViewModel; only the subclass's setViewModel assigns it and requests a rebind.
   */
  @Bindable
  protected QuoteViewModel viewModel;

  protected CshQuoteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReEvaluate, Button btnSellAnotherDevice, FrameLayout container,
      CshViewQuoteBottomButtonBinding viewBtnGetPaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReEvaluate = btnReEvaluate;
    this.btnSellAnotherDevice = btnSellAnotherDevice;
    this.container = container;
    this.viewBtnGetPaid = viewBtnGetPaid;
    // Links the included binding to this one as its container right after storing it.
    setContainedBinding(this.viewBtnGetPaid);
  }

  public abstract void setViewModel(@Nullable QuoteViewModel viewModel);

  @Nullable
  public QuoteViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CshQuoteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Each shorter overload fills in the default component and delegates, so every inflation path
    // ends in inflateInternal with R.layout.csh_quote_activity.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshQuoteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshQuoteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<CshQuoteActivityBinding>inflateInternal(inflater, R.layout.csh_quote_activity, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CshQuoteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<CshQuoteActivityBinding>inflateInternal(inflater, R.layout.csh_quote_activity, null, false, component);
  }

  public static CshQuoteActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshQuoteActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the given view and this layout; the view is expected to be the
    // root of a csh_quote_activity layout for the cast to hold.
    return (CshQuoteActivityBinding)ViewDataBinding.bind(component, view, R.layout.csh_quote_activity);
  }
}
