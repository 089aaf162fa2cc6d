/*
 * Concrete binding for the device-report dialog, where the RecyclerView's contents follow the view
 * model's summary-group LiveData. Its state lives in mDirtyFlags: bit 0x1 is set when the observed
 * LiveData reports a change, 0x2 when setViewModel runs, and 0x4 by invalidateAll. executeBindings
 * takes and clears that word under the lock. If any of the three bits was set, it re-reads the
 * group, re-registers the LiveData observer in local slot 0 and hands the current list to
 * OrderBaseViewModel.setRecyclerViewProperties. Changes reach the list through a requested rebind.
 */
package in.dortavel.order_creation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.order_creation.BR;
import in.dortavel.order_creation.R;
import in.dortavel.order_creation.base.OrderBaseViewModel;
import in.dortavel.order_creation.device_report.DeviceReportItem;

import java.util.List;

public class CshDialogDeviceReportBindingImpl extends CshDialogDeviceReportBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, and the constructor's invalidateAll then replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  /**
   * Root RelativeLayout from slot 0, held so its tag can be cleared.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  static {
    // Maps view ids to bindings slots for views found by id. deviceCondition is not listed and
    // reaches slot 1 through its binding tag, which the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.recalculate, 3);
    sViewsWithIds.put(R.id.cancel, 4);
  }

  public CshDialogDeviceReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 root, 1 deviceCondition, 2 title, 3 recalculate, 4 cancel.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CshDialogDeviceReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount 1 reserves the single observer slot used for the summary-group LiveData.
    super(bindingComponent, root, 1, (ImageView)bindings[4], (RecyclerView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
    this.deviceCondition.setTag(null);
    this.mboundView0 = (RelativeLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      // Copying and then zeroing under the lock means bits flagged while bindings run are kept for
      // the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    in.dortavel.order_creation.device_report.DeviceReportViewModel viewModel = this.mViewModel;
    List<DeviceReportItem> viewModelSummaryGroup = null;
    // 0x7 covers all three bits. For example, after setViewModel alone the word is 0x2, and 0x2 &
    // 0x7 is 2, so the list is refreshed.
    long dirtyFlagsOrVal = dirtyFlags & 0x7L;
    if (dirtyFlagsOrVal != 0L) {
      LiveData<List<DeviceReportItem>> viewModelGroup = null;
      if (viewModel != null) {
        // With a null view model the group stays null, and the next step uses that to drop any
        // earlier observer.
        viewModelGroup = viewModel.getSummaryGroup();
      }
      // Moves the slot-0 observer to the current LiveData, or clears it when the group is null, so
      // later value changes raise bit 0x1 through onFieldChange.
      updateLiveDataRegistration(0, viewModelGroup);
      if (viewModelGroup != null)
        viewModelSummaryGroup = viewModelGroup.getValue();
    }
    // setRecyclerViewProperties receives null when there is no model, no group, or the group holds
    // no value yet.
    if (dirtyFlagsOrVal != 0L)
      OrderBaseViewModel.setRecyclerViewProperties(this.deviceCondition, viewModelSummaryGroup);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((in.dortavel.order_creation.device_report.DeviceReportViewModel)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable in.dortavel.order_creation.device_report.DeviceReportViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks the view model as changed before requesting a rebind, so executeBindings re-reads
      // the group from the new model.
      this.mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of BR.viewModel, and requestRebind then schedules executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 is the only observed field: the summary-group LiveData registered in
        // executeBindings.
        return onChangeViewModelSummaryGroup((MutableLiveData<List<DeviceReportItem>>)object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelSummaryGroup(
      MutableLiveData<List<DeviceReportItem>> ViewModelSummaryGroup,
      int fieldId) {
    // A LiveData update arrives with BR._all. It sets bit 0x1 and returns true, which asks the
    // base class for a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
