/*
 * Ties the OTP card layout to a binding object. The public constructor maps the layout's three
 * views into an array, passes the button and description text to the parent binding, and queues a
 * first rebind. A view model can be stored through setVariable or setViewModel, but no view reads
 * it. So executeBindings only clears the pending flag, and no field change is ever observed.
 */
package in.dortavel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order.R;
import in.dortavel.order.OrderFlags;

public class CshOrderShowOtpCardBindingImpl extends CshOrderShowOtpCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the array positions that mapBindings fills for these ids; the private
        // constructor reads bindings[1] as the text view and bindings[2] as the button, with slot
        // 0 holding the root.
        sViewsWithIds.put(R.id.tv_desc, 1);
        sViewsWithIds.put(R.id.order_btn_show_otp, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CshOrderShowOtpCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the mapped array: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CshOrderShowOtpCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable value is registered.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x2, so hasPendingBindings reports true until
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
        // Only OrderFlags.defaultMode is accepted; any other id returns false to tell the caller
        // the variable does not belong here.
        if (OrderFlags.defaultMode == variableId) {
            setViewModel((in.dortavel.order.data.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.order.data.OrderDetailViewModel ViewModel) {
        // The value is stored without marking a flag or requesting a rebind, because
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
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
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    private     long mDirtyFlags = 0xffffffffffffffffL;
}
