/*
 * Gives typed access to the csh_dialog_device_report layout: a cancel ImageView, a deviceCondition
 * RecyclerView, recalculate and title TextViews, and a bindable DeviceReportViewModel. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind wraps an
 * existing view of it. DataBindingUtil's default component is filled in when none is given. The
 * generated subclass locates the four views, passes them through the protected constructor, and
 * implements setViewModel, whose value getViewModel returns.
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

public abstract class CshDialogDeviceReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RecyclerView deviceCondition;

  @NonNull
  public final TextView recalculate;

  @NonNull
  public final TextView title;

  /**
   * Kept here so getViewModel works; the subclass writes it and reads it when evaluating bindings.
   */
  @Bindable
  protected in.dortavel.order_creation.device_report.DeviceReportViewModel mViewModel;

  /**
   * The argument order differs from the subclass's bindings array, which holds cancel,
   * deviceCondition, recalculate and title in slots 4, 1, 3 and 2.
   */
  protected CshDialogDeviceReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancel, RecyclerView deviceCondition, TextView recalculate,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.deviceCondition = deviceCondition;
    this.recalculate = recalculate;
    this.title = title;
  }

  @Nullable
  public in.dortavel.order_creation.device_report.DeviceReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshDialogDeviceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshDialogDeviceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshDialogDeviceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_dialog_device_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshDialogDeviceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_dialog_device_report, null, false, component);
  }

  public static CshDialogDeviceReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshDialogDeviceReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (CshDialogDeviceReportBinding)ViewDataBinding.bind(component, view, R.layout.csh_dialog_device_report);
  }

  /**
   * Also reached through setVariable when the id is BR.viewModel.
   */
  public abstract void setViewModel(@Nullable in.dortavel.order_creation.device_report.DeviceReportViewModel paramDeviceReportViewModel);
}
