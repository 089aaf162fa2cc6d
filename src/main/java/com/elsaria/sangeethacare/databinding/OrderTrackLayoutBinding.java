/*
 * Declares the typed view handles and the single bindable track-status item for the
 * order_track_layout layout, plus static inflate and bind helpers that create a binding or attach
 * one to an existing view. The views arrive already resolved through the constructor, so the
 * fields are final and non-null for the binding's life. How the views react to a new item is left
 * to the concrete subclass's setTrackStatus, while getTrackStatus returns the last value stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.orderDetails.OrderTrackItem;

public abstract class OrderTrackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attachmentRecycler;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView note;

  @NonNull
  public final AppCompatTextView orderStatus;

  @NonNull
  public final TimelineView timeMarker;

  @NonNull
  public final RecyclerView wareIQRecycler;

  /**
   * Last item handed to setTrackStatus; null until one is set.
   */
  @Bindable
  protected OrderTrackItem mTrackStatus;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; each view argument
   * is stored unchanged in its matching final field.
   */
  protected OrderTrackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attachmentRecycler, AppCompatTextView date, LinearLayout linearLayout,
      AppCompatTextView note, AppCompatTextView orderStatus, TimelineView timeMarker,
      RecyclerView wareIQRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentRecycler = attachmentRecycler;
    this.date = date;
    this.linearLayout = linearLayout;
    this.note = note;
    this.orderStatus = orderStatus;
    this.timeMarker = timeMarker;
    this.wareIQRecycler = wareIQRecycler;
  }

  public abstract void setTrackStatus(@Nullable OrderTrackItem trackStatus);

  @Nullable
  public OrderTrackItem getTrackStatus() {
    return mTrackStatus;
  }

  @NonNull
  public static OrderTrackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderTrackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater's meaning: when true the new view is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderTrackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds only because order_track_layout is a data-binding layout that produces this
    // binding type.
    return (OrderTrackLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_track_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static OrderTrackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderTrackLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_track_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from order_track_layout instead of inflating a new one.
   */
  public static OrderTrackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderTrackLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (OrderTrackLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.order_track_layout);
  }
}
