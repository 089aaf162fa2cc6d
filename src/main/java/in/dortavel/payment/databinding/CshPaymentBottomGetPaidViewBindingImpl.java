/*
 * Binds a card layout to a PaymentListViewModel so that the view model's quotePrice LiveData
 * string appears in tvPrice. The constructor finds the views once through mapBindings and passes
 * them to the superclass. Setting the view model, or a change in the observed LiveData, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then takes a copy of those bits, clears
 * them, registers the current LiveData and writes its value into the text view.
 */
package in.dortavel.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CshPaymentBottomGetPaidViewBindingImpl extends CshPaymentBottomGetPaidViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root card and slot 1 is
        // tvPrice; neither has an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.dortavel.payment.R.id.layout_bottom_button, 2);
        sViewsWithIds.put(in.dortavel.payment.R.id.tv_you_get, 3);
        sViewsWithIds.put(in.dortavel.payment.R.id.btn_get_paid, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public CshPaymentBottomGetPaidViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root in slot 0 plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CshPaymentBottomGetPaidViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. It covers only the quotePrice LiveData,
        // which executeBindings registers at index 0. Each bindings index must match the
        // constructor parameter it is cast for.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Tags on views found during mapping are reset to null once their references are held.
        this.rootCard.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills tvPrice.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies inside the 0x7 mask in executeBindings, so the
                // whole body runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // PaymentSettings.initialCount serves as the variable id for viewModel. Any other id
        // leaves the binding unchanged and returns false.
        if (in.dortavel.payment.PaymentSettings.initialCount == variableId) {
            setViewModel((in.dortavel.payment.paymentSelect.data.PaymentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.payment.paymentSelect.data.PaymentListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Flag 0x2 is set first, so the rebind requested next re-reads quotePrice from the new
        // view model.
        notifyPropertyChanged(in.dortavel.payment.PaymentSettings.initialCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot used by updateLiveDataRegistration(0, ...). The two numbers
        // must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuotePrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuotePrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotePrice, int fieldId) {
        // Only field id PaymentSettings.counter marks quotePrice dirty. Returning true reports
        // that the change affects this binding.
        if (fieldId == in.dortavel.payment.PaymentSettings.counter) {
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
            // The copy and the clear happen under the lock. Changes that arrive later in this
            // method set fresh bits and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.dortavel.payment.paymentSelect.data.PaymentListViewModel viewModel = mViewModel;
        java.lang.String viewModelQuotePrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotePrice1 = null;

        // 0x7 covers all three flags. For example, setViewModel alone (0x2) still re-reads
        // quotePrice, because a new view model brings a different LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.quotePrice
                    viewModelQuotePrice1 = viewModel.getQuotePrice();
                }
                // Runs even when the LiveData is null, so the registration at index 0 always
                // follows the current view model.
                updateLiveDataRegistration(0, viewModelQuotePrice1);


                if (viewModelQuotePrice1 != null) {
                    // read viewModel.quotePrice.getValue()
                    viewModelQuotePrice = viewModelQuotePrice1.getValue();
                }
        }
        // With a null view model, a null LiveData or a null value, setText receives null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelQuotePrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.quotePrice
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
