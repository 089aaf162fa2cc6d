/*
 * Binds the order-history screen: a SwipeRefreshLayout root holding a RecyclerView of
 * OrderDetailBaseResponse items, an issue TextView and an included no-order layout whose binding
 * is nested as noOrderCard. Three LiveData values from OrderDetailViewModel are observed in slots
 * 0, 1 and 3, with slot 2 reserved for the nested binding; each reported change sets one bit in
 * mDirtyFlags and schedules a rebind. executeBindings takes and clears the bits, recomputes only
 * the values whose masks they touch, sets the views and then runs the nested binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into noOrderCard, keeping the
 * two bindings in step.
 */
package in.dortavel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import in.dortavel.order.OrderFlags;
import in.dortavel.order.R;
import in.dortavel.order.base.OrderHistoryBaseViewModel;
import in.dortavel.order.data.OrderDetailViewModel;

public class CshOrderHistoryFragmentBindingImpl extends CshOrderHistoryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The no-order layout is included inside the view at index 1, and its binding fills slot 4
        // of the 9-slot array, becoming noOrderCard.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"csh_fragment_no_order"},
            new int[] {4},
            new int[] {in.dortavel.order.R.layout.csh_fragment_no_order});
        // Views with ids but no expression still get slots 5 to 8 so the superclass can expose
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.progress_order_history, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CshOrderHistoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CshOrderHistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 covers slots 0 to 3 in onFieldChange; the root SwipeRefreshLayout is
        // bindings[0] and the list is bindings[2].
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (in.dortavel.order.databinding.CshFragmentNoOrderBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[8]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Makes this binding the container of noOrderCard, so the child's rebind requests go
        // through this binding and are served by executeBindingsOn at the end of each pass.
        setContainedBinding(this.noOrderCard);
        this.orderHistoryList.setTag(null);
        this.orderHistoryListContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        noOrderCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noOrderCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(OrderFlags.defaultMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNoOrderHistory((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsIssueInOrderHistory((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeNoOrderCard((in.dortavel.order.databinding.CshFragmentNoOrderBinding) object, fieldId);
            case 3 :
                return onChangeViewModelOrderList((MutableLiveData<java.util.List<in.dortavel.order.response.OrderDetailBaseResponse>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only when fieldId equals OrderFlags.mode and returns true so the
     * base class requests a rebind; any other fieldId returns false.
     */
    private boolean onChangeViewModelIsNoOrderHistory(MutableLiveData<Boolean> ViewModelIsNoOrderHistory, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsIssueInOrderHistory(MutableLiveData<Boolean> ViewModelIsIssueInOrderHistory, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoOrderCard(in.dortavel.order.databinding.CshFragmentNoOrderBinding NoOrderCard, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderList(MutableLiveData<java.util.List<in.dortavel.order.response.OrderDetailBaseResponse>> ViewModelOrderList, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<in.dortavel.order.response.OrderDetailBaseResponse> viewModelOrderListGetValue = null;
        int viewModelIsNoOrderHistoryViewVISIBLEViewGONE = 0;
        int viewModelIsIssueInOrderHistoryViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNoOrderHistory = null;
        boolean viewModelIsNoOrderHistoryGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsIssueInOrderHistory = null;
        java.lang.Boolean viewModelIsNoOrderHistoryGetValue = null;
        boolean viewModelIsIssueInOrderHistoryGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.order.response.OrderDetailBaseResponse>> viewModelOrderList = null;
        java.lang.Boolean viewModelIsIssueInOrderHistoryGetValue = null;
        OrderDetailViewModel viewModel = mViewModel;

        // 0x3b joins bits 0x1, 0x2, 0x8, 0x10 and 0x20; bit 0x4 is left out.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Example: after setViewModel dirtyFlags holds 0x10, which meets 0x31, 0x32 and 0x38,
            // so all three values are recomputed; after a change to the issue flag alone it holds
            // 0x2, which meets only 0x32.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isNoOrderHistory()
                        viewModelIsNoOrderHistory = viewModel.isNoOrderHistory();
                    }
                    updateLiveDataRegistration(0, viewModelIsNoOrderHistory);


                    // A null model, LiveData or value becomes false through safeUnbox, so the
                    // no-order layout is GONE.
                    if (viewModelIsNoOrderHistory != null) {
                        // read ViewModel.isNoOrderHistory().getValue()
                        viewModelIsNoOrderHistoryGetValue = viewModelIsNoOrderHistory.getValue();
                    }


                    // read ViewModel.isNoOrderHistory().getValue()
                    viewModelIsNoOrderHistoryGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoOrderHistoryGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsNoOrderHistoryGetValueBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read ViewModel.isNoOrderHistory().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsNoOrderHistoryViewVISIBLEViewGONE = ((viewModelIsNoOrderHistoryGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The issue flag uses slot 1 and mask 0x32 and drives the TextView mboundView3.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isIssueInOrderHistory()
                        viewModelIsIssueInOrderHistory = viewModel.isIssueInOrderHistory();
                    }
                    updateLiveDataRegistration(1, viewModelIsIssueInOrderHistory);


                    if (viewModelIsIssueInOrderHistory != null) {
                        // read ViewModel.isIssueInOrderHistory().getValue()
                        viewModelIsIssueInOrderHistoryGetValue = viewModelIsIssueInOrderHistory.getValue();
                    }


                    // read ViewModel.isIssueInOrderHistory().getValue()
                    viewModelIsIssueInOrderHistoryGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsIssueInOrderHistoryGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsIssueInOrderHistoryGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read ViewModel.isIssueInOrderHistory().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsIssueInOrderHistoryViewVISIBLEViewGONE = ((viewModelIsIssueInOrderHistoryGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The order list uses slot 3 and mask 0x38; its value, null included, is passed on
            // unchanged.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.orderList
                        viewModelOrderList = viewModel.getOrderList();
                    }
                    updateLiveDataRegistration(3, viewModelOrderList);


                    if (viewModelOrderList != null) {
                        // read ViewModel.orderList.getValue()
                        viewModelOrderListGetValue = viewModelOrderList.getValue();
                    }
            }
        }
        // Each view is set behind the same mask as its computation, so only views whose inputs
        // changed are touched.
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView3.setVisibility(viewModelIsIssueInOrderHistoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Visibility is set on the included layout's root view, hiding or showing the whole
            // no-order block.
            this.noOrderCard.getRoot().setVisibility(viewModelIsNoOrderHistoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            OrderHistoryBaseViewModel.setRecyclerViewProperties(this.orderHistoryList, viewModelOrderListGetValue);
        }
        // Runs last so the nested binding applies its own pending changes in the same pass.
        executeBindingsOn(noOrderCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNoOrderHistory
        flag 1 (0x2L): viewModel.isIssueInOrderHistory
        flag 2 (0x4L): noOrderCard
        flag 3 (0x8L): viewModel.orderList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the nested binding observe LiveData under the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.noOrderCard.setLifecycleOwner(lifecycleOwner);
    }
}
