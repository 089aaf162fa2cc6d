/*
 * Declares the typed binding for the pickup type card: a warning ImageView, the root
 * ConstraintLayout, a TextView and the current view model. The static inflate and bind methods
 * without a component fill in DataBindingUtil's default component. The methods that take a
 * component create or wrap views of R.layout.csh_view_pickup_type_card. The concrete subclass
 * implements setViewModel and all rebinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.discovery.R;
import in.dortavel.discovery.product.data.ProductDetailViewModel;

public abstract class CshViewPickupTypeCardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ConstraintLayout layoutPickupType;

  @NonNull
  public final TextView textReferral1;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected ProductDetailViewModel mViewModel;

  /**
   * The subclass supplies the three views taken from the layout and the count of observable slots
   * it watches.
   */
  protected CshViewPickupTypeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWarning, ConstraintLayout layoutPickupType, TextView textReferral1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWarning = ivWarning;
    this.layoutPickupType = layoutPickupType;
    this.textReferral1 = textReferral1;
  }

  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshViewPickupTypeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshViewPickupTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshViewPickupTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root gives the inflated views layout params from that parent even when attachToRoot
    // is false.
    return ViewDataBinding.<CshViewPickupTypeCardBinding>inflateInternal(inflater, R.layout.csh_view_pickup_type_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshViewPickupTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so a caller must add the root to a parent itself.
    return ViewDataBinding.<CshViewPickupTypeCardBinding>inflateInternal(inflater, R.layout.csh_view_pickup_type_card, null, false, component);
  }

  public static CshViewPickupTypeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshViewPickupTypeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views that are already inflated; the cast assumes view is the root of
    // R.layout.csh_view_pickup_type_card.
    return (CshViewPickupTypeCardBinding)bind(component, view, R.layout.csh_view_pickup_type_card);
  }
}
