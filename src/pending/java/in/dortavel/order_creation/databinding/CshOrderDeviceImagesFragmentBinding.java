/*
 * Holds the views of the csh_order_device_images_fragment layout: a RecyclerView for device
 * images, invoice and ID-proof image views and their headings, plus the bound
 * OrderDetailViewModel. Inflate and bind overloads route to ViewDataBinding with that layout id,
 * using the default component when none is given; CshOrderDeviceImagesFragmentBindingImpl supplies
 * the constructor arguments and setViewModel.
 */
package in.dortavel.order_creation.databinding;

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

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel;

public abstract class CshOrderDeviceImagesFragmentBinding extends ViewDataBinding {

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
   * Stored by setViewModel and returned by getViewModel; stays null until a model is set.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * The views are positional and must arrive in this order; the subclass picks them out of its
   * bindings array by index.
   */
  protected CshOrderDeviceImagesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView deviceImageList, ImageView ivIdProof, ImageView ivInvoice,
      TextView tvDeviceListHead, TextView tvInvoiceIdHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceImageList = deviceImageList;
    this.ivIdProof = ivIdProof;
    this.ivInvoice = ivInvoice;
    this.tvDeviceListHead = tvDeviceListHead;
    this.tvInvoiceIdHead = tvInvoiceIdHead;
  }

  /**
   * The implementation stores the model, marks every expression dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * No parent and attachToRoot false, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static CshOrderDeviceImagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshOrderDeviceImagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take an explicit component; the non-deprecated ones forward here
   * with the default one.
   */
  @NonNull
  @Deprecated
  public static CshOrderDeviceImagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshOrderDeviceImagesFragmentBinding>inflateInternal(inflater, in.dortavel.order_creation.R.layout.csh_order_device_images_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshOrderDeviceImagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshOrderDeviceImagesFragmentBinding>inflateInternal(inflater, in.dortavel.order_creation.R.layout.csh_order_device_images_fragment, null, false, component);
  }

  /**
   * Binds an existing view hierarchy inflated from this layout rather than inflating a new one.
   */
  public static CshOrderDeviceImagesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshOrderDeviceImagesFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast is needed because the base bind returns ViewDataBinding.
    return (CshOrderDeviceImagesFragmentBinding)bind(component, view, in.dortavel.order_creation.R.layout.csh_order_device_images_fragment);
  }
}
