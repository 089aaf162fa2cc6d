/*
 * Concrete binding for csh_activity_launcher that finds the ProgressBar by id and keeps the
 * ConstraintLayout root privately. sViewsWithIds maps R.id.progressBar2 to slot 1, mapBindings
 * fills a two-slot array once at construction, and the constructor hands slot 1 to the parent.
 * Afterwards only mDirtyFlags changes: invalidateAll sets it to 1, hasPendingBindings reports it,
 * and executeBindings clears it.
 */
package in.dortavel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import in.dortavel.exchange.R;

public class CshActivityLauncherBindingImpl extends CshActivityLauncherBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must stay below the count of 2 passed to mapBindings, and slot 0 is the root.
        sViewsWithIds.put(R.id.progressBar2, 1);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so pending bindings are reported from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CshActivityLauncherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CshActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the view registered under R.id.progressBar2 above.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the lookup tag on the root. setRootTag then stores this binding there instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, because hasPendingBindings tests only for
            // nonzero.
            mDirtyFlags = 1;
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
        // The layout declares no variables, and the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
