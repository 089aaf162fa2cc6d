/*
 * Base of the binding for csh_activity_pickup_type: it holds the continue button, the door and
 * store pickup cards with their radio buttons, and a bindable PickupTypeViewModel slot that
 * CshActivityPickupTypeBindingImpl fills through setViewModel. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout's id, falling back to
 * DataBindingUtil's default component.
 */
package in.dortavel.order_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.RadioButton;
import androidx.cardview.widget.CardView;
import in.dortavel.order_creation.pickup_type.PickupTypeViewModel;

/**
 * Base binding for csh_activity_pickup_type.
 */
public abstract class CshActivityPickupTypeBinding extends ViewDataBinding {
  /**
   * The five views below are final, so each is assigned once, in the constructor.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CardView cvDoorPickup;

  @NonNull
  public final CardView cvStorePickup;

  @NonNull
  public final RadioButton rdDoorPickup;

  @NonNull
  public final RadioButton rdStorePickup;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as stored.
   */
  @Bindable
  protected PickupTypeViewModel mViewModel;

  /**
   * The views arrive in this order: button, door card, store card, door radio, store radio.
   */
  protected CshActivityPickupTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      Button btnContinue,
      CardView cvDoorPickup,
      CardView cvStorePickup,
      RadioButton rdDoorPickup,
      RadioButton rdStorePickup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cvDoorPickup = cvDoorPickup;
    this.cvStorePickup = cvStorePickup;
    this.rdDoorPickup = rdDoorPickup;
    this.rdStorePickup = rdStorePickup;
  }

  public abstract void setViewModel(@Nullable PickupTypeViewModel viewModel);

  @Nullable
  public PickupTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshActivityPickupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshActivityPickupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root only inflates; attachToRoot adds the view to a root when one is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshActivityPickupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshActivityPickupTypeBinding>inflateInternal(inflater, in.dortavel.order_creation.R.layout.csh_activity_pickup_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshActivityPickupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshActivityPickupTypeBinding>inflateInternal(inflater, in.dortavel.order_creation.R.layout.csh_activity_pickup_type, null, false, component);
  }

  public static CshActivityPickupTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshActivityPickupTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from csh_activity_pickup_type.
    return (CshActivityPickupTypeBinding)bind(component, view, in.dortavel.order_creation.R.layout.csh_activity_pickup_type);
  }
}
