/*
 * Drives the reports section from two LiveData values on a HomeViewModel. The diagnoReportsCard
 * list goes to the RecyclerView, and the showReportAll Boolean decides whether the viewAll link is
 * VISIBLE or GONE. Each LiveData has its own dirty bit, so a change to one refreshes only its own
 * view, while a new view model or invalidateAll refreshes both. executeBindings consumes the bits
 * under the lock, re-registers each observer it needs and applies the results. setViewModel and
 * the LiveData callbacks only set bits and request a rebind.
 */
package in.dortavel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.exchange.R;

public class CshRecyclerViewReportsBindingImpl extends CshRecyclerViewReportsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title has an id but no bound expression, so it is located by id into slot 3 rather
        // than by a binding tag.
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CshRecyclerViewReportsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 viewAll, 2 rvReports and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CshRecyclerViewReportsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the reports list and 1 for showReportAll.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvReports.setTag(null);
        // The title is not cleared here because it was found by id, not by a binding tag.
        this.viewAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit here is 0x8, because 0x4 is the view model. Both branch
                // masks, 0xd and 0xe, include it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 4 is viewModel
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model refreshes both the list and the
            // link.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Indices 0 and 1 must match the slots used in the updateLiveDataRegistration
                // calls for the same LiveData.
                return onChangeViewModelDiagnoReportsCard((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.exchange.home.api.DiagnoReportResponse>>) object, fieldId);
            case 1 :
                return onChangeViewModelShowReportAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDiagnoReportsCard(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.exchange.home.api.DiagnoReportResponse>> ViewModelDiagnoReportsCard, int fieldId) {
        // A whole-value change to the list sets only 0x1, so the link branch is skipped next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowReportAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowReportAll, int fieldId) {
        // Sets only 0x2, so the next pass leaves the list alone and recomputes just the link
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes a change during the pass schedule a new one instead of
            // being lost.
            mDirtyFlags = 0;
        }
        in.dortavel.exchange.home.data.HomeViewModel viewModel = mViewModel;
        int viewAllVisibility = 0;
        java.util.List<in.dortavel.exchange.home.api.DiagnoReportResponse> viewModelDiagnoReportsCardGetValue = null;
        java.lang.Boolean viewModelShowReportAllGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowReportAll = null;
        androidx.lifecycle.LiveData<java.util.List<in.dortavel.exchange.home.api.DiagnoReportResponse>> viewModelDiagnoReportsCard = null;
        boolean viewModelShowReportAllGetValueUnboxed = false;

        // 0xf covers every source bit, so nothing is computed when nothing is pending.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the list bit 0x1, the view model 0x4 and invalidate-all 0x8. Example: if only
            // showReportAll changed, dirtyFlags is 0x2, and 0x2 & 0xd is 0, so the list is neither
            // re-read nor rebound.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.diagnoReportsCard
                        viewModelDiagnoReportsCard = viewModel.getDiagnoReportsCard();
                    }
                    // Null unregisters any earlier list observer in slot 0.
                    updateLiveDataRegistration(0, viewModelDiagnoReportsCard);


                    if (viewModelDiagnoReportsCard != null) {
                        // read viewModel.diagnoReportsCard.getValue()
                        viewModelDiagnoReportsCardGetValue = viewModelDiagnoReportsCard.getValue();
                    }
            }
            // 0xe is showReportAll 0x2, the view model 0x4 and invalidate-all 0x8.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showReportAll
                        viewModelShowReportAll = viewModel.getShowReportAll();
                    }
                    // Null here drops the observer on a previous view model's showReportAll.
                    updateLiveDataRegistration(1, viewModelShowReportAll);


                    // A missing view model, LiveData or value leaves the Boolean null. safeUnbox
                    // turns null into false, so the link is hidden unless showReportAll holds
                    // true.
                    if (viewModelShowReportAll != null) {
                        // read viewModel.showReportAll.getValue()
                        viewModelShowReportAllGetValue = viewModelShowReportAll.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showReportAll.getValue())
                    viewModelShowReportAllGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowReportAllGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowReportAllGetValueUnboxed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showReportAll.getValue()) ? View.VISIBLE : View.GONE
                    viewAllVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowReportAllGetValueUnboxed)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // A list-only change (0x1) reaches here without touching viewAll.
                in.dortavel.core.common.binding.CoreBindingAdapterUtil.setRecyclerViewProperties(this.rvReports, viewModelDiagnoReportsCardGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // Guarded by the same 0xe mask that computed viewAllVisibility, so the value set
                // here is always the one computed above.
                this.viewAll.setVisibility(viewAllVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.diagnoReportsCard
        flag 1 (0x2L): viewModel.showReportAll
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showReportAll.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showReportAll.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
