/*
 * Data binding for the quote's special offers block. Four LiveData values from the view model, the
 * offer list, the more-offers text, the applied flag and the applied title, are registered as
 * local fields 0 to 3. A change in any of them sets its dirty bit through onFieldChange.
 * executeBindings then re-reads all four and pushes them to the views, showing either the applied
 * row or the offer list according to the applied flag. setViewModel and invalidateAll set their
 * own bits and request a rebind.
 */
package in.dortavel.quote_detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.quote_detail.IdConstants;
import in.dortavel.quote_detail.R;
import in.dortavel.quote_detail.quote.data.OfferedPaymentModeItem;
import in.dortavel.quote_detail.quote.data.QuoteViewModel;

import java.util.ArrayList;

/**
 * Implementation of {@link CshViewQuoteSpecialOffersBinding}. Binds the view model's offer rows
 * into offerList, its "more offers" text, and, once an offer is applied, the applied row with the
 * offer's title in place of the offer list.
 */
public class CshViewQuoteSpecialOffersBindingImpl extends CshViewQuoteSpecialOffersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_promo, 5);
        sViewsWithIds.put(R.id.tv_applied, 6);
        sViewsWithIds.put(R.id.tv_offer_desc, 7);
        sViewsWithIds.put(R.id.tv_remove, 8);
        sViewsWithIds.put(R.id.tv_special_offer, 9);
        sViewsWithIds.put(R.id.tv_head_promo_code_applied, 10);
    }

    /**
     * Bits 1, 2, 4 and 8 mark the offer list, the more-offers text, the applied flag and the
     * applied title as changed; 16 a new view model; 32 a full invalidation.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout mboundView0;

    public CshViewQuoteSpecialOffersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, four bound views and six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CshViewQuoteSpecialOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one for each LiveData that executeBindings registers.
        super(bindingComponent, root, 4
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags on the root and on the four bound views are cleared once mapBindings has used
        // them.
        this.mboundView0.setTag(null);
        this.offerList.setTag(null);
        this.tvMoreOffers.setTag(null);
        this.layoutPromoCodeApplied.setTag(null);
        this.layoutSpecialOffer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough, because executeBindings rebinds every view whenever any of the
            // low six bits is set.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false.
        if (IdConstants.version == variableId) {
            setViewModel((QuoteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 marks a new model, so the next pass registers the four LiveData from that
            // model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(IdConstants.version);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only events with the id IdConstants.baseValue from fields 0 to 3 count. For example, a
        // change to the applied flag (field 2) sets bit 1 << 2 = 4, and anything else is reported
        // as unhandled.
        if (fieldId != IdConstants.baseValue || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (1L << localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being set then marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuoteViewModel viewModel = mViewModel;
        // Returns early only when none of the six known bits is set; any set bit rebinds every
        // view.
        if ((dirtyFlags & 0x3FL) == 0) {
            return;
        }
        MutableLiveData<ArrayList<OfferedPaymentModeItem>> offers = null;
        MutableLiveData<String> moreText = null;
        MutableLiveData<Boolean> applied = null;
        MutableLiveData<String> title = null;
        if (viewModel != null) {
            // Read from the current model on each pass, so after a model change the new model's
            // LiveData are used.
            offers = (MutableLiveData) viewModel.getOffersList();
            moreText = viewModel.getTextSpecialOfferActionBtn();
            applied = viewModel.getOfferApplied();
            title = viewModel.getSpecialOfferTitle();
        }
        // Registering null drops the observer left from an earlier model. The numbers 0 to 3 are
        // the local field ids that onFieldChange checks.
        updateLiveDataRegistration(0, offers);
        updateLiveDataRegistration(1, moreText);
        updateLiveDataRegistration(2, applied);
        updateLiveDataRegistration(3, title);
        // With no model or an unset value, null is passed to the adapters.
        CoreBindingAdapterUtil.setRecyclerViewProperties(this.offerList, offers != null ? offers.getValue() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoreOffers, moreText != null ? moreText.getValue() : null);
        // safeUnbox turns a null flag into false, so with no value the offer list shows and the
        // applied row is hidden.
        boolean isApplied = ViewDataBinding.safeUnbox(applied != null ? applied.getValue() : null);
        // The two layouts always take opposite visibility, so exactly one of them is shown.
        this.layoutPromoCodeApplied.setVisibility(isApplied ? View.VISIBLE : View.GONE);
        this.layoutSpecialOffer.setVisibility(isApplied ? View.GONE : View.VISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadPromoCodeApplied, title != null ? title.getValue() : null);
    }
}
