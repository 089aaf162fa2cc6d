/*
 * Concrete binding for the QR verification layout. A static table gives each child view id a slot
 * in the array that mapBindings fills from the inflated tree, with slot 0 being the root. The
 * constructor casts each slot and hands it to the parent in the parent's parameter order, which
 * differs from slot order. setVariable sends the OrderFlags.defaultMode id to setViewModel, which
 * only stores the model, and executeBindings only clears the dirty flags.
 */
package in.dortavel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order.R;
import in.dortavel.order.OrderFlags;
import in.dortavel.order.xpress.data.ShowOTPViewModel;

public class CshFragmentQrVerfication1BindingImpl extends CshFragmentQrVerfication1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Changing a slot here requires changing the matching cast below. For example, R.id.tv_otp
        // maps to 5, and bindings[5] is passed as the tvOtp argument.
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

    private long mDirtyFlags = -1L;

    public CshFragmentQrVerfication1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CshFragmentQrVerfication1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending; hasPendingBindings stays true until executeBindings
                // writes 0.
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
        if (OrderFlags.defaultMode == variableId) {
            setViewModel((ShowOTPViewModel) variable);
        }
        else {
            // Any other id leaves the view model unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShowOTPViewModel ViewModel) {
        // Only stores the reference; executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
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
}
