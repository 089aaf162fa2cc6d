/*
 * Concrete binding for the promo code card. It toggles between two panels from
 * QuoteViewModel.promocodeApplied and wires the remove button. When the flag is true,
 * layoutPromoCodeApplied is shown and layoutPromoCode hidden; otherwise the reverse, with null
 * counted as false. State changes only set bits in mDirtyFlags under the object's lock and request
 * a rebind. executeBindings snapshots and clears those bits, re-observes the LiveData and applies
 * visibility. A click on tvRemove reaches _internalCallbackOnClick, which calls
 * removeAppliedCoupon on the model set at click time.
 */
package in.dortavel.order_creation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.BR;
import in.dortavel.order_creation.R;

public class CshViewQuoteAddPromocodeBindingImpl extends CshViewQuoteAddPromocodeBinding implements in.dortavel.order_creation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 hold views that have ids but no binding. The constructor's casts show that
        // slots 0 to 3 are the root card, the two panels and tvRemove.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_head_promo_code, 4);
        sViewsWithIds.put(R.id.tv_apply, 5);
        sViewsWithIds.put(R.id.iv_promo, 6);
        sViewsWithIds.put(R.id.tv_head_promo_code_applied, 7);
        sViewsWithIds.put(R.id.tv_applied, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public CshViewQuoteAddPromocodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CshViewQuoteAddPromocodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: only promocodeApplied is watched, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutPromoCode.setTag(null);
        this.layoutPromoCodeApplied.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRemove.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new in.dortavel.order_creation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within the 0x7 mask and is the only bit that attaches the click
                // listener, so only a full invalidate reattaches it.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((in.dortavel.order_creation.quote.data.QuoteViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.order_creation.quote.data.QuoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read promocodeApplied from the new model. The listener
            // needs no update, because it reads mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is promocodeApplied. A true result from the handler makes the base class schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPromocodeApplied((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPromocodeApplied(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPromocodeApplied, int fieldId) {
        // Only BR._all marks bit 0x1; any other field id changes nothing and returns false.
        if (fieldId == BR._all) {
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
            // Reading and clearing under one lock means a change that arrives mid-pass sets new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.dortavel.order_creation.quote.data.QuoteViewModel viewModel = mViewModel;
        int viewModelPromocodeAppliedViewGONEViewVISIBLE = 0;
        int viewModelPromocodeAppliedViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPromocodeApplied = null;
        boolean androidDataBindingViewDataBindingSafeUnboxViewModelPromocodeAppliedGetValue = false;
        java.lang.Boolean viewModelPromocodeAppliedGetValue = false;

        // The value bit 0x1, the model bit 0x2 and the invalidate bit 0x4 share the 0x7 mask, so
        // any of them re-reads and re-observes the value. For example, a stored true unboxes to
        // true, which hides layoutPromoCode and shows layoutPromoCodeApplied; a null value unboxes
        // to false and gives the opposite.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.promocodeApplied
                        viewModelPromocodeApplied = viewModel.getPromocodeApplied();
                    }
                    // A null model passes null here, which removes the slot-0 observer.
                    updateLiveDataRegistration(0, viewModelPromocodeApplied);


                    if (viewModelPromocodeApplied != null) {
                        // read viewModel.promocodeApplied.getValue()
                        viewModelPromocodeAppliedGetValue = viewModelPromocodeApplied.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.promocodeApplied.getValue())
                    androidDataBindingViewDataBindingSafeUnboxViewModelPromocodeAppliedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPromocodeAppliedGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidDataBindingViewDataBindingSafeUnboxViewModelPromocodeAppliedGetValue) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.promocodeApplied.getValue()) ? View.GONE : View.VISIBLE
                    viewModelPromocodeAppliedViewGONEViewVISIBLE = ((androidDataBindingViewDataBindingSafeUnboxViewModelPromocodeAppliedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.promocodeApplied.getValue()) ? View.VISIBLE : View.GONE
                    viewModelPromocodeAppliedViewVISIBLEViewGONE = ((androidDataBindingViewDataBindingSafeUnboxViewModelPromocodeAppliedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both panels get opposite visibilities from the same unboxed value, so exactly one of
            // them shows after this block.
            this.layoutPromoCode.setVisibility(viewModelPromocodeAppliedViewGONEViewVISIBLE);
            this.layoutPromoCodeApplied.setVisibility(viewModelPromocodeAppliedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only when 0x4 is present, as on the constructor's first pass or after
            // invalidateAll.
            this.tvRemove.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        in.dortavel.order_creation.quote.data.QuoteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set, a click does nothing. sourceId is not consulted; mCallback2, with id
        // 1, is the only callback created here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.removeAppliedCoupon();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.promocodeApplied
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.promocodeApplied.getValue()?false
        flag 4 (0x10L): viewModel.promocodeApplied.getValue()?true
        flag 5 (0x20L): viewModel.promocodeApplied.getValue()?View.GONE:View.VISIBLE
        flag 6 (0x40L): viewModel.promocodeApplied.getValue()?View.GONE:View.VISIBLE
    flag mapping end*/
}
