/*
 * Binds the select-address layout to a SelectAddressViewModel: an included card binding, a
 * recycler list of addresses, and two panels that swap visibility on whether the list is empty.
 * setViewModel, invalidateAll and the change callbacks record what changed as bits in mDirtyFlags
 * under the object's lock, and requestRebind schedules executeBindings. executeBindings copies and
 * clears those bits, reads only the view model values they cover, re-registers its LiveData
 * observers in slots 1 and 2, and updates the views. It then runs the included card's own
 * bindings.
 */
package in.dortavel.order_creation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.order_creation.BR;
import in.dortavel.order_creation.R;

public class CshFragmentSelectAddressBindingImpl extends CshFragmentSelectAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The included card layout is inflated inside the view at index 1 and its binding is
        // stored at index 4 of the nine-slot bindings array.
        sIncludes.setIncludes(1
                , new String[] {"csh_add_item_card_center"}
                , new int[] {4}
                , new int[] {R.layout.csh_add_item_card_center});
        // Views that are found by id but have no binding expressions take slots 5 to 8, so
        // mapBindings can still hand them to the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty_list_text, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.tv_add_new, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CshFragmentSelectAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a nine-element array using both static tables;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CshFragmentSelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The count of 3 reserves the observed slots used by onFieldChange: 0 for the card
        // binding, 1 for searchList and 2 for isListEmpty.
        super(bindingComponent, root, 3
                , (in.dortavel.order_creation.databinding.CshAddItemCardCenterBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
        );
        // Registering the child as contained routes its change notifications to onFieldChange as
        // slot 0.
        setContainedBinding(this.addNewCardCenter);
        // mapBindings used these tags to locate the bound views; they are cleared once the views
        // are captured.
        this.addressList.setTag(null);
        this.layAccountList.setTag(null);
        this.layEmptyList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Both masks used in executeBindings (0x1a and
                // 0x1c) include it, so assigning it rather than OR-ing it already covers every
                // other bit.
                mDirtyFlags = 0x10L;
        }
        // The included card is invalidated as well, so a full rebind also refreshes it.
        addNewCardCenter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while its own flags are non-zero or the child still has
        // work.
        if (addNewCardCenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and is ignored, and a value of
        // the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((in.dortavel.order_creation.pickup_schedule.ui.SelectAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.order_creation.pickup_schedule.ui.SelectAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both 0x1a and 0x1c, so a new view model causes both searchList and
            // isListEmpty to be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so LiveData observed inside the card follows this
        // screen's lifecycle.
        addNewCardCenter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to setContainedBinding or updateLiveDataRegistration. An
        // unknown slot returns false, which requests no rebind.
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
    private boolean onChangeAddNewCardCenter(in.dortavel.order_creation.databinding.CshAddItemCardCenterBinding AddNewCardCenter, int fieldId) {
        // Only in.dortavel.order_creation.OrderCreationConfig.state changes mark the field dirty. Returning true asks for a rebind.
        if (fieldId == in.dortavel.order_creation.OrderCreationConfig.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<in.dortavel.order_creation.address.response.AddressResponse>> ViewModelSearchList, int fieldId) {
        // Sets the searchList bit 0x2, which is tested by mask 0x1a.
        if (fieldId == in.dortavel.order_creation.OrderCreationConfig.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsListEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsListEmpty, int fieldId) {
        // Sets the isListEmpty bit 0x4, which is tested by mask 0x1c.
        if (fieldId == in.dortavel.order_creation.OrderCreationConfig.state) {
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
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsListEmptyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsListEmpty = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsListEmptyInt0Int1Int8 = 0;
        int layEmptyListVisibility = 0;
        boolean viewModelIsListEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsListEmpty = false;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<in.dortavel.order_creation.address.response.AddressResponse>> viewModelSearchList = null;
        java.util.ArrayList<in.dortavel.order_creation.address.response.AddressResponse> viewModelSearchListGetValue = null;
        in.dortavel.order_creation.pickup_schedule.ui.SelectAddressViewModel viewModel = mViewModel;

        // 0x1e covers bits 1 to 4. When only the card bit 0x1 is set, the view model is not read
        // and only the child rebinds.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSearchList()
                        viewModelSearchList = viewModel.getSearchList();
                    }
                // This runs even when viewModelSearchList is null. Registering null drops any
                // observer left on slot 1, so a previous view model's list no longer triggers
                // rebinds.
                updateLiveDataRegistration(1, viewModelSearchList);


                if (viewModelSearchList != null) {
                    // read viewModel.getSearchList().getValue()
                    viewModelSearchListGetValue = viewModelSearchList.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isListEmpty()
                        viewModelIsListEmpty = viewModel.isListEmpty();
                    }
                updateLiveDataRegistration(2, viewModelIsListEmpty);


                if (viewModelIsListEmpty != null) {
                    // read viewModel.isListEmpty().getValue()
                    viewModelIsListEmptyGetValue = viewModelIsListEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isListEmpty().getValue())
                viewModelIsListEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsListEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsListEmptyGetValue);
                // safeUnbox turns a null Boolean (no view model, no LiveData or no value yet) into
                // false, so the list panel is shown by default.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsListEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsListEmpty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // Example: isListEmpty true gives layEmptyList 0 (VISIBLE) and layAccountList
                    // 8 (GONE). A false or null value reverses the two, so exactly one panel is
                    // visible.
                    layEmptyListVisibility = ((viewModelIsListEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsListEmpty) ? (((int) 0)) : (((int) 8)));
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsListEmptyInt0Int1Int8 = ((viewModelIsListEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsListEmpty) ? (((int) 8)) : (((int) 0)));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The current list value, which may be null, is handed to the shared adapter helper on
            // each searchList, viewModel or invalidate-all change.
            CoreBindingAdapterUtil.setRecyclerViewProperties(this.addressList, viewModelSearchListGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.layAccountList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsListEmptyInt0Int1Int8);
            this.layEmptyList.setVisibility(layEmptyListVisibility);
        }
        // The child binding is run on every pass after this binding's own views are updated,
        // including passes where only its bit 0x1 was set.
        executeBindingsOn(addNewCardCenter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addNewCardCenter
        flag 1 (0x2L): viewModel.searchList
        flag 2 (0x4L): viewModel.isListEmpty
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): safeUnbox(viewModel.isListEmpty().getValue()) is false
        flag 6 (0x40L): safeUnbox(viewModel.isListEmpty().getValue()) is true
        flag 7 (0x80L): safeUnbox(viewModel.isListEmpty().getValue()) is false
        flag 8 (0x100L): safeUnbox(viewModel.isListEmpty().getValue()) is true
    flag mapping end*/
}
