/*
 * Abstract data-binding class for the issue quote details card. It keeps the card's views as
 * public final fields and the QuoteViewModel as its one bindable variable, while a concrete
 * subclass performs the actual view updates. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the csh_view_issue_quote_details_card layout, and bind
 * attaches to a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class CshViewIssueQuoteDetailsCardBinding extends ViewDataBinding {
  @NonNull
  public final View dividerDotted;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ConstraintLayout layImgInfo;

  @NonNull
  public final ConstraintLayout layInfo;

  @NonNull
  public final TextView tvDeviceReport;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellingPrice;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected QuoteViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. The view references are set once here and, being final, never change afterwards.
   */
  protected CshViewIssueQuoteDetailsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerDotted, ImageView ivDevice, ConstraintLayout layImgInfo,
      ConstraintLayout layInfo, TextView tvDeviceReport, TextView tvPrice,
      TextView tvSellingPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerDotted = dividerDotted;
    this.ivDevice = ivDevice;
    this.layImgInfo = layImgInfo;
    this.layInfo = layInfo;
    this.tvDeviceReport = tvDeviceReport;
    this.tvPrice = tvPrice;
    this.tvSellingPrice = tvSellingPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can store the model, mark it dirty and schedule a rebind.
   * getViewModel only reads back mViewModel, which stays null until a model is set.
   */
  public abstract void setViewModel(@Nullable QuoteViewModel viewModel);

  @Nullable
  public QuoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshViewIssueQuoteDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshViewIssueQuoteDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshViewIssueQuoteDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends its layout parameters to the inflated
    // card, following LayoutInflater's usual contract.
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_view_issue_quote_details_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CshViewIssueQuoteDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the card is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_view_issue_quote_details_card, null, false, component);
  }

  public static CshViewIssueQuoteDetailsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshViewIssueQuoteDetailsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the csh_view_issue_quote_details_card
    // layout, the resource id handed to ViewDataBinding.bind.
    return (CshViewIssueQuoteDetailsCardBinding) ViewDataBinding.bind(component, view, R.layout.csh_view_issue_quote_details_card);
  }
}
