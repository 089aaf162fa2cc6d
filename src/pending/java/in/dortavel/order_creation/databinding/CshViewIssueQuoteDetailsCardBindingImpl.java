/*
 * Concrete binding that pushes five LiveData values of QuoteViewModel into the issue quote card.
 * loading hides the whole card, titleProduct and basePrice become the title and price text,
 * imageUrl is loaded into the device image, and isZeroQuote hides both price labels. setViewModel,
 * invalidateAll and the onChange handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, reads and re-observes just the LiveData whose bits
 * are set, then writes to the matching views. After construction, every read or write of
 * mDirtyFlags happens under the object's lock.
 */
package in.dortavel.order_creation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.BR;
import in.dortavel.order_creation.R;

public class CshViewIssueQuoteDetailsCardBindingImpl extends CshViewIssueQuoteDetailsCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no bound expression to slots 6 to 9 of the bindings
        // array. The constructor's casts show that slots 0 to 5 hold the root, the card and the
        // four bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_img_info, 6);
        sViewsWithIds.put(R.id.lay_info, 7);
        sViewsWithIds.put(R.id.divider_dotted, 8);
        sViewsWithIds.put(R.id.tv_device_report, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;

    public CshViewIssueQuoteDetailsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-entry array, one slot per view index from 0 to 9, which the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CshViewIssueQuoteDetailsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching the LiveData slots 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivDevice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSellingPrice.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then schedules the first
        // full pass, so the views show model state as soon as a rebind runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x40 bit alone falls inside every mask
                // executeBindings tests (0x61, 0x62, 0x64, 0x68 and 0x70), so the next pass reads
                // and writes all five values.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including bits from setViewModel or a LiveData
            // change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id leaves state untouched and
        // returns false, so the caller can tell the variable was not accepted.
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
            // 0x20 is part of every value mask, so a new model, or null, forces all five LiveData
            // to be read and re-observed from it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 loading, 1 titleProduct,
        // 2 imageUrl, 3 basePrice, 4 isZeroQuote. Returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleProduct((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBasePrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsZeroQuote((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks the loading bit 0x1. Any other field id
        // changes nothing and returns false. The four handlers below follow the same rule with
        // bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleProduct(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBasePrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBasePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsZeroQuote(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsZeroQuote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the model or a LiveData is null. The text stays null, and
        // both visibility ints stay 0, which is View.VISIBLE.
        java.lang.String viewModelTitleProductGetValue = null;
        int viewModelIsZeroQuoteViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBasePrice = null;
        boolean androidDataBindingViewDataBindingSafeUnboxViewModelIsZeroQuoteGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleProduct = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsZeroQuote = null;
        java.lang.String viewModelBasePriceGetValue = null;
        boolean androidDataBindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        in.dortavel.order_creation.quote.data.QuoteViewModel viewModel = mViewModel;
        java.lang.String viewModelImageUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelIsZeroQuoteGetValue = false;
        java.lang.Boolean viewModelLoadingGetValue = false;

        // 0x7f covers bits 0 to 6. Higher bits are set only inside this method, so nothing is read
        // unless a value change, a new model or a full invalidate is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the loading bit 0x1, the model bit 0x20 and the invalidate bit 0x40.
            // For example, if only onChangeViewModelBasePrice set 0x8, then 0x8 & 0x61 is 0 and
            // loading is skipped, while 0x8 & 0x68 selects just the basePrice block.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Points slot 0 at the current LiveData, replacing any earlier one. A null
                    // model passes null here, which drops the observer.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidDataBindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidDataBindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.GONE : View.VISIBLE
                    viewModelLoadingViewGONEViewVISIBLE = ((androidDataBindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same read, re-observe and getValue pattern for titleProduct in slot 1, then
            // imageUrl, basePrice and isZeroQuote in slots 2 to 4.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleProduct
                        viewModelTitleProduct = viewModel.getTitleProduct();
                    }
                    updateLiveDataRegistration(1, viewModelTitleProduct);


                    if (viewModelTitleProduct != null) {
                        // read viewModel.titleProduct.getValue()
                        viewModelTitleProductGetValue = viewModelTitleProduct.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateLiveDataRegistration(2, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.getValue()
                        viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.basePrice
                        viewModelBasePrice = viewModel.getBasePrice();
                    }
                    updateLiveDataRegistration(3, viewModelBasePrice);


                    if (viewModelBasePrice != null) {
                        // read viewModel.basePrice.getValue()
                        viewModelBasePriceGetValue = viewModelBasePrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isZeroQuote
                        viewModelIsZeroQuote = viewModel.isZeroQuote();
                    }
                    updateLiveDataRegistration(4, viewModelIsZeroQuote);


                    if (viewModelIsZeroQuote != null) {
                        // read viewModel.isZeroQuote.getValue()
                        viewModelIsZeroQuoteGetValue = viewModelIsZeroQuote.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isZeroQuote.getValue())
                    androidDataBindingViewDataBindingSafeUnboxViewModelIsZeroQuoteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsZeroQuoteGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidDataBindingViewDataBindingSafeUnboxViewModelIsZeroQuoteGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isZeroQuote.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsZeroQuoteViewVISIBLEViewGONE = ((androidDataBindingViewDataBindingSafeUnboxViewModelIsZeroQuoteGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // The URL is null when the model or its value is missing, and
            // OrderBaseViewModel.loadImage receives it as is.
            in.dortavel.order_creation.base.OrderBaseViewModel.loadImage(this.ivDevice, viewModelImageUrlGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // View writes run only after all reads, and each uses the same mask as its read, so a
            // view changes only when its own source, the model or a full invalidate did.
            this.mboundView1.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelBasePriceGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A single visibility value drives both tvPrice and tvSellingPrice.
            this.tvPrice.setVisibility(viewModelIsZeroQuoteViewVISIBLEViewGONE);
            this.tvSellingPrice.setVisibility(viewModelIsZeroQuoteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleProductGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.titleProduct
        flag 2 (0x4L): viewModel.imageUrl
        flag 3 (0x8L): viewModel.basePrice
        flag 4 (0x10L): viewModel.isZeroQuote
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.loading.getValue()?false
        flag 8 (0x100L): viewModel.loading.getValue()?true
        flag 9 (0x200L): viewModel.isZeroQuote.getValue()?false
        flag 10 (0x400L): viewModel.isZeroQuote.getValue()?true
    flag mapping end*/
}
