/*
 * Binds a product-search screen to a ProductSearchByImeiViewModel, so that the search input, a
 * progress bar, a clear button and a result list follow the view model's LiveData. Changes arrive
 * through setViewModel or onFieldChange, which set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * whose inputs changed. A click on the clear button comes back through _internalCallbackOnClick,
 * which asks the view model to clear the search.
 */
package in.dortavel.discovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortavel.discovery.R;

public class CshPdFragmentProductSearchByImeiBindingImpl extends CshPdFragmentProductSearchByImeiBinding implements in.dortavel.discovery.binding.callback.ItemClickListener.ItemClickCallback  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the back, search_layout and divider ids to slots 5, 6 and 7 of the array that
        // mapBindings fills; the constructor reads those same slots back for those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.search_layout, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final android.widget.EditText searchInput;
    /**
     * Created once in the constructor and attached to the clear button only on a full rebind (bit
     * 0x10).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private CshPdFragmentProductSearchByImeiBindingImpl.ViewModelTextWatcher mViewModelTextWatcher;

    public CshPdFragmentProductSearchByImeiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for an 8-slot array, one more than the highest slot index used, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CshPdFragmentProductSearchByImeiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three LiveData slots used by executeBindings and
        // onFieldChange: 0 is loading, 1 is the search list and 2 is the query.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.city.setTag(null);
        this.clear.setTag(null);
        this.searchInput = (android.widget.EditText) bindings[1];
        this.searchInput.setTag(null);
        this.progressBar3.setTag(null);
        this.searchList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new in.dortavel.discovery.binding.callback.ItemClickListener(this, 1);
        // Starts with only the full-rebind bit, so the first executeBindings touches every view,
        // including the one-time click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone hits every mask tested in
                // executeBindings; for example, 0x10 & 0x1d and 0x10 & 0x18 are both non-zero.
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
        // Only the id equal to BitFlags.flagFour is accepted; any other id changes nothing and
        // returns false, so the caller knows it was not handled.
        if (in.dortavel.discovery.BitFlags.flagFour == variableId) {
            setViewModel((in.dortavel.discovery.product_search.ProductSearchByImeiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.discovery.product_search.ProductSearchByImeiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings, so a new model re-points all three
            // LiveData registrations at its fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this observable binding that the variable changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(in.dortavel.discovery.BitFlags.flagFour);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchList((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.discovery.product.response.ProductDetailByImeiResponse>>) object, fieldId);
            case 2 :
                return onChangeViewModelQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a change reported with BitFlags.none sets bit 0x1 and returns true; any other field
        // id is ignored.
        if (fieldId == in.dortavel.discovery.BitFlags.none) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchList(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.discovery.product.response.ProductDetailByImeiResponse>> ViewModelSearchList, int fieldId) {
        if (fieldId == in.dortavel.discovery.BitFlags.none) {
            synchronized(this) {
                // Bit 0x2 reruns only the list branch; the progress bar, input text and clear
                // button are left alone.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuery, int fieldId) {
        if (fieldId == in.dortavel.discovery.BitFlags.none) {
            synchronized(this) {
                // Bit 0x4 reruns the clear-button and input-text branches, but not the progress
                // bar or the list.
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
            // Reading and resetting under one lock means a change that arrives while views are
            // being written sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.dortavel.discovery.product_search.ProductSearchByImeiViewModel viewModel = mViewModel;
        boolean viewModelLoadingGetValueNot = false;
        int viewModelLoadingGetValueViewVISIBLEViewGONE = 0;
        java.util.List<in.dortavel.discovery.product.response.ProductDetailByImeiResponse> productListModel1 = null;
        CshPdFragmentProductSearchByImeiBindingImpl.ViewModelTextWatcher viewModelAfterTextChanged = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuery = null;
        java.lang.String viewModelQueryGetValue = null;
        boolean viewModelQueryGetValueNotNull = false;
        int clearAndroidVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x1d covers loading, query, view model and full rebind, because the clear
            // button depends on both loading and query.
            if ((dirtyFlags & 0x1dL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Re-points slot 0 at the current loading LiveData, or at null without a view
                // model, so later changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelLoading);

                // read viewModel.loading.getValue()
                boolean viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read !viewModel.loading.getValue()
                viewModelLoadingGetValueNot = !viewModelLoadingGetValue;
                // When not loading, bit 0x40 is set, and that bit alone gates the query read below
                // that decides whether clear can show.
                if ((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelLoadingGetValueNot) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Visible only while loading is true; a null loading value gives GONE.
                if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                    viewModelLoadingGetValueViewVISIBLEViewGONE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Mask 0x1a re-reads the list only on a list change, a new view model or a full
            // rebind.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.LiveData<java.util.List<in.dortavel.discovery.product.response.ProductDetailByImeiResponse>> viewModelSearchList = null;
                if (viewModel != null) {
                    // read viewModel.searchList
                    viewModelSearchList = viewModel.getSearchList();
                }
                updateLiveDataRegistration(1, viewModelSearchList);

                if (viewModelSearchList != null) {
                    // read viewModel.searchList.getValue()
                    productListModel1 = viewModelSearchList.getValue();
                }
            }
            // With no view model, viewModelAfterTextChanged stays null and the input ends up with
            // no after-text watcher.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel::afterTextChanged
                    viewModelAfterTextChanged = (((mViewModelTextWatcher == null) ? (mViewModelTextWatcher = new CshPdFragmentProductSearchByImeiBindingImpl.ViewModelTextWatcher()) : mViewModelTextWatcher).setViewModel(viewModel));
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel._query
                    viewModelQuery = viewModel.get_query();
                }
                updateLiveDataRegistration(2, viewModelQuery);

                if (viewModelQuery != null) {
                    // read viewModel._query.getValue()
                    viewModelQueryGetValue = viewModelQuery.getValue();
                }
            }
        }
        // The query is read again here even when the 0x1c branch was skipped. For example, a
        // loading-only change with loading false arrives as 0x1 and gains 0x40, so the query is
        // still checked for the clear button.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel._query
                    viewModelQuery = viewModel.get_query();
                }
                // Registering slot 2 again keeps query changes flowing in on passes that only
                // loading triggered.
                updateLiveDataRegistration(2, viewModelQuery);

                if (viewModelQuery != null) {
                    // read viewModel._query.getValue()
                    viewModelQueryGetValue = viewModelQuery.getValue();
                }

                // read viewModel._query.getValue() != null
                viewModelQueryGetValueNotNull = (viewModelQueryGetValue) != (null);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                // read !viewModel.loading.getValue() ? viewModel._query.getValue() != null : false
                boolean clearShown = (viewModelLoadingGetValueNot) ? (viewModelQueryGetValueNotNull) : (false);
                if(clearShown) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                clearAndroidVisibility = ((clearShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only a full rebind attaches the listener, so it is set once per invalidateAll rather
        // than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clear.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.clear.setVisibility(clearAndroidVisibility);
        }
        // A loading-only pass leaves the input text alone, even when the query was re-read above
        // for the clear button.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelQueryGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the after-text callback is attached; the before-text, on-text and
            // inverse-binding listeners are null, so edits reach the view model through
            // afterTextChanged alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBar3.setVisibility(viewModelLoadingGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The list can be null when there is no view model or no value yet.
            in.dortavel.core.common.binding.CoreBindingAdapterUtil.setRecyclerViewProperties(this.searchList, productListModel1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        in.dortavel.discovery.product_search.ProductSearchByImeiViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clearSearch();
        }
    }
    /**
     * Forwards the search input's after-text events to the view model it currently holds.
     */
    public static class ViewModelTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private in.dortavel.discovery.product_search.ProductSearchByImeiViewModel value;
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            this.value.afterTextChanged(editable);
        }
        public ViewModelTextWatcher setViewModel(in.dortavel.discovery.product_search.ProductSearchByImeiViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller gets no watcher at all instead of an
            // empty one.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.loading
        0x2L: viewModel.searchList
        0x4L: viewModel._query
        0x8L: viewModel
        0x10L: full rebind
        0x20L / 0x40L: !viewModel.loading.getValue() is false / true
        0x80L / 0x100L: clear button hidden / shown
        0x200L / 0x400L: viewModel.loading.getValue() is false / true
    */
}
