/*
 * Binds the reschedule reason card layout to an OrderDetailViewModel, feeding the model's
 * reschedule reason list into the card's RecyclerView. Each change sets a bit in mDirtyFlags and
 * asks for a rebind: setting the model, a new value in the observed reason list LiveData, or a
 * full invalidation. executeBindings later takes and clears those bits under the object lock. It
 * then re-reads the LiveData from the current model, re-registers it as local field 0, and hands
 * its current list to OrderHistoryBaseViewModel.setRecyclerViewProperties. The other views are
 * only looked up and exposed, never written.
 */
package in.dortavel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.order.R;
import in.dortavel.order.base.OrderHistoryBaseViewModel;
import in.dortavel.order.data.OrderDetailViewModel;
import in.dortavel.order.OrderFlags;
import in.dortavel.order.response.ReasonResponse;

import java.util.List;

public class CshOrderReasonRescheduleViewCardBindingImpl extends CshOrderReasonRescheduleViewCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts the header text views and the customReason field in slots 2 to 5 of the bindings
        // array. The private constructor reads the root LinearLayout and the reason RecyclerView
        // from slots 0 and 1, which is why mapBindings gets six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_reason_head, 2);
        sViewsWithIds.put(R.id.tv_reason_list_head, 3);
        sViewsWithIds.put(R.id.tv_comment_box_head, 4);
        sViewsWithIds.put(R.id.customReason, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CshOrderReasonRescheduleViewCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CshOrderReasonRescheduleViewCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the reason list LiveData, handled in
        // onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (EditText) bindings[5]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonList.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation, so the first pass binds every expression
        // even before a view model is set. In that case the list receives a null value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone falls inside the 0x7 mask of
                // executeBindings, so it forces a complete rebind.
                mDirtyFlags = 0x4L;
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
        // Only the OrderFlags.defaultMode id is accepted. Any other id returns false and leaves
        // the binding unchanged.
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
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners that the view model property changed, then schedules the pass that will
        // act on the 0x2 bit set above.
        notifyPropertyChanged(OrderFlags.defaultMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the reason list LiveData registered in executeBindings; any
                // other local id reports no change.
                return onChangeViewModelRescheduleReasonList((MutableLiveData<List<ReasonResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRescheduleReasonList(MutableLiveData<List<ReasonResponse>> ViewModelRescheduleReasonList, int fieldId) {
        // Only a notification with OrderFlags.mode marks bit 0x1. Returning true lets the caller
        // schedule a rebind, and false ignores the event.
        if (fieldId == OrderFlags.mode) {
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
            // Takes a snapshot and resets under the lock, so a change arriving during the pass
            // sets fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailViewModel viewModel = mViewModel;
        List<ReasonResponse> viewModelRescheduleReasonListGetValue = null;
        LiveData<List<ReasonResponse>> viewModelRescheduleReasonList = null;

        // 0x7 covers all three bits, so a new model, a new list value or an invalidation all take
        // this path. For example, dirtyFlags 0x2 gives 0x2 & 0x7 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getRescheduleReasonList()
                    viewModelRescheduleReasonList = viewModel.getRescheduleReasonList();
                }
                // Runs even when the model is null, so slot 0 always follows the current model's
                // LiveData. Passing null drops the earlier observation.
                updateLiveDataRegistration(0, viewModelRescheduleReasonList);


                if (viewModelRescheduleReasonList != null) {
                    // read viewModel.getRescheduleReasonList().getValue()
                    viewModelRescheduleReasonListGetValue = viewModelRescheduleReasonList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a LiveData with no value leaves the list null, and that null is
            // still passed to the helper.
            OrderHistoryBaseViewModel.setRecyclerViewProperties(this.reasonList, viewModelRescheduleReasonListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rescheduleReasonList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
