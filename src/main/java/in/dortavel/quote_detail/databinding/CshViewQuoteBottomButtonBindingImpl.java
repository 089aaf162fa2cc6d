/*
 * Binds the bottom bar to QuoteViewModel so that tvPrice shows the current String of the model's
 * finalPrice LiveData. The buttons, breakup text and layout are exposed only as references, with
 * no data bound to them. It uses the same dirty-bit scheme as the promo-code card: setViewModel,
 * invalidateAll and LiveData changes set bits in mDirtyFlags, and executeBindings clears them and
 * writes the text.
 */
package in.dortavel.quote_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.quote_detail.IdConstants;
import in.dortavel.quote_detail.quote.data.QuoteViewModel;

public class CshViewQuoteBottomButtonBindingImpl extends CshViewQuoteBottomButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with ids are listed; slots 0 and 1, the root card and tvPrice, are the views
        // whose tags the constructor clears.
        sViewsWithIds.put(in.dortavel.quote_detail.R.id.layout_bottom_button, 2);
        sViewsWithIds.put(in.dortavel.quote_detail.R.id.tv_breakup, 3);
        sViewsWithIds.put(in.dortavel.quote_detail.R.id.btn_get_paid, 4);
        sViewsWithIds.put(in.dortavel.quote_detail.R.id.btn_re_test_again, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CshViewQuoteBottomButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the bindings array for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CshViewQuoteBottomButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the finalPrice LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Schedules a first pass that writes tvPrice even when no model is bound yet, in which
        // case it receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because every branch of executeBindings tests the 0x7
                // mask.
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
        // Any variable id other than IdConstants.version is rejected with false.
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
        // Bit 0x2 makes the next pass read finalPrice from the new model and re-subscribe to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IdConstants.version);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 always holds the finalPrice LiveData registered in executeBindings, so
                // the cast matches it.
                return onChangeViewModelFinalPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFinalPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFinalPrice, int fieldId) {
        // Only updates of IdConstants.baseValue mark the price dirty and return true to trigger a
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
            // Takes and clears the flags under the lock, so later changes are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFinalPrice = null;
        java.lang.String ViewModelFinalPriceGetValue = null;
        in.dortavel.quote_detail.quote.data.QuoteViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.finalPrice
                    ViewModelFinalPrice = viewModel.getFinalPrice();
                }
            // Passing null when there is no model or no LiveData removes the previous observer, so
            // a replaced model no longer updates tvPrice.
            updateLiveDataRegistration(0, ViewModelFinalPrice);


                if (ViewModelFinalPrice != null) {
                    // read viewModel.finalPrice.getValue()
                    ViewModelFinalPriceGetValue = ViewModelFinalPrice.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The String is passed on as is, with no formatting; for example, a value of "1200" is
            // shown as 1200, and a missing model or value gives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, ViewModelFinalPriceGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.finalPrice
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
