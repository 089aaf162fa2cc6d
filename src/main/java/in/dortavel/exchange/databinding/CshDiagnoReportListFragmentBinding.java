/*
 * Declares the binding type for the csh_diagno_report_list_fragment layout. It exposes the
 * layout's root, progress bar, report list and included toolbar binding as final fields, and holds
 * the DiagnoReportListViewModel that the layout's expressions read. Callers get an instance from a
 * static inflate or bind method, and each of these passes this layout id to the ViewDataBinding
 * helpers that build the concrete subclass. The view model is then supplied through setViewModel,
 * which the subclass implements.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.exchange.R;
import in.dortavel.exchange.home.ui.diagnoreports.DiagnoReportListViewModel;

public abstract class CshDiagnoReportListFragmentBinding extends ViewDataBinding {
  /**
   * Root RelativeLayout of the layout; the subclass fills it from slot 0 of its mapped views.
   */
  @NonNull
  public final RelativeLayout home;

  @NonNull
  public final ProgressBar reportPB;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final CshDiagnoseListToolbarBinding toolbar;

  /**
   * Writes should go through setViewModel: a plain assignment to this public field neither marks
   * the binding dirty nor schedules a rebind.
   */
  @Bindable
  public DiagnoReportListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the base class tracks for this binding;
   * the subclass passes 2.
   */
  public CshDiagnoReportListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout home, ProgressBar reportPB, RecyclerView rvReports,
      CshDiagnoseListToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.home = home;
    this.reportPB = reportPB;
    this.rvReports = rvReports;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DiagnoReportListViewModel viewModel);

  @Nullable
  public DiagnoReportListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshDiagnoReportListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshDiagnoReportListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshDiagnoReportListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshDiagnoReportListFragmentBinding>inflateInternal(inflater, R.layout.csh_diagno_report_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshDiagnoReportListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshDiagnoReportListFragmentBinding>inflateInternal(inflater, R.layout.csh_diagno_report_list_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from csh_diagno_report_list_fragment instead of inflating a new
   * one.
   */
  public static CshDiagnoReportListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshDiagnoReportListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CshDiagnoReportListFragmentBinding)bind(component, view, R.layout.csh_diagno_report_list_fragment);
  }
}
