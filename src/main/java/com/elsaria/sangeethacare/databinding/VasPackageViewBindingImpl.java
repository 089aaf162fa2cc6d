/*
 * Binds vas_package_view, whose root view group sits at index 0 and is handed to the superclass as
 * protectionPlanExpansionView, so that field is the root. The header, indicator, expanding layout
 * and list sit at indices 1 to 4. setVasPackage only stores the Data object, and executeBindings
 * only clears the dirty flags, so no view is filled from it. The flags start all set,
 * invalidateAll resets them to 0x2, and executeBindings zeroes them.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsaria.sangeethacare.R;

public class VasPackageViewBindingImpl extends VasPackageViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.chooseProtectionPlan, 1);
        sViewsWithIds.put(R.id.headerProtectionPlanIndicator, 2);
        sViewsWithIds.put(R.id.vasPackageLayout, 3);
        sViewsWithIds.put(R.id.vasRecyclerView, 4);
    }

    public VasPackageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at index 0 and four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VasPackageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, becomes protectionPlanExpansionView, so there is no separate root
        // field.
        super(bindingComponent, root, 0
            , (com.github.florent37.expansionpanel.ExpansionHeader) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout) bindings[0]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The root's tag is cleared through that field before setRootTag records this binding on
        // the root.
        this.protectionPlanExpansionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // 42 is the only id routed to setVasPackage. Any other id returns false.
        if (42 == variableId) {
            setVasPackage((com.elsaria.sangeethacare.m_commerce.model.productDetails.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVasPackage(@Nullable com.elsaria.sangeethacare.m_commerce.model.productDetails.Data VasPackage) {
        // Only stores the package. No dirty bit is set and no rebind is requested.
        this.mVasPackage = VasPackage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending flag; mVasPackage is not read here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
