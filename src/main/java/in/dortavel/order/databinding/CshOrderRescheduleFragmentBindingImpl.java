/*
 * Binds the reschedule fragment layout to an OrderDetailViewModel. The model's date list and time
 * list LiveData feed two RecyclerViews through
 * OrderHistoryBaseViewModel.setRecyclerViewProperties, and the same model is handed down to the
 * included reason card binding. Five bits in mDirtyFlags track the date list, the time list, the
 * reason card, the model and full invalidation. executeBindings masks them so each list is re-read
 * only when its own bit, the model bit or the invalidation bit is set. Invalidation, pending
 * checks, lifecycle owner and execution are all forwarded from here to the included card.
 */
package in.dortavel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.order.R;
import in.dortavel.order.base.OrderHistoryBaseViewModel;
import in.dortavel.order.data.OrderDetailViewModel;
import in.dortavel.order.OrderFlags;
import in.dortavel.order.response.PickupSlotResponse;
import in.dortavel.order.response.PickupTimeSlot;

import java.util.List;

public class CshOrderRescheduleFragmentBindingImpl extends CshOrderRescheduleFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots cover the whole view tree. Slot 1, the inner ConstraintLayout, holds the included
    // reason card layout, which is bound into slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
    new String[] {"csh_order_reason_reschedule_view_card"},
    new int[] {4},
    new int[] {R.layout.csh_order_reason_reschedule_view_card});
    // Views that have ids but no expressions take slots 5 to 9. The two lists in slots 2 and 3 are
    // read in the constructor without an entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.tv_reschedule_head, 6);
    sViewsWithIds.put(R.id.message_date, 7);
    sViewsWithIds.put(R.id.time_message, 8);
    sViewsWithIds.put(R.id.btn_Reschedule, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  public CshOrderRescheduleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private CshOrderRescheduleFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields: 0 is the date list LiveData, 1 the time list LiveData and 2 the reason
    // card binding, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (CardView) bindings[9]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[7]
        , (CshOrderReasonRescheduleViewCardBinding) bindings[4]
        , (NestedScrollView) bindings[5]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        );
    this.dateList.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links the card to this binding as its container, so the card's rebind requests are scheduled
    // through this binding.
    setContainedBinding(this.reasonViewCard);
    this.timeListMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x10, which every mask in executeBindings includes. It also invalidates
        // the card, so both are fully rebound on the next pass.
        mDirtyFlags = 0x10L;
    }
    reasonViewCard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the card counts as pending here, even when this binding's own bits are all
    // clear.
    if (reasonViewCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (OrderFlags.defaultMode == variableId) {
      setViewModel((OrderDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 is in the 0x19, 0x1a and 0x18 masks, so a new model re-reads both lists and is
        // passed to the card.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(OrderFlags.defaultMode);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The card observes its own reason list LiveData, so it gets the same lifecycle owner as this
    // binding.
    this.reasonViewCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case marks its own bit only for OrderFlags.mode notifications. Any other field id
    // returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDateList((MutableLiveData<List<PickupSlotResponse>>) object, fieldId);
      case 1 :
        return onChangeViewModelTimeList((MutableLiveData<List<PickupTimeSlot>>) object, fieldId);
      case 2 :
        return onChangeReasonViewCard((CshOrderReasonRescheduleViewCardBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelDateList(
      MutableLiveData<List<PickupSlotResponse>> ViewModelDateList,
      int fieldId) {
    if (fieldId == OrderFlags.mode) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTimeList(
      MutableLiveData<List<PickupTimeSlot>> ViewModelTimeList,
      int fieldId) {
    if (fieldId == OrderFlags.mode) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeReasonViewCard(
      CshOrderReasonRescheduleViewCardBinding ReasonViewCard, int fieldId) {
    if (fieldId == OrderFlags.mode) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes the bits and clears them under the lock, so changes made during this pass are kept
        // for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    OrderDetailViewModel viewModel = mViewModel;
    List<PickupSlotResponse> viewModelDateListGetValue = null;
    List<PickupTimeSlot> viewModelTimeListGetValue = null;
    LiveData<List<PickupSlotResponse>> viewModelDateList = null;
    LiveData<List<PickupTimeSlot>> viewModelTimeList = null;

    // 0x1b covers the date, time, model and invalidation bits. For example, a time list change
    // alone gives 0x2: it passes this check and 0x1a, but fails 0x19, so the date list is neither
    // re-read nor re-registered.
    if ((dirtyFlags & 0x1bL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
              // read viewModel.getDateList()
              viewModelDateList = viewModel.getDateList();
            }
            // Registers even a null LiveData, so slot 0 never keeps observing a previous model's
            // date list.
            updateLiveDataRegistration(0, viewModelDateList);

            if (viewModelDateList != null) {
              // read viewModel.getDateList().getValue()
              viewModelDateListGetValue = viewModelDateList.getValue();
            }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
              // read viewModel.getTimeList()
              viewModelTimeList = viewModel.getTimeList();
            }
        // Same for slot 1 and the time list; a null model releases the old observation.
        updateLiveDataRegistration(1, viewModelTimeList);


            if (viewModelTimeList != null) {
              // read viewModel.getTimeList().getValue()
              viewModelTimeListGetValue = viewModelTimeList.getValue();
            }
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // Reached only for the date list, model or invalidation bits. A null model or a LiveData
      // with no value passes null.
      OrderHistoryBaseViewModel.setRecyclerViewProperties(this.dateList, viewModelDateListGetValue);
    }
    // 0x18 is the model or invalidation bit only, so list changes alone do not push the model to
    // the card again.
    if ((dirtyFlags & 0x18L) != 0) {

      this.reasonViewCard.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      OrderHistoryBaseViewModel.setRecyclerViewProperties(this.timeListMain, viewModelTimeListGetValue);
    }
    // Runs the card's pending bindings last, after it may have received the model above, so the
    // card binds with the current model in the same pass.
    executeBindingsOn(reasonViewCard);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.dateList
      flag 1 (0x2L): viewModel.timeList
      flag 2 (0x4L): reasonViewCard
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
