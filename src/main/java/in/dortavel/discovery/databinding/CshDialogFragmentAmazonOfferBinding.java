/*
 * Gives typed, non-null references to five views of the csh_dialog_fragment_amazon_offer layout,
 * along with static entry points that inflate or bind it. Each call that takes no component
 * delegates to its deprecated twin using DataBindingUtil's default component. Those twins pass the
 * layout id to ViewDataBinding, which creates the concrete binding for this layout.
 */
package in.dortavel.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.discovery.R;

public abstract class CshDialogFragmentAmazonOfferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCross;

  @NonNull
  public final ConstraintLayout layTop;

  @NonNull
  public final RecyclerView offerList;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHead;

  /**
   * The subclass constructor supplies the views already resolved, and because the fields are final
   * they stay fixed for the binding's lifetime.
   */
  protected CshDialogFragmentAmazonOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCross, ConstraintLayout layTop, RecyclerView offerList,
      TextView tvDesc, TextView tvHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCross = btnCross;
    this.layTop = layTop;
    this.offerList = offerList;
    this.tvDesc = tvDesc;
    this.tvHead = tvHead;
  }

  @NonNull
  public static CshDialogFragmentAmazonOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, true adds the inflated tree to root, while false uses root, which
    // may be null, only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshDialogFragmentAmazonOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshDialogFragmentAmazonOfferBinding>inflateInternal(inflater, R.layout.csh_dialog_fragment_amazon_offer, root, attachToRoot, component);
  }

  @NonNull
  public static CshDialogFragmentAmazonOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshDialogFragmentAmazonOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root view has no parent, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<CshDialogFragmentAmazonOfferBinding>inflateInternal(inflater, R.layout.csh_dialog_fragment_amazon_offer, null, false, component);
  }

  public static CshDialogFragmentAmazonOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshDialogFragmentAmazonOfferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding class wraps the view, so the view must be
    // the root inflated from this layout.
    return (CshDialogFragmentAmazonOfferBinding)bind(component, view, R.layout.csh_dialog_fragment_amazon_offer);
  }
}
