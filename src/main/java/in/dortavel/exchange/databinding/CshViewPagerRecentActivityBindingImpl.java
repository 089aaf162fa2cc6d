/*
 * Keeps a recent-activity pager layout in step with the view model's recent-activity list. Setting
 * the view model, or a change in the observed LiveData, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the list, and
 * then sets visibility and pager content. Bit 0x1 means the list changed, 0x2 that the view model
 * was replaced, and 0x4 a full invalidation. The page indicator shows only for more than one item,
 * and the root layout hides only when the list is present and empty.
 */
package in.dortavel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CshViewPagerRecentActivityBindingImpl extends CshViewPagerRecentActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4; every
     * read and write of it happens inside synchronized(this), because setters and the binding pass
     * can run on different threads.
     */
    private long mDirtyFlags = -1L;
    
    public CshViewPagerRecentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
           // mapBindings collects 3 views into an array that the private constructor reads as root
           // at index 0, pager at 1 and indicator at 2; no included layouts or extra ids are
           // mapped.
           this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CshViewPagerRecentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks, which matches the single
        // LiveData registered at slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (in.dortavel.exchange.home.widget.CirclePageIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.cpiCurrentItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vpRecentActivity.setTag(null);
        setRootTag(root);
        // Forces a first pass even before any view model is set; with a null model that pass shows
        // the root, hides the indicator and hands a null list to the pager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, drops any pending bits, which loses nothing: 0x4 alone
                // passes the 0x7 check and the pass re-reads every value anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x4 from invalidateAll, means a pass is still owed;
            // only executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the "viewModel" variable
        if (4 == variableId) {
            setViewModel((in.dortavel.exchange.home.data.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.exchange.home.data.HomeViewModel ViewModel) {
        // The field is stored before the 0x2 bit is raised, so the pass that the bit triggers
        // reads the new model; notifyPropertyChanged(4) tells listeners on this binding that the
        // variable changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, the LiveData that executeBindings registers; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecentActivityList((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.exchange.home.api.RecentActivityResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecentActivityList(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.exchange.home.api.RecentActivityResponse>> ViewModelRecentActivityList, int fieldId) {
        // When the LiveData's value changes, this sets bit 0x1 and returns true so the framework
        // schedules a rebind; other field ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<in.dortavel.exchange.home.api.RecentActivityResponse> viewModelRecentActivityList = null;
        boolean viewModelRecentActivityListSizeGt1 = false;
        boolean viewModelRecentActivityListEmpty = false;
        androidx.lifecycle.LiveData<java.util.List<in.dortavel.exchange.home.api.RecentActivityResponse>> viewModelRecentActivityList1 = null;
        in.dortavel.exchange.home.data.HomeViewModel viewModel = mViewModel;
        int viewModelRecentActivityListSize = 0;
        int cpiCurrentItemVISIBLECpiCurrentItemGONE = 0;
        int mboundView0GONEMboundView0VISIBLE = 0;

        // The 0x7 mask covers list change, model change and full invalidation, and any one of them
        // causes the whole chain from model to list to be read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.recentActivityList
                    viewModelRecentActivityList1 = viewModel.getRecentActivityList();
                }
                // This re-registers on every pass, even with null, so the list of a replaced or
                // cleared view model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelRecentActivityList1);

                if (viewModelRecentActivityList1 != null) {
                    // read viewModel.recentActivityList.getValue()
                    viewModelRecentActivityList = viewModelRecentActivityList1.getValue();
                }

                if ((dirtyFlags & 0x7L) != 0) {
                // A null LiveData or value leaves size 0, empty false and more-than-one false, so
                // the root shows and the indicator hides. For example, 1 item gives an indicator
                // that is GONE and a root that is VISIBLE, 3 items make both VISIBLE, and an empty
                // list hides the root.
                if(viewModelRecentActivityList != null) {
                    // read viewModel.recentActivityList.getValue().size()
                    viewModelRecentActivityListSize = viewModelRecentActivityList.size();
                    // read viewModel.recentActivityList.getValue().isEmpty()
                    viewModelRecentActivityListEmpty = viewModelRecentActivityList.isEmpty();
                    // read viewModel.recentActivityList.getValue().size() > 1
                    viewModelRecentActivityListSizeGt1 = (viewModelRecentActivityListSize) > (1);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelRecentActivityListSizeGt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.recentActivityList.getValue().size() > 1 ? View.VISIBLE : View.GONE
                cpiCurrentItemVISIBLECpiCurrentItemGONE = ((viewModelRecentActivityListSizeGt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x7L) != 0) {
                if(viewModelRecentActivityListEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.recentActivityList.getValue().isEmpty() ? View.GONE : View.VISIBLE
                mboundView0GONEMboundView0VISIBLE = ((viewModelRecentActivityListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The views are touched only when one of the three bits was set; the pager gets the
            // list as read, which may be null.
            this.cpiCurrentItem.setVisibility(cpiCurrentItemVISIBLECpiCurrentItemGONE);
            this.mboundView0.setVisibility(mboundView0GONEMboundView0VISIBLE);
            in.dortavel.core.common.binding.CoreBindingAdapterUtil.setViewPagerProperties(this.vpRecentActivity, viewModelRecentActivityList);
        }
    }
}
