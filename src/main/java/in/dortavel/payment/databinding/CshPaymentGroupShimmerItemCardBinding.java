/*
 * Declares the views and the bindable view model for the csh_payment_group_shimmer_item_card
 * layout. These are two ImageViews, a TextView and a ShimmerFrameLayout container. The static
 * inflate overloads and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent(). All of them resolve the binding through this layout id.
 * Subclasses supply setViewModel.
 */
package in.dortavel.payment.databinding;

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

import com.facebook.shimmer.ShimmerFrameLayout;

import in.dortavel.payment.paymentSelect.data.PaymentListViewModel;

public abstract class CshPaymentGroupShimmerItemCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivGroup;

  /**
   * The ShimmerFrameLayout that wraps the card's content.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Held for subclasses and getViewModel. It stays null until setViewModel assigns it.
   */
  @Bindable
  protected PaymentListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers with the base
   * class.
   */
  protected CshPaymentGroupShimmerItemCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEnd, ImageView ivGroup,
      ShimmerFrameLayout shimmerViewContainer, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnd = ivEnd;
    this.ivGroup = ivGroup;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvGroupName = tvGroupName;
  }

  /**
   * Subclasses decide whether setting the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PaymentListViewModel viewModel);

  @Nullable
  public PaymentListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshPaymentGroupShimmerItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshPaymentGroupShimmerItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters. With true, the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshPaymentGroupShimmerItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshPaymentGroupShimmerItemCardBinding>inflateInternal(inflater, in.dortavel.payment.R.layout.csh_payment_group_shimmer_item_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshPaymentGroupShimmerItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshPaymentGroupShimmerItemCardBinding>inflateInternal(inflater, in.dortavel.payment.R.layout.csh_payment_group_shimmer_item_card, null, false, component);
  }

  public static CshPaymentGroupShimmerItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshPaymentGroupShimmerItemCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a csh_payment_group_shimmer_item_card layout.
    return (CshPaymentGroupShimmerItemCardBinding)bind(component, view, in.dortavel.payment.R.layout.csh_payment_group_shimmer_item_card);
  }
}
