/*
 * Binds the order-history tab screen to the view model's loading flag and tab list, both LiveData.
 * While loading is true the progress bar shows and the divider and view pager are hidden;
 * otherwise the reverse holds. The tab list is handed, with the pager, to
 * CoreBindingAdapterUtil.setViewPagerProperties. Bits in mDirtyFlags say what to redo: 0x1 loading
 * changed, 0x2 tab list changed, 0x4 new view model, 0x8 everything. executeBindings does the
 * loading work under mask 0xd and the tab-list work under mask 0xe, so each LiveData change redoes
 * only its own part.
 */
package in.dortavel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import in.dortavel.order.R;
import in.dortavel.order.response.OrderTabResponse;

import java.util.List;

public class CshOrderHistoryTabFragmentBindingImpl extends CshOrderHistoryTabFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have an id but no expression: the header, the back button and the tab layout
        // take slots 4 to 6 of the seven.
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.order_tabLayout, 6);
    }

    public CshOrderHistoryTabFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CshOrderHistoryTabFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: field 0 watches viewModel.loading and field 1 watches
        // viewModel.tabList, as registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // The views found by binding tag (slots 0 to 3) have that tag cleared, and setRootTag then
        // tags the root with this binding.
        this.divider.setTag(null);
        this.mainLayout.setTag(null);
        this.progressBar.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls in both masks, 0xd and 0xe, so the first pass computes visibility
                // and the tab list together.
                mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches the field index passed to updateLiveDataRegistration: 0 for
                // loading and 1 for tabList.
                return onChangeViewModelLoading((MutableLiveData<Boolean>) variable, fieldId);
            case 1 :
                return onChangeViewModelTabList((MutableLiveData<List<OrderTabResponse>>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only field id OrderFlags.mode marks loading dirty (0x1); any other id is ignored and
        // returns false.
        if (fieldId == in.dortavel.order.OrderFlags.mode) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabList(MutableLiveData<List<OrderTabResponse>> ViewModelTabList, int fieldId) {
        if (fieldId == in.dortavel.order.OrderFlags.mode) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only OrderFlags.defaultMode is accepted as a variable id; any other id returns false and
        // nothing is set.
        if (in.dortavel.order.OrderFlags.defaultMode == variableId) {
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
            // Bit 0x4 lies in both masks, so a new model re-reads both LiveData values and moves
            // both registrations to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(in.dortavel.order.OrderFlags.defaultMode);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock; a LiveData change during the pass
            // sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        in.dortavel.order.data.OrderDetailViewModel viewModel = mViewModel;
        java.util.List<in.dortavel.order.response.OrderTabResponse> viewModelTabListGet = null;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        boolean viewModelLoadingGet = false;
        Boolean viewModelLoadingValue = null;
        LiveData<Boolean> viewModelLoading = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        LiveData<List<OrderTabResponse>> viewModelTabList = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registers field 0 on the current loading LiveData. A null view model
                    // passes null here, which drops any earlier observation.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingValue = viewModelLoading.getValue();
                    }
                    // safeUnbox turns a null value into false, so before loading has a value the
                    // pager and divider show and the progress bar is hidden.
                    viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoadingValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingGet) {
                            // The local flags record which side of each ternary was taken: true
                            // sets 0x20 and 0x80, false sets 0x10 and 0x40.
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.loading.getValue() ? View.GONE : View.VISIBLE
                    viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: a tab-list change alone sets 0x2, which passes mask 0xe but not 0xd, so the
            // loading block above is skipped and visibility stays as it was.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabList
                        viewModelTabList = viewModel.getTabList();
                    }
                    // Re-registers field 1 on the current tabList LiveData, in the same way that
                    // field 0 follows loading.
                    updateLiveDataRegistration(1, viewModelTabList);


                    if (viewModelTabList != null) {
                        // read viewModel.tabList.getValue()
                        viewModelTabListGet = viewModelTabList.getValue();
                    }
            }
        }
        // A loading change alone (0x1) reaches this block but skips the tab-list call below.
        if ((dirtyFlags & 0xdL) != 0) {

            this.divider.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.viewPager.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when the model, its tabList or that LiveData's value is null.
            in.dortavel.core.common.binding.CoreBindingAdapterUtil.setViewPagerProperties(this.viewPager, viewModelTabListGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
