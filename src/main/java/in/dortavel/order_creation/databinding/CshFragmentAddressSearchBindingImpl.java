/*
 * Copies AddressSearchViewModel state into the search input, clear button, progress bar and
 * results list, and sends user input back to the view model. Pending work is kept as bits in
 * mDirtyFlags. Each of setViewModel, invalidateAll and the three observed LiveData slots (loading,
 * searchList and _query, in slots 0 to 2) sets a bit. executeBindings takes and clears the whole
 * set under the lock, then writes only to views whose inputs changed. Text edits reach the view
 * model through a cached ViewModelAfterTextChanged watcher, and taps on the clear button reach
 * clearSearch through an IndexedClickListener.
 */
package in.dortavel.order_creation.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.order_creation.OrderCreationConfig;
import in.dortavel.order_creation.R;
import in.dortavel.order_creation.address.google_map.GeoPlaceResponse;
import in.dortavel.order_creation.address.ui.AddressSearchViewModel;
import in.dortavel.order_creation.generated.callback.IndexedClickListener;

import java.util.List;

public class CshFragmentAddressSearchBindingImpl extends CshFragmentAddressSearchBinding implements IndexedClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to slots 5 to 8 of the bindings array;
        // slots 0 to 4 hold the root and the four bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.search_layout, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.detect_location, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final EditText searchInput;
    @Nullable
    private final View.OnClickListener clearClickListener;
    private ViewModelAfterTextChanged viewModelAfterTextChanged;
    /**
     * Bit set of pending work: 0x1 loading, 0x2 searchList, 0x4 query, 0x8 view model replaced,
     * 0x10 full rebind. It starts at -1, and invalidateAll in the constructor overwrites it.
     */
    private long mDirtyFlags = -1;

    public CshFragmentAddressSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a nine-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CshFragmentAddressSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots watched, matching the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3, (ImageView) bindings[5], (ImageView) bindings[3], (LinearLayout) bindings[8], (View) bindings[7], (ProgressBar) bindings[2], (LinearLayout) bindings[6], (RecyclerView) bindings[4]);
        // Clears the tags on the bound views once they have been captured in the array.
        this.clear.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchInput = (EditText) bindings[1];
        this.searchInput.setTag(null);
        this.progressBar3.setTag(null);
        this.searchList.setTag(null);
        setRootTag(root);
        // Built once, so every rebind installs the same listener instance.
        this.clearClickListener = new IndexedClickListener(this, 1);
        // Schedules the first pass so every view receives its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x10 is part of every mask tested in
            // executeBindings, so other bits would add nothing to a full pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x10 right after construction, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view-model variable, identified by OrderCreationConfig.version, is accepted;
        // any other id returns false to show it was ignored.
        if (OrderCreationConfig.version == variableId) {
            setViewModel((AddressSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddressSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 makes the next pass re-read all three LiveData fields and re-register their
            // observers against the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(OrderCreationConfig.version);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true marks the
        // binding dirty, and false drops the event.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelSearchList((MutableLiveData<List<GeoPlaceResponse.Prediction>>) object, fieldId);
            case 2:
                return onChangeViewModelQuery((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only a change whose id equals OrderCreationConfig.state sets the bit; any other fieldId
        // returns false. The two handlers below follow the same rule.
        if (fieldId == OrderCreationConfig.state) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchList(MutableLiveData<List<GeoPlaceResponse.Prediction>> ViewModelSearchList, int fieldId) {
        if (fieldId == OrderCreationConfig.state) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuery(MutableLiveData<String> ViewModelQuery, int fieldId) {
        if (fieldId == OrderCreationConfig.state) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change arriving mid-pass sets fresh bits for
            // the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AddressSearchViewModel viewModel = mViewModel;
        boolean viewModelNotLoading;
        int viewModelLoadingViewVISIBLEViewGONE;
        List viewModelSearchListGet;
        ViewModelAfterTextChanged viewModelAfterTextChangedListener;
        LiveData<String> viewModelQuery;
        String viewModelQueryGet;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1d covers loading, query, view model and full rebind. Query is included because
            // clear-button visibility also depends on the loading value read here.
            if ((dirtyFlags & 0x1dL) != 0) {
                // read viewModel.loading
                LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                // Registering slot 0 ties this LiveData to case 0 of onFieldChange, so later
                // loading changes set bit 0x1.
                updateLiveDataRegistration(0, viewModelLoading);

                // safeUnbox turns a null value, or a missing LiveData, into false, so a missing
                // view model counts as not loading.
                boolean viewModelLoadingGetBoolean = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelLoadingGetBoolean) {
                        // These bits only record which branch was taken in the local copy. Of
                        // them, only 0x40 is tested later, to decide whether the query must be
                        // read.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                viewModelNotLoading = !viewModelLoadingGetBoolean;
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModelNotLoading) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // the progress bar is shown only while loading
                if (((dirtyFlags & 0x19L) != 0) && !viewModelLoadingGetBoolean) {
                    viewModelLoadingViewVISIBLEViewGONE = View.GONE;
                } else {
                    viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
                }
            } else {
                // Defaults for a pass where loading is clean. The writes that would use them sit
                // behind the same masks, so they are never applied.
                viewModelNotLoading = false;
                viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.searchList
                LiveData<List<GeoPlaceResponse.Prediction>> viewModelSearchList = viewModel != null ? viewModel.getSearchList() : null;
                updateLiveDataRegistration(1, viewModelSearchList);

                if (viewModelSearchList != null) {
                    viewModelSearchListGet = viewModelSearchList.getValue();
                } else {
                    viewModelSearchListGet = null;
                }
            } else {
                viewModelSearchListGet = null;
            }
            // Runs when the view model was replaced or on a full rebind. With a null view model,
            // the null listener set here removes the watcher below.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // reuse the cached watcher, creating it on first use
                ViewModelAfterTextChanged cachedListener = this.viewModelAfterTextChanged;
                if (cachedListener == null) {
                    cachedListener = new ViewModelAfterTextChanged();
                    this.viewModelAfterTextChanged = cachedListener;
                }
                // setValue returns the watcher itself here because viewModel is non-null.
                viewModelAfterTextChangedListener = cachedListener.setValue(viewModel);
            } else {
                viewModelAfterTextChangedListener = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel._query
                viewModelQuery = viewModel != null ? viewModel.get_query() : null;
                updateLiveDataRegistration(2, viewModelQuery);

                if (viewModelQuery != null) {
                    viewModelQueryGet = viewModelQuery.getValue();
                } else {
                    viewModelQueryGet = null;
                }
            } else {
                viewModelQuery = null;
                viewModelQueryGet = null;
            }
        } else {
            viewModelAfterTextChangedListener = null;
            viewModelSearchListGet = null;
            viewModelQuery = null;
            viewModelQueryGet = null;
            viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
            viewModelNotLoading = false;
        }

        boolean viewModelQueryNotNull;
        // 0x40 means not loading, so the query is read again to decide the clear button. For
        // example, loading false with query "ab" gives 0x40, queryNotNull true and the button
        // VISIBLE. Loading true skips this block and leaves queryNotNull false, so the button is
        // GONE.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                viewModelQuery = viewModel.get_query();
            }
            updateLiveDataRegistration(2, viewModelQuery);
            if (viewModelQuery != null) {
                viewModelQueryGet = viewModelQuery.getValue();
            }
            viewModelQueryNotNull = viewModelQueryGet != null;
        } else {
            viewModelQueryNotNull = false;
        }

        // the clear button is shown when not loading and a query is present
        int clearViewVISIBLEViewGONE;
        if ((dirtyFlags & 0x1dL) != 0) {
            if (!viewModelNotLoading) {
                viewModelQueryNotNull = false;
            }
            if (viewModelQueryNotNull) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            clearViewVISIBLEViewGONE = viewModelQueryNotNull ? View.VISIBLE : View.GONE;
        } else {
            clearViewVISIBLEViewGONE = View.VISIBLE;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on a full rebind, since clearClickListener never changes.
            this.clear.setOnClickListener(clearClickListener);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.clear.setVisibility(clearViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so echoing the user's own typing back does not reset the cursor.
            TextViewBindingAdapter.setText(this.searchInput, viewModelQueryGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Only the after-text callback is wired; passing a null listener removes the
            // previously installed watcher.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, viewModelAfterTextChangedListener, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressBar3.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Hands the current list, which may be null, to the shared RecyclerView helper.
            CoreBindingAdapterUtil.setRecyclerViewProperties(this.searchList, viewModelSearchListGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        AddressSearchViewModel viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, the tap does nothing. sourceId is not checked because
        // clearClickListener is the only listener created with this callback.
        if (viewModelJavaLangObjectNull) {
            viewModel.clearSearch();
        }
    }

    /**
     * Forwards the binding's after-text callback to AddressSearchViewModel.afterTextChanged. It is
     * kept in a field so one instance serves every rebind.
     */
    public static class ViewModelAfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
        private AddressSearchViewModel value;

        public ViewModelAfterTextChanged setValue(AddressSearchViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the watcher with the same
            // expression.
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // value is non-null whenever this watcher is installed, since executeBindings calls
            // setValue only with a non-null view model.
            this.value.afterTextChanged(arg0);
        }
    }
}
