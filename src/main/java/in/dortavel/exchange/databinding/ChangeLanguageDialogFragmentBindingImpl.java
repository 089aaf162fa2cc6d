/*
 * Concrete binding for change_language_dialog_fragment that finds its four child views by id and
 * hands them to the parent constructor. sViewsWithIds maps each view id to a slot in the bindings
 * array, with slot 0 reserved for the ConstraintLayout root. mapBindings fills that array once, at
 * construction. After that only mDirtyFlags changes: invalidateAll sets it to 1,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package in.dortavel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.exchange.R;

public class ChangeLanguageDialogFragmentBindingImpl extends ChangeLanguageDialogFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must stay below the count of 5 passed to mapBindings, and slot 0 is taken
        // by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.btn_cross, 2);
        sViewsWithIds.put(R.id.lang_recycler, 3);
        sViewsWithIds.put(R.id.btn_change, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ChangeLanguageDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChangeLanguageDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.btn_change was registered as slot 4, so bindings[4] becomes btnChange,
        // while label comes from slot 1.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[3]
        );
        // The root is kept privately because the abstract class exposes no field for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate this view. setRootTag then stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No observables are registered (the local field count is 0), so there is never a change
        // to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
