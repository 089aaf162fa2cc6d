/*
 * Concrete binding that maps the score-card views into the typed fields. The static tables tell
 * mapBindings which array slot each id-bearing view and each included layout occupies, and the
 * private constructor casts those slots into the fields. The layout binds no variables, so
 * executeBindings only clears the dirty flags and forwards pending work to the two included score
 * cards. mDirtyFlags is read and written under the binding's own lock.
 */
package alda.alda.alda.aldf;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * fragment_instant_test_result: the views found by id or tag; no variables are bound.
 */
public class FragmentInstantTestResultBindingImpl extends FragmentInstantTestResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: root 0, title 1, scoreSection 2, the id views 3 to 7, and the two
        // included cards 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The card included directly under the root (slot 0) goes to slot 9, which becomes
        // currentResult; the one inside scoreSection (slot 2) goes to slot 8, which becomes
        // previousResult.
        sIncludes.setIncludes(0, new String[] {"instant_layout_score_item"}, new int[] {9}, new int[] {in.dortavel.instantdiagnose.R.layout.instant_layout_score_item});
        sIncludes.setIncludes(2, new String[] {"instant_layout_score_item"}, new int[] {8}, new int[] {in.dortavel.instantdiagnose.R.layout.instant_layout_score_item});
        // Only views with ids are listed here; the root and scoreSection have no entry and are
        // found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.dortavel.instantdiagnose.R.id.title_text, 1);
        sViewsWithIds.put(in.dortavel.instantdiagnose.R.id.total_test_label, 3);
        sViewsWithIds.put(in.dortavel.instantdiagnose.R.id.rerun_section, 4);
        sViewsWithIds.put(in.dortavel.instantdiagnose.R.id.rerun_hint, 5);
        sViewsWithIds.put(in.dortavel.instantdiagnose.R.id.report_button, 6);
        sViewsWithIds.put(in.dortavel.instantdiagnose.R.id.proceed_button, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentInstantTestResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 10-slot array the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentInstantTestResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each cast assumes the
        // view type in the layout, and a different type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (alda.alda.alda.aldf.ResultLayoutBinding) bindings[8]
            , (alda.alda.alda.aldf.ResultLayoutBinding) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that were left on the root and on scoreSection for mapping, so
        // they do not stay on the views.
        this.mboundView0.setTag(null);
        this.scoreSection.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 marks a full rebind, and requestRebind schedules executeBindings to run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id and value is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child bindings run, so a rebind requested while
            // they run is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included cards' pending work, the previous card before the current one.
        executeBindingsOn(previousResult);
        executeBindingsOn(currentResult);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
