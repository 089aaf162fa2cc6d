/*
 * Base binding for the payment mode card. It exposes nine views as public fields (three image
 * views and six text views) plus a bindable PaymentListViewModel. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with csh_payment_mode_item_card, and both bind overloads go
 * through ViewDataBinding.bind. The concrete subclass implements setViewModel and supplies the
 * already cast views to the constructor.
 */
package in.dortavel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import in.dortavel.payment.paymentSelect.data.PaymentListViewModel;

/**
 * Base binding for csh_payment_mode_item_card.
 */
public abstract class CshPaymentModeItemCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final TextView tvModeName;

  @NonNull
  public final TextView tvModeDesc;

  @NonNull
  public final TextView tvMaxVal;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvYouGet;

  @NonNull
  public final TextView tvTerms;

  /**
   * Holds the model that the subclass's setViewModel writes; getViewModel returns it, and it is
   * null until one is set.
   */
  @Bindable
  protected PaymentListViewModel mViewModel;

  /**
   * The views must arrive in this exact order. Six of them are TextViews, so passing, for example,
   * tvPrice and tvYouGet swapped would compile but show the values in the wrong views.
   */
  protected CshPaymentModeItemCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivGroup,
      ImageView ivEnd,
      TextView tvModeName,
      TextView tvModeDesc,
      TextView tvMaxVal,
      ImageView ivMode,
      TextView tvPrice,
      TextView tvYouGet,
      TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroup = ivGroup;
    this.ivEnd = ivEnd;
    this.tvModeName = tvModeName;
    this.tvModeDesc = tvModeDesc;
    this.tvMaxVal = tvMaxVal;
    this.ivMode = ivMode;
    this.tvPrice = tvPrice;
    this.tvYouGet = tvYouGet;
    this.tvTerms = tvTerms;
  }

  /**
   * Each concrete binding decides whether a new model only gets stored or also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PaymentListViewModel viewModel);

  /**
   * Returns whatever the last setViewModel stored, or null.
   */
  @Nullable
  public PaymentListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshPaymentModeItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshPaymentModeItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshPaymentModeItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated card is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<CshPaymentModeItemCardBinding>inflateInternal(inflater, in.dortavel.payment.R.layout.csh_payment_mode_item_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshPaymentModeItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the card comes back detached.
    return ViewDataBinding.<CshPaymentModeItemCardBinding>inflateInternal(inflater, in.dortavel.payment.R.layout.csh_payment_mode_item_card, null, false, component);
  }

  public static CshPaymentModeItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshPaymentModeItemCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from csh_payment_mode_item_card.
    return (CshPaymentModeItemCardBinding)bind(component, view, in.dortavel.payment.R.layout.csh_payment_mode_item_card);
  }
}
