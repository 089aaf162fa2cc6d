/*
 * Binds the device report dialog: the device condition RecyclerView is fed from the view model's
 * summaryGroup LiveData, while the other views are only looked up. Three dirty bits drive the
 * flow: 0x1 when summaryGroup reports a change, 0x2 when a new model is set, and 0x4 after
 * invalidateAll. executeBindings snapshots and clears these bits under the lock, registers the
 * current LiveData as local field 0, and pushes its list to the RecyclerView. LiveData callbacks
 * enter through onFieldChange, which routes field 0 to the summaryGroup handler.
 */
package in.dortavel.quote_detail.databinding;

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

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.quote_detail.IdConstants;
import in.dortavel.quote_detail.R;
import in.dortavel.quote_detail.device_report.DeviceReportOption;
import in.dortavel.quote_detail.device_report.DeviceReportViewModel;

import java.util.List;

public class CshDialogDeviceReportBindingImpl extends CshDialogDeviceReportBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is not listed here, yet the constructor still reads the RecyclerView from bindings[1]
    // and clears its tag, as it does for the root.
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.recalculate, 3);
    sViewsWithIds.put(R.id.cancel, 4);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CshDialogDeviceReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CshDialogDeviceReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the summaryGroup LiveData, registered as id 0 in executeBindings.
    super(bindingComponent, root, 1
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.deviceCondition.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 4 is the invalidate-all bit. It lies within the 0x7 mask, so the next executeBindings
        // rebinds the list.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (IdConstants.version == variableId) {
      setViewModel((DeviceReportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DeviceReportViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets the model bit so the next pass re-reads summaryGroup from the new model.
      // notifyPropertyChanged then tells listeners about IdConstants.version, and requestRebind
      // schedules the pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(IdConstants.version);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only one registered, so every other id falls through to false.
        return onChangeViewModelSummaryGroup((MutableLiveData<List<DeviceReportOption>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSummaryGroup(MutableLiveData<List<DeviceReportOption>> ViewModelSummaryGroup, int fieldId) {
    // Only callbacks carrying IdConstants.baseValue mark the list dirty. Returning true tells the
    // base class a rebind is needed; any other field id is ignored.
    if (fieldId == IdConstants.baseValue) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and resets under the lock, so changes that arrive while binding set fresh bits and
      // cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<List<DeviceReportOption>> viewModelSummaryGroup = null;
    List<DeviceReportOption> viewModelSummaryGroupGetValue = null;
    DeviceReportViewModel viewModel = mViewModel;

    // Example: after setViewModel alone, dirtyFlags is 0x2, and 0x2 & 0x7 is 2, so the block runs.
    // It also runs for 0x1 or 0x4 alone.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.summaryGroup
          viewModelSummaryGroup = viewModel.getSummaryGroup();
        }
        // Called even when the model is null, since passing null drops the earlier registration.
        // This way a replaced model's LiveData no longer triggers rebinds here.
        updateLiveDataRegistration(0, viewModelSummaryGroup);

        if (viewModelSummaryGroup != null) {
          // read viewModel.summaryGroup.getValue()
          viewModelSummaryGroupGetValue = viewModelSummaryGroup.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // With a null model or a LiveData holding no value, null is passed, and
      // CoreBindingAdapterUtil decides how the list handles it.
      CoreBindingAdapterUtil.setRecyclerViewProperties(this.deviceCondition, viewModelSummaryGroupGetValue);
    }
  }
}
