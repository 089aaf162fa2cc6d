/*
 * Exposes the views of the csh_dialog_device_report layout (a close icon, the device condition
 * list, a recalculate text and a title) together with a bindable DeviceReportViewModel. Instances
 * come from the inflate overloads, which inflate the layout resource and return its binding, or
 * from bind on a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil's default one. The model is set through the abstract setViewModel, whose
 * implementation in CshDialogDeviceReportBindingImpl also marks the binding dirty and schedules a
 * rebind, so the list follows the new model.
 */
package in.dortavel.quote_detail.databinding;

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

import in.dortavel.quote_detail.R;
import in.dortavel.quote_detail.device_report.DeviceReportViewModel;

public abstract class CshDialogDeviceReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RecyclerView deviceCondition;

  @NonNull
  public final TextView recalculate;

  @NonNull
  public final TextView title;

  @Bindable
  protected DeviceReportViewModel mViewModel;

  protected CshDialogDeviceReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, RecyclerView deviceCondition, TextView recalculate, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.deviceCondition = deviceCondition;
    this.recalculate = recalculate;
    this.title = title;
  }

  @NonNull
  public static CshDialogDeviceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, then to the overload that passes no parent, so the
    // view is created unattached.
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
    // Inflates the fixed layout resource. attachToRoot true adds the view to root; false uses root
    // only for layout parameters.
    return ViewDataBinding.<CshDialogDeviceReportBinding>inflateInternal(inflater, R.layout.csh_dialog_device_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshDialogDeviceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshDialogDeviceReportBinding>inflateInternal(inflater, R.layout.csh_dialog_device_report, null, false, component);
  }

  public static CshDialogDeviceReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshDialogDeviceReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from csh_dialog_device_report.
    return (CshDialogDeviceReportBinding)bind(component, view, R.layout.csh_dialog_device_report);
  }

  @Nullable
  public DeviceReportViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DeviceReportViewModel viewModel);
}
