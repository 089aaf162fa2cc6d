/*
 * Declares the abstract binding for the order-detail card layout. It holds final references to the
 * card's dividers, its payment-mode container and its label and value text views, plus the bound
 * OrderDetailViewModel. Every static inflate and bind factory ends in ViewDataBinding with the
 * csh_thank_you_page_order_detail_card layout, which supplies the concrete subclass. Callers then
 * hand a view model to setViewModel, which the subclass implements.
 */
package in.dortavel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order.R;
import in.dortavel.order.data.OrderDetailViewModel;

public abstract class CshThankYouPageOrderDetailCardBinding extends ViewDataBinding {
  /**
   * Each view reference is assigned once, by the constructor, from the views the subclass located
   * in the inflated layout; the five dividers receive no data.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final ConstraintLayout layPaymentMode;

  @NonNull
  public final TextView tvEmailText;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvPaymentModeText;

  @NonNull
  public final TextView tvPaymentModeValue;

  @NonNull
  public final TextView tvSellingPriceText;

  @NonNull
  public final TextView tvSellingPriceValue;

  @NonNull
  public final TextView tvServiceDetails;

  @NonNull
  public final TextView tvServiceNumText;

  @NonNull
  public final TextView tvServiceNumValue;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TextView tvStatusValue;

  /**
   * Holds the last value given to setViewModel; the subclass reads it on every rebind, and
   * Bindable lets changes to it be reported by property id.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 9, one
   * slot per LiveData it watches.
   */
  protected CshThankYouPageOrderDetailCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, View divider2, View divider3, View divider4,
      View divider5, ConstraintLayout layPaymentMode, TextView tvEmailText, TextView tvEmailValue,
      TextView tvPaymentModeText, TextView tvPaymentModeValue, TextView tvSellingPriceText,
      TextView tvSellingPriceValue, TextView tvServiceDetails, TextView tvServiceNumText,
      TextView tvServiceNumValue, TextView tvStatusText, TextView tvStatusValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.layPaymentMode = layPaymentMode;
    this.tvEmailText = tvEmailText;
    this.tvEmailValue = tvEmailValue;
    this.tvPaymentModeText = tvPaymentModeText;
    this.tvPaymentModeValue = tvPaymentModeValue;
    this.tvSellingPriceText = tvSellingPriceText;
    this.tvSellingPriceValue = tvSellingPriceValue;
    this.tvServiceDetails = tvServiceDetails;
    this.tvServiceNumText = tvServiceNumText;
    this.tvServiceNumValue = tvServiceNumValue;
    this.tvStatusText = tvStatusText;
    this.tvStatusValue = tvStatusValue;
  }

  /**
   * A null model is allowed; on the next rebind it leaves every bound text null and both bound
   * containers GONE.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel orderDetailViewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and the default binding component.
   */
  @NonNull
  public static CshThankYouPageOrderDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the card is not added to it.
   */
  @NonNull
  public static CshThankYouPageOrderDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the card layout through ViewDataBinding, which builds the concrete binding for it.
   */
  @NonNull
  @Deprecated
  public static CshThankYouPageOrderDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CshThankYouPageOrderDetailCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.csh_thank_you_page_order_detail_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshThankYouPageOrderDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CshThankYouPageOrderDetailCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.csh_thank_you_page_order_detail_card, null, false, component);
  }

  /**
   * Binds an already inflated card view using the default component.
   */
  public static CshThankYouPageOrderDetailCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshThankYouPageOrderDetailCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CshThankYouPageOrderDetailCardBinding)ViewDataBinding.bind(component, view, R.layout.csh_thank_you_page_order_detail_card);
  }
}
