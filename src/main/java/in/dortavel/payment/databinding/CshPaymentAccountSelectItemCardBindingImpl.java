/*
 * Concrete binding for the account select item card, whose layout binds no expressions. It stores
 * the root and four id-mapped views and keeps the view model only as a plain field, so a binding
 * pass has nothing to recompute. The dirty flags exist only so hasPendingBindings reports true
 * between invalidateAll and the next executeBindings.
 */
package in.dortavel.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortavel.payment.R;
import in.dortavel.payment.PaymentSettings;

public class CshPaymentAccountSelectItemCardBindingImpl extends CshPaymentAccountSelectItemCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so slot 0 is the root and slots 1 to 4 come from view
        // ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_account_name, 1);
        sViewsWithIds.put(R.id.tv_account_detail, 2);
        sViewsWithIds.put(R.id.iv_end, 3);
        sViewsWithIds.put(R.id.iv_end_selected, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CshPaymentAccountSelectItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CshPaymentAccountSelectItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag was only needed by mapBindings and is cleared once stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single full-invalidation bit, and any nonzero value counts as
                // pending.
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
        // Only PaymentSettings.initialCount is accepted; any other id returns false without
        // changing anything.
        if (PaymentSettings.initialCount == variableId) {
            setViewModel((in.dortavel.payment.paymentSelect.data.PaymentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.payment.paymentSelect.data.PaymentListViewModel ViewModel) {
        // Only stores the value: no dirty bit, no property notification and no rebind, since no
        // view here reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass, and afterward hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
