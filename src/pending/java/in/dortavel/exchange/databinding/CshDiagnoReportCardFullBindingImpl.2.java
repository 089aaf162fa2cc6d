package in.dortavel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.exchange.R.ViewIds;

/**
 * Binds the full report card layout. It declares no variables or expressions, so a binding pass
 * only clears dirty state.
 */
public class CshDiagnoReportCardFullBindingImpl extends CshDiagnoReportCardFullBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root card,
        // so these run from 1 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.main_layout, 1);
        sViewsWithIds.put(ViewIds.test_progress, 2);
        sViewsWithIds.put(ViewIds.tv_health, 3);
        sViewsWithIds.put(ViewIds.title, 4);
        sViewsWithIds.put(ViewIds.device, 5);
        sViewsWithIds.put(ViewIds.expiry, 6);
        sViewsWithIds.put(ViewIds.total_test, 7);
        sViewsWithIds.put(ViewIds.total_test_count, 8);
        sViewsWithIds.put(ViewIds.text_pass, 9);
        sViewsWithIds.put(ViewIds.pass_count, 10);
        sViewsWithIds.put(ViewIds.divider1, 11);
        sViewsWithIds.put(ViewIds.divider2, 12);
        sViewsWithIds.put(ViewIds.text_skip, 13);
        sViewsWithIds.put(ViewIds.skip_count, 14);
        sViewsWithIds.put(ViewIds.text_fail, 15);
        sViewsWithIds.put(ViewIds.fail_count, 16);
        sViewsWithIds.put(ViewIds.share_report, 17);
        sViewsWithIds.put(ViewIds.expiry_icon, 18);
        sViewsWithIds.put(ViewIds.tv_report_status, 19);
        sViewsWithIds.put(ViewIds.reactivate, 20);
    }

    public CshDiagnoReportCardFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, one more than the highest slot in sViewsWithIds. It has to grow
        // whenever a slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CshDiagnoReportCardFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Slots are passed in the parent constructor's parameter order,
        // not slot order, so each cast must match its parameter.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag data binding put on the root during inflation.
        this.cvCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so any rebind request covers the whole layout.
                mDirtyFlags = 0x1L;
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
        // Every variable id reports as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views, so a pass only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
