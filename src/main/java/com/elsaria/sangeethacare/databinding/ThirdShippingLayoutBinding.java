/*
 * Holds typed references to the views of the third_shipping_layout layout: three text views (date,
 * note and order status), a LinearLayout and a TimelineView marker. It also carries one bindable
 * OrderTrackItem. inflate creates the views from that layout and bind attaches to a tree already
 * built from it. Each path passes the layout resource id to ViewDataBinding, with the default
 * binding component unless one is given. Writing the track item into the views is left to the
 * concrete class through setTrackStatus.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.vipulasri.timelineview.TimelineView;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.orderDetails.OrderTrackItem;

public abstract class ThirdShippingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView note;

  @NonNull
  public final AppCompatTextView orderStatus;

  /**
   * TimelineView from the timeline view library, the marker drawn beside this tracking step.
   */
  @NonNull
  public final TimelineView timeMarker;

  /**
   * Bindable backing field; getTrackStatus returns it as stored, null until a value is set.
   */
  @Bindable
  protected OrderTrackItem mTrackStatus;

  protected ThirdShippingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView date, LinearLayout linearLayout, AppCompatTextView note,
      AppCompatTextView orderStatus, TimelineView timeMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.linearLayout = linearLayout;
    this.note = note;
    this.orderStatus = orderStatus;
    this.timeMarker = timeMarker;
  }

  public abstract void setTrackStatus(@Nullable OrderTrackItem trackStatus);

  @Nullable
  public OrderTrackItem getTrackStatus() {
    return mTrackStatus;
  }

  @NonNull
  public static ThirdShippingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; attachToRoot decides whether the views are added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThirdShippingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThirdShippingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with this layout's resource id.
    return ViewDataBinding.<ThirdShippingLayoutBinding>inflateInternal(inflater, R.layout.third_shipping_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThirdShippingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThirdShippingLayoutBinding>inflateInternal(inflater, R.layout.third_shipping_layout, null, false, component);
  }

  public static ThirdShippingLayoutBinding bind(@NonNull View view) {
    // Pass only a view inflated from third_shipping_layout, because the lookup is keyed by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThirdShippingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast follows the lookup by layout id, so it yields this binding type for a view of this
    // layout.
    return (ThirdShippingLayoutBinding)bind(component, view, R.layout.third_shipping_layout);
  }
}
