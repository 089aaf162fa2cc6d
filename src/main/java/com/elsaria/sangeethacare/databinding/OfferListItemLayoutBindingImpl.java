/*
 * Holds an offer item and shows its rule name, coupon code and coupon validity in three text views
 * of an offer card row. Changes are tracked in a bit field, mDirtyFlags: setOffer sets bit 0x1 and
 * invalidateAll sets bit 0x2, and each of them then asks for a rebind. executeBindings takes a
 * copy of the flags under the object's lock and clears them, then copies the three strings into
 * the views. If the offer is null, all three strings stay null and the views get null text. The
 * desc and copy_code views are only located, never written to.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsaria.sangeethacare.R;

public class OfferListItemLayoutBindingImpl extends OfferListItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the desc and copy_code ids to slots 4 and 5 of the bindings array. Slots 0 to 3
        // hold the root card and the three bound text views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.copy_code, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public OfferListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root, three tagged text views and the two id-mapped views.
        // The private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OfferListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.cartItemCv.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks the row dirty at construction, so the first binding pass writes the views even
        // before any offer is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; any bit left from setOffer is
                // dropped, but 0x2 alone still passes the 0x3 mask in executeBindings.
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
        // Only variable id 21, the offer, is accepted. Any other id returns false, and a value of
        // the wrong type makes the cast throw ClassCastException.
        if (21 == variableId) {
            setOffer((com.elsaria.sangeethacare.m_commerce.model.offer.DataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable com.elsaria.sangeethacare.m_commerce.model.offer.DataItem Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the offer property (id 21) before the rebind request.
        notifyPropertyChanged(21);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock that setOffer and invalidateAll
        // use. An offer set while a pass is running therefore sets fresh bits and leads to another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offerCouponValidity = null;
        java.lang.String offerCouponCode = null;
        java.lang.String offerRuleName = null;
        com.elsaria.sangeethacare.m_commerce.model.offer.DataItem offer = mOffer;

        // The 0x3 mask covers both flags. For example, after setOffer the flags are 0x1, and 0x1 &
        // 0x3 = 1, so all three strings are re-read.
        if ((dirtyFlags & 0x3L) != 0) {


                if (offer != null) {
                    // read Offer.couponValidity
                    offerCouponValidity = offer.getCoupon_validity();
                    // read Offer.couponCode
                    offerCouponCode = offer.getCouponCode();
                    // read Offer.ruleName
                    offerRuleName = offer.getRuleName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text views in slots 1, 2 and 3 get the rule name, the coupon code and the coupon
            // validity, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, offerRuleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, offerCouponCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, offerCouponValidity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Offer
        flag 1 (0x2L): null
    flag mapping end*/
}
