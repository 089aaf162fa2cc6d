/*
 * Binds the expired-quote card, which only resolves its three named views and has no values to
 * bind. The root layout sits in slot 0 and the named views come from sViewsWithIds in slots 1–3.
 * The dirty mask only lets hasPendingBindings report that a pass is due until executeBindings
 * clears it.
 */
package in.dortavel.order_creation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.R;

public class CshViewExpiredQuoteCardBindingImpl extends CshViewExpiredQuoteCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot indices must match the casts in the private constructor: 1 is the image, 2
        // the sorry text and 3 the description text.
        CshViewExpiredQuoteCardBindingImpl.sViewsWithIds.put(R.id.iv_expired, 1);
        CshViewExpiredQuoteCardBindingImpl.sViewsWithIds.put(R.id.tv_sorry, 2);
        CshViewExpiredQuoteCardBindingImpl.sViewsWithIds.put(R.id.tv_desc, 3);
    }

    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    public CshViewExpiredQuoteCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, CshViewExpiredQuoteCardBindingImpl.sIncludes,
                CshViewExpiredQuoteCardBindingImpl.sViewsWithIds));
    }

    private CshViewExpiredQuoteCardBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // Zero observable fields, so nothing is registered and onFieldChange returns false for
        // whatever it receives.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the pending flag.
        synchronized(this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    protected boolean onFieldChange(int p_localFieldId, Object p_observable, int p_fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pass as due; 1 is the only bit used.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
