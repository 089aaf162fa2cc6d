/*
 * Binds the store selection screen to a SelectStoreViewModel in both directions. Each
 * executeBindings pass reads the model's searchList LiveData, observes it in slot 0 and hands its
 * value to addressList. It also attaches a SearchTextWatcher to etPincode, so typing there calls
 * the model's onTextChanged. setViewModel and LiveData changes only mark bits in mDirtyFlags and
 * schedule a pass; the bits are read and cleared under synchronized(this).
 */
package in.dortavel.order_creation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.OrderCreationConfig;
import in.dortavel.order_creation.R;

public class CshFragmentSelectStoreBindingImpl extends CshFragmentSelectStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 of the 6-entry bindings array are found by id. Slots 0 to 2 are the views
     * marked for binding: the root, etPincode and addressList.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.tv_next, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private SearchTextWatcher mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public CshFragmentSelectStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CshFragmentSelectStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable slot, used by searchList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.addressList.setTag(null);
        this.etPincode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With no model yet, it binds a null list and attaches no
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks used by executeBindings (0x7 and 0x6), so every view is
                // rebound.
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
        // Only the OrderCreationConfig.version id selects the view model. Any other id returns
        // false.
        if (OrderCreationConfig.version == variableId) {
            setViewModel((in.dortavel.order_creation.store.SelectStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.order_creation.store.SelectStoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside 0x6, so the pincode watcher is pointed at the new model. It is also
            // inside 0x7, so searchList is fetched again and observed anew.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(OrderCreationConfig.version);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<in.dortavel.core.data.StoreDetail>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<in.dortavel.core.data.StoreDetail>> ViewModelSearchList, int fieldId) {
        // Only a change with field id OrderCreationConfig.state marks searchList dirty. Bit 0x1
        // alone refreshes addressList but leaves the watcher as it is.
        if (fieldId == OrderCreationConfig.state) {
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
        // Copy and clear happen in one locked step, so a change made during the pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<in.dortavel.core.data.StoreDetail> viewModelSearchListGetValue = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<in.dortavel.core.data.StoreDetail>> viewModelSearchList = null;
        SearchTextWatcher androidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedViewModel = null;
        in.dortavel.order_creation.store.SelectStoreViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // The watcher is created once and reused, and setValue swaps in the current model.
            // Because of the non-null check, the variable stays null when there is no model.
            if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                    // read viewModel::onTextChanged
                    androidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedViewModel = (((mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new SearchTextWatcher()) : mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
            }

            if (viewModel != null) {
                // read viewModel.searchList
                viewModelSearchList = viewModel.getSearchList();
            }
            // Re-points observer slot 0, or removes it when there is no model.
            updateLiveDataRegistration(0, viewModelSearchList);


            if (viewModelSearchList != null) {
                    // read viewModel.searchList.getValue()
                    viewModelSearchListGetValue = viewModelSearchList.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit. The list is null when there is no model or no value.
            in.dortavel.core.common.binding.CoreBindingAdapterUtil.setRecyclerViewProperties(this.addressList, viewModelSearchListGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the on-text-changed hook is set. Passing null, as happens when there is no
            // model, leaves etPincode with no watcher from this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPincode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)androidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedViewModel, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // forwards text changes of the pincode field to the view model
    public static class SearchTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The model that receives the edits, replaced on each rebind through setValue.
         */
        private in.dortavel.order_creation.store.SelectStoreViewModel value;
        /**
         * Returns null for a null model, so the caller can pass the result straight on as "no
         * listener".
         */
        public SearchTextWatcher setValue(in.dortavel.order_creation.store.SelectStoreViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {

            // Passes the text and the start, before and count values of each edit unchanged to the
            // model.
            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
