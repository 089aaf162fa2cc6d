/*
 * Feeds the what's-new recycler view from the view model's banner LiveData. executeBindings
 * re-reads the current banner list and passes it to the recycler view after any of three events:
 * the view model is set, the binding is invalidated, or the LiveData reports a change. mDirtyFlags
 * is the state shared between those triggers and executeBindings, and it is only touched under the
 * instance lock. setViewModel and onFieldChange set bits; executeBindings takes the bits and
 * clears them in one step. Observable slot 0 holds the banner LiveData.
 */
package in.dortavel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.exchange.R;

public class CshLayoutWhatsNewBindingImpl extends CshLayoutWhatsNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only title_cr is listed, yet the recycler view still fills slot 1, because a view with a
        // binding expression is found by its tag. That tag is cleared in the constructor after
        // mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_cr, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CshLayoutWhatsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CshLayoutWhatsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that the banner LiveData is
        // registered in.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerWhatsNew.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit the flag mapping below calls null, the general invalidate bit. It
                // alone passes the 0x7 checks in executeBindings.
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
        // 4: viewModel variable id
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
            // Setting 0x2 marks the view model as changed. notifyPropertyChanged(4) reports the
            // viewModel property to listeners, and the rebind request schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other id falls through and
                // returns false, causing no rebind.
                return onChangeViewModelBannerWhatsNewBottom((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.exchange.home.api.BannerResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBannerWhatsNewBottom(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.exchange.home.api.BannerResponse>> ViewModelBannerWhatsNewBottom, int fieldId) {
        // 0: any property changed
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
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.dortavel.exchange.home.data.HomeViewModel viewModel = mViewModel;
        java.util.List<in.dortavel.exchange.home.api.BannerResponse> viewModelBannerWhatsNewBottomGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<in.dortavel.exchange.home.api.BannerResponse>> viewModelBannerWhatsNewBottom = null;

        // The 0x7 mask covers all three flags. After setViewModel, dirtyFlags is 0x2, 0x2 & 0x7 =
        // 2, and the list is re-read; the first pass with all-ones flags also qualifies.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBannerWhatsNewBottom()
                    viewModelBannerWhatsNewBottom = viewModel.getBannerWhatsNewBottom();
                }
                // Registration is redone on each pass so slot 0 tracks whichever LiveData the
                // current view model returns, including null when there is none.
                updateLiveDataRegistration(0, viewModelBannerWhatsNewBottom);

                if (viewModelBannerWhatsNewBottom != null) {
                    // read viewModel.getBannerWhatsNewBottom().getValue()
                    viewModelBannerWhatsNewBottomGetValue = viewModelBannerWhatsNewBottom.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The list is null when the view model, its LiveData or the LiveData's value is null,
            // and the utility receives it unchanged.
            CoreBindingAdapterUtil.setRecyclerViewProperties(this.recyclerWhatsNew, viewModelBannerWhatsNewBottomGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bannerWhatsNewBottom
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
