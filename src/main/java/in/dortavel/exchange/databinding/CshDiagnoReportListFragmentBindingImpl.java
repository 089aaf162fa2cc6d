/*
 * Concrete binding for the report list layout. Construction maps the view tree into four slots
 * (root, list, included toolbar, progress bar), passes them to the parent and marks everything
 * dirty. A new view model, or a change in its diagnoReportsCard LiveData, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, reads the LiveData
 * value again, passes it to CoreBindingAdapterUtil for the RecyclerView and then runs the
 * toolbar's own bindings. Every access to mDirtyFlags inside the methods is wrapped in
 * synchronized(this).
 */
package in.dortavel.exchange.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.exchange.R;
import in.dortavel.exchange.R;
import in.dortavel.exchange.home.ui.diagnoreports.DiagnoReportListViewModel;

public class CshDiagnoReportListFragmentBindingImpl extends CshDiagnoReportListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; the include entry says the root (slot 0) holds the
        // csh_diagnose_list_toolbar include, and its binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"csh_diagnose_list_toolbar"},
            new int[] {2},
            new int[] {R.layout.csh_diagnose_list_toolbar});
        // Only report_PB is found by id (slot 3); the root and rvReports are found through tags in
        // mapBindings, and the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.report_PB, 3);
    }

    public CshDiagnoReportListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CshDiagnoReportListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields: id 0 is the diagnoReportsCard LiveData
        // and id 1 is the toolbar binding, which match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[0]
            , (ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (in.dortavel.exchange.databinding.CshDiagnoseListToolbarBinding) bindings[2]
            );
        this.home.setTag(null);
        this.rvReports.setTag(null);
        // Registers the included toolbar as a child binding, so its changes arrive through
        // onFieldChange under local id 1.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, which is enough to force the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xd test in executeBindings, so the list is rebound; the
                // toolbar keeps its own flags and is invalidated separately.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has unapplied bits or the included toolbar still has its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 4, the same id that setViewModel passes to
        // notifyPropertyChanged; any other id returns false, so the caller learns this layout does
        // not declare that variable.
        if (4 == variableId) {
            setViewModel((DiagnoReportListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DiagnoReportListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as replaced, so executeBindings must fetch its
            // diagnoReportsCard LiveData again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData observed by the included toolbar follows the same lifecycle
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelDiagnoReportsCard((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.exchange.home.api.DiagnoReportResponse>>) object, fieldId);
            case 1 :
                return onChangeToolbar((in.dortavel.exchange.databinding.CshDiagnoseListToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDiagnoReportsCard(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.exchange.home.api.DiagnoReportResponse>> ViewModelDiagnoReportsCard, int fieldId) {
        // Returning true tells the base class a rebind is needed; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(in.dortavel.exchange.databinding.CshDiagnoseListToolbarBinding Toolbar, int fieldId) {
        // Bit 0x2 is not in the 0xd mask, so a toolbar change by itself reaches only
        // executeBindingsOn(toolbar).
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiagnoReportListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.exchange.home.api.DiagnoReportResponse>> viewModelDiagnoReportsCard = null;
        java.util.List<in.dortavel.exchange.home.api.DiagnoReportResponse> androidxDatabindingViewDataBindingSafeUnboxViewModelDiagnoReportsCardGetValue = null;

        // 0xd covers bits 0x1, 0x4 and 0x8. For example, setViewModel leaves 0x4, and 0x4 & 0xd =
        // 0x4, so this block runs; a toolbar-only change leaves 0x2, and 0x2 & 0xd = 0, so it is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.diagnoReportsCard
                    viewModelDiagnoReportsCard = viewModel.getDiagnoReportsCard();
                }
                // Called even with null, which drops the observer on any LiveData registered
                // before; a non-null LiveData is observed under local id 0.
                updateLiveDataRegistration(0, viewModelDiagnoReportsCard);


                if (viewModelDiagnoReportsCard != null) {
                    // read viewModel.diagnoReportsCard.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDiagnoReportsCardGetValue = viewModelDiagnoReportsCard.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list passed here is null when the view model, its LiveData or the LiveData's
            // current value is null.
            in.dortavel.core.common.binding.CoreBindingAdapterUtil.setRecyclerViewProperties(this.rvReports, androidxDatabindingViewDataBindingSafeUnboxViewModelDiagnoReportsCardGetValue);
        }
        // Runs after the list update, whatever the dirty bits checked above were.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.diagnoReportsCard
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
