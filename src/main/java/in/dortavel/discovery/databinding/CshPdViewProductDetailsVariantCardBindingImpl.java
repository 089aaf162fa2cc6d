/*
 * Binds a product-details card to a ProductDetailViewModel through androidx data binding: fifteen
 * LiveData properties of the view model set the text, image, colour and visibility of the card's
 * views, and a tap on the variant text calls the view model's openVariant. Changes follow one
 * path: setViewModel, invalidateAll or a LiveData change sets bits in mDirtyFlags under the object
 * lock and asks for a rebind, and executeBindings later takes and clears those bits. It then reads
 * only the properties whose bits are set, re-registers their observers and writes the new values
 * to the matching views. Bit 15 marks a new view model and bit 16 a full refresh; both lie in
 * every property's mask, so either one refreshes every view.
 */
package in.dortavel.discovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.dortavel.discovery.BR;
import in.dortavel.discovery.R;

/**
 * Keeps the two bound views the base binding does not expose, the root and the card, and
 * implements ItemClickCallback so that the click listener built in the constructor can call back
 * into this binding when the variant text is tapped.
 */
public class CshPdViewProductDetailsVariantCardBindingImpl extends CshPdViewProductDetailsVariantCardBinding implements in.dortavel.discovery.binding.callback.ItemClickListener.ItemClickCallback {

    /**
     * Null because this layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view with no binding expression, found by its layout id, a slot from 15 to 24
        // in the bindings array; slots 0 to 14 hold the root and the views that receive bound
        // values or the click listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_img_info, 15);
        sViewsWithIds.put(R.id.lay_info2, 16);
        sViewsWithIds.put(R.id.tv_brand, 17);
        sViewsWithIds.put(R.id.tv_model, 18);
        sViewsWithIds.put(R.id.tv_specification, 19);
        sViewsWithIds.put(R.id.lay_info, 20);
        sViewsWithIds.put(R.id.tv_get_upto, 21);
        sViewsWithIds.put(R.id.tv_sold, 22);
        sViewsWithIds.put(R.id.lay_selected_variant, 23);
        sViewsWithIds.put(R.id.cv_card, 24);
    }
    /**
     * Built once in the constructor; it does not hold the view model, because the click handler
     * reads mViewModel when the click happens, so it needs no rebuild when the view model changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The root layout in slot 0; it is kept here only so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The card in slot 2, shown while the shimmer placeholder is hidden and hidden while it shows.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView2;

    /**
     * mapBindings walks the root once and fills a 25-slot array; the count must be one more than
     * the highest slot, 24, or the last id-mapped view has no slot.
     */
    public CshPdViewProductDetailsVariantCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to super is the number of observed local fields, matching local ids 0 to 14 in
     * onFieldChange and updateLiveDataRegistration; adding or removing an observed property means
     * changing all three together.
     */
    private CshPdViewProductDetailsVariantCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the base constructor expects at that position, so a
        // slot and argument out of step gives a ClassCastException or binds the wrong view.
        super(bindingComponent, root, 15
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Tags on bound views were only needed to find them during mapping; clearing them leaves
        // each view's tag free for other uses.
        this.dividerDotted.setTag(null);
        this.ivDevice.setTag(null);
        // Root and card have no field in the base binding, so they are taken from their slots
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.shimmerViewContainer.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvDetail.setTag(null);
        this.tvModelName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSoldCount.setTag(null);
        this.tvSpecificationName.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVariant.setTag(null);
        this.tvYourVariant.setTag(null);
        this.variantList.setTag(null);
        // Links this binding to the root view so that the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new in.dortavel.discovery.binding.callback.ItemClickListener(this, 1);
        // Runs last, after every field above is assigned, because the rebind it schedules reads
        // them; it also replaces the all-ones start value of mDirtyFlags with bit 16 alone.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which drops any other pending bits; nothing is lost, because bit 16
     * lies in every mask in executeBindings. For example, 0x10000 & 0x18001 is nonzero, so the
     * sold count is rebound, and bit 16 alone also attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports work left whenever any dirty bit is set; this layout has no child bindings, so only
     * its own flags count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id so the caller knows it was not
     * used; a non-null value of another type fails in the cast with a ClassCastException, while
     * null is passed on to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((in.dortavel.discovery.product.data.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 15 lies in every property mask, so the next executeBindings re-reads all fifteen
     * LiveData from the new model and moves the observers to them. With a null model every read
     * gives null, so the texts become null, every Boolean-driven view except the card and tvDetail
     * becomes GONE, and those two become VISIBLE.
     */
    @Override
    public void setViewModel(@Nullable in.dortavel.discovery.product.data.ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that its viewModel property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot a LiveData was registered under in executeBindings, so each case
     * casts to the type stored in that slot; an unknown id returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSoldProduct((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibilityDivider((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleProduct((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVariantSelectTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelMaxPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProductName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentVariantName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowShimmerAnimation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelVariantVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelBrandName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSpecification((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelVariantList((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.discovery.product.response.ParentVariantResponse>>) object, fieldId);
            case 12 :
                return onChangeViewModelImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelVariantSelectText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelVariantListVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets a bit; a true result makes the base binding
     * schedule a rebind, and bit 0 then makes executeBindings re-read soldProduct and rewrite
     * tvSoldCount.
     */
    private boolean onChangeViewModelSoldProduct(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSoldProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 drives the visibility of both dividerDotted and tvYourVariant.
     */
    private boolean onChangeViewModelVisibilityDivider(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibilityDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 drives the text of tvTitle.
     */
    private boolean onChangeViewModelTitleProduct(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 drives the text colour of tvYourVariant.
     */
    private boolean onChangeViewModelVariantSelectTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVariantSelectTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 drives the text of tvPrice.
     */
    private boolean onChangeViewModelMaxPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMaxPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 drives the text of tvModelName.
     */
    private boolean onChangeViewModelProductName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProductName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 drives the text of tvVariant.
     */
    private boolean onChangeViewModelCurrentVariantName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentVariantName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 drives three views at once: the shimmer container, the card and tvDetail.
     */
    private boolean onChangeViewModelIsShowShimmerAnimation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowShimmerAnimation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 drives the visibility of tvVariant.
     */
    private boolean onChangeViewModelVariantVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVariantVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 drives the text of tvBrandName.
     */
    private boolean onChangeViewModelBrandName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBrandName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 drives the text of tvSpecificationName.
     */
    private boolean onChangeViewModelSpecification(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSpecification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 drives the list handed to the variantList RecyclerView.
     */
    private boolean onChangeViewModelVariantList(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.discovery.product.response.ParentVariantResponse>> ViewModelVariantList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 drives the image loaded into ivDevice.
     */
    private boolean onChangeViewModelImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 drives the text of tvYourVariant.
     */
    private boolean onChangeViewModelVariantSelectText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVariantSelectText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 drives the visibility of variantList.
     */
    private boolean onChangeViewModelVariantListVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVariantListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Turns the dirty bits into view updates: every property block below reads its LiveData only
     * when its own bit, bit 15 or bit 16 is set, and every write further down is guarded by the
     * same mask as the read that feeds it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being updated sets fresh bits and causes another pass instead of being wiped out by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0; a skipped block leaves its default, but that default only
        // reaches a view through a write guarded by the same mask, so skipped values are never
        // written.
        java.lang.String ViewModelSoldProductGetValue = null;
        int viewModelIsShowShimmerAnimationViewVisibleViewGONE = 0;
        java.lang.String viewModelTitleProductGetValue = null;
        java.lang.String viewModelImageUrlGetValue = null;
        java.lang.String viewModelCurrentVariantNameGetValue = null;
        java.util.List<in.dortavel.discovery.product.response.ParentVariantResponse> viewModelVariantListGetValue = null;
        int viewModelVariantListVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelSpecificationGetValue = null;
        java.lang.String ViewModelMaxPriceGetValue = null;
        int viewModelVisibilityDividerViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelBrandNameGetValue = null;
        java.lang.String viewModelVariantSelectTextGetValue = null;
        int viewModelVariantSelectTextColorGetValueInt = 0;
        java.lang.String ViewModelProductNameGetValue = null;
        int viewModelIsShowShimmerAnimationViewGONEViewVISIBLE = 0;
        int viewModelVariantVisibilityViewVISIBLEViewGONE = 0;
        // The view model is read once into a local so that every block in this pass uses the same
        // instance.
        in.dortavel.discovery.product.data.ProductDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowShimmerAnimation = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleProduct = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowShimmerAnimationGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSoldProduct = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVariantSelectTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVariantListVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageUrl = null;
        androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.discovery.product.response.ParentVariantResponse>> viewModelVariantList = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMaxPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSpecification = null;
        java.lang.Boolean viewModelVisibilityDividerGetValue = null;
        java.lang.Boolean viewModelIsShowShimmerAnimationGetValue = null;
        java.lang.Integer viewModelVariantSelectTextColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVariantSelectText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBrandName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibilityDivider = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVariantVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentVariantName = null;
        java.lang.Boolean viewModelVariantListVisibilityGetValue = null;
        java.lang.Boolean ViewModelVariantVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProductName = null;

        // 0x1ffff covers bits 0 to 16, every bit that an observer, setViewModel or invalidateAll
        // can set; with none of them set all reads are skipped.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Mask 0x18001 is bit 0 (soldProduct) plus bit 15 (new view model) plus bit 16 (full
            // refresh); every block below follows the same pattern with its own bit.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.soldProduct
                        ViewModelSoldProduct = viewModel.getSoldProduct();
                    }
                    // Observes this LiveData under local id 0, replacing whatever was observed
                    // there before; a null value, as with a null view model, leaves nothing
                    // observed in that slot.
                    updateLiveDataRegistration(0, ViewModelSoldProduct);


                    if (ViewModelSoldProduct != null) {
                        // read viewModel.soldProduct.getValue()
                        ViewModelSoldProductGetValue = ViewModelSoldProduct.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so dividerDotted and tvYourVariant stay
            // GONE until visibilityDivider holds true.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibilityDivider
                        ViewModelVisibilityDivider = viewModel.getVisibilityDivider();
                    }
                    updateLiveDataRegistration(1, ViewModelVisibilityDivider);


                    if (ViewModelVisibilityDivider != null) {
                        // read viewModel.visibilityDivider.getValue()
                        viewModelVisibilityDividerGetValue = ViewModelVisibilityDivider.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibilityDivider.getValue())
                    boolean viewModelVisibilityDividerGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityDividerGetValue);
                if((dirtyFlags & 0x18002L) != 0) {
                    if(viewModelVisibilityDividerGetValueBoolean) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read ViewModel.visibilityDivider.getValue() ? View.VISIBLE : View.GONE
                    viewModelVisibilityDividerViewVISIBLEViewGONE = (viewModelVisibilityDividerGetValueBoolean)? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The title text may be null when either the view model or its value is null; it is
            // passed to tvTitle unchanged.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleProduct
                        viewModelTitleProduct = viewModel.getTitleProduct();
                    }
                    updateLiveDataRegistration(2, viewModelTitleProduct);


                    if (viewModelTitleProduct != null) {
                        // read viewModel.titleProduct.getValue()
                        viewModelTitleProductGetValue = viewModelTitleProduct.getValue();
                    }
            }
            // safeUnbox turns a null Integer into 0, so while no colour is set tvYourVariant gets
            // colour 0, which as an ARGB value is fully transparent.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.variantSelectTextColor
                        viewModelVariantSelectTextColor = viewModel.getVariantSelectTextColor();
                    }
                    updateLiveDataRegistration(3, viewModelVariantSelectTextColor);


                    if (viewModelVariantSelectTextColor != null) {
                        // read viewModel.variantSelectTextColor.getValue()
                        viewModelVariantSelectTextColorGetValue = viewModelVariantSelectTextColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.variantSelectTextColor.getValue())
                    viewModelVariantSelectTextColorGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVariantSelectTextColorGetValue);
            }
            // The price string is passed to tvPrice as it is, without formatting here.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.MaxPrice
                        ViewModelMaxPrice = viewModel.getMaxPrice();
                    }
                    updateLiveDataRegistration(4, ViewModelMaxPrice);


                    if (ViewModelMaxPrice != null) {
                        // read viewModel.MaxPrice.getValue()
                        ViewModelMaxPriceGetValue = ViewModelMaxPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ProductName
                        ViewModelProductName = viewModel.getProductName();
                    }
                    updateLiveDataRegistration(5, ViewModelProductName);


                    if (ViewModelProductName != null) {
                        // read viewModel.ProductName.getValue()
                        ViewModelProductNameGetValue = ViewModelProductName.getValue();
                    }
            }
            // currentVariantName becomes the text of tvVariant, the view that carries the click
            // listener.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentVariantName
                        viewModelCurrentVariantName = viewModel.getCurrentVariantName();
                    }
                    updateLiveDataRegistration(6, viewModelCurrentVariantName);


                    if (viewModelCurrentVariantName != null) {
                        // read viewModel.currentVariantName.getValue()
                        viewModelCurrentVariantNameGetValue = viewModelCurrentVariantName.getValue();
                    }
            }
            // One Boolean gives two opposite visibilities: true shows the shimmer container and
            // hides the card and tvDetail, false does the reverse; a null value unboxes to false,
            // showing the card.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowShimmerAnimation
                        viewModelIsShowShimmerAnimation = viewModel.isShowShimmerAnimation();
                    }
                    updateLiveDataRegistration(7, viewModelIsShowShimmerAnimation);


                    if (viewModelIsShowShimmerAnimation != null) {
                        // read viewModel.isShowShimmerAnimation.getValue()
                        viewModelIsShowShimmerAnimationGetValue = viewModelIsShowShimmerAnimation.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowShimmerAnimation.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowShimmerAnimationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowShimmerAnimationGetValue);
                if((dirtyFlags & 0x18080L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowShimmerAnimationGetValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read ViewModel.isShowShimmerAnimation.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsShowShimmerAnimationViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowShimmerAnimationGetValue) ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read ViewModel.isShowShimmerAnimation.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowShimmerAnimationViewVisibleViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowShimmerAnimationGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // variantVisibility controls tvVariant alone; a null value unboxes to false and hides
            // it.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.variantVisibility
                        ViewModelVariantVisibility = viewModel.getVariantVisibility();
                    }
                    updateLiveDataRegistration(8, ViewModelVariantVisibility);


                    if (ViewModelVariantVisibility != null) {
                        // read viewModel.variantVisibility.getValue()
                        ViewModelVariantVisibilityGetValue = ViewModelVariantVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.variantVisibility.getValue())
                    boolean viewModelVariantVisibilityGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelVariantVisibilityGetValue);
                if((dirtyFlags & 0x18100L) != 0) {
                    if(viewModelVariantVisibilityGetValueBoolean) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read ViewModel.variantVisibility.getValue() ? View.VISIBLE : View.GONE
                    viewModelVariantVisibilityViewVISIBLEViewGONE = (viewModelVariantVisibilityGetValueBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // BrandName feeds tvBrandName; registration happens even when the view model is null,
            // which clears the old observer.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.BrandName
                        ViewModelBrandName = viewModel.getBrandName();
                    }
                    updateLiveDataRegistration(9, ViewModelBrandName);


                    if (ViewModelBrandName != null) {
                        // read viewModel.BrandName.getValue()
                        ViewModelBrandNameGetValue = ViewModelBrandName.getValue();
                    }
            }
            // Specification feeds tvSpecificationName through the same read, register and unwrap
            // steps.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Specification
                        ViewModelSpecification = viewModel.getSpecification();
                    }
                    updateLiveDataRegistration(10, ViewModelSpecification);


                    if (ViewModelSpecification != null) {
                        // read viewModel.Specification.getValue()
                        ViewModelSpecificationGetValue = ViewModelSpecification.getValue();
                    }
            }
            // The list, possibly null, is handed to
            // CoreBindingAdapterUtil.setRecyclerViewProperties further down, which decides how
            // variantList shows it.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.variantList
                        viewModelVariantList = viewModel.getVariantList();
                    }
                    updateLiveDataRegistration(11, viewModelVariantList);


                    if (viewModelVariantList != null) {
                        // read viewModel.variantList.getValue()
                        viewModelVariantListGetValue = viewModelVariantList.getValue();
                    }
            }
            // Mask 0x19000 is bit 12 (imageUrl, 0x1000) plus 0x18000 for bits 15 and 16.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateLiveDataRegistration(12, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.getValue()
                        viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                    }
            }
            // Mask 0x1a000 is bit 13 (0x2000) plus 0x18000; the text goes to tvYourVariant, whose
            // colour comes from bit 3 and visibility from bit 1.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.variantSelectText
                        viewModelVariantSelectText = viewModel.getVariantSelectText();
                    }
                    updateLiveDataRegistration(13, viewModelVariantSelectText);


                    if (viewModelVariantSelectText != null) {
                        // read viewModel.variantSelectText.getValue()
                        viewModelVariantSelectTextGetValue = viewModelVariantSelectText.getValue();
                    }
            }
            // Mask 0x1c000 is bit 14 (0x4000) plus 0x18000; a null value unboxes to false and
            // hides variantList.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.variantListVisibility
                        viewModelVariantListVisibility = viewModel.getVariantListVisibility();
                    }
                    updateLiveDataRegistration(14, viewModelVariantListVisibility);


                    if (viewModelVariantListVisibility != null) {
                        // read viewModel.variantListVisibility.getValue()
                        viewModelVariantListVisibilityGetValue = viewModelVariantListVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.variantListVisibility.getValue())
                    boolean viewModelVariantListVisibilityGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVariantListVisibilityGetValue);
                if((dirtyFlags & 0x1c000L) != 0) {
                    if(viewModelVariantListVisibilityGetValueBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read ViewModel.variantListVisibility.getValue() ? View.VISIBLE : View.GONE
                    viewModelVariantListVisibilityViewVISIBLEViewGONE = (viewModelVariantListVisibilityGetValueBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18002L) != 0) {

            // The divider and tvYourVariant share one visibility value, so they always appear and
            // disappear together.
            this.dividerDotted.setVisibility(viewModelVisibilityDividerViewVISIBLEViewGONE);
            this.tvYourVariant.setVisibility(viewModelVisibilityDividerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // The URL may be null; what is shown then is left to CoreBindingAdapterUtil.loadImage.
            in.dortavel.core.common.binding.CoreBindingAdapterUtil.loadImage(this.ivDevice, viewModelImageUrlGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // The card and tvDetail take the inverse of the shimmer container's visibility, so
            // only the placeholder or the content is on screen at a time.
            this.mboundView2.setVisibility(viewModelIsShowShimmerAnimationViewGONEViewVISIBLE);
            this.shimmerViewContainer.setVisibility(viewModelIsShowShimmerAnimationViewVisibleViewGONE);
            this.tvDetail.setVisibility(viewModelIsShowShimmerAnimationViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one, which avoids needless relayouts on repeated rebinds.
            TextViewBindingAdapter.setText(this.tvBrandName, ViewModelBrandNameGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            TextViewBindingAdapter.setText(this.tvModelName, ViewModelProductNameGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrice, ViewModelMaxPriceGetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            TextViewBindingAdapter.setText(this.tvSoldCount, ViewModelSoldProductGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            TextViewBindingAdapter.setText(this.tvSpecificationName, ViewModelSpecificationGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleProductGetValue);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

            // The listener is attached only on a full refresh (bit 16), not on a new view model
            // (bit 15), since it finds the view model through mViewModel at click time.
            this.tvVariant.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // The variant name text is written separately from tvVariant's visibility below, so
            // each changes only when its own property does.
            TextViewBindingAdapter.setText(this.tvVariant, viewModelCurrentVariantNameGetValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            this.tvVariant.setVisibility(viewModelVariantVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // tvYourVariant gets its text here, its colour from bit 3 and its visibility from the
            // divider flag, three independent properties.
            TextViewBindingAdapter.setText(this.tvYourVariant, viewModelVariantSelectTextGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // The unboxed colour, 0 when unset, is applied directly as the text colour.
            this.tvYourVariant.setTextColor(viewModelVariantSelectTextColorGetValueInt);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // Visibility of the list and its contents are driven by separate properties, so the
            // list can hold items while hidden.
            this.variantList.setVisibility(viewModelVariantListVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // Receives the variant list value read in this pass, which is null when the view model
            // or its value is null.
            in.dortavel.core.common.binding.CoreBindingAdapterUtil.setRecyclerViewProperties(this.variantList, viewModelVariantListGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        in.dortavel.discovery.product.data.ProductDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local before the check so that the same reference is tested
        // and used; with no view model set a click does nothing, and sourceId is never consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Hands the tap on tvVariant to the view model; any further behaviour belongs to
            // openVariant.
            viewModel.openVariant();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.soldProduct
        flag 1 (0x2L): viewModel.visibilityDivider
        flag 2 (0x4L): viewModel.titleProduct
        flag 3 (0x8L): viewModel.variantSelectTextColor
        flag 4 (0x10L): viewModel.MaxPrice
        flag 5 (0x20L): viewModel.ProductName
        flag 6 (0x40L): viewModel.currentVariantName
        flag 7 (0x80L): viewModel.isShowShimmerAnimation
        flag 8 (0x100L): viewModel.variantVisibility
        flag 9 (0x200L): viewModel.BrandName
        flag 10 (0x400L): viewModel.Specification
        flag 11 (0x800L): viewModel.variantList
        flag 12 (0x1000L): viewModel.imageUrl
        flag 13 (0x2000L): viewModel.variantSelectText
        flag 14 (0x4000L): viewModel.variantListVisibility
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): viewModel.isShowShimmerAnimation.getValue() ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): viewModel.isShowShimmerAnimation.getValue() ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): viewModel.isShowShimmerAnimation.getValue() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.isShowShimmerAnimation.getValue() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.variantListVisibility.getValue() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.variantListVisibility.getValue() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.visibilityDivider.getValue() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewModel.visibilityDivider.getValue() ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): viewModel.variantVisibility.getValue() ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): viewModel.variantVisibility.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
