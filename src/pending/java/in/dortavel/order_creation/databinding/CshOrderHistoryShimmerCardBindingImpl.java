/*
 * Concrete binding for the shimmer card. The root CardView sits at slot 0 of a 13-slot array, and
 * twelve view ids fill slots 1 to 12, which the constructor passes to the base class by index. It
 * observes no fields and writes no values to any view. So setViewModel only stores the reference,
 * and executeBindings only clears the dirty flags. mDirtyFlags starts with all bits set,
 * invalidateAll replaces it with 0x2, and executeBindings resets it to 0, always while holding the
 * binding's own lock.
 */
package in.dortavel.order_creation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.BR;
import in.dortavel.order_creation.R;

public class CshOrderHistoryShimmerCardBindingImpl extends CshOrderHistoryShimmerCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. The constructor reads the
     * same slots, so changing one number without the other hands the wrong view to a field or
     * fails a cast. For example, R.id.btn1 goes to slot 11, and bindings[11] becomes btn1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shimmer_view_container, 1);
        sViewsWithIds.put(R.id.lay_order_detail, 2);
        sViewsWithIds.put(R.id.tv_service_type, 3);
        sViewsWithIds.put(R.id.tv_service_number_text, 4);
        sViewsWithIds.put(R.id.tv_service_number_value, 5);
        sViewsWithIds.put(R.id.divider1, 6);
        sViewsWithIds.put(R.id.tv_order_schedule_date, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
        sViewsWithIds.put(R.id.iv_device, 10);
        sViewsWithIds.put(R.id.btn1, 11);
        sViewsWithIds.put(R.id.btn2, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CshOrderHistoryShimmerCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root at slot 0 plus the twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CshOrderHistoryShimmerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag the inflated root carried, and setRootTag then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first scheduled rebind run executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets. Any non-zero value counts as pending
                // work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The switch is empty because no local field is ever registered, so every change notice
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller that
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel ViewModel) {
        // Only stores the reference: no dirty bit, no notifyPropertyChanged call and no rebind,
        // since no view reads from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a value. Resetting the flags to 0 makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }

        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
