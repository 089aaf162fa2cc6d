/*
 * Looks up the views of csh_core_activity_base once, at construction, and tracks pending work in a
 * single dirty-flag word. The constructor maps the root, the six views with ids and the included
 * powered-by binding into one array and hands them to the parent. It then tags the root and marks
 * it dirty. This layout binds no variables of its own, so invalidation and each binding pass are
 * only passed on to the included binding.
 */
package in.dortavel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import in.dortavel.core.R;

/**
 * csh_core_activity_base: the views found by id; no variables are bound.
 */
public class CshCoreActivityBaseBindingImpl extends CshCoreActivityBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 8 slots: the root at 0, the six id views at 1 to 6 and the include at 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Index 0 places the include under the root; its binding goes in slot 7 and is built from
        // csh_text_powered_by_dortavel.
        sIncludes.setIncludes(0, new String[] {"csh_text_powered_by_dortavel"}, new int[] {7}, new int[] {R.layout.csh_text_powered_by_dortavel});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_close, 3);
        sViewsWithIds.put(R.id.toolbar_close_back, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.main_container, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CshCoreActivityBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CshCoreActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (CshTextPoweredByDortavelBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The included binding is marked dirty too, so its next pass runs together with this one.
        poweredByDortavel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(poweredByDortavel);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
