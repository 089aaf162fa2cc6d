/*
 * Declares the view references and the view-model slot for the issue-quote details card layout,
 * along with the static inflate and bind entry points. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones, which call the library's
 * inflateInternal or bind with the csh_view_issue_quote_details_card layout id. The concrete
 * subclass assigns all eight views through the protected constructor and implements setViewModel.
 */
package in.dortavel.quote_detail.databinding;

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

import in.dortavel.quote_detail.R;
import in.dortavel.quote_detail.quote.data.QuoteViewModel;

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

  /**
   * Set only by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected QuoteViewModel mViewModel;

  /**
   * The views arrive already cast from the mapped bindings array; _localFieldCount tells the base
   * class how many observable slots the subclass uses.
   */
  protected CshViewIssueQuoteDetailsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerDotted, ImageView ivDevice, ConstraintLayout layImgInfo,
      ConstraintLayout layInfo, TextView tvDeviceReport, TextView tvPrice, TextView tvSellingPrice,
      TextView tvTitle) {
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

  public abstract void setViewModel(@Nullable QuoteViewModel viewModel);

  @Nullable
  public QuoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshViewIssueQuoteDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshViewIssueQuoteDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshViewIssueQuoteDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CshViewIssueQuoteDetailsCardBinding)ViewDataBinding.<CshViewIssueQuoteDetailsCardBinding>inflateInternal(inflater, R.layout.csh_view_issue_quote_details_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshViewIssueQuoteDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is detached and has
    // no parent layout params.
    return (CshViewIssueQuoteDetailsCardBinding)ViewDataBinding.<CshViewIssueQuoteDetailsCardBinding>inflateInternal(inflater, R.layout.csh_view_issue_quote_details_card, null, false, component);
  }

  public static CshViewIssueQuoteDetailsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshViewIssueQuoteDetailsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since the layout id passed
    // here decides which binding the library returns.
    return (CshViewIssueQuoteDetailsCardBinding)bind(component, view, R.layout.csh_view_issue_quote_details_card);
  }
}
