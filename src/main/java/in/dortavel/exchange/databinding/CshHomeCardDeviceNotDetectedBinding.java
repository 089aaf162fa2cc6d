/*
 * Holds typed references to nine views of the csh_home_card_device_not_detected layout: the card,
 * three image views, two RelativeLayouts, two text lines and a plain View. It also supplies the
 * static factories that inflate that layout or bind to an existing tree. All inflate overloads
 * converge on ViewDataBinding.inflateInternal with this layout resource, filling in
 * DataBindingUtil's default component when none is given. bind attaches to a view tree already
 * inflated from the same layout. Compared with the detected card, this binding has two
 * RelativeLayout fields and two text lines instead of four.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.dortavel.exchange.R;

public abstract class CshHomeCardDeviceNotDetectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final MaterialCardView cvCard;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivDeviceBg;

  @NonNull
  public final RelativeLayout rlBtnAction;

  @NonNull
  public final RelativeLayout rlSellOldDevice;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final View voidView;

  /**
   * Stores views the subclass located; the subclass's argument order must match this parameter
   * list, since both RelativeLayouts and both TextViews share a type and a swap would still
   * compile.
   */
  public CshHomeCardDeviceNotDetectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnAction, MaterialCardView cvCard, ImageView ivDevice,
      ImageView ivDeviceBg, RelativeLayout rlBtnAction, RelativeLayout rlSellOldDevice,
      TextView tvLine1, TextView tvLine2, View voidView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.cvCard = cvCard;
    this.ivDevice = ivDevice;
    this.ivDeviceBg = ivDeviceBg;
    this.rlBtnAction = rlBtnAction;
    this.rlSellOldDevice = rlSellOldDevice;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.voidView = voidView;
  }

  @NonNull
  public static CshHomeCardDeviceNotDetectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the deprecated two-argument overload, which inflates with a null root and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshHomeCardDeviceNotDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshHomeCardDeviceNotDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters to the inflated card.
    return ViewDataBinding.<CshHomeCardDeviceNotDetectedBinding>inflateInternal(inflater, R.layout.csh_home_card_device_not_detected, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshHomeCardDeviceNotDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the card root gets no layout parameters from a container.
    return ViewDataBinding.<CshHomeCardDeviceNotDetectedBinding>inflateInternal(inflater, R.layout.csh_home_card_device_not_detected, null, false, component);
  }

  public static CshHomeCardDeviceNotDetectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshHomeCardDeviceNotDetectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from csh_home_card_device_not_detected.
    return (CshHomeCardDeviceNotDetectedBinding)bind(component, view, R.layout.csh_home_card_device_not_detected);
  }
}
