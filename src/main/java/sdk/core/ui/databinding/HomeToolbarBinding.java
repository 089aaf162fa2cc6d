/*
 * Binds diagno_app_home_toolbar_layout, the toolbar that HomeScreenBinding includes, and exposes
 * the back button, the title, the right-hand text and the share button, each as a TextView. The
 * four views are found by id and placed in slots 1 to 4, beside the root at slot 0. It binds no
 * data, so its executeBindings, which can also be reached through HomeScreenBinding, only clears
 * the dirty flag.
 */
package sdk.core.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * diagno_app_home_toolbar_layout: the views found by id or tag; no variables are bound.
 */
public class HomeToolbarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor; if they did not, the
        // wrong view would be cast and could fail at run time.
        sViewsWithIds.put(in.dortavel.diagno.R.id.back_button, 1);
        sViewsWithIds.put(in.dortavel.diagno.R.id.toolbar_title, 2);
        sViewsWithIds.put(in.dortavel.diagno.R.id.right_text, 3);
        sViewsWithIds.put(in.dortavel.diagno.R.id.share_button, 4);
    }

    @NonNull
    public final android.widget.TextView backButton;

    @NonNull
    public final android.widget.TextView toolbarTitle;

    @NonNull
    public final android.widget.TextView rightText;

    @NonNull
    public final android.widget.TextView shareButton;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at slot 0 plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomeToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // All four views are cast to TextView, so the layout must declare each of them as a
        // TextView or a subclass of it.
        this.backButton = (android.widget.TextView) bindings[1];
        this.toolbarTitle = (android.widget.TextView) bindings[2];
        this.rightText = (android.widget.TextView) bindings[3];
        this.shareButton = (android.widget.TextView) bindings[4];

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with hasPendingBindings and executeBindings, which
        // read and clear the flag under the same monitor.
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
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
