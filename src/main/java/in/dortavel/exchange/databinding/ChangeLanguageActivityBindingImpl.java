/*
 * Concrete binding for change_language_activity, whose only mapped view is the root FrameLayout.
 * The constructor maps the root, clears its tag, registers itself on the root and invalidates,
 * which asks the library to schedule executeBindings. mDirtyFlags is the shared state:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings only resets it to zero.
 * All three access it under the instance lock.
 */
package in.dortavel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import in.dortavel.exchange.home.locale.data.ChangeLanguageViewModel;

public class ChangeLanguageActivityBindingImpl extends ChangeLanguageActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public ChangeLanguageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array for the root view alone, at index 0. With both
        // lookup tables null, no other view is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ChangeLanguageActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending work, because hasPendingBindings tests only for
            // nonzero.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the generated id of the "viewModel" variable
        if (4 == variableId) {
            // A value that is not a ChangeLanguageViewModel throws ClassCastException here. Null
            // passes the cast and clears the stored model.
            setViewModel((ChangeLanguageViewModel) variable);
        } else {
            // Unknown ids return false, telling the caller that this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangeLanguageViewModel ViewModel) {
        // This only stores the reference. mDirtyFlags is left unchanged, so no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
