/*
 * Concrete binding for custom_toolbar_layout: the constructor resolves the views into an array,
 * passes them to the base class and schedules a first pass. The disclaimer is stored but feeds no
 * view, so a pass only clears the dirty flags that invalidateAll sets.
 */
package com.elsaria.sangeethacare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.bulkDisclaimer.BulkDisclaimerModel;

public class CustomToolbarLayoutBindingImpl extends CustomToolbarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The disclaimer image takes slot 1 and the root toolbar takes slot 0, which is why
        // mapBindings gets an array size of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_disclaimer, 1);
    }

    public CustomToolbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CustomToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Clears the toolbar's plain tag, then setRootTag attaches this binding to the root and
        // invalidateAll requests the first pass.
        this.toolbarCustom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 keeps hasPendingBindings true until executeBindings resets the flags to 0.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setDisclaimer((BulkDisclaimerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisclaimer(@Nullable BulkDisclaimerModel Disclaimer) {
        // Marks nothing dirty and requests no rebind, since no view reads the value.
        this.mDisclaimer = Disclaimer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
