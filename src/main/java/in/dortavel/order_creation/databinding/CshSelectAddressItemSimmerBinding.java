/*
 * Binds the views of the csh_select_address_item_simmer layout to typed fields: a card root
 * holding a shimmer container, two address text lines, an address-type image, a tag, edit and
 * delete texts, and an image named rdAddress. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with that layout id. When no binding component is
 * passed, the default one from DataBindingUtil is used. A concrete subclass locates the views and
 * passes them to the constructor.
 */
package in.dortavel.order_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.dortavel.order_creation.R;

public abstract class CshSelectAddressItemSimmerBinding extends ViewDataBinding {
  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView address2;

  @NonNull
  public final ImageView addressType;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  /**
   * Root view of the layout; the subclass takes it from slot 0 of its view map, and the other
   * fields are views found beneath it.
   */
  @NonNull
  public final CardView main;

  @NonNull
  public final ImageView rdAddress;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tag;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the view arguments must
   * already be located in the inflated tree and are only stored here.
   */
  protected CshSelectAddressItemSimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address1, TextView address2, ImageView addressType,
      TextView delete, TextView edit, CardView main, ImageView rdAddress,
      ShimmerFrameLayout shimmerViewContainer, TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address1 = address1;
    this.address2 = address2;
    this.addressType = addressType;
    this.delete = delete;
    this.edit = edit;
    this.main = main;
    this.rdAddress = rdAddress;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tag = tag;
  }

  @NonNull
  public static CshSelectAddressItemSimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the parent's params matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshSelectAddressItemSimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot as false when the parent adds its own children, as list adapters do; true
    // adds the root to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshSelectAddressItemSimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshSelectAddressItemSimmerBinding>inflateInternal(inflater, R.layout.csh_select_address_item_simmer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshSelectAddressItemSimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshSelectAddressItemSimmerBinding>inflateInternal(inflater, R.layout.csh_select_address_item_simmer, null, false, component);
  }

  public static CshSelectAddressItemSimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshSelectAddressItemSimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast works only if view is the root of this same layout.
    return (CshSelectAddressItemSimmerBinding)bind(component, view, R.layout.csh_select_address_item_simmer);
  }
}
