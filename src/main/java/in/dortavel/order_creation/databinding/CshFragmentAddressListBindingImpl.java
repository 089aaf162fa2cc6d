/*
 * Concrete binding for the address list. It observes the view model's searchList and isListEmpty
 * LiveData and pushes their values into the RecyclerView and the visibility of the two containers.
 * Setters and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later reads those bits to decide which values to recompute, so views are updated only for what
 * changed. The included card binding is linked as a contained binding and shares the lifecycle
 * owner, invalidation and pending-state checks. It is run at the end of each pass.
 */
package in.dortavel.order_creation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import in.dortavel.order_creation.BR;
import in.dortavel.order_creation.R;
import in.dortavel.order_creation.address.response.AddressResponse;
import in.dortavel.order_creation.address.ui.AddressListViewModel;

import java.util.ArrayList;

public class CshFragmentAddressListBindingImpl extends CshFragmentAddressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size 7 matches the bindings array. setIncludes(1, ...) records that the view
        // in slot 1 (layEmptyList) includes csh_add_item_card_center, whose binding is stored in
        // slot 4 (addNewCardCenter).
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"csh_add_item_card_center"},
            new int[] {4},
            new int[] {R.layout.csh_add_item_card_center});
        // Only the two views that carry no expression are found by id. Slots 1 to 3 are found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty_list_text, 5);
        sViewsWithIds.put(R.id.tv_next, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CshFragmentAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 3 gives observer slots 0 (included card), 1 (searchList) and 2
     * (isListEmpty), the same numbers that onFieldChange switches on.
     */
    private CshFragmentAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (in.dortavel.order_creation.databinding.CshAddItemCardCenterBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Registers the included binding in slot 0 so its changes reach onChangeAddNewCardCenter.
        setContainedBinding(this.addNewCardCenter);
        this.addressList.setTag(null);
        this.layAccountList.setTag(null);
        this.layEmptyList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields and tags are set, so the first pass sees a complete binding.
        invalidateAll();
    }

    /**
     * Flag 4 (0x10) belongs to every mask in executeBindings (0x1e, 0x1a and 0x1c), so the next
     * pass recomputes both the list and the visibilities. The included card is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        addNewCardCenter.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or if the included card still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addNewCardCenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((in.dortavel.order_creation.address.ui.AddressListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 3 (0x8), which is in both the 0x1a and 0x1c masks, so the next pass re-reads
     * searchList and isListEmpty from the new model and re-registers their observers.
     */
    @Override
    public void setViewModel(@Nullable in.dortavel.order_creation.address.ui.AddressListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included card as well. Without an owner, LiveData changes do not
     * reach onFieldChange in either binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addNewCardCenter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A true result makes the runtime schedule a rebind. Unknown slots return false and leave the
     * flags untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddNewCardCenter((in.dortavel.order_creation.databinding.CshAddItemCardCenterBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSearchList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<in.dortavel.order_creation.address.response.AddressResponse>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsListEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0 only on BR._all. Bit 0 is outside the 0x1e mask, so this binding's own views
     * stay as they are, and only executeBindingsOn at the end of the pass acts on it.
     */
    private boolean onChangeAddNewCardCenter(in.dortavel.order_creation.databinding.CshAddItemCardCenterBinding AddNewCardCenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A searchList update sets flag 1 (0x2), which selects only the 0x1a branch, so the
     * RecyclerView is refreshed and the visibilities are left alone.
     */
    private boolean onChangeViewModelSearchList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<in.dortavel.order_creation.address.response.AddressResponse>> ViewModelSearchList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * An isListEmpty update sets flag 2 (0x4), which selects only the 0x1c branch.
     */
    private boolean onChangeViewModelIsListEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsListEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during the pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<ArrayList<AddressResponse>> viewModelSearchList = null;
        ArrayList<AddressResponse> viewModelSearchListGetValue = null;
        LiveData<Boolean> viewModelIsListEmpty = null;
        Boolean viewModelIsListEmptyGetValue = null;
        boolean isListEmpty = false;
        int viewModelIsListEmptyViewVISIBLEViewGONE = 0;
        int viewModelIsListEmptyViewGONEViewVISIBLE = 0;
        AddressListViewModel viewModel = mViewModel;

        // For example, if only isListEmpty changed, dirtyFlags is 0x4: 0x4 & 0x1a is 0, so the
        // search list is skipped, while 0x4 & 0x1c is non-zero, so only the visibilities are
        // recomputed.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchList
                    viewModelSearchList = viewModel.getSearchList();
                }
                // Points observer slot 1 at the current LiveData. With a null view model this
                // passes null, which drops the old registration and leaves the list value null.
                updateLiveDataRegistration(1, viewModelSearchList);

                if (viewModelSearchList != null) {
                    // read viewModel.searchList.getValue()
                    viewModelSearchListGetValue = viewModelSearchList.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isListEmpty()
                    viewModelIsListEmpty = viewModel.isListEmpty();
                }
                // Same re-pointing for slot 2. A new view model therefore stops updates from the
                // previous model's LiveData.
                updateLiveDataRegistration(2, viewModelIsListEmpty);

                if (viewModelIsListEmpty != null) {
                    // read viewModel.isListEmpty().getValue()
                    viewModelIsListEmptyGetValue = viewModelIsListEmpty.getValue();
                }

                // a missing value counts as false
                isListEmpty = ViewDataBinding.safeUnbox(viewModelIsListEmptyGetValue);
                // These higher bits are set only on the local copy to record which branch was
                // taken. The views below are driven by the computed visibility values.
                if(isListEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }

                // read safeUnbox(viewModel.isListEmpty().getValue()) ? View.VISIBLE : View.GONE
                viewModelIsListEmptyViewVISIBLEViewGONE = ((isListEmpty) ? (View.VISIBLE) : (View.GONE));
                // read safeUnbox(viewModel.isListEmpty().getValue()) ? View.GONE : View.VISIBLE
                viewModelIsListEmptyViewGONEViewVISIBLE = ((isListEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Runs when the view model, searchList or the whole binding changed. It passes the current
        // ArrayList, which is null when the view model, its LiveData or the value is missing.
        if ((dirtyFlags & 0x1aL) != 0) {
            in.dortavel.core.common.binding.CoreBindingAdapterUtil.setRecyclerViewProperties(this.addressList, viewModelSearchListGetValue);
        }
        // For example, true makes layAccountList GONE and layEmptyList VISIBLE, while false or a
        // missing value does the reverse, so exactly one container shows.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.layAccountList.setVisibility(viewModelIsListEmptyViewGONEViewVISIBLE);
            this.layEmptyList.setVisibility(viewModelIsListEmptyViewVISIBLEViewGONE);
        }
        // Runs the included card's pending bindings after this binding's own views, within the
        // same pass.
        executeBindingsOn(addNewCardCenter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addNewCardCenter
        flag 1 (0x2L): viewModel.searchList
        flag 2 (0x4L): viewModel.isListEmpty()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isListEmpty().getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isListEmpty().getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isListEmpty().getValue()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isListEmpty().getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
