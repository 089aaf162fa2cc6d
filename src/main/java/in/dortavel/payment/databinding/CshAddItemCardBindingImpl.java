/*
 * Implements the add card binding: it locates the root ConstraintLayout and the tv_add_new card,
 * stores the view model and tracks pending work in one dirty-flag long. The public constructor
 * maps the view tree into a two-slot array. The private constructor passes the card to the parent
 * and schedules a first rebind. No view depends on the view model, so executeBindings only resets
 * the flags.
 */
package in.dortavel.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.dortavel.payment.R;
import in.dortavel.payment.PaymentSettings;
import in.dortavel.payment.paymentSelect.data.PaymentListViewModel;

public class CshAddItemCardBindingImpl extends CshAddItemCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so the view with id tv_add_new goes to slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_new, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CshAddItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 2 slots: mapBindings puts the root ConstraintLayout in slot 0 and the card in
        // slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CshAddItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's layout tag after mapping; setRootTag then attaches this binding to root
        // so it can be retrieved from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every flag with 0x2, so hasPendingBindings stays true until
                // executeBindings clears it.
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
        // Accepts the value only when variableId equals PaymentSettings.initialCount; it must then
        // be a PaymentListViewModel or the cast fails. Other ids return false.
        if (PaymentSettings.initialCount == variableId) {
            setViewModel((in.dortavel.payment.paymentSelect.data.PaymentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentListViewModel ViewModel) {
        // Stores the reference only; it marks nothing dirty and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the dirty flags to 0 without updating any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
