/*
 * Concrete binding for csh_fragment_qr_verfication1. The constructor asks mapBindings for 10 slots
 * (root linearLayout at 0, id'd views at 1 to 9), casts them, and passes them to the parent in its
 * order. setViewModel only stores the reference and sets no flag, and executeBindings only clears
 * the flags, so the binding writes nothing into its views.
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
import in.dortavel.order_creation.xpress.data.ShowOTPViewModel;

public class CshFragmentQrVerfication1BindingImpl extends CshFragmentQrVerfication1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is taken by the root ConstraintLayout, so the nine ids fill 1 to 9 and the array
        // size is 10.
        sViewsWithIds.put(R.id.headText, 1);
        sViewsWithIds.put(R.id.tv_service, 2);
        sViewsWithIds.put(R.id.tv_model_name, 3);
        sViewsWithIds.put(R.id.tv_otp_text, 4);
        sViewsWithIds.put(R.id.tv_otp, 5);
        sViewsWithIds.put(R.id.img_qr, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.tv_timer, 8);
        sViewsWithIds.put(R.id.tv_payment_hint, 9);
    }

    public CshFragmentQrVerfication1BindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root,
                10, sIncludes, sViewsWithIds));
    }
    private CshFragmentQrVerfication1BindingImpl(DataBindingComponent _bindingComponent, View _root,
            Object[] bindings) {
        // Zero local fields, because no LiveData or observable is registered; the slots are
        // reordered to match the parent's alphabetical parameters, for example imgQr is slot 6 and
        // linearLayout is slot 0.
        super(_bindingComponent, _root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root view's tag and then records this binding with setRootTag.
        this.linearLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 full-invalidation bit is used here, and it replaces the initial
                // all-ones value.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // A non-matching id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ShowOTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShowOTPViewModel viewModel) {
        // There is no dirty flag and no rebind request, so a new model has no effect on the views
        // until something else triggers a pass.
        this.viewModel = viewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
