/*
 * Binds the exchange-offer form: one call to mapBindings fills a 17-slot array with the root, the
 * app bar, the included toolbar binding and fourteen id-tagged views, and the private constructor
 * hands those slots to the parent's fields. The included toolbar is the only dynamic content, so
 * the dirty-bit long tracks only a toolbar change (0x1) and a full invalidation (0x2).
 * invalidateAll and toolbar callbacks set bits and request a rebind, executeBindings clears them
 * and runs the toolbar's bindings, and hasPendingBindings reports work in either binding. All flag
 * access holds a lock on this object.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;

public class ActivityExchangeOfferBindingImpl extends ActivityExchangeOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the highest slot (16) plus one. Slot 1, the app bar, includes
        // custom_toolbar_layout with its binding stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.custom_toolbar_layout});
        // Each id maps to the array slot its view is stored in. The constructor reads the same
        // slot numbers, so a change on one side needs the matching change on the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_input_layout, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.mobile_input_layout, 5);
        sViewsWithIds.put(R.id.mobile_number, 6);
        sViewsWithIds.put(R.id.email_input_layout, 7);
        sViewsWithIds.put(R.id.email, 8);
        sViewsWithIds.put(R.id.code_input_layout, 9);
        sViewsWithIds.put(R.id.zip_code, 10);
        sViewsWithIds.put(R.id.model_spinner, 11);
        sViewsWithIds.put(R.id.model_input_layout, 12);
        sViewsWithIds.put(R.id.model_name, 13);
        sViewsWithIds.put(R.id.loadingBar, 14);
        sViewsWithIds.put(R.id.submit, 15);
        sViewsWithIds.put(R.id.whatsapp, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    private long mDirtyFlags = -1L;

    public ActivityExchangeOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array by tag and id. An id absent
        // from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first
        // one, codeInputLayout, comes from slot 9 because R.id.code_input_layout is put at 9
        // above.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.elsaria.sangeethacare.databinding.CustomToolbarLayoutBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.elsaria.sangeethacare.m_commerce.customeWidget.SearchableSpinner) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tags the layout set on these two views, which mapBindings used to
        // locate them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the toolbar binding so its rebind requests pass through this binding.
        setContainedBinding(this.customToolbar);
        setRootTag(root);
        // Starts the first bind pass. mDirtyFlags is already -1, and this call also invalidates
        // the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, because a full rebind makes the toolbar bit
                // redundant.
                mDirtyFlags = 0x2L;
        }
        customToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar makes this binding pending too.
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so anything it observes follows the screen's lifecycle.
        this.customToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single observed field declared to the parent constructor: the
        // toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomToolbar((com.elsaria.sangeethacare.databinding.CustomToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomToolbar(com.elsaria.sangeethacare.databinding.CustomToolbarLayoutBinding CustomToolbar, int fieldId) {
        // Field id 0 marks the toolbar dirty and returns true so the base class rebinds. Other ids
        // leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before running the toolbar, so a change reported meanwhile sets a new bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(customToolbar);
    }
}
