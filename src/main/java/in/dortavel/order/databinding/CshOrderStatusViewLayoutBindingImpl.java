/*
 * Connects the order status layout to an OrderDetailViewModel, covering the status text, the list
 * of status entries in the RecyclerView, and whether the see-progress link is shown. setViewModel
 * and the three LiveData change handlers record what changed as bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, rereads only the properties whose
 * bits are set, re-registers each LiveData in slots 0 to 2 and pushes the values to views. A tap
 * on tvSeeProgress goes through a ClickCallback to _internalCallbackOnClick, which calls
 * seeDetailProgress on the current view model.
 */
package in.dortavel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order.R;
import in.dortavel.order.OrderFlags;
import in.dortavel.order.binding.callback.ClickCallback;

public class CshOrderStatusViewLayoutBindingImpl extends CshOrderStatusViewLayoutBinding implements ClickCallback.ClickCallbackListener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status_head, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CshOrderStatusViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, as read in the private constructor: root 0, tvStatusValue 1, recycler 2,
        // tvSeeProgress 3, tvStatusHead 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CshOrderStatusViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the three LiveData slots handled in onFieldChange cases 0
        // to 2.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerOrderStatus.setTag(null);
        this.tvSeeProgress.setTag(null);
        this.tvStatusValue.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; with a single callback
        // the id is not checked there.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which alone gates attaching the click listener. Because the
                // outer mask 0x1f and the inner masks 0x19, 0x1a and 0x1c all include 0x10, a full
                // invalidate also rereads all three properties.
                mDirtyFlags = 0x10L;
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
        if (OrderFlags.defaultMode == variableId) {
            setViewModel((in.dortavel.order.data.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.order.data.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is part of the masks 0x19, 0x1a and 0x1c. A new view model therefore
            // forces all three properties to be reread and their LiveData registered against the
            // new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(OrderFlags.defaultMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for status, 1 for the
        // status list, 2 for the sub-status flag. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderStatusList((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.order.response.OrderStatusResponse>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSubStatusAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatus, int fieldId) {
        // Only changes reported with OrderFlags.mode set the status bit 0x1; any other field id
        // returns false and leaves the flags as they are.
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderStatusList(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.order.response.OrderStatusResponse>> ViewModelOrderStatusList, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                    // Bit 0x2 matches only the 0x1a checks, so only the RecyclerView is refreshed;
                    // the status text and link visibility are not reread.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubStatusAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSubStatusAvailable, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                    // Bit 0x4 matches only the 0x1c checks, which recompute and apply the
                    // visibility of tvSeeProgress.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsSubStatusAvailableViewGONEViewVISIBLE = 0;
        java.lang.String viewModelStatusJavaLangString = null;
        in.dortavel.order.data.OrderDetailViewModel viewModel = mViewModel;
        java.util.List<in.dortavel.order.response.OrderStatusResponse> viewModelOrderStatusList = null;
        java.lang.Boolean viewModelIsSubStatusAvailableJavaLangBooleanFalse = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatus = null;
        androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.order.response.OrderStatusResponse>> viewModelOrderStatusList1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSubStatusAvailable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubStatusAvailable = false;

        // 0x1f covers flags 0 to 4; when none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the status bit (0x1) plus the view-model bit (0x8) plus the full-invalidate
            // bit (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.status
                    viewModelStatus = null;
                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    // Runs even when viewModelStatus is null, so slot 0 always follows the
                    // LiveData of the current view model, or none.
                    updateLiveDataRegistration(0, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusJavaLangString = viewModelStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.orderStatusList
                    viewModelOrderStatusList1 = null;
                    if (viewModel != null) {
                        // read viewModel.orderStatusList
                        viewModelOrderStatusList1 = viewModel.getOrderStatusList();
                    }
                    updateLiveDataRegistration(1, viewModelOrderStatusList1);


                    if (viewModelOrderStatusList1 != null) {
                        // read viewModel.orderStatusList.getValue()
                        viewModelOrderStatusList = viewModelOrderStatusList1.getValue();
                    }
            }
            // 0x1c is the sub-status bit plus 0x8 and 0x10. safeUnbox turns a missing view model,
            // LiveData or value into false, so the link becomes View.GONE; only true gives
            // View.VISIBLE.
            if ((dirtyFlags & 0x1cL) != 0) {



                    // read viewModel.isSubStatusAvailable()
                    viewModelIsSubStatusAvailable = null;
                    if (viewModel != null) {
                        // read viewModel.isSubStatusAvailable()
                        viewModelIsSubStatusAvailable = viewModel.isSubStatusAvailable();
                    }
                    updateLiveDataRegistration(2, viewModelIsSubStatusAvailable);


                    if (viewModelIsSubStatusAvailable != null) {
                        // read viewModel.isSubStatusAvailable().getValue()
                        viewModelIsSubStatusAvailableJavaLangBooleanFalse = viewModelIsSubStatusAvailable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubStatusAvailable().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubStatusAvailable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubStatusAvailableJavaLangBooleanFalse);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubStatusAvailable) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubStatusAvailable().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsSubStatusAvailableViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubStatusAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for bits 0x2, 0x8 or 0x10 and passes the list read above, which is null when
            // the view model, its LiveData or its value is absent.
            in.dortavel.order.base.OrderHistoryBaseViewModel.setRecyclerViewProperties(this.recyclerOrderStatus, viewModelOrderStatusList);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidate (0x10), because mCallback1 is created once in the
            // constructor and never replaced.
            this.tvSeeProgress.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvSeeProgress.setVisibility(viewModelIsSubStatusAvailableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when no status string is available, since
            // viewModelStatusJavaLangString starts as null and is only assigned from a non-null
            // LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusValue, viewModelStatusJavaLangString);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        in.dortavel.order.data.OrderDetailViewModel viewModel = mViewModel;



        // Reads mViewModel at click time, so a tap before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.seeDetailProgress();
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private     long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.orderStatusList
        flag 2 (0x4L): viewModel.isSubStatusAvailable()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubStatusAvailable().getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubStatusAvailable().getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
