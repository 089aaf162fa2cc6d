/*
 * Binds an OrderDetailViewModel to an order-details card, turning its 18 LiveData values into
 * texts, visibilities, an image load and one click action on the card's views. The constructor
 * collects 43 views through mapBindings, passes them to the superclass, builds the click callback
 * object and marks everything dirty. Each LiveData is observed under a local field id from 0 to
 * 17. A change sets the matching bit in mDirtyFlags through onFieldChange, setting a view model
 * sets bit 0x40000, and invalidateAll sets 0x80000. executeBindings takes and clears those bits
 * under the lock, re-reads only the LiveData whose bit (or either whole-rebind bit) is set, and
 * then applies the values to views under the same masks.
 */
package in.dortavel.order_creation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import in.dortavel.order_creation.BR;
import in.dortavel.order_creation.R;

/**
 * Implements the callback Listener interface so the click object built in the constructor can be
 * given this binding; its one handler is _internalCallbackOnClick at the end.
 */
public class CshOrderDetailsViewCardBindingImpl extends CshOrderDetailsViewCardBinding implements in.dortavel.order_creation.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout has no included layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression are found by resource id and put in fixed slots 22 to 42,
     * after the 22 tagged bound views in slots 0 to 21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Layout root from slot 0; only its tag is cleared and no view-model value is bound to it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Card from slot 1, shown while loading is false or null and set to GONE while loading is
     * true, always the opposite of the shimmer container.
     */
    @NonNull
    private final CardView mboundView1;
    /**
     * Built once in the constructor and attached to tvPriceBreakup only during a pass that carries
     * bit 0x80000.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Pending-change bits, always read and written under synchronized(this). Bits 0x1 to 0x20000
     * belong to the 18 LiveData fields in local-id order (id n is bit 1<<n), 0x40000 means a new
     * view model and 0x80000 means rebind everything. It starts at -1 (every bit set) until the
     * constructor's invalidateAll replaces it with 0x80000.
     */
    private long mDirtyFlags = -1L;

    static {
        // Assigned explicitly so the static final field is definitely set before mapBindings can
        // use it.
        sIncludes = null;

        // Each put maps a view id to its slot in the bindings array; a slot number here must not
        // clash with the slots 0 to 21 used by the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_less_details, 22);
        sViewsWithIds.put(R.id.lay_order_detail, 23);
        sViewsWithIds.put(R.id.tv_service_number_text, 24);
        sViewsWithIds.put(R.id.divider1, 25);
        sViewsWithIds.put(R.id.tv_sell_price, 26);
        sViewsWithIds.put(R.id.divider2, 27);
        sViewsWithIds.put(R.id.lay_inner_price_breakup, 28);
        sViewsWithIds.put(R.id.breakup_divider1, 29);
        sViewsWithIds.put(R.id.tv_breakup_base_price_text, 30);
        sViewsWithIds.put(R.id.breakup_divider2, 31);
        sViewsWithIds.put(R.id.tv_breakup_service_charge_text, 32);
        sViewsWithIds.put(R.id.tv_breakup_service_charge_free, 33);
        sViewsWithIds.put(R.id.tv_breakup_service_charge_value, 34);
        sViewsWithIds.put(R.id.breakup_divider3, 35);
        sViewsWithIds.put(R.id.tv_breakup_so_text, 36);
        sViewsWithIds.put(R.id.breakup_divider4, 37);
        sViewsWithIds.put(R.id.breakup_divider5, 38);
        sViewsWithIds.put(R.id.tv_breakup_total_amount_text, 39);
        sViewsWithIds.put(R.id.tv_payment_mode_text, 40);
        sViewsWithIds.put(R.id.btn_change_payment_mode, 41);
        // Slot 42 is the highest used, which is why the public constructor asks mapBindings for 43
        // slots.
        sViewsWithIds.put(R.id.cv_card, 42);
    }

    /**
     * mapBindings walks the view tree under root and fills a 43-slot array, placing tagged views
     * by their tag index and the views listed in sViewsWithIds by their mapped slot.
     */
    public CshOrderDetailsViewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private CshOrderDetailsViewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the count of observed fields the base class tracks, matching local ids 0 to 17 in
        // onFieldChange. Each cast must fit the real view type in its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 18,
                (android.view.View) bindings[29],
                (android.view.View) bindings[31],
                (android.view.View) bindings[35],
                (android.view.View) bindings[37],
                (android.view.View) bindings[38],
                (android.widget.Button) bindings[41],
                (android.widget.Button) bindings[20],
                (androidx.cardview.widget.CardView) bindings[42],
                (android.view.View) bindings[25],
                (android.view.View) bindings[27],
                (android.widget.ImageView) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[12],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[28],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[22],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[23],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[21],
                (android.widget.TextView) bindings[30],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[33],
                (android.widget.TextView) bindings[32],
                (android.widget.TextView) bindings[34],
                (android.widget.TextView) bindings[36],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[39],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[40],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[26],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[8]);
        // Clears the tags that placed these bound views into slots 0 to 21 during mapping; the 22
        // setTag(null) calls here cover exactly those slots.
        this.btnDownloadInvoice.setTag(null);
        this.ivDevice.setTag(null);
        this.layBreakupPoAmount.setTag(null);
        this.layBreakupSoAmount.setTag(null);
        this.layPriceBreakup.setTag(null);
        // The root and the card are kept in this class's own fields because they are not among the
        // views passed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.shimmerViewContainer.setTag(null);
        this.tvBreakupBasePriceValue.setTag(null);
        this.tvBreakupPoText.setTag(null);
        this.tvBreakupPoValue.setTag(null);
        this.tvBreakupSoValue.setTag(null);
        this.tvBreakupTotalAmountValue.setTag(null);
        this.tvOrderScheduleDate.setTag(null);
        this.tvPaymentModeValue.setTag(null);
        this.tvPriceBreakup.setTag(null);
        this.tvResendVoucher.setTag(null);
        this.tvSellPriceValue.setTag(null);
        this.tvServiceNumberValue.setTag(null);
        this.tvServiceType.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUploadedImages.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Source id 1 is the only callback id in this binding, so the click handler does not need
        // to tell sources apart.
        this.mCallback6 = new in.dortavel.order_creation.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback6 is set. It schedules the first pass with bit 0x80000, which
        // reads every LiveData, registers all 18 observers and attaches the click listener; until
        // that pass runs, no view shows view-model data.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x80000. Every read and apply mask contains that bit, so any bits
     * already pending are covered. For example, 0x80000 & 0xc0001 is nonzero, so promoCode is
     * read, and 0x80000 & 0x80000 attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000L;
        }
        // Called outside the lock so that scheduling the rebind does not hold this binding's
        // monitor.
        requestRebind();
    }

    /**
     * Reports true while any bit is left, including a lone 0x40000 after setViewModel. Once
     * executeBindings has cleared the field, it reports false until the next change or
     * invalidation.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR id. Only BR.viewModel is accepted; any other id returns false and
     * changes nothing. A value of the wrong type makes the cast throw ClassCastException, while
     * null is passed through and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A new view model sets bit 0x40000, which is part of every read mask, so the next pass
     * re-reads all 18 LiveData from the new object and moves the observers to them.
     * notifyPropertyChanged tells listeners on this binding that viewModel changed, and
     * requestRebind schedules the pass.
     */
    @Override
    public void setViewModel(@Nullable in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives the local id under which updateLiveDataRegistration registered a LiveData and
     * routes id n to a handler that sets bit 1<<n. For example, a change to the orderId LiveData
     * (id 4) sets 0x10. An id outside 0 to 17 falls through and returns false, so nothing is
     * rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPromoCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelShowPromoOffer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelPromoPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelOrderId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelTitleProduct((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelServiceType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelShowDownloadInvoice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelPaymentModeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelSpecialOfferPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelOrderDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelBasePrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12:
                return onChangeViewModelSellPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13:
                return onChangeViewModelShowPriceBreakup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14:
                return onChangeViewModelShowSpecialOffer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15:
                return onChangeViewModelIsImagesAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16:
                return onChangeViewModelImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17:
                return onChangeViewModelShowResendVoucher((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value notification (BR._all) marks the bit and returns true, which lets the
     * base class schedule a rebind. Any other field id returns false and leaves mDirtyFlags
     * unchanged. The LiveData argument is not read here; executeBindings fetches the value again.
     */
    private boolean onChangeViewModelPromoCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPromoCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 drives two visibilities at once, the card and the shimmer container, so they always
     * switch together.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowPromoOffer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPromoOffer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPromoPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPromoPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrderId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleProduct(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelServiceType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowDownloadInvoice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDownloadInvoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPaymentModeValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpecialOfferPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSpecialOfferPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrderDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBasePrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBasePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 refreshes both tvSellPriceValue and tvBreakupTotalAmountValue, which show the
     * same string.
     */
    private boolean onChangeViewModelSellPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSellPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowPriceBreakup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPriceBreakup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowSpecialOffer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSpecialOffer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsImagesAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsImagesAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 is checked with mask 0xd0000 and triggers a new device image load rather than a
     * text update.
     */
    private boolean onChangeViewModelImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Highest LiveData bit. The two bits directly above it, 0x40000 and 0x80000, are the
     * view-model and full-rebind bits, so the 18 field ids must stay below 18.
     */
    private boolean onChangeViewModelShowResendVoucher(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowResendVoucher, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads and re-registers each LiveData whose own bit, 0x40000 or
     * 0x80000 is set, computing texts and visibilities into locals. Then it applies those locals
     * to views under the same masks. A read mask and its apply mask must stay identical: a view
     * updated in a pass that did not read its value would receive the null, false or 0 the local
     * started with.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the field under the lock, so a change that arrives during
        // this pass sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0 and keeps that value when viewModel or the
        // LiveData is null. Views then get null text, which shows as empty, or the visibility
        // chosen for false.
        LiveData<java.lang.String> viewModelPromoCode = null;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        LiveData<java.lang.Boolean> viewModalPromoOffer = null;
        LiveData<java.lang.String> viewModelPromoPrice = null;
        LiveData<java.lang.String> viewModelOrderId = null;
        LiveData<java.lang.String> viewModelTitleProduct = null;
        LiveData<java.lang.String> viewModelServiceType = null;
        LiveData<java.lang.Boolean> viewModelShowDownloadInvoice = null;
        LiveData<java.lang.String> viewModelPaymentModeValue = null;
        LiveData<java.lang.String> viewModelSpecialOfferPrice = null;
        LiveData<java.lang.String> viewModelOrderDate = null;
        LiveData<java.lang.String> viewModelBasePrice = null;
        LiveData<java.lang.String> viewModelSellPrice = null;
        LiveData<java.lang.Boolean> viewModelShowPriceBreakup = null;
        LiveData<java.lang.Boolean> viewModelShowSpecialOffer = null;
        LiveData<java.lang.Boolean> viewModelIsImagesAvailable = null;
        LiveData<java.lang.String> viewModelImageUrl = null;
        LiveData<java.lang.Boolean> viewModelShowResendVoucher = null;
        java.lang.String viewModelBasePriceGetValue = null;
        java.lang.String viewModelPromoCodeGetValue = null;
        boolean viewModelShowPromoOfferGetValue = false;
        int viewModelLoadingGetValueViewSHOWGONE = 0;
        int viewModelLoadingGetValueViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPromoPriceGetValue = null;
        boolean viewModelShowSpecialOfferGetValue = false;
        int viewModalPromoOfferViewGONEVISIBLE = 0;
        java.lang.String viewModelOrderIdGetValue = null;
        boolean viewModelShowResendVoucherGetValue = false;
        boolean viewModelShowPriceBreakupGetValue = false;
        int viewModelShowSpecialOfferGetValueViewGONEVISIBLE = 0;
        boolean viewModelLoadingGetValueViewSHOWGONE2 = false;
        java.lang.String viewModelTitleProductGetValue = null;
        java.lang.String viewModelServiceTypeGetValue = null;
        java.lang.String viewModelSpecialOfferPriceGetValue = null;
        java.lang.String viewModelOrderDateGetValue = null;
        java.lang.String viewModelPaymentModeValueGetValue = null;
        boolean viewModelShowDownloadInvoiceGetValue = false;
        int viewModelShowDownloadInvoiceGetValueViewGONEVISIBLE = 0;
        int viewModelShowPriceBreakupGetValueViewGONEVISIBLE = 0;
        int viewModelShowResendVoucherGetValueViewGONEVISIBLE = 0;
        boolean viewModelIsImagesAvailableGetValue = false;
        java.lang.String viewModelImageUrlGetValue = null;
        int viewModelIsImagesAvailableGetValueViewSHOWGONE = 0;
        java.lang.String viewModelSellPriceGetValue = null;
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowDownloadInvoiceGetValueBOOLEANGet = null;
        java.lang.Boolean viewModelLoadingGetValueBOOLEANGet = null;
        java.lang.Boolean viewModelShowPromoOfferGetValueBOOLEANGet = null;
        java.lang.Boolean viewModelShowPriceBreakupGetValueBOOLEANGet = null;
        java.lang.Boolean viewModelShowSpecialOfferGetValueBOOLEANGet = null;
        java.lang.Boolean viewModelIsImagesAvailableGetValueBOOLEANGet = null;
        java.lang.Boolean viewModelShowResendVoucherGetValueBOOLEANGet = null;

        // 0xfffff covers the 18 LiveData bits plus 0x40000 and 0x80000. The branch bits added
        // below start at 0x100000, above this mask and above every apply mask.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each read mask is 0xc0000 plus the field's own bit, so promoCode (0x1) is read on
            // its own change, on a new view model or on invalidateAll. A change to loading alone
            // gives 0x2 & 0xc0001 = 0 and skips this block.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.promoCode
                        viewModelPromoCode = viewModel.getPromoCode();
                    }
                    // Registration runs even when the view model is null. Passing null under id 0
                    // drops the observer on the previous LiveData, so a replaced view model no
                    // longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelPromoCode);


                    // A null LiveData leaves the promo code text null, so tvBreakupPoText is
                    // cleared.
                    if (viewModelPromoCode != null) {
                        // read viewModel.promoCode.getValue()
                        viewModelPromoCodeGetValue = viewModelPromoCode.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Uses id 1, matching case 1 in onFieldChange and bit 0x2.
                    updateLiveDataRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValueBOOLEANGet = viewModelLoading.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so an unset loading value counts
                    // as not loading: the card is VISIBLE and the shimmer is GONE.
                    viewModelLoadingGetValueViewSHOWGONE2 = ViewDataBinding.safeUnbox(viewModelLoadingGetValueBOOLEANGet);
                // Records which branch was taken only in high bits of the local copy. mDirtyFlags
                // is not touched, so these bits do not carry into later passes, and none of the
                // apply checks below include them.
                if((dirtyFlags & 0xc0002L) != 0) {
                    if(viewModelLoadingGetValueViewSHOWGONE2) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.GONE : View.VISIBLE
                    viewModelLoadingGetValueViewGONEViewVISIBLE = viewModelLoadingGetValueViewSHOWGONE2 ?
                            android.view.View.GONE : android.view.View.VISIBLE;
                    // read ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoadingGetValueViewSHOWGONE = viewModelLoadingGetValueViewSHOWGONE2 ?
                            android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPromoOffer
                        viewModalPromoOffer = viewModel.getShowPromoOffer();
                    }
                    // Id 2 pairs with bit 0x4 and onChangeViewModelShowPromoOffer; the local is
                    // named viewModalPromoOffer but holds the showPromoOffer LiveData.
                    updateLiveDataRegistration(2, viewModalPromoOffer);


                    if (viewModalPromoOffer != null) {
                        // read viewModel.showPromoOffer.getValue()
                        viewModelShowPromoOfferGetValueBOOLEANGet = viewModalPromoOffer.getValue();
                    }


                    // True shows layBreakupPoAmount; false or null sets it to GONE.
                    viewModelShowPromoOfferGetValue = ViewDataBinding.safeUnbox(viewModelShowPromoOfferGetValueBOOLEANGet);
                if((dirtyFlags & 0xc0004L) != 0) {
                    if(viewModelShowPromoOfferGetValue) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.showPromoOffer.getValue()) ? View.VISIBLE : View.GONE
                    viewModalPromoOfferViewGONEVISIBLE = viewModelShowPromoOfferGetValue ?
                            android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.promoPrice
                        viewModelPromoPrice = viewModel.getPromoPrice();
                    }
                    updateLiveDataRegistration(3, viewModelPromoPrice);


                    if (viewModelPromoPrice != null) {
                        // read viewModel.promoPrice.getValue()
                        viewModelPromoPriceGetValue = viewModelPromoPrice.getValue();
                    }
            }
            // The orderId value ends up in tvServiceNumberValue, not in a view named after the
            // order id.
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderId
                        viewModelOrderId = viewModel.getOrderId();
                    }
                    updateLiveDataRegistration(4, viewModelOrderId);


                    if (viewModelOrderId != null) {
                        // read viewModel.orderId.getValue()
                        viewModelOrderIdGetValue = viewModelOrderId.getValue();
                    }
            }
            // The titleProduct text is applied to tvTitle.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleProduct
                        viewModelTitleProduct = viewModel.getTitleProduct();
                    }
                    updateLiveDataRegistration(5, viewModelTitleProduct);


                    if (viewModelTitleProduct != null) {
                        // read viewModel.titleProduct.getValue()
                        viewModelTitleProductGetValue = viewModelTitleProduct.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceType
                        viewModelServiceType = viewModel.getServiceType();
                    }
                    updateLiveDataRegistration(6, viewModelServiceType);


                    if (viewModelServiceType != null) {
                        // read viewModel.serviceType.getValue()
                        viewModelServiceTypeGetValue = viewModelServiceType.getValue();
                    }
            }
            // The showDownloadInvoice value controls only the visibility of btnDownloadInvoice;
            // its click handling is not bound here.
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDownloadInvoice
                        viewModelShowDownloadInvoice = viewModel.getShowDownloadInvoice();
                    }
                    updateLiveDataRegistration(7, viewModelShowDownloadInvoice);


                    if (viewModelShowDownloadInvoice != null) {
                        // read viewModel.showDownloadInvoice.getValue()
                        viewModelShowDownloadInvoiceGetValueBOOLEANGet = viewModelShowDownloadInvoice.getValue();
                    }


                    // Null counts as false here too, so the invoice button is GONE until the
                    // LiveData holds true.
                    viewModelShowDownloadInvoiceGetValue = ViewDataBinding.safeUnbox(viewModelShowDownloadInvoiceGetValueBOOLEANGet);
                if((dirtyFlags & 0xc0080L) != 0) {
                    if(viewModelShowDownloadInvoiceGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.showDownloadInvoice.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowDownloadInvoiceGetValueViewGONEVISIBLE = viewModelShowDownloadInvoiceGetValue ?
                            android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The payment mode text goes to tvPaymentModeValue; btnChangePaymentMode next to it is
            // only mapped, not bound.
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentModeValue
                        viewModelPaymentModeValue = viewModel.getPaymentModeValue();
                    }
                    updateLiveDataRegistration(8, viewModelPaymentModeValue);


                    if (viewModelPaymentModeValue != null) {
                        // read viewModel.paymentModeValue.getValue()
                        viewModelPaymentModeValueGetValue = viewModelPaymentModeValue.getValue();
                    }
            }
            // specialOfferPrice fills tvBreakupSoValue, while showSpecialOffer, read further down,
            // decides whether layBreakupSoAmount is visible at all.
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.specialOfferPrice
                        viewModelSpecialOfferPrice = viewModel.getSpecialOfferPrice();
                    }
                    updateLiveDataRegistration(9, viewModelSpecialOfferPrice);


                    if (viewModelSpecialOfferPrice != null) {
                        // read viewModel.specialOfferPrice.getValue()
                        viewModelSpecialOfferPriceGetValue = viewModelSpecialOfferPrice.getValue();
                    }
            }
            // The orderDate text goes to tvOrderScheduleDate.
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderDate
                        viewModelOrderDate = viewModel.getOrderDate();
                    }
                    updateLiveDataRegistration(10, viewModelOrderDate);


                    if (viewModelOrderDate != null) {
                        // read viewModel.orderDate.getValue()
                        viewModelOrderDateGetValue = viewModelOrderDate.getValue();
                    }
            }
            // The basePrice text goes to tvBreakupBasePriceValue.
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.basePrice
                        viewModelBasePrice = viewModel.getBasePrice();
                    }
                    updateLiveDataRegistration(11, viewModelBasePrice);


                    if (viewModelBasePrice != null) {
                        // read viewModel.basePrice.getValue()
                        viewModelBasePriceGetValue = viewModelBasePrice.getValue();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sellPrice
                        viewModelSellPrice = viewModel.getSellPrice();
                    }
                    updateLiveDataRegistration(12, viewModelSellPrice);


                    if (viewModelSellPrice != null) {
                        // read viewModel.sellPrice.getValue()
                        viewModelSellPriceGetValue = viewModelSellPrice.getValue();
                    }
            }
            // showPriceBreakup decides the visibility of layPriceBreakup; it is a separate thing
            // from the showPriceBreakup() method the click handler calls.
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPriceBreakup
                        viewModelShowPriceBreakup = viewModel.getShowPriceBreakup();
                    }
                    updateLiveDataRegistration(13, viewModelShowPriceBreakup);


                    if (viewModelShowPriceBreakup != null) {
                        // read viewModel.showPriceBreakup.getValue()
                        viewModelShowPriceBreakupGetValueBOOLEANGet = viewModelShowPriceBreakup.getValue();
                    }


                    viewModelShowPriceBreakupGetValue = ViewDataBinding.safeUnbox(viewModelShowPriceBreakupGetValueBOOLEANGet);
                if((dirtyFlags & 0xc2000L) != 0) {
                    if(viewModelShowPriceBreakupGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.showPriceBreakup.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowPriceBreakupGetValueViewGONEVISIBLE = viewModelShowPriceBreakupGetValue ?
                            android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Controls the visibility of layBreakupSoAmount with the same null-as-false rule.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSpecialOffer
                        viewModelShowSpecialOffer = viewModel.getShowSpecialOffer();
                    }
                    updateLiveDataRegistration(14, viewModelShowSpecialOffer);


                    if (viewModelShowSpecialOffer != null) {
                        // read viewModel.showSpecialOffer.getValue()
                        viewModelShowSpecialOfferGetValueBOOLEANGet = viewModelShowSpecialOffer.getValue();
                    }


                    viewModelShowSpecialOfferGetValue = ViewDataBinding.safeUnbox(viewModelShowSpecialOfferGetValueBOOLEANGet);
                if((dirtyFlags & 0xc4000L) != 0) {
                    if(viewModelShowSpecialOfferGetValue) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.showSpecialOffer.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowSpecialOfferGetValueViewGONEVISIBLE = viewModelShowSpecialOfferGetValue ?
                            android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The accessor here is isImagesAvailable(), not a get-prefixed getter; its value shows
            // or hides tvUploadedImages.
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isImagesAvailable
                        viewModelIsImagesAvailable = viewModel.isImagesAvailable();
                    }
                    updateLiveDataRegistration(15, viewModelIsImagesAvailable);


                    if (viewModelIsImagesAvailable != null) {
                        // read viewModel.isImagesAvailable.getValue()
                        viewModelIsImagesAvailableGetValueBOOLEANGet = viewModelIsImagesAvailable.getValue();
                    }


                    viewModelIsImagesAvailableGetValue = ViewDataBinding.safeUnbox(viewModelIsImagesAvailableGetValueBOOLEANGet);
                if((dirtyFlags & 0xc8000L) != 0) {
                    if(viewModelIsImagesAvailableGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.isImagesAvailable.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsImagesAvailableGetValueViewSHOWGONE = viewModelIsImagesAvailableGetValue ?
                            android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xd0000 is 0x80000 | 0x40000 | 0x10000. The leading digit changes because bit 16
            // falls in the next hex digit.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateLiveDataRegistration(16, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.getValue()
                        viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                    }
            }
            // 0xe0000 is 0x80000 | 0x40000 | 0x20000, the pattern for the last field, id 17.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showResendVoucher
                        viewModelShowResendVoucher = viewModel.getShowResendVoucher();
                    }
                    updateLiveDataRegistration(17, viewModelShowResendVoucher);


                    if (viewModelShowResendVoucher != null) {
                        // read viewModel.showResendVoucher.getValue()
                        viewModelShowResendVoucherGetValueBOOLEANGet = viewModelShowResendVoucher.getValue();
                    }


                    // Null counts as false, so tvResendVoucher stays GONE until the LiveData holds
                    // true.
                    viewModelShowResendVoucherGetValue = ViewDataBinding.safeUnbox(viewModelShowResendVoucherGetValueBOOLEANGet);
                if((dirtyFlags & 0xe0000L) != 0) {
                    if(viewModelShowResendVoucherGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.showResendVoucher.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowResendVoucherGetValueViewGONEVISIBLE = viewModelShowResendVoucherGetValue ?
                            android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0200L) != 0) {

            // Second phase: each view is updated only under the same mask that read its value
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreakupSoValue, viewModelSpecialOfferPriceGetValue);
        }
        // Only the full-rebind bit attaches the listener, so setViewModel alone does not reattach
        // it. The handler reads mViewModel when clicked, so it always reaches the current view
        // model.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.tvPriceBreakup.setOnClickListener(mCallback6);
        }
        // One read of sellPrice feeds both the summary price and the breakup total.
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreakupTotalAmountValue, viewModelSellPriceGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellPriceValue, viewModelSellPriceGetValue);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceNumberValue, viewModelOrderIdGetValue);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // VISIBLE only when showDownloadInvoice held true in this pass.
            this.btnDownloadInvoice.setVisibility(viewModelShowDownloadInvoiceGetValueViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            // The promo code string is shown as the label text of the promo row, next to its
            // amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreakupPoText, viewModelPromoCodeGetValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreakupPoValue, viewModelPromoPriceGetValue);
        }
        // loadImage receives null when viewModel is null, when its imageUrl LiveData is null, or
        // when that LiveData holds null.
        if ((dirtyFlags & 0xd0000L) != 0) {

            in.dortavel.order_creation.base.OrderBaseViewModel.loadImage(this.ivDevice, viewModelImageUrlGetValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            // Shows tvUploadedImages only when isImagesAvailable held true.
            this.tvUploadedImages.setVisibility(viewModelIsImagesAvailableGetValueViewSHOWGONE);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            // The two visibilities are always opposite: loading true gives card GONE and shimmer
            // VISIBLE, while false or null gives card VISIBLE and shimmer GONE.
            this.mboundView1.setVisibility(viewModelLoadingGetValueViewGONEViewVISIBLE);
            this.shimmerViewContainer.setVisibility(viewModelLoadingGetValueViewSHOWGONE);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            // Hides the whole price breakup section unless showPriceBreakup held true.
            this.layPriceBreakup.setVisibility(viewModelShowPriceBreakupGetValueViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            // Shows the promo amount row only when showPromoOffer held true.
            this.layBreakupPoAmount.setVisibility(viewModalPromoOfferViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            // Service type text, refreshed on bit 0x40 or a whole rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceType, viewModelServiceTypeGetValue);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            // Order date text, refreshed on bit 0x400 or a whole rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderScheduleDate, viewModelOrderDateGetValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            // Payment mode text, refreshed on bit 0x100 or a whole rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentModeValue, viewModelPaymentModeValueGetValue);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // Shows the special offer row only when showSpecialOffer held true.
            this.layBreakupSoAmount.setVisibility(viewModelShowSpecialOfferGetValueViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            // Shows tvResendVoucher only when showResendVoucher held true.
            this.tvResendVoucher.setVisibility(viewModelShowResendVoucherGetValueViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            // Base price text, refreshed on bit 0x800 or a whole rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreakupBasePriceValue, viewModelBasePriceGetValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            // Title text, refreshed on bit 0x20 or a whole rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleProductGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Handles clicks from mCallback6. sourceId is not checked because this binding has only
        // callback id 1. The view model is copied to a local and null-checked, so a click before
        // setViewModel, or after it was set to null, does nothing; otherwise the click calls the
        // view model's showPriceBreakup.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.showPriceBreakup();
        }
    }
}
