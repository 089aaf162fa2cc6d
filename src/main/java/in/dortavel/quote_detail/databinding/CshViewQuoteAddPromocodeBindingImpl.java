/*
 * Keeps the promo-code card in step with QuoteViewModel. While the model's promocodeApplied
 * LiveData holds false or null it shows layoutPromoCode; while it holds true it shows
 * layoutPromoCodeApplied. Clicks on tvRemove are routed to the model's removeAppliedCoupon.
 * setViewModel, invalidateAll and LiveData updates each set a bit in mDirtyFlags and request a
 * rebind, and executeBindings later clears the bits and applies the result. The LiveData
 * subscription is renewed on each rebind, so it follows whichever model is currently set.
 */
package in.dortavel.quote_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.quote_detail.IdConstants;
import in.dortavel.quote_detail.quote.data.QuoteViewModel;

/**
 * Acts as the ItemClickListener.ClickCallback, so the listener built in the constructor forwards
 * clicks to _internalCallbackOnClick.
 */
public class CshViewQuoteAddPromocodeBindingImpl extends CshViewQuoteAddPromocodeBinding implements in.dortavel.quote_detail.binding.callback.ItemClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array that mapBindings fills; slots 0 to 3 are
        // absent here and are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.dortavel.quote_detail.R.id.tv_head_promo_code, 4);
        sViewsWithIds.put(in.dortavel.quote_detail.R.id.tv_apply, 5);
        sViewsWithIds.put(in.dortavel.quote_detail.R.id.iv_promo, 6);
        sViewsWithIds.put(in.dortavel.quote_detail.R.id.tv_head_promo_code_applied, 7);
        sViewsWithIds.put(in.dortavel.quote_detail.R.id.tv_applied, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Built once in the constructor with source id 1 and attached to tvRemove on a full
     * invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public CshViewQuoteAddPromocodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 sizes the bindings array, slots 0 to 8, matching the indices cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CshViewQuoteAddPromocodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0, the promocodeApplied LiveData.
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
        // Clears the tags of the views mapBindings located without ids: both layouts, the root
        // card and tvRemove.
        this.layoutPromoCode.setTag(null);
        this.layoutPromoCodeApplied.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRemove.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new in.dortavel.quote_detail.binding.callback.ItemClickListener(this, 1);
        // Makes the first executeBindings run with a full invalidation, so the visibilities and
        // the click listener are applied even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone passes every 0x7 check, and it is the
                // only bit that attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a change is still waiting for executeBindings; the initial all-ones
            // value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only IdConstants.version is accepted; any other id returns false, signalling that this
        // layout has no such variable.
        if (IdConstants.version == variableId) {
            setViewModel((QuoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model reference itself as changed, so the next pass fetches
            // promocodeApplied again from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IdConstants.version);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings, and the unchecked
                // cast relies on that registration.
                return onChangeViewModelPromocodeApplied((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPromocodeApplied(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPromocodeApplied, int fieldId) {
        // Only IdConstants.baseValue counts; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == IdConstants.baseValue) {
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
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPromocodeApplied = null;
        int ViewModelPromocodeAppliedGetValueViewVISIBLEViewGONE = 0;
        int ViewModelPromocodeAppliedGetValueViewGONEViewVISIBLE = 0;
        java.lang.Boolean ViewModelPromocodeAppliedGetValue = null;
        boolean ViewModelPromocodeAppliedGetValueJavaLangBooleanFalse = false;
        in.dortavel.quote_detail.quote.data.QuoteViewModel viewModel = mViewModel;

        // 0x7 covers the LiveData value, the model reference and a full invalidation; any one of
        // them recomputes both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.promocodeApplied
                    ViewModelPromocodeApplied = viewModel.getPromocodeApplied();
                }
            // Registering null when there is no model or no LiveData drops the earlier
            // subscription, so a replaced model stops driving this card.
            updateLiveDataRegistration(0, ViewModelPromocodeApplied);


                if (ViewModelPromocodeApplied != null) {
                    // read viewModel.promocodeApplied.getValue()
                    ViewModelPromocodeAppliedGetValue = ViewModelPromocodeApplied.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.promocodeApplied.getValue())
                ViewModelPromocodeAppliedGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelPromocodeAppliedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelPromocodeAppliedGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.promocodeApplied.getValue())
                ViewModelPromocodeAppliedGetValueViewGONEViewVISIBLE = ((ViewModelPromocodeAppliedGetValueJavaLangBooleanFalse) ? (androidx.constraintlayout.widget.ConstraintLayout.GONE) : (androidx.constraintlayout.widget.ConstraintLayout.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.promocodeApplied.getValue()) ? View.VISIBLE : View.GONE
                ViewModelPromocodeAppliedGetValueViewVISIBLEViewGONE = ((ViewModelPromocodeAppliedGetValueJavaLangBooleanFalse) ? (androidx.constraintlayout.widget.ConstraintLayout.VISIBLE) : (androidx.constraintlayout.widget.ConstraintLayout.GONE));
        }
        // For example, a value of true unboxes to true, giving layoutPromoCode GONE and
        // layoutPromoCodeApplied VISIBLE; null or false unboxes to false and gives the reverse.
        // Exactly one of the two layouts is therefore visible.
        if ((dirtyFlags & 0x7L) != 0) {

            this.layoutPromoCode.setVisibility(ViewModelPromocodeAppliedGetValueViewGONEViewVISIBLE);
            this.layoutPromoCodeApplied.setVisibility(ViewModelPromocodeAppliedGetValueViewVISIBLEViewGONE);
        }
        // The listener is set only on a full invalidation, because mCallback2 never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvRemove.setOnClickListener(mCallback2);
        }
    }
    /**
     * sourceId is not checked; tvRemove, with id 1, is the only view wired to this callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        in.dortavel.quote_detail.quote.data.QuoteViewModel viewModel = mViewModel;



        // Reads mViewModel once into a local, so the null check and the call see the same model; a
        // click with no model set does nothing.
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
        flag 3 (0x8L): viewModel.promocodeApplied.getValue() is false
        flag 4 (0x10L): viewModel.promocodeApplied.getValue() is true
        flag 5 (0x20L): viewModel.promocodeApplied.getValue() is false
        flag 6 (0x40L): viewModel.promocodeApplied.getValue() is true
    flag mapping end*/
}
