package in.dortavel.quote_detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.quote_detail.R;

/**
 * Implementation of {@link CshDialogFragmentSpecialOfferBinding}.
 */
public class CshDialogFragmentSpecialOfferBindingImpl extends CshDialogFragmentSpecialOfferBinding {
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public CshDialogFragmentSpecialOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root and 1 to 4 are the views with ids below. Nothing is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_head, 1);
        sViewsWithIds.put(R.id.btn_cross, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.offer_list, 4);
    }

    private CshDialogFragmentSpecialOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag used to locate the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This method will get picked up as soon as
     * the current bindings gets changed
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to apply. The pass only clears the flags so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }

    }

    /**
     * This method will check if binding has any pending task
     * like loading of data or observing of it
     * @return boolean
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This method will validate and invalidate the current binding
     * such that ui will get refreshed on new data
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag. Any nonzero value reads as pending until the next pass clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This layout has no variables; every variable is reported as set
     *
     * @param variableId binding variable identifier
     * @param variable generic binding variable object
     * @return boolean
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
