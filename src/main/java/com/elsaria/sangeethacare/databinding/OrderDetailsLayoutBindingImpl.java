/*
 * Binds the order details screen to one OrderDetailsResponse. setOrderDetails stores the response,
 * marks it dirty and schedules a rebind. executeBindings later turns the response's price, order
 * id and address fields into display strings and writes them into twelve text views. The 32 view
 * slots are filled once by mapBindings from the id table and the included toolbar entry, then cast
 * into either the base class fields or the private fields here. One mDirtyFlags word, guarded by
 * synchronized(this), is shared by the setters, invalidateAll, hasPendingBindings and
 * executeBindings. The included toolbar binding is invalidated, checked for pending work and
 * rebound along with this one.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderDetailsLayoutBindingImpl extends OrderDetailsLayoutBinding {

    /**
     * Describes a layout of 32 slots in all, the same count the constructor passes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The view in slot 1, cast to AppBarLayout below, hosts one included
        // custom_toolbar_layout. Its binding lands in slot 14, which the constructor casts to
        // CustomToolbarLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_layout"},
            new int[] {14},
            new int[] {com.elsaria.sangeethacare.R.layout.custom_toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id alone go into slots 15 to 31. Slots 0 to 13 hold the root and the
        // tagged views, and slot 14 holds the included binding.
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.order_details_view_id, 15);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.linearLayout, 16);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.txtorderstatus, 17);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.orderstatus_info, 18);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.item_recyclerView, 19);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.order_status, 20);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.txtOrderTrack, 21);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.order_recyclerView, 22);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.tax, 23);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.shippingPrice, 24);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.discount_rl, 25);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.discount, 26);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.grand, 27);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.orderReviewCard, 28);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.rateOrder, 29);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.txtReviewAdded, 30);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.loading, 31);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * appBarLayout takes slot 1, the parent of the included toolbar. The private views here (slots
     * 0, 1, 3, 6 and 9 to 13) are not handed to the base class, so these fields are this binding's
     * only references to them.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * taxTv, shippingPriceTv, discountTv and grandTotalTv receive the signed price strings built
     * in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView taxTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView shippingPriceTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView discountTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView grandTotalTv;
    /**
     * nameTv and billingNameTv receive the names with no prefix. totalPriceTv receives the "₹ "
     * total price string.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView billingNameTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView totalPriceTv;

    /**
     * Scans root once with mapBindings into a 32-element array, using sIncludes and sViewsWithIds
     * to choose each view's slot, then hands the array to the private constructor.
     */
    public OrderDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private OrderDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; local field 0 is the included toolbar,
        // handled in onFieldChange. Each slot is then cast to the type the base class expects at
        // that position.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.elsaria.sangeethacare.databinding.CustomToolbarLayoutBinding) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Each view placed through its binding tag gets its tag reset to null once mapBindings has
        // put it in its slot.
        this.billingAddress.setTag(null);
        this.billingAddressTv.setTag(null);
        // Registers the included toolbar binding as contained in this one, so the two are
        // refreshed together.
        setContainedBinding(this.customToolbar);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.taxTv = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.taxTv.setTag(null);
        this.shippingPriceTv = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.shippingPriceTv.setTag(null);
        this.discountTv = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.discountTv.setTag(null);
        this.grandTotalTv = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.grandTotalTv.setTag(null);
        this.nameTv = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.nameTv.setTag(null);
        this.billingNameTv = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.billingNameTv.setTag(null);
        this.totalPriceTv = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.totalPriceTv.setTag(null);
        this.orderIdTvOrderDetails.setTag(null);
        this.shippingAddress.setTag(null);
        this.shippingAddressTv.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Must run last, because it schedules executeBindings, which reads every view field
        // assigned above.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x4 alone. Since the 0x6 mask in executeBindings includes 0x4, the
     * next pass recomputes every text anyway. The toolbar is invalidated as well, so the whole
     * screen refreshes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        customToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set here or the included toolbar reports pending work.
     * The flag is read under the same lock the setters write it with.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 23 is accepted; it is routed to setOrderDetails through a cast. The value
     * must be an OrderDetailsResponse or null, or the cast throws ClassCastException. Any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setOrderDetails((com.elsaria.sangeethacare.m_commerce.model.orderDetails.OrderDetailsResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the response before raising bit 0x2, so a pass started by the flag sees the new
     * value. Null is accepted and flows into executeBindings as a missing response.
     * notifyPropertyChanged uses the same id, 23, that setVariable accepts.
     */
    @Override
    public void setOrderDetails(@Nullable com.elsaria.sangeethacare.m_commerce.model.orderDetails.OrderDetailsResponse OrderDetails) {
        this.mOrderDetails = OrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included toolbar binding as well, so both share it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included toolbar binding. Any other field id falls through and returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomToolbar((com.elsaria.sangeethacare.databinding.CustomToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId 0 change on the toolbar sets bit 0x1 and returns true. Bit 0x1 lies outside the
     * 0x6 mask, so it leads to a toolbar rebind without recomputing the order texts.
     */
    private boolean onChangeCustomToolbar(com.elsaria.sangeethacare.databinding.CustomToolbarLayoutBinding CustomToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, then works only from the copy. A setter
     * that runs during the pass sets fresh bits and requests its own rebind, so its change is not
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDetailsShippingPriceString = null;
        java.lang.String orderDetailsTotalPriceString = null;
        java.lang.String orderDetailsPincode = null;
        java.lang.String orderDetailsAddressBillingAddress = null;
        java.lang.String orderDetailsOrderId = null;
        java.lang.String orderDetailsAddressBillingMobileNumber = null;
        java.lang.String orderDetailsAddressBillingState = null;
        java.lang.String orderDetailsAddressBillingName = null;
        java.lang.String orderDetailsAddressName = null;
        java.lang.String orderDetailsTotalAmountString = null;
        java.lang.String orderDetailsAddressBillingCity = null;
        java.lang.String orderDetailsTotalTaxString = null;
        // mOrderDetails is read once into a local, and every value below comes from that snapshot.
        com.elsaria.sangeethacare.m_commerce.model.orderDetails.OrderDetailsResponse orderDetails = mOrderDetails;
        java.lang.String orderDetailsAddressCity = null;
        java.lang.String orderDetailsAddressMobileNumber = null;
        java.lang.String orderDetailsAddressState = null;
        java.lang.String orderDetailsOrderIdString = null;
        java.lang.String orderDetailsAddressAddress = null;
        com.elsaria.sangeethacare.m_commerce.model.orderDetails.Data orderDetailsData = null;
        java.lang.String orderDetailsDiscountString = null;
        java.lang.String orderDetailsDiscount = null;
        java.lang.String orderDetailsAddressBillingPincode = null;
        java.lang.String orderDetailsAddressBillingAddressString = null;
        com.elsaria.sangeethacare.m_commerce.model.orderDetails.Address orderDetailsAddress = null;
        java.lang.String orderDetailsTotalTax = null;
        java.lang.String orderDetailsTotalAmount = null;
        java.lang.String orderDetailsShippingPrice = null;
        java.lang.String orderDetailsTotalPrice = null;

        // 0x6 combines bit 0x2 (orderDetails set) and bit 0x4 (invalidateAll). A pass with only
        // bit 0x1 from the toolbar skips all text work.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each level is null-checked in turn. A missing response, data or address leaves
                // every value read from it null.
                if (orderDetails != null) {
                    // read orderDetails.data
                    orderDetailsData = orderDetails.getData();
                }


                // Prefixes are fixed: "+ ₹ " for shipping price and tax, "- ₹ " for discount, "₹ "
                // for total price and total amount, and "Order ID - " for the order id. The
                // concatenation runs even when a value is null, and Java writes null as the text
                // null, so a null totalPrice becomes "₹ null".
                if (orderDetailsData != null) {
                    // read orderDetails.data.shippingPrice
                    orderDetailsShippingPrice = orderDetailsData.getShippingPrice();
                    // read orderDetails.data.totalPrice
                    orderDetailsTotalPrice = orderDetailsData.getTotalPrice();
                    // read orderDetails.data.address
                    orderDetailsAddress = orderDetailsData.getAddress();
                    // read orderDetails.data.totalAmount
                    orderDetailsTotalAmount = orderDetailsData.getTotalAmount();
                    // read orderDetails.data.discount
                    orderDetailsDiscount = orderDetailsData.getDiscount();
                    // read orderDetails.data.orderId
                    orderDetailsOrderId = orderDetailsData.getOrderId();
                    // read orderDetails.data.totalTax
                    orderDetailsTotalTax = orderDetailsData.getTotalTax();
                }


// read ("+ ₹ ") + (orderDetails.data.shippingPrice)
                orderDetailsShippingPriceString = ("+ ₹ ") + (orderDetailsShippingPrice);
// read ("₹ ") + (orderDetails.data.totalPrice)
                orderDetailsTotalPriceString = ("₹ ") + (orderDetailsTotalPrice);
// read ("₹ ") + (orderDetails.data.totalAmount)
                orderDetailsTotalAmountString = ("₹ ") + (orderDetailsTotalAmount);
// read ("- ₹ ") + (orderDetails.data.discount)
                orderDetailsDiscountString = ("- ₹ ") + (orderDetailsDiscount);
// read ("Order ID - ") + (orderDetails.data.orderId)
                orderDetailsOrderIdString = ("Order ID - ") + (orderDetailsOrderId);
// read ("+ ₹ ") + (orderDetails.data.totalTax)
                orderDetailsTotalTaxString = ("+ ₹ ") + (orderDetailsTotalTax);


                // The shipping text is address, newline, city, newline, state, " - ", pincode. For
                // example, address "A", city "C", state "S" and pincode "P" give "A\nC\nS - P".
                // orderDetailsAddressAddress is reused as the running shipping string. The billing
                // text is built the same way from the billing fields into its own variable, and
                // both mobile numbers get the prefix "Phone number - ".
                if (orderDetailsAddress != null) {
                    // read orderDetails.data.address.pincode
                    orderDetailsPincode = orderDetailsAddress.getPincode();
                    // read orderDetails.data.address.billingState
                    orderDetailsAddressBillingState = orderDetailsAddress.getBillingState();
                    // read orderDetails.data.address.mobileNumber
                    orderDetailsAddressMobileNumber = orderDetailsAddress.getMobileNumber();
                    // read orderDetails.data.address.billingMobileNumber
                    orderDetailsAddressBillingMobileNumber = orderDetailsAddress.getBillingMobileNumber();
                    // read orderDetails.data.address.billingCity
                    orderDetailsAddressBillingCity = orderDetailsAddress.getBillingCity();
                    // read orderDetails.data.address.billingName
                    orderDetailsAddressBillingName = orderDetailsAddress.getBillingName();
                    // read orderDetails.data.address.billingPincode
                    orderDetailsAddressBillingPincode = orderDetailsAddress.getBillingPincode();
                    // read orderDetails.data.address.state
                    orderDetailsAddressState = orderDetailsAddress.getState();
                    // read orderDetails.data.address.address
                    orderDetailsAddressAddress = orderDetailsAddress.getAddress();
                    // read orderDetails.data.address.billingAddress
                    orderDetailsAddressBillingAddress = orderDetailsAddress.getBillingAddress();
                    // read orderDetails.data.address.name
                    orderDetailsAddressName = orderDetailsAddress.getName();
                    // read orderDetails.data.address.city
                    orderDetailsAddressCity = orderDetailsAddress.getCity();
                }


// read ("Phone number - ") + (orderDetails.data.address.mobileNumber)
                orderDetailsAddressMobileNumber = ("Phone number - ") + (orderDetailsAddressMobileNumber);
// read ("Phone number - ") + (orderDetails.data.address.billingMobileNumber)
                orderDetailsAddressBillingMobileNumber = ("Phone number - ") + (orderDetailsAddressBillingMobileNumber);
// read (orderDetails.data.address.address) + ("\n")
                orderDetailsAddressAddress = (orderDetailsAddressAddress) + ("\n");
// read (orderDetails.data.address.billingAddress) + ("\n")
                orderDetailsAddressBillingAddressString = (orderDetailsAddressBillingAddress) + ("\n");
// read ((orderDetails.data.address.address) + ("\n")) + (orderDetails.data.address.city)
                orderDetailsAddressAddress = (orderDetailsAddressAddress) + (orderDetailsAddressCity);
// read ((orderDetails.data.address.billingAddress) + ("\n")) + (orderDetails.data.address.billingCity)
                orderDetailsAddressBillingAddressString = (orderDetailsAddressBillingAddressString) + (orderDetailsAddressBillingCity);
// read (((orderDetails.data.address.address) + ("\n")) + (orderDetails.data.address.city)) + ("\n")
                orderDetailsAddressAddress = (orderDetailsAddressAddress) + ("\n");
// read (((orderDetails.data.address.billingAddress) + ("\n")) + (orderDetails.data.address.billingCity)) + ("\n")
                orderDetailsAddressBillingAddressString = (orderDetailsAddressBillingAddressString) + ("\n");
// read ((((orderDetails.data.address.address) + ("\n")) + (orderDetails.data.address.city)) + ("\n")) + (orderDetails.data.address.state)
                orderDetailsAddressAddress = (orderDetailsAddressAddress) + (orderDetailsAddressState);
// read ((((orderDetails.data.address.billingAddress) + ("\n")) + (orderDetails.data.address.billingCity)) + ("\n")) + (orderDetails.data.address.billingState)
                orderDetailsAddressBillingAddressString = (orderDetailsAddressBillingAddressString) + (orderDetailsAddressBillingState);
// read (((((orderDetails.data.address.address) + ("\n")) + (orderDetails.data.address.city)) + ("\n")) + (orderDetails.data.address.state)) + (" - ")
                orderDetailsAddressAddress = (orderDetailsAddressAddress) + (" - ");
// read (((((orderDetails.data.address.billingAddress) + ("\n")) + (orderDetails.data.address.billingCity)) + ("\n")) + (orderDetails.data.address.billingState)) + (" - ")
                orderDetailsAddressBillingAddressString = (orderDetailsAddressBillingAddressString) + (" - ");
// read ((((((orderDetails.data.address.address) + ("\n")) + (orderDetails.data.address.city)) + ("\n")) + (orderDetails.data.address.state)) + (" - ")) + (orderDetails.data.address.pincode)
                orderDetailsAddressAddress = (orderDetailsAddressAddress) + (orderDetailsPincode);
// read ((((((orderDetails.data.address.billingAddress) + ("\n")) + (orderDetails.data.address.billingCity)) + ("\n")) + (orderDetails.data.address.billingState)) + (" - ")) + (orderDetails.data.address.billingPincode)
                orderDetailsAddressBillingAddressString = (orderDetailsAddressBillingAddressString) + (orderDetailsAddressBillingPincode);
        }
        // Uses the same 0x6 test, so views are written only on passes that rebuilt the strings.
        // The billing address and billing phone go to billingAddress and billingAddressTv, and the
        // shipping ones go to shippingAddress and shippingAddressTv.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billingAddress, orderDetailsAddressBillingAddressString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billingAddressTv, orderDetailsAddressBillingMobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxTv, orderDetailsTotalTaxString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingPriceTv, orderDetailsShippingPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTv, orderDetailsDiscountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grandTotalTv, orderDetailsTotalAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, orderDetailsAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billingNameTv, orderDetailsAddressBillingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceTv, orderDetailsTotalPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdTvOrderDetails, orderDetailsOrderIdString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddress, orderDetailsAddressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressTv, orderDetailsAddressMobileNumber);
        }
        // Runs the included toolbar's pending bindings on every pass, whatever bits were set here,
        // so a change flagged only with 0x1 still reaches the toolbar.
        executeBindingsOn(customToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customToolbar
        flag 1 (0x2L): orderDetails
        flag 2 (0x4L): null
    flag mapping end*/
}
