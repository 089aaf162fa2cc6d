/*
 * Binds diagno_activity_base, keeping its main container, progress bar, error text and the binding
 * of an included toolbar layout. The static tables tell mapBindings where each piece goes: three
 * views found by id go into slots 1 to 3, and the HomeToolbarBinding of the include goes into slot
 * 4. No data is bound, so executeBindings clears this binding's flag and then runs the toolbar's
 * pending bindings in the same pass.
 */
package sdk.core.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * diagno_activity_base: the views found by id or tag; no variables are bound.
 */
public class HomeScreenBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the bindings array; the include sits under the root view at index 0,
        // and its binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"diagno_app_home_toolbar_layout"}, new int[] {4}, new int[] {in.dortavel.diagno.R.layout.diagno_app_home_toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.dortavel.diagno.R.id.main_container, 1);
        sViewsWithIds.put(in.dortavel.diagno.R.id.progress_bar, 2);
        sViewsWithIds.put(in.dortavel.diagno.R.id.error_text, 3);
    }

    @NonNull
    public final android.widget.LinearLayout mainContainer;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView errorText;

    @NonNull
    public final sdk.core.ui.databinding.HomeToolbarBinding toolbar;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, three id slots and one include slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mainContainer = (android.widget.LinearLayout) bindings[1];
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.errorText = (android.widget.TextView) bindings[3];
        // Slot 4 holds the include's binding object, not a view, so it is cast to
        // HomeToolbarBinding.
        this.toolbar = (sdk.core.ui.databinding.HomeToolbarBinding) bindings[4];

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
        // Executes the toolbar's pending bindings, if it has any, as part of this pass, so both
        // bindings clear their flags together.
        executeBindingsOn(toolbar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
