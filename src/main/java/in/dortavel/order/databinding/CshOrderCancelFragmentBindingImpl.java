/*
 * Binds the order-cancel screen's layout: the root, an inner ConstraintLayout, a scroll view, a
 * confirm button, and an included reason card that has its own binding. The screen's view model is
 * not shown in any view here. It is handed on to the reason card, and the card's own rebinds run
 * inside this binding's executeBindings. Each bit in mDirtyFlags marks one kind of change: 0x1
 * means the card reported a field change, 0x2 a new view model, and 0x4 a full rebind.
 */
package in.dortavel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.dortavel.order.R;
import in.dortavel.order.data.OrderDetailViewModel;

public class CshOrderCancelFragmentBindingImpl extends CshOrderCancelFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. Slot 1, the inner ConstraintLayout, holds the include of
        // the reason card layout, and the card's binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"csh_order_reason_cancel_view_card"},
            new int[] {2},
            new int[] {R.layout.csh_order_reason_cancel_view_card});
        // These views carry an id but no expression: the scroll view goes to slot 3 and the
        // confirm button to slot 4, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_reason_view, 3);
        sViewsWithIds.put(R.id.btn_orderCancelConfirm, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public CshOrderCancelFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CshOrderCancelFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the included card binding, watched as field 0 so that its
        // changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (CshOrderReasonCancelViewCardBinding) bindings[2]
            , (NestedScrollView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings pushes the view model into
        // the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The card is invalidated too, so a full rebind here also rebinds the card's views.
        reasonViewCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts as pending here, because the card is rebound only
        // through this binding's executeBindings.
        if (reasonViewCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id OrderFlags.defaultMode is accepted; any other id leaves the binding
        // untouched and returns false.
        if (in.dortavel.order.OrderFlags.defaultMode == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(in.dortavel.order.OrderFlags.defaultMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReasonViewCard((CshOrderReasonCancelViewCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReasonViewCard(CshOrderReasonCancelViewCardBinding ReasonViewCard, int fieldId) {
        // Only a change reported with field id OrderFlags.mode marks this binding dirty (0x1);
        // other ids return false and cause no rebind.
        if (fieldId == in.dortavel.order.OrderFlags.mode) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // bindings run sets a fresh bit and is picked up on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailViewModel viewModel = this.mViewModel;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Bits 0x2 or 0x4 (mask 0x6) pass the view model to the card. A card change alone
            // (0x1) skips this step and only lets the card run its own pending bindings below.
            this.reasonViewCard.setViewModel(viewModel);
        }
        // Runs the card's bindings on every pass, after it has been given the current view model.
        ViewDataBinding.executeBindingsOn(reasonViewCard);
    }

        @Override
        public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // Forwarded so that the card observes LiveData with the same owner as this binding.
            this.reasonViewCard.setLifecycleOwner(lifecycleOwner);
        }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
