/*
 * Concrete binding for the OTP screen. The constructor maps the single tagged root into a one-slot
 * array, stores it as the container, and schedules a first pass. setViewModel only stores the
 * model, and executeBindings just clears the dirty bits, since this layout has no expressions or
 * observed fields to update.
 */
package in.dortavel.order_creation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.BR;
import in.dortavel.order_creation.xpress.data.ShowOTPViewModel;

public class CshShowOtpActivityBindingImpl extends CshShowOtpActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes and no views found only by id; the root is the only mapped view,
        // in slot 0.
        sViewsWithIds = null;
    }

    /**
     * Every bit is set until the first pass, so the binding reports pending work; invalidateAll
     * narrows it to bit 2.
     */
    private long mDirtyFlags = -1L;

    public CshShowOtpActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
    View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CshShowOtpActivityBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
              , (FrameLayout) bindings[0]
        );
        // Clears the mapping tag on the root container.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        // viewModel is the only variable, and other ids return false. A value that is not a
        // ShowOTPViewModel makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ShowOTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShowOTPViewModel ViewModel) {
        // Stores the model for getViewModel to return.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout reads the model, so a pass only resets the flags, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
