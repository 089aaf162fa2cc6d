/*
 * Binds the product search layout to a ProductSearchViewModel. It observes the model's loading,
 * searchList and query LiveData, keeps a bit mask of what changed, and on each pass updates only
 * the views those bits affect. Setting the view model, a LiveData change or invalidateAll sets
 * bits under the binding's lock and schedules a rebind. executeBindings then takes a snapshot of
 * the mask, clears it, reads fresh values and applies them. Typing in the text field reaches the
 * view model through ViewModelTextWatcher, and a click on clear calls clearSearch.
 */
package in.dortavel.discovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.discovery.BR;
import in.dortavel.discovery.binding.callback.ItemClickListener;

/**
 * Implements the click callback interface, so the clear button's listener, built from this binding
 * with source id 1, hands its clicks back to _internalCallbackOnClick.
 */
public class CshPdFragmentProductSearchBindingImpl extends CshPdFragmentProductSearchBinding implements ItemClickListener.ItemClickCallback {

    
    /**
     * There are no included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns views that have ids but no expressions to their slots in the bindings array: back to
     * 5, search layout to 6 and divider to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.dortavel.discovery.R.id.back, 5);
        sViewsWithIds.put(in.dortavel.discovery.R.id.search_layout, 6);
        sViewsWithIds.put(in.dortavel.discovery.R.id.divider, 7);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Built once in the constructor and attached to clear only on a full rebind, so changing the
     * view model leaves it in place.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private ViewModelTextWatcher mViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    /**
     * 8 is the size of the bindings array. Slots 0 to 4 hold the views that carry expressions,
     * found through their tags; slots 5 to 7 come from sViewsWithIds.
     */
    public CshPdFragmentProductSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CshPdFragmentProductSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, one for each LiveData slot 0 to 2 that onFieldChange
        // handles; each cast depends on the view sitting in that slot.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The tags used to find the bound views are cleared once the views are mapped.
        this.city.setTag(null);
        this.clear.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar3.setTag(null);
        this.searchList.setTag(null);
        // Tags the root so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Starts with a full rebind, so every view gets its first values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every mask in executeBindings includes it, so
                // the next pass runs every branch.
                mDirtyFlags = 0x10L;
        }
        // Only schedules the pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are out of date, including the all-ones starting value
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, which tells the caller this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((in.dortavel.discovery.product_search.ProductSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.discovery.product_search.ProductSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every value mask, so a new or null view model makes all three LiveData
            // fields be read and registered again. The click listener, gated on 0x10 alone, is
            // left as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for loading, 1 for
     * searchList, 2 for query. Returning true means a bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchList((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.discovery.api.Product>>) object, fieldId);
            case 2 :
                return onChangeViewModelQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData change is reported with the whole-object id, so only that id marks loading
        // dirty; any other id is ignored.
        if (fieldId == in.dortavel.discovery.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchList(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.discovery.api.Product>> ViewModelSearchList, int fieldId) {
        // Same rule as loading, but sets 0x2.
        if (fieldId == in.dortavel.discovery.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuery, int fieldId) {
        // Same rule, setting 0x4. Mask 0x1d includes this bit, so a query change also reruns the
        // clear-button logic.
        if (fieldId == in.dortavel.discovery.BR._all) {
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
        // Reads and resets the flags under the lock, so a change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressBar3VisibilityGoneProgressBar3VisibilityVISIBLE = 0;
        boolean viewModelLoadingGetValue = false;
        // Reads the field once, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        in.dortavel.discovery.product_search.ProductSearchViewModel viewModel = mViewModel;
        int clearAndroidViewViewGONEClearAndroidViewViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuery = null;
        java.util.List<in.dortavel.discovery.api.Product> viewModelSearchListGetValue = null;
        boolean viewModelLoadingGetValueFalse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.String viewModelQueryGetValue = null;
        boolean viewModelQueryNotNull = false;
        androidx.lifecycle.LiveData<java.util.List<in.dortavel.discovery.api.Product>> viewModelSearchList = null;
        boolean viewModelLoadingGetValueFalseViewModelQueryNotNull = false;
        ViewModelTextWatcher viewModelTextWatcher = null;

        // 0x1f covers the five change bits. Each mask below joins one value bit (loading 0x1,
        // searchList 0x2, query 0x4) with the view model bit 0x8 and the full-rebind bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x1d adds the query bit to the loading mask because clear visibility depends on
            // both values.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers slot 0 with the current LiveData; a null value drops the old observer.
                updateLiveDataRegistration(0, viewModelLoading);

                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                // Records the loading result as bit 0x400 or 0x200, in the local copy of the flags
                // only.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelLoadingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read !viewModel.loading.getValue()
                viewModelLoadingGetValueFalse = !viewModelLoadingGetValue;
                // Bit 0x40 marks the not-loading case and gates the query read further down; while
                // loading, clear is hidden whatever the query holds.
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModelLoadingGetValueFalse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // the progress bar is only shown while loading
                progressBar3VisibilityGoneProgressBar3VisibilityVISIBLE = (((dirtyFlags & 0x19L) != 0 && !viewModelLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Search list branch; mask 0x1a covers searchList, the view model and a full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchList
                    viewModelSearchList = viewModel.getSearchList();
                }
                updateLiveDataRegistration(1, viewModelSearchList);

                // If there is no view model or no LiveData, the list passed to the RecyclerView
                // stays null.
                if (viewModelSearchList != null) {
                    // read viewModel.searchList.getValue()
                    viewModelSearchListGetValue = viewModelSearchList.getValue();
                }
            }
            // With a null view model the watcher stays null, so the adapter call below removes any
            // watcher instead of installing one.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                ViewModelTextWatcher watcher = mViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                // One watcher object is reused across passes; only its target changes.
                if (watcher == null) {
                    watcher = new ViewModelTextWatcher();
                    mViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = watcher;
                }
                viewModelTextWatcher = watcher.setValue(viewModel);
            }
            // Reads the query for the text field; mask 0x1c covers query, the view model and a
            // full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.query
                    viewModelQuery = viewModel.get_query();
                }
                updateLiveDataRegistration(2, viewModelQuery);

                if (viewModelQuery != null) {
                    // read viewModel.query.getValue()
                    viewModelQueryGetValue = viewModelQuery.getValue();
                }
            }
        }

        // Runs only when not loading, because clear visibility needs the query only then. It may
        // repeat the read just above.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                // read viewModel.query
                viewModelQuery = viewModel.get_query();
            }
            updateLiveDataRegistration(2, viewModelQuery);

            if (viewModelQuery != null) {
                // read viewModel.query.getValue()
                viewModelQueryGetValue = viewModelQuery.getValue();
            }

            // read viewModel.query != null
            viewModelQueryNotNull = (viewModelQueryGetValue) != (null);
        }

        // Example: with loading false and any non-null query, this gives true and VISIBLE. With
        // loading true the query read is skipped, so viewModelQueryNotNull stays false and clear
        // is GONE.
        if ((dirtyFlags & 0x1dL) != 0) {
            // read viewModel.loading.getValue() ? false : viewModel.query != null
            viewModelLoadingGetValueFalseViewModelQueryNotNull = ((viewModelLoadingGetValueFalse) ? (viewModelQueryNotNull) : (false));
            // Records the clear result as 0x100 or 0x80, in the local flags only.
            if (viewModelLoadingGetValueFalseViewModelQueryNotNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // the clear button is only shown when not loading and a query is present
            clearAndroidViewViewGONEClearAndroidViewViewVISIBLE = ((viewModelLoadingGetValueFalseViewModelQueryNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clear.setOnClickListener(mCallback1);
        }
        // Clear visibility is updated for changes to loading, query or the view model.
        if ((dirtyFlags & 0x1dL) != 0) {
            this.clear.setVisibility(clearAndroidViewViewGONEClearAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The adapter skips text that already matches, so the user's own typing echoed back
            // through the LiveData does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelQueryGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Only the after-change hook is set. The adapter replaces the watcher it installed
            // before, so passing null removes it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, viewModelTextWatcher, null);
        }
        // A change to the query alone leaves the progress bar as it is.
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressBar3.setVisibility(progressBar3VisibilityGoneProgressBar3VisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the current list, possibly null, to the shared RecyclerView helper.
            in.dortavel.core.common.binding.CoreBindingAdapterUtil.setRecyclerViewProperties(this.searchList, viewModelSearchListGetValue);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * The view model that edits are forwarded to; it is set only through setValue.
         */
        private in.dortavel.discovery.product_search.ProductSearchViewModel value;
        /**
         * Returns null for a null view model, so no watcher gets installed for it.
         */
        public ViewModelTextWatcher setValue(in.dortavel.discovery.product_search.ProductSearchViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Every edit in the query field goes to the view model's afterTextChanged. value is
            // non-null whenever this watcher is installed, because setValue returns null
            // otherwise.
            value.afterTextChanged(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        in.dortavel.discovery.product_search.ProductSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads the field once; if no view model is bound, the click does nothing. sourceId is not
        // checked because clear is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.clearSearch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.searchList
        flag 2 (0x4L): viewModel.query
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): viewModel.loading.getValue() is true
        flag 6 (0x40L): viewModel.loading.getValue() is false
        flag 7 (0x80L): clear hidden
        flag 8 (0x100L): clear shown
        flag 9 (0x200L): viewModel.loading.getValue() is false
        flag 10 (0x400L): viewModel.loading.getValue() is true
    flag mapping end*/
}
