/*
 * Binds a city search screen's views to a CityViewModel. A change in any of seven observed
 * LiveData values, or a new view model, sets a bit in the shared mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears that mask, re-reads only the LiveData whose bits
 * or umbrella bits are set, works out visibilities and list contents, and writes them to the
 * views. Typed text goes back to the view model through one reused after-text listener, and three
 * click listeners send taps to it by source id. Bits 0x1 to 0x40 are the seven LiveData slots,
 * 0x80 is the view model and 0x100 is a full invalidation; higher bits are scratch flags used only
 * inside one pass.
 */
package in.dortavel.exchange.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.core.module.CityInfo;
import in.dortavel.exchange.R;
import in.dortavel.exchange.home.city.ui.CityViewModel;

import java.util.List;

/**
 * Implements the click-callback listener interface so that the three OnClickListener objects built
 * in the constructor can pass each tap, with its source id, back into _internalCallbackOnClick.
 */
public class CshFragmentCityBindingImpl extends CshFragmentCityBinding  implements app.exchange.binding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the seven views that carry an id but no binding expression to slots 13 to 19. Slots
        // 0 to 12 hold the views that the bindings write to, which makes up the 20 slots requested
        // from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 13);
        sViewsWithIds.put(R.id.back, 14);
        sViewsWithIds.put(R.id.search_layout, 15);
        sViewsWithIds.put(R.id.detect_location, 16);
        sViewsWithIds.put(R.id.detect_location_text, 17);
        sViewsWithIds.put(R.id.top_ll_inner, 18);
        sViewsWithIds.put(R.id.tv_select_city, 19);
    }
    // views
    @NonNull
    private final android.widget.EditText searchInput;
    /**
     * searchInput and searchCard are held only in this class and not in the base binding, so the
     * rebind pass writes to them through these fields.
     */
    @NonNull
    private final androidx.cardview.widget.CardView searchCard;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallbackShowAll;
    @Nullable
    private final android.view.View.OnClickListener mCallbackClear;
    @Nullable
    private final android.view.View.OnClickListener mCallbackShowPopular;
    // listeners
    private in.dortavel.exchange.databinding.CshFragmentCityBindingImpl.CityAfterTextChangedListener mAfterTextChanged;

    /**
     * Routes the text field's after-text callback to CityViewModel.afterTextChanged. A single
     * instance is kept in mAfterTextChanged, and each rebind that involves the view model points
     * value at the current view model before the instance is given to the text field.
     */
    public static class CityAfterTextChangedListener implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        public in.dortavel.exchange.home.city.ui.CityViewModel value;
        @Override
        public void afterTextChanged(Editable editable) {
            this.value.afterTextChanged(editable);
        }
    }

    public CshFragmentCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array returned by mapBindings is read by position in the private constructor, so the
        // slot numbers there must match sViewsWithIds and the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CshFragmentCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData slots (0 to 6), which matches the cases in
        // onFieldChange. The casts that follow must line up, in order, with the base constructor's
        // view parameters.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Bound views have their tags cleared once they have been mapped, and setRootTag then
        // links the root view to this binding.
        this.allCity.setTag(null);
        this.allLl.setTag(null);
        this.city.setTag(null);
        this.clear.setTag(null);
        // These two views are not passed to the base constructor, so they are taken from slots 1
        // and 11 here.
        this.searchInput = (android.widget.EditText) bindings[1];
        this.searchInput.setTag(null);
        this.searchCard = (androidx.cardview.widget.CardView) bindings[11];
        this.searchCard.setTag(null);
        this.popularList.setTag(null);
        this.progressBar3.setTag(null);
        this.search.setTag(null);
        this.searchList.setTag(null);
        this.topLl.setTag(null);
        this.tvShowAll.setTag(null);
        this.tvShowAllClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackShowAll = new app.exchange.binding.generated.callback.OnClickListener(this, 2);
        // The source ids are 2 for show-all (just above), 1 for clear and 3 for show-popular. They
        // must match the cases in _internalCallbackOnClick, where each tap ends up.
        mCallbackClear = new app.exchange.binding.generated.callback.OnClickListener(this, 1);
        mCallbackShowPopular = new app.exchange.binding.generated.callback.OnClickListener(this, 3);
        // Starts with a full rebind so that every view gets its first values. This replaces the
        // all-ones initial mDirtyFlags with just bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every update mask in executeBindings except the internal
                // 0x404000 one. It therefore forces every LiveData to be read and registered
                // again, and it is the only bit that attaches the click listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one from a single LiveData change, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one this layout accepts. For any other id the value is ignored
        // and false is returned.
        if (4 == variableId) {
            setViewModel((in.dortavel.exchange.home.city.ui.CityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.exchange.home.city.ui.CityViewModel ViewModel) {
        // A new view model sets bit 0x80, which every field mask includes. The next pass therefore
        // reads all seven LiveData from the new object, and updateLiveDataRegistration moves each
        // observer off the old ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes. localFieldId is the slot number given to
        // updateLiveDataRegistration in executeBindings, and slot n sets bit 1 << n (slot 5,
        // query, sets 0x20). It returns true only when a bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchList((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.core.module.CityInfo>>) object, fieldId);
            case 1 :
                return onChangeViewModelPopularList((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.core.module.CityInfo>>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPopularLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAllList((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.core.module.CityInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchList(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.core.module.CityInfo>> ViewModelSearchList, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed. Any other field id leaves the mask
        // alone and returns false, and the other six handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPopularList(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.core.module.CityInfo>> ViewModelPopularList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPopularLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPopularLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllList(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.core.module.CityInfo>> ViewModelAllList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A change that arrives while this pass runs
        // then sets new bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CityViewModel viewModel = mViewModel;
        List<CityInfo> viewModelSearchListGetValue = null;
        List<CityInfo> viewModelPopularListGetValue = null;
        List<CityInfo> viewModelAllListGetValue = null;
        CityAfterTextChangedListener viewModelAfterTextChanged = null;
        boolean viewModelNotLoading = false;
        int progressBarVisibility = 0;
        int cityVisibility = 0;
        int topLlVisibility = 0;
        int allLlVisibility = 0;
        LiveData<String> viewModelQuery = null;
        String viewModelQueryGetValue = null;
        boolean viewModelQueryIsNull = false;
        int searchCardVisibility = 0;
        boolean viewModelQueryIsNotNull = false;
        int searchVisibility = 0;
        int clearVisibility = 0;

        // 0x1ff covers the seven LiveData bits, the view-model bit and the full-invalidation bit.
        // Bits above 0x100 that are set later in this method exist only in the local copy and are
        // never stored back.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each block re-reads one LiveData when its own bit, 0x80 or 0x100 is set. For
            // example, 0x181 is searchList (0x1) plus 0x80 plus 0x100.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<List<CityInfo>> viewModelSearchList = null;
                if (viewModel != null) {
                    // read ViewModel.searchList
                    viewModelSearchList = viewModel.getSearchList();
                }
                // Registering before the value is read means later changes to this LiveData reach
                // onFieldChange as slot 0.
                updateLiveDataRegistration(0, viewModelSearchList);
                if (viewModelSearchList != null) {
                    // read ViewModel.searchList.getValue()
                    viewModelSearchListGetValue = viewModelSearchList.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<List<CityInfo>> viewModelPopularList = null;
                if (viewModel != null) {
                    // read ViewModel.popularList
                    viewModelPopularList = viewModel.getPopularList();
                }
                updateLiveDataRegistration(1, viewModelPopularList);
                if (viewModelPopularList != null) {
                    // read ViewModel.popularList.getValue()
                    viewModelPopularListGetValue = viewModelPopularList.getValue();
                }
            }
            // 0x1a4 joins loading (0x4) and query (0x20) because the search and clear icons depend
            // on both. 0x184, tested inside this block, is the narrower test for the progress bar
            // alone.
            if ((dirtyFlags & 0x1a4L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read ViewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(2, viewModelLoading);
                // read safeUnbox(ViewModel.loading.getValue())
                boolean viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelLoadingValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                viewModelNotLoading = !viewModelLoadingValue;
                // 0x4000 and 0x400000 mark the not-loading case for this pass only. They later
                // make the query be read again to choose the icon visibilities.
                if ((dirtyFlags & 0x1a4L) != 0) {
                    if (viewModelNotLoading) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // the progress bar is only shown while loading
                progressBarVisibility = ((dirtyFlags & 0x184L) != 0 && !viewModelLoadingValue) ? View.GONE : View.VISIBLE;
            }
            // The listener is created once and pointed at the current view model. When there is no
            // view model it stays null here, and null is what is passed as the after-text handler.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read (ViewModel::afterTextChanged)
                if (mAfterTextChanged == null) {
                    mAfterTextChanged = new CityAfterTextChangedListener();
                }
                viewModelAfterTextChanged = mAfterTextChanged;
                viewModelAfterTextChanged.value = viewModel;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> viewModelIsPopularLoaded = null;
                if (viewModel != null) {
                    // read ViewModel.isPopularLoaded
                    viewModelIsPopularLoaded = viewModel.isPopularLoaded();
                }
                updateLiveDataRegistration(3, viewModelIsPopularLoaded);
                // read safeUnbox(ViewModel.isPopularLoaded.getValue())
                boolean viewModelIsPopularLoadedValue = ViewDataBinding.safeUnbox(viewModelIsPopularLoaded != null ? viewModelIsPopularLoaded.getValue() : null);
                if (viewModelIsPopularLoadedValue) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                cityVisibility = viewModelIsPopularLoadedValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Boolean> viewModelShowAll = null;
                if (viewModel != null) {
                    // read ViewModel.showAll
                    viewModelShowAll = viewModel.getShowAll();
                }
                updateLiveDataRegistration(4, viewModelShowAll);
                // read safeUnbox(ViewModel.showAll.getValue())
                boolean viewModelShowAllValue = ViewDataBinding.safeUnbox(viewModelShowAll != null ? viewModelShowAll.getValue() : null);
                if (viewModelShowAllValue) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                // Exactly one of the two containers is shown. showAll true gives allLl VISIBLE and
                // topLl GONE, and false or null gives the reverse.
                topLlVisibility = viewModelShowAllValue ? View.GONE : View.VISIBLE;
                allLlVisibility = viewModelShowAllValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.query
                    viewModelQuery = viewModel.get_query();
                }
                updateLiveDataRegistration(5, viewModelQuery);
                if (viewModelQuery != null) {
                    // read ViewModel.query.getValue()
                    viewModelQueryGetValue = viewModelQuery.getValue();
                }
                viewModelQueryIsNull = viewModelQueryGetValue == null;
                if (viewModelQueryIsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // A null query hides the search card with INVISIBLE, which keeps its layout space.
                // Any non-null value shows the card.
                searchCardVisibility = viewModelQueryIsNull ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<List<CityInfo>> viewModelAllList = null;
                if (viewModel != null) {
                    // read ViewModel.allList
                    viewModelAllList = viewModel.getAllList();
                }
                updateLiveDataRegistration(6, viewModelAllList);
                if (viewModelAllList != null) {
                    // read ViewModel.allList.getValue()
                    viewModelAllListGetValue = viewModelAllList.getValue();
                }
            }
        }
        // Runs only in the not-loading case marked above. The query is read again because a change
        // to loading alone (bit 0x4) skips the 0x1a0 block, yet the icons still need the current
        // text. For example, if loading becomes false while the query holds "abc", this block sets
        // viewModelQueryIsNotNull to true and the clear icon becomes VISIBLE.
        if ((dirtyFlags & 0x404000L) != 0) {
            // read ViewModel.query again for the search and clear icons
            LiveData<String> viewModelQueryForIcons = viewModel != null ? viewModel.get_query() : viewModelQuery;
            // Slot 5 is registered again with the query LiveData, possibly the same one the 0x1a0
            // block registered, so the observer stays on the current query.
            updateLiveDataRegistration(5, viewModelQueryForIcons);
            if (viewModelQueryForIcons != null) {
                viewModelQueryGetValue = viewModelQueryForIcons.getValue();
            }
            // A non-null query counts only when 0x400000 was set, that is, only when not loading.
            viewModelQueryIsNotNull = (dirtyFlags & 0x400000L) != 0 && viewModelQueryGetValue != null;
            if ((dirtyFlags & 0x4000L) != 0) {
                viewModelQueryIsNull = viewModelQueryGetValue == null;
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelQueryIsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1a4L) != 0) {
            // while loading, both the search and the clear icon are hidden
            if (!viewModelNotLoading) {
                viewModelQueryIsNull = false;
                viewModelQueryIsNotNull = false;
            }
            if (viewModelQueryIsNull) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
            if (viewModelQueryIsNotNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // Resulting cases: not loading with a null query shows only the search icon, not
            // loading with a query shows only the clear icon, and loading hides both.
            searchVisibility = viewModelQueryIsNull ? View.VISIBLE : View.GONE;
            clearVisibility = viewModelQueryIsNotNull ? View.VISIBLE : View.GONE;
        }
        // Each view write below repeats the mask used to work out its value, so a view is touched
        // only when one of its inputs, the view model or a full invalidation changed.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The list is null when the view model or its LiveData is null, and it is passed on as
            // it is.
            CoreBindingAdapterUtil.setRecyclerViewProperties(this.allCity, viewModelAllListGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.allLl.setVisibility(allLlVisibility);
            this.topLl.setVisibility(topLlVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.city.setVisibility(cityVisibility);
        }
        // Click listeners do not depend on any LiveData, so they are attached only on a full
        // invalidation; each one reads mViewModel at the time of the click.
        if ((dirtyFlags & 0x100L) != 0) {
            this.clear.setOnClickListener(mCallbackClear);
            this.tvShowAll.setOnClickListener(mCallbackShowAll);
            this.tvShowAllClose.setOnClickListener(mCallbackShowPopular);
        }
        if ((dirtyFlags & 0x1a4L) != 0) {
            this.clear.setVisibility(clearVisibility);
            this.search.setVisibility(searchVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the field already holds the same
            // text, so the query echoed back from afterTextChanged does not reset what the user is
            // typing.
            TextViewBindingAdapter.setText(this.searchInput, viewModelQueryGetValue);
            this.searchCard.setVisibility(searchCardVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The after-text watcher is replaced only when the view model changes or on a full
            // invalidation. The before-text, on-text and inverse-binding callbacks are passed as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            CoreBindingAdapterUtil.setRecyclerViewProperties(this.popularList, viewModelPopularListGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.progressBar3.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            CoreBindingAdapterUtil.setRecyclerViewProperties(this.searchList, viewModelSearchListGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        in.dortavel.exchange.home.city.ui.CityViewModel viewModel = mViewModel;

        // Chooses the action by the source id given to each listener in the constructor: 2 shows
        // all cities, 1 clears the search and 3 shows popular cities. Each case does nothing when
        // no view model is set, so taps before setViewModel are dropped.
        switch(sourceId) {
            case 2: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.showAllCity()
                    viewModel.showAllCity();
                }
                break;
            }
            case 1: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.clearSearch()
                    viewModel.clearSearch();
                }
                break;
            }
            case 3: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.showPopular()
                    viewModel.showPopular();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
