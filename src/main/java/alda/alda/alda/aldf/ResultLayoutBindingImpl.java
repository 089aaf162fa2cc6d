/*
 * Concrete binding for one score card. The include table places the four stat rows inside
 * contentContainer, and the id table places the score views. mapBindings resolves them into an
 * 11-slot array, which the private constructor casts into the fields. Because the layout binds no
 * variables, executeBindings only clears the dirty flags and runs the four rows' pending work in a
 * fixed order.
 */
package alda.alda.alda.aldf;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * instant_layout_score_item: the views found by id or tag; no variables are bound.
 */
public class ResultLayoutBindingImpl extends ResultLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: root 0, contentContainer 1, the id views 2 to 6, and the four rows 7 to
        // 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // All four rows are included inside slot 1 (contentContainer) and take slots 7, 8, 9 and
        // 10, which the constructor passes as pass, fail, skip and pending.
        sIncludes.setIncludes(1, new String[] {"instant_layout_result_item", "instant_layout_result_item", "instant_layout_result_item", "instant_layout_result_item"}, new int[] {7, 8, 9, 10}, new int[] {in.dortavel.instantdiagnose.R.layout.instant_layout_result_item, in.dortavel.instantdiagnose.R.layout.instant_layout_result_item, in.dortavel.instantdiagnose.R.layout.instant_layout_result_item, in.dortavel.instantdiagnose.R.layout.instant_layout_result_item});
        // contentContainer and the root have no entry here and are found through their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.dortavel.instantdiagnose.R.id.score_label, 2);
        sViewsWithIds.put(in.dortavel.instantdiagnose.R.id.score_text, 3);
        sViewsWithIds.put(in.dortavel.instantdiagnose.R.id.score_progress, 4);
        sViewsWithIds.put(in.dortavel.instantdiagnose.R.id.score_hint, 5);
        sViewsWithIds.put(in.dortavel.instantdiagnose.R.id.total_test_text, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ResultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the card's view tree once, filling the 11 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast assumes the view type in
        // the layout, and a different type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (alda.alda.alda.aldf.InstantLayoutResultItemBinding) bindings[7]
            , (alda.alda.alda.aldf.InstantLayoutResultItemBinding) bindings[8]
            , (alda.alda.alda.aldf.InstantLayoutResultItemBinding) bindings[9]
            , (alda.alda.alda.aldf.InstantLayoutResultItemBinding) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tags left on the root and on contentContainer.
        this.mboundView0.setTag(null);
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks a rebind and schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset before the rows run, so a rebind requested meanwhile is kept.
            mDirtyFlags = 0;
        }
        // Runs each row's pending work in order: pass, fail, skip, pending.
        executeBindingsOn(passStat);
        executeBindingsOn(failStat);
        executeBindingsOn(skipStat);
        executeBindingsOn(pendingStat);
    }

    /**
     * Starts with every bit set, so the card reads as pending until its first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
