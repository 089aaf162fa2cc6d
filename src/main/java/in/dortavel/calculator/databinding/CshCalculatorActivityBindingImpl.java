/*
 * Concrete binding for the calculator activity layout. It resolves the root LinearLayout, the
 * container FrameLayout and the bottom Button from the inflated tree and passes the last two to
 * the base class. A single long of dirty flags, guarded by synchronizing on the binding, records
 * whether a rebind is pending. invalidateAll sets the flags and schedules a rebind, and
 * executeBindings clears them without touching any view. setVariable accepts the view model only
 * when the id equals ModuleVersion.version.
 */
package in.dortavel.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.calculator.ModuleVersion;
import in.dortavel.calculator.R;
import in.dortavel.calculator.dagger.CalculatorActivityViewModel;

public class CshCalculatorActivityBindingImpl extends CshCalculatorActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills, with slot 0 left for
        // the root; slot 1 is the container and slot 2 the button, matching the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.questionnaireActivityContainer, 1);
        sViewsWithIds.put(R.id.buttonBottom, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is already true before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public CshCalculatorActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 3 covers the root slot plus the two mapped ids; a smaller size would
        // leave no slot for index 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CshCalculatorActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so no observable is watched and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0, (Button) bindings[2], (FrameLayout) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so that a later bind call on this same view finds this binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any cached data that depends on bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set inside the lock and requestRebind is called after it, so the lock is
            // not held while the rebind is scheduled.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * @param localFieldId The local field id to check for invalidation.
     * @param object The object to check for invalidation of
     * @param fieldId The field variable id to check for invalidation
     * @return true if the field variable was invalidated.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags, which turns hasPendingBindings false; no view is read from or
            // updated with the view model.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // When the id matches, the variable is cast to CalculatorActivityViewModel, so an object
        // of another type throws ClassCastException; any other id returns false and leaves the
        // binding unchanged.
        if (ModuleVersion.version == variableId) {
            setViewModel((CalculatorActivityViewModel) variable);
            return true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CalculatorActivityViewModel ViewModel) {
        // Stores the view model without changing mDirtyFlags or requesting a rebind.
        this.mViewModel = ViewModel;
    }
}
