/*
 * Connects a product-details screen layout to a single productDetails Data value and to eight
 * included sub-layout bindings. The constructor maps the inflated views into a 32-slot array,
 * hands the typed views to the parent class, registers the eight includes as contained bindings
 * and marks everything dirty. A bit mask in mDirtyFlags records what changed: bits 0 to 7 are the
 * includes, bit 8 is productDetails and bit 9 is a full invalidation. executeBindings takes and
 * clears that mask under the object lock. When bit 8 or 9 is set it forwards the Data to four of
 * the includes, and it then runs pending bindings on all eight.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProductDetailsEcommBindingImpl extends ActivityProductDetailsEcommBinding {

    /**
     * Describes the layouts included inside the view at binding index 1; the size of 32 must equal
     * the count passed to mapBindings in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The eight layout names, binding slots 3 to 10 and layout resources are paired by
        // position, so the three arrays must keep the same order and length.
        sIncludes.setIncludes(1, 
            new String[] {"product_detail_image_ecomm", "product_details_view", "customer_appointment", "vas_package_view", "colors_available_storage_view_ecomm", "offers_delivery_in_description", "product_higlights_full_desc_ecomm", "similar_products_view_ecomm"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.elsaria.sangeethacare.R.layout.product_detail_image_ecomm,
                com.elsaria.sangeethacare.R.layout.product_details_view,
                com.elsaria.sangeethacare.R.layout.customer_appointment,
                com.elsaria.sangeethacare.R.layout.vas_package_view,
                com.elsaria.sangeethacare.R.layout.colors_available_storage_view_ecomm,
                com.elsaria.sangeethacare.R.layout.offers_delivery_in_description,
                com.elsaria.sangeethacare.R.layout.product_higlights_full_desc_ecomm,
                com.elsaria.sangeethacare.R.layout.similar_products_view_ecomm});
        // Maps plain view ids to their slot in the bindings array so mapBindings can place them.
        // Slot 0 is the root and slot 1 hosts the includes, so the numbers start at 2 and skip 3
        // to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.extendedView, 2);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.toolbar_product_details, 11);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.home_logo, 12);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.search, 13);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.cart_view, 14);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.cart, 15);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.cart_text, 16);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.wholeContent, 17);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.offerRecyclers, 18);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.main_extension, 19);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.landingImage, 20);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.payment_shipping_info, 21);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.product_highlights_in_desc, 22);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.reviewCount, 23);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.rate_product, 24);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.reviewsRecycler, 25);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.all_review, 26);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.amount_payable, 27);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.productDetailsProgress, 28);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.buy_cart_btn_view, 29);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.add_to_btn, 30);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.buy_now_btn, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root view once and returns the 32-element array whose indices match
     * sIncludes and sViewsWithIds.
     */
    public ActivityProductDetailsEcommBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailsEcommBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, one per included binding, matching cases 0
        // to 7 of onFieldChange. Each bindings[n] cast must match what sits in that slot or the
        // constructor throws ClassCastException.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (com.elsaria.sangeethacare.databinding.OffersDeliveryInDescriptionBinding) bindings[8]
            , (com.elsaria.sangeethacare.databinding.ColorsAvailableStorageViewEcommBinding) bindings[7]
            , (com.elsaria.sangeethacare.databinding.CustomerAppointmentBinding) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[28]
            , (com.elsaria.sangeethacare.databinding.ProductHiglightsFullDescEcommBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.chip.Chip) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.elsaria.sangeethacare.databinding.SimilarProductsViewEcommBinding) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.elsaria.sangeethacare.databinding.ProductDetailsViewBinding) bindings[4]
            , (com.elsaria.sangeethacare.databinding.ProductDetailImageEcommBinding) bindings[3]
            , (com.elsaria.sangeethacare.databinding.VasPackageViewBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Registering each include as a contained binding is what lets a change inside it reach
        // onFieldChange here.
        setContainedBinding(this.checkAvailability);
        setContainedBinding(this.colorsAvailableView);
        setContainedBinding(this.customerAppointment);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The include host and the root (slot 0) have their tags cleared once mapping has located
        // them.
        this.mboundView1.setTag(null);
        this.productDetailMain.setTag(null);
        setContainedBinding(this.productHighlights);
        setContainedBinding(this.similarProducts);
        setContainedBinding(this.view1);
        setContainedBinding(this.view2);
        setContainedBinding(this.view3);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings pushes mProductDetails, still
        // null at this point, into the includes.
        invalidateAll();
    }

    /**
     * Sets only bit 9 (0x200) and drops any other bits; that is enough because executeBindings
     * tests the mask 0x300, which contains bit 9. Each include is invalidated too, then a single
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        view2.invalidateAll();
        view1.invalidateAll();
        customerAppointment.invalidateAll();
        view3.invalidateAll();
        colorsAvailableView.invalidateAll();
        checkAvailability.invalidateAll();
        productHighlights.invalidateAll();
        similarProducts.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding has any dirty bit or one of the eight includes still
     * has work, checked in turn. It returns false only when all nine are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (view2.hasPendingBindings()) {
            return true;
        }
        if (view1.hasPendingBindings()) {
            return true;
        }
        if (customerAppointment.hasPendingBindings()) {
            return true;
        }
        if (view3.hasPendingBindings()) {
            return true;
        }
        if (colorsAvailableView.hasPendingBindings()) {
            return true;
        }
        if (checkAvailability.hasPendingBindings()) {
            return true;
        }
        if (productHighlights.hasPendingBindings()) {
            return true;
        }
        if (similarProducts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 29 is accepted and routed to setProductDetails; any other id returns false
     * to tell the caller it was not used. A value of the wrong type for id 29 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setProductDetails((com.elsaria.sangeethacare.m_commerce.model.productDetails.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Hands the same lifecycle owner to every include, so each of them observes with the owner
     * this binding uses.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        view2.setLifecycleOwner(lifecycleOwner);
        view1.setLifecycleOwner(lifecycleOwner);
        customerAppointment.setLifecycleOwner(lifecycleOwner);
        view3.setLifecycleOwner(lifecycleOwner);
        colorsAvailableView.setLifecycleOwner(lifecycleOwner);
        checkAvailability.setLifecycleOwner(lifecycleOwner);
        productHighlights.setLifecycleOwner(lifecycleOwner);
        similarProducts.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change reported by one of the eight includes, identified by localFieldId 0 to 7
     * in the order of the flag mapping; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeView3((com.elsaria.sangeethacare.databinding.VasPackageViewBinding) object, fieldId);
            case 1 :
                return onChangeView1((com.elsaria.sangeethacare.databinding.ProductDetailsViewBinding) object, fieldId);
            case 2 :
                return onChangeSimilarProducts((com.elsaria.sangeethacare.databinding.SimilarProductsViewEcommBinding) object, fieldId);
            case 3 :
                return onChangeColorsAvailableView((com.elsaria.sangeethacare.databinding.ColorsAvailableStorageViewEcommBinding) object, fieldId);
            case 4 :
                return onChangeCheckAvailability((com.elsaria.sangeethacare.databinding.OffersDeliveryInDescriptionBinding) object, fieldId);
            case 5 :
                return onChangeView2((com.elsaria.sangeethacare.databinding.ProductDetailImageEcommBinding) object, fieldId);
            case 6 :
                return onChangeCustomerAppointment((com.elsaria.sangeethacare.databinding.CustomerAppointmentBinding) object, fieldId);
            case 7 :
                return onChangeProductHighlights((com.elsaria.sangeethacare.databinding.ProductHiglightsFullDescEcommBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is acted on: it sets bit 0 and returns true so a rebind follows, while other
     * field ids return false. The seven handlers below repeat this with their own bit, 0x2 up to
     * 0x80.
     */
    private boolean onChangeView3(com.elsaria.sangeethacare.databinding.VasPackageViewBinding ViewVasBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0 to 7 are outside the 0x300 test in executeBindings. A change here therefore only
     * re-runs executeBindingsOn for the includes and does not resend productDetails.
     */
    private boolean onChangeView1(com.elsaria.sangeethacare.databinding.ProductDetailsViewBinding ViewDesBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimilarProducts(com.elsaria.sangeethacare.databinding.SimilarProductsViewEcommBinding SimilarProductsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorsAvailableView(com.elsaria.sangeethacare.databinding.ColorsAvailableStorageViewEcommBinding ColorsAvailableViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckAvailability(com.elsaria.sangeethacare.databinding.OffersDeliveryInDescriptionBinding OffersBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeView2(com.elsaria.sangeethacare.databinding.ProductDetailImageEcommBinding ViewImageBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerAppointment(com.elsaria.sangeethacare.databinding.CustomerAppointmentBinding CustomerAppointmentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductHighlights(com.elsaria.sangeethacare.databinding.ProductHiglightsFullDescEcommBinding ProductHighlightsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the new Data (null allowed), sets bit 8 and notifies property 29 before requesting a
     * rebind. The value reaches the includes only on the next executeBindings.
     */
    @Override
    public void setProductDetails(@Nullable com.elsaria.sangeethacare.m_commerce.model.productDetails.Data ProductDetails) {
        this.mProductDetails = ProductDetails;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Worked case: after setProductDetails(d) the mask is 0x100, and 0x100 & 0x300 is non-zero, so
     * d goes to four includes. After a change in similarProducts alone the mask is 0x4, and 0x4 &
     * 0x300 is 0, so only the includes' own pending work runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A change made while
        // binding runs then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all four includes receive the same Data even if
        // setProductDetails runs meanwhile.
        com.elsaria.sangeethacare.m_commerce.model.productDetails.Data productDetails = mProductDetails;
        // The mask 0x300 joins bit 8 (productDetails set) and bit 9 (invalidateAll). view3,
        // customerAppointment, colorsAvailableView and checkAvailability receive no value here.
        if ((dirtyFlags & 0x300L) != 0) {
            this.productHighlights.setProductHighlights(productDetails);
            this.similarProducts.setSimilarproduct(productDetails);
            this.view1.setProduct(productDetails);
            this.view2.setProductImage(productDetails);
        }
        // Each include runs its pending bindings after the values above are set, so it renders the
        // Data just passed in.
        executeBindingsOn(view2);
        executeBindingsOn(view1);
        executeBindingsOn(customerAppointment);
        executeBindingsOn(view3);
        executeBindingsOn(colorsAvailableView);
        executeBindingsOn(checkAvailability);
        executeBindingsOn(productHighlights);
        executeBindingsOn(similarProducts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view3
        flag 1 (0x2L): view1
        flag 2 (0x4L): similarProducts
        flag 3 (0x8L): colorsAvailableView
        flag 4 (0x10L): checkAvailability
        flag 5 (0x20L): view2
        flag 6 (0x40L): customerAppointment
        flag 7 (0x80L): productHighlights
        flag 8 (0x100L): productDetails
        flag 9 (0x200L): null
    flag mapping end*/
}
