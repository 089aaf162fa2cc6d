/*
 * Abstract data-binding class for the quote promo code card. The card's views are public final
 * fields, the QuoteViewModel is the one bindable variable, and a concrete subclass performs the
 * view updates and click handling. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the csh_view_quote_add_promocode layout, and bind wraps a view already inflated from it.
 * The overloads without a component argument supply DataBindingUtil's default component.
 */
package in.dortavel.order_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.quote.data.QuoteViewModel;

public abstract class CshViewQuoteAddPromocodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPromo;

  @NonNull
  public final ConstraintLayout layoutPromoCode;

  @NonNull
  public final ConstraintLayout layoutPromoCodeApplied;

  @NonNull
  public final TextView tvApplied;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvHeadPromoCode;

  @NonNull
  public final TextView tvHeadPromoCodeApplied;

  @NonNull
  public final TextView tvRemove;

  @Bindable
  protected QuoteViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its observed-field table. The subclass
   * passes the number of LiveData it watches, and each view field is assigned exactly once here.
   */
  protected CshViewQuoteAddPromocodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPromo, ConstraintLayout layoutPromoCode,
      ConstraintLayout layoutPromoCodeApplied, TextView tvApplied, TextView tvApply,
      TextView tvHeadPromoCode, TextView tvHeadPromoCodeApplied, TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPromo = ivPromo;
    this.layoutPromoCode = layoutPromoCode;
    this.layoutPromoCodeApplied = layoutPromoCodeApplied;
    this.tvApplied = tvApplied;
    this.tvApply = tvApply;
    this.tvHeadPromoCode = tvHeadPromoCode;
    this.tvHeadPromoCodeApplied = tvHeadPromoCodeApplied;
    this.tvRemove = tvRemove;
  }

  /**
   * The subclass implements this to store the model and mark it dirty. getViewModel returns
   * whatever was last stored, which is null until a model is set.
   */
  public abstract void setViewModel(@Nullable QuoteViewModel viewModel);

  @Nullable
  public QuoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshViewQuoteAddPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshViewQuoteAddPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshViewQuoteAddPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters, as with
    // LayoutInflater, and the card is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_view_quote_add_promocode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CshViewQuoteAddPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the card comes back detached, with no parent layout parameters applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_view_quote_add_promocode, null, false, component);
  }

  public static CshViewQuoteAddPromocodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshViewQuoteAddPromocodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from the csh_view_quote_add_promocode layout,
    // the resource id handed to ViewDataBinding.bind.
    return (CshViewQuoteAddPromocodeBinding) ViewDataBinding.bind(component, view, R.layout.csh_view_quote_add_promocode);
  }
}
