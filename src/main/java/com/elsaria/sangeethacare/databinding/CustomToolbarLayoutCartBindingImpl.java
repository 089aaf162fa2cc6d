/*
 * Concrete binding for custom_toolbar_layout_cart: the constructor resolves five views into an
 * array, passes them to the base class and schedules a first pass. The disclaimer variable is
 * stored but feeds no view, so a binding pass only clears the dirty flags that invalidateAll sets.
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

public class CustomToolbarLayoutCartBindingImpl extends CustomToolbarLayoutCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 hold the title, disclaimer, savedItems and wishList views, and slot 0 is
        // the root toolbar, so mapBindings gets an array size of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.disclaimer, 2);
        sViewsWithIds.put(R.id.savedItems, 3);
        sViewsWithIds.put(R.id.wishList, 4);
    }

    public CustomToolbarLayoutCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomToolbarLayoutCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments leave slot order to match the base constructor's parameters; for example,
        // bindings[2] becomes disclaimer and bindings[1] becomes title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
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
                // Flag 0x2 keeps hasPendingBindings true until executeBindings sets it back to 0.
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
        // Only id 1 is accepted and routed to setDisclaimer; other ids return false, and a value
        // of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setDisclaimer((BulkDisclaimerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisclaimer(@Nullable BulkDisclaimerModel Disclaimer) {
        // Stores the model only, with no rebind, because no view reads it.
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
