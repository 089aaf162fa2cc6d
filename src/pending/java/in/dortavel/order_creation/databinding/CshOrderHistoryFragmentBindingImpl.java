/*
 * Binds the order-history screen: it maps the inflated views into slots, observes three LiveData
 * values of OrderDetailViewModel and pushes them into the views. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock, re-reads just the properties whose bits are set, and updates the
 * issue text's visibility, the no-order card's visibility and the order RecyclerView. The included
 * no-order card binding is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package in.dortavel.order_creation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.BR;

public class CshOrderHistoryFragmentBindingImpl extends CshOrderHistoryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; slot 1, the ConstraintLayout, contains the
        // csh_fragment_no_order include, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"csh_fragment_no_order"},
            new int[] {4},
            new int[] {in.dortavel.order_creation.R.layout.csh_fragment_no_order});
        // Views found by resource id go to slots 5 to 8; slots 0 to 3 are located through their
        // layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.dortavel.order_creation.R.id.header, 5);
        sViewsWithIds.put(in.dortavel.order_creation.R.id.back, 6);
        sViewsWithIds.put(in.dortavel.order_creation.R.id.divider, 7);
        sViewsWithIds.put(in.dortavel.order_creation.R.id.progress_order_history, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Bits: 0x1 isNoOrderHistory, 0x2 isIssueInOrderHistory, 0x4 the no-order card, 0x8 orderList,
     * 0x10 the view model, 0x20 full invalidation. Starting at -1 makes hasPendingBindings report
     * true until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public CshOrderHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a nine-element array using sIncludes and
        // sViewsWithIds; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CshOrderHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, matching local ids 0 to 3 in onFieldChange; slot
        // 0 is the SwipeRefreshLayout root, and each index must line up with the base
        // constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (in.dortavel.order_creation.databinding.CshFragmentNoOrderBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[8]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tag that was used to find this view during mapping.
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.orderHistoryList.setTag(null);
        this.orderHistoryListContainer.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass reads every property, even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 is in every mask executeBindings tests,
                // so it alone forces every read.
                mDirtyFlags = 0x20L;
        }
        // The included card keeps its own flags, so it must be invalidated separately.
        noOrderCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included card both count; either one makes the result
            // true.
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
        // Only the viewModel variable is known; any other id returns false and leaves the state
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x38, so a new view model re-reads and
            // re-registers all three LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observation in the included card also needs the owner, so it is forwarded after
        // this binding receives it.
        noOrderCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 is
        // isNoOrderHistory, 1 isIssueInOrderHistory and 3 orderList, while 2 is the included card.
        // Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNoOrderHistory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsIssueInOrderHistory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNoOrderCard((in.dortavel.order_creation.databinding.CshFragmentNoOrderBinding) object, fieldId);
            case 3 :
                return onChangeViewModelOrderList((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.order_creation.orderHistory.response.OrderDetailBaseResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNoOrderHistory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNoOrderHistory, int fieldId) {
        // A LiveData change arrives with BR._all, so any value change sets bit 0x1; other field
        // ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsIssueInOrderHistory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsIssueInOrderHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoOrderCard(in.dortavel.order_creation.databinding.CshFragmentNoOrderBinding NoOrderCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderList(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.order_creation.orderHistory.response.OrderDetailBaseResponse>> ViewModelOrderList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if only isIssueInOrderHistory changed, dirtyFlags is 0x2. Then 0x2 & 0x3b is
     * nonzero, 0x2 & 0x31 and 0x2 & 0x38 are zero, and 0x2 & 0x32 is 0x2, so only mboundView3's
     * visibility is recomputed and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change arriving during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsNoOrderHistoryViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNoOrderHistory = null;
        int viewModelIsIssueInOrderHistoryViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsNoOrderHistoryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.order_creation.orderHistory.response.OrderDetailBaseResponse>> viewModelOrderList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsIssueInOrderHistory = null;
        boolean safeUnboxViewModelIsNoOrderHistoryGetValue = false;
        java.lang.Boolean viewModelIsIssueInOrderHistoryGetValue = null;
        in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel viewModel = mViewModel;
        java.util.List<in.dortavel.order_creation.orderHistory.response.OrderDetailBaseResponse> viewModelOrderListGetValue = null;
        boolean safeUnboxViewModelIsIssueInOrderHistoryGetValue = false;

        // 0x3b joins the three property masks; bit 0x4 from the card is left out because
        // executeBindingsOn rebinds the card at the end.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNoOrderHistory()
                        viewModelIsNoOrderHistory = viewModel.isNoOrderHistory();
                    }


                    // Moves the observer to the current LiveData, or drops it when the view model
                    // or its LiveData is null, so changes from an earlier view model stop reaching
                    // this binding.
                    updateLiveDataRegistration(0, viewModelIsNoOrderHistory);


                    if (viewModelIsNoOrderHistory != null) {
                        // read viewModel.isNoOrderHistory().getValue()
                        viewModelIsNoOrderHistoryGetValue = viewModelIsNoOrderHistory.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing view model, LiveData
                    // or value hides the no-order card.
                    safeUnboxViewModelIsNoOrderHistoryGetValue = ViewDataBinding.safeUnbox(viewModelIsNoOrderHistoryGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(safeUnboxViewModelIsNoOrderHistoryGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ViewModel.isNoOrderHistory.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsNoOrderHistoryViewVISIBLEViewGONE = safeUnboxViewModelIsNoOrderHistoryGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Same flow for the issue flag: observer slot 1, and a null or false value gives GONE
            // for mboundView3.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isIssueInOrderHistory()
                        viewModelIsIssueInOrderHistory = viewModel.isIssueInOrderHistory();
                    }


                    updateLiveDataRegistration(1, viewModelIsIssueInOrderHistory);


                    if (viewModelIsIssueInOrderHistory != null) {
                        // read viewModel.isIssueInOrderHistory().getValue()
                        viewModelIsIssueInOrderHistoryGetValue = viewModelIsIssueInOrderHistory.getValue();
                    }


                    safeUnboxViewModelIsIssueInOrderHistoryGetValue = ViewDataBinding.safeUnbox(viewModelIsIssueInOrderHistoryGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(safeUnboxViewModelIsIssueInOrderHistoryGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModel.isIssueInOrderHistory.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsIssueInOrderHistoryViewVISIBLEViewGONE = safeUnboxViewModelIsIssueInOrderHistoryGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOrderList()
                        viewModelOrderList = viewModel.getOrderList();
                    }


                    // orderList is observed in slot 3; its value stays null when the view model or
                    // the LiveData is null, and that null is still passed on below.
                    updateLiveDataRegistration(3, viewModelOrderList);


                    if (viewModelOrderList != null) {
                        // read viewModel.getOrderList().getValue()
                        viewModelOrderListGetValue = viewModelOrderList.getValue();
                    }
            }
        }
        // A view is touched only when a bit in its matching mask is set, so unrelated changes
        // leave its state alone.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView3.setVisibility(viewModelIsIssueInOrderHistoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.noOrderCard.getRoot().setVisibility(viewModelIsNoOrderHistoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Hands the RecyclerView and the current list, which may be null, to the static
            // OrderBaseViewModel.setRecyclerViewProperties.
            in.dortavel.order_creation.base.OrderBaseViewModel.setRecyclerViewProperties(this.orderHistoryList, viewModelOrderListGetValue);
        }
        // Runs the included card's own pending bindings in this same pass, after this binding's
        // views are set.
        executeBindingsOn(noOrderCard);
    }
}
