/*
 * Concrete binding for the product-not-found screen. It maps a scroll-view root, a
 * ConstraintLayout, two text views and one included details card, then forwards the view model to
 * that card. Its only state is a three-bit dirty mask: bit 0 for changes reported by the card, bit
 * 1 for a new view model and bit 2 for a full invalidation. setViewModel and invalidateAll set
 * bits and schedule a rebind, and executeBindings snapshots and clears them before acting.
 */
package in.dortavel.discovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import in.dortavel.discovery.BR;
import in.dortavel.discovery.product.data.ProductDetailViewModel;

public class CshPdFragmentProductNotFoundBindingImpl extends CshPdFragmentProductNotFoundBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. The included card sits under the view in slot 1 and takes slot 2,
        // txt_sorry and error_msg are found by id into slots 3 and 4, and slot 0 is the root
        // ScrollView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"csh_pd_view_product_details_not_found"},
            new int[] {2},
            new int[] {in.dortavel.discovery.R.layout.csh_pd_view_product_details_not_found});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.dortavel.discovery.R.id.txt_sorry, 3);
        sViewsWithIds.put(in.dortavel.discovery.R.id.error_msg, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor, and each access
     * holds the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CshPdFragmentProductNotFoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CshPdFragmentProductNotFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange maps to the included card.
        super(bindingComponent, root, 1
            , (in.dortavel.discovery.databinding.CshPdViewProductDetailsNotFoundBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Links the card's changes to this parent. The setTag calls then clear the markers used
        // while mapping.
        setContainedBinding(this.cardDeviceInfo);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.productdetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 2 alone. 0x4 lies inside the 0x6 mask, so the next pass re-pushes
                // the model, and the card is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        cardDeviceInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardDeviceInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and other ids return false. A value of another type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((in.dortavel.discovery.product.data.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        // Bit 1 marks the model as new. Null is accepted and is forwarded to the card as-is.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardDeviceInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardDeviceInfo((in.dortavel.discovery.databinding.CshPdViewProductDetailsNotFoundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardDeviceInfo(in.dortavel.discovery.databinding.CshPdViewProductDetailsNotFoundBinding CardDeviceInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0. Any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.dortavel.discovery.product.data.ProductDetailViewModel viewModel = mViewModel;

        // 0x6 means a new model or a full invalidation. A change reported by the card alone (0x1)
        // skips this block and only reaches executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cardDeviceInfo.setViewModel(viewModel);
        }
        // The card runs its own bindings after it has received the model.
        executeBindingsOn(cardDeviceInfo);
    }

    /* flag mapping
        flag 0 (0x1L): cardDeviceInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
