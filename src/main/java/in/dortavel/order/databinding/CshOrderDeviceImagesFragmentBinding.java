/*
 * Holds typed references to the views of R.layout.csh_order_device_images_fragment (a
 * RecyclerView, two ImageViews and two TextViews) plus the view model slot, and offers inflate and
 * bind factories for that layout. The protected constructor assigns each final field once, and a
 * concrete subclass supplies the views and implements setViewModel. Every factory overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, with DataBindingUtil's default
 * component when none is given.
 */
package in.dortavel.order.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.order.R;
import in.dortavel.order.data.OrderDetailViewModel;

public abstract class CshOrderDeviceImagesFragmentBinding extends ViewDataBinding {
  /**
   * Nothing in this class sets an adapter or layout manager on deviceImageList, so its owner must
   * supply them.
   */
  @NonNull
  public final RecyclerView deviceImageList;

  @NonNull
  public final ImageView ivIdProof;

  @NonNull
  public final ImageView ivInvoice;

  @NonNull
  public final TextView tvDeviceListHead;

  @NonNull
  public final TextView tvInvoiceIdHead;

  /**
   * Returned unchanged by getViewModel, so it is null until something assigns it.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  protected CshOrderDeviceImagesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView deviceImageList, ImageView ivIdProof, ImageView ivInvoice,
      TextView tvDeviceListHead, TextView tvInvoiceIdHead) {
    // super runs first, and then each final field takes the argument of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceImageList = deviceImageList;
    this.ivIdProof = ivIdProof;
    this.ivInvoice = ivInvoice;
    this.tvDeviceListHead = tvDeviceListHead;
    this.tvInvoiceIdHead = tvInvoiceIdHead;
  }

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshOrderDeviceImagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshOrderDeviceImagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshOrderDeviceImagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload with this one layout id.
    return ViewDataBinding.<CshOrderDeviceImagesFragmentBinding>inflateInternal(inflater, R.layout.csh_order_device_images_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshOrderDeviceImagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshOrderDeviceImagesFragmentBinding>inflateInternal(inflater, R.layout.csh_order_device_images_fragment, null, false, component);
  }

  public static CshOrderDeviceImagesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshOrderDeviceImagesFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding found for this layout id to this type.
    return (CshOrderDeviceImagesFragmentBinding)bind(component, view, R.layout.csh_order_device_images_fragment);
  }
}
