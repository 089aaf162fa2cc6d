/*
 * Binds the payment options screen. A static table maps view ids, plus one included toolbar
 * layout, to slots in an 11-entry array, and the constructor casts those slots into the base
 * class's view fields. Its only state of its own is one dirty-flag word, and every access to it is
 * guarded by synchronized blocks. Invalidation, change callbacks, pending checks and lifecycle
 * ownership are all passed on to the included toolbar binding. executeBindings only clears the
 * flags and rebinds that toolbar.
 */
package com.elsaria.sangeethacare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.paymentOption.PaymentOption;

public class ActivityPaymentOptionsBindingImpl extends ActivityPaymentOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the app bar that hosts the include, 2 the included
        // toolbar binding, and 3 to 10 the id-bearing views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.custom_toolbar_layout});
        // Each id maps to the slot the constructor casts back out. For example, R.id.pay_now maps
        // to slot 10, which becomes the AppCompatButton argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 3);
        sViewsWithIds.put(R.id.paytm, 4);
        sViewsWithIds.put(R.id.razor_pay, 5);
        sViewsWithIds.put(R.id.cash_on_delivery, 6);
        sViewsWithIds.put(R.id.pine_labs, 7);
        sViewsWithIds.put(R.id.activePayments, 8);
        sViewsWithIds.put(R.id.payRecycler, 9);
        sViewsWithIds.put(R.id.pay_now, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    /**
     * Starts at -1L, so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x4L. Bit 0x1L marks a toolbar change.
     */
    private long mDirtyFlags = -1L;
    public ActivityPaymentOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The only one is the toolbar include, which
        // is reported to onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (com.elsaria.sangeethacare.databinding.CustomToolbarLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            );
        // Clears the tags that mapBindings used to find the app bar and the root.
        this.appBarPayment.setTag(null);
        setContainedBinding(this.customToolbar);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the flags, invalidates the toolbar too, and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full refresh here also refreshes the include, so both are redrawn together.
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
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are 0.
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is handled. Any other id leaves state unchanged and returns false,
        // so the caller knows it was ignored.
        if (26 == variableId) {
            setPaymentOption((PaymentOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentOption(@Nullable PaymentOption PaymentOption) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mPaymentOption = PaymentOption;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that the include observes with the same owner.
        customToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar include, the single field counted in the
                // constructor.
                return onChangeCustomToolbar((com.elsaria.sangeethacare.databinding.CustomToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomToolbar(com.elsaria.sangeethacare.databinding.CustomToolbarLayoutBinding CustomToolbar, int fieldId) {
        // Only field id 0 from the include sets 0x1L and returns true; any other id reports no
        // change.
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
            // Flags are cleared under the lock before binding runs, so a change that arrives
            // during the toolbar rebind sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(customToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): customToolbar
        flag mapping end*/
}
