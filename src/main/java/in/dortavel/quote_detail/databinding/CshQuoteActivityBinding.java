/*
 * Binds the views of the csh_quote_activity layout and holds a bindable QuoteViewModel slot. The
 * layout's views are two MaterialTextView buttons, a FrameLayout container and a nested
 * CshViewQuoteBottomButtonBinding. Static inflate overloads inflate the layout, and bind attaches
 * to an existing view. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must implement setViewModel and pass
 * the views to the protected constructor in parameter order.
 */
package in.dortavel.quote_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import in.dortavel.quote_detail.R;
import in.dortavel.quote_detail.quote.data.QuoteViewModel;

public abstract class CshQuoteActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnReEvaluate;

  @NonNull
  public final MaterialTextView btnSellAnotherDevice;

  @NonNull
  public final FrameLayout container;

  /**
   * This is a child binding object rather than a view, so the widgets inside it are reached
   * through its own fields.
   */
  @NonNull
  public final CshViewQuoteBottomButtonBinding viewBtnGetPaid;

  /**
   * Null until setViewModel stores a model; getViewModel returns whatever is held here.
   */
  @Bindable
  protected QuoteViewModel mViewModel;

  /**
   * The two MaterialTextView parameters are assigned by position, so swapping them would connect
   * btnReEvaluate to the sell-another-device view.
   */
  protected CshQuoteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView btnReEvaluate, MaterialTextView btnSellAnotherDevice, FrameLayout container,
      CshViewQuoteBottomButtonBinding viewBtnGetPaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReEvaluate = btnReEvaluate;
    this.btnSellAnotherDevice = btnSellAnotherDevice;
    this.container = container;
    this.viewBtnGetPaid = viewBtnGetPaid;
  }

  public abstract void setViewModel(@Nullable QuoteViewModel viewModel);

  @Nullable
  public QuoteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, as in LayoutInflater.inflate.
   */
  @NonNull
  public static CshQuoteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshQuoteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshQuoteActivityBinding>inflateInternal(inflater, R.layout.csh_quote_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static CshQuoteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshQuoteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshQuoteActivityBinding>inflateInternal(inflater, R.layout.csh_quote_activity, null, false, component);
  }

  public static CshQuoteActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from csh_quote_activity, looked up by that layout id, instead of
   * inflating a new one.
   */
  @Deprecated
  public static CshQuoteActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CshQuoteActivityBinding)bind(component, view, R.layout.csh_quote_activity);
  }
}
