/*
 * Mirrors nine LiveData values of OrderDetailViewModel into the order-detail card: two booleans
 * set the visibility of the payment-mode row and of the account block, and seven strings fill text
 * views. All state lives in one bit mask, mDirtyFlags. Each LiveData slot owns a bit, from slot 0
 * = 0x1 up to slot 8 = 0x100; a new view model sets 0x200 and a full invalidation sets 0x400. A
 * LiveData change arrives through onFieldChange, sets its bit and asks for a rebind.
 * executeBindings then takes and clears the mask, re-reads only the values whose masks overlap it,
 * re-registers those observers and updates the matching views.
 */
package in.dortavel.order_creation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import in.dortavel.order_creation.BR;
import in.dortavel.order_creation.R;
import in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel;

public class CshThankYouPageOrderDetailCardBindingImpl extends CshThankYouPageOrderDetailCardBinding {
    /**
     * No included layouts, so mapBindings relies only on the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 10–18 of the bindings array; slots 0–9 are the views found
        // through their binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        CshThankYouPageOrderDetailCardBindingImpl.sViewsWithIds.put(R.id.tv_service_details, 10);
        CshThankYouPageOrderDetailCardBindingImpl.sViewsWithIds.put(R.id.divider1, 11);
        CshThankYouPageOrderDetailCardBindingImpl.sViewsWithIds.put(R.id.tv_service_num_text, 12);
        CshThankYouPageOrderDetailCardBindingImpl.sViewsWithIds.put(R.id.divider2, 13);
        CshThankYouPageOrderDetailCardBindingImpl.sViewsWithIds.put(R.id.tv_status_text, 14);
        CshThankYouPageOrderDetailCardBindingImpl.sViewsWithIds.put(R.id.divider3, 15);
        CshThankYouPageOrderDetailCardBindingImpl.sViewsWithIds.put(R.id.tv_selling_price_text, 16);
        CshThankYouPageOrderDetailCardBindingImpl.sViewsWithIds.put(R.id.divider4, 17);
        CshThankYouPageOrderDetailCardBindingImpl.sViewsWithIds.put(R.id.divider5, 18);
    }

    /**
     * Bits are assigned as described above; after construction every read and write happens inside
     * synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView7;

    public CshThankYouPageOrderDetailCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                     @NonNull View root) {
        // Resolves 19 view slots: indices 0–9 from tagged views and 10–18 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19,
                CshThankYouPageOrderDetailCardBindingImpl.sIncludes, CshThankYouPageOrderDetailCardBindingImpl.sViewsWithIds));
    }

    private CshThankYouPageOrderDetailCardBindingImpl(DataBindingComponent bindingComponent, View root,
                                                      Object[] bindings) {
        // The 9 passed as the observable count matches slots 0–8 used in onFieldChange. The array
        // indices must match the layout; for example, bindings[1] is the service-number value and
        // bindings[2] the status value.
        super(bindingComponent, root, 9, (View) bindings[11], (View) bindings[13], (View) bindings[15],
                (View) bindings[17], (View) bindings[18], (ConstraintLayout) bindings[4],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[16], (TextView) bindings[3],
                (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[1],
                (TextView) bindings[14], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // The ten views found through binding tags (slots 0–9) have their tags cleared once
        // mapped, and setRootTag links the root view to this binding.
        this.layPaymentMode.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvEmailText.setTag(null);
        this.tvEmailValue.setTag(null);
        this.tvPaymentModeText.setTag(null);
        this.tvPaymentModeValue.setTag(null);
        this.tvSellingPriceValue.setTag(null);
        this.tvServiceNumValue.setTag(null);
        this.tvStatusValue.setTag(null);
        this.setRootTag(root);
        // Schedules the first full pass, so the views reflect the view model, or its absence,
        // before any LiveData fires.
        this.invalidateAll();
    }

    /**
     * Each change handler reacts only to BR._all, meaning the observable changed as a whole. It
     * then sets that slot's bit and returns true, which makes ViewDataBinding request a rebind.
     * Here: slot 6, bit 0x40, drives tvEmailText.
     */
    private boolean onChangeViewModelAccountHead(MutableLiveData<String> p_observable, int p_fieldId) {
        if (p_fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
        }
    }

    /**
     * Slot 7, bit 0x80, drives tvEmailValue.
     */
    private boolean onChangeViewModelAccountValue(MutableLiveData<String> p_observable, int p_fieldId) {
        if (p_fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
            return true;
        }
    }

    /**
     * Slot 1, bit 0x2, drives tvServiceNumValue.
     */
    private boolean onChangeViewModelOrderId(MutableLiveData<String> p_observable, int p_fieldId) {
        if (p_fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    /**
     * Slot 8, bit 0x100, drives tvStatusValue.
     */
    private boolean onChangeViewModelOrderStatus(MutableLiveData<String> p_observable, int p_fieldId) {
        if (p_fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
            return true;
        }
    }

    /**
     * Slot 2, bit 0x4, drives tvPaymentModeText.
     */
    private boolean onChangeViewModelPaymentModeHead(MutableLiveData<String> p_observable, int p_fieldId) {
        if (p_fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
        }
    }

    /**
     * Slot 3, bit 0x8, drives tvPaymentModeValue.
     */
    private boolean onChangeViewModelPaymentModeValue(MutableLiveData<String> p_observable, int p_fieldId) {
        if (p_fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
        }
    }

    /**
     * Slot 4, bit 0x10, drives tvSellingPriceValue.
     */
    private boolean onChangeViewModelSellPrice(MutableLiveData<String> p_observable, int p_fieldId) {
        if (p_fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Slot 5, bit 0x20, drives the visibility of the account block mboundView7.
     */
    private boolean onChangeViewModelShowAccountDetail(MutableLiveData<Boolean> p_observable, int p_fieldId) {
        if (p_fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
        }
    }

    /**
     * Slot 0, bit 0x1, drives the visibility of layPaymentMode.
     */
    private boolean onChangeViewModelShowPaymentModeDetail(MutableLiveData<Boolean> p_observable, int p_fieldId) {
        if (p_fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets a fresh bit and is handled on the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once per pass. A null view model leaves every LiveData reference null, which
        // removes the observers, empties the texts and hides both rows.
        OrderDetailViewModel viewModel = this.mViewModel;
        int paymentModeVisibility = 0;
        int accountDetailVisibility = 0;
        String orderIdText = null;
        String paymentModeHeadText = null;
        String paymentModeValueText = null;
        String sellPriceText = null;
        String accountHeadText = null;
        String accountValueText = null;
        String orderStatusText = null;
        // 0x7ff covers bits 0x1 through 0x400, every source this method handles.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // Each block's mask is its own bit plus 0x200 (new view model) and 0x400 (full
            // invalidation); for example 0x601 = 0x400 | 0x200 | 0x1.
            if ((dirtyFlags & 0x601L) != 0L) {
                LiveData<Boolean> showPaymentModeDetail = null;
                if (viewModel != null) {
                    showPaymentModeDetail = viewModel.getShowPaymentModeDetail();
                }
                // Registering again on each pass moves the observer to the current view model's
                // LiveData, or drops it when that is null.
                this.updateLiveDataRegistration(0, showPaymentModeDetail);
                // safeUnbox turns a missing view model, LiveData or value into false, so the row
                // stays GONE until the value is true.
                boolean showPaymentMode = ViewDataBinding.safeUnbox(
                        showPaymentModeDetail != null ? showPaymentModeDetail.getValue() : null);
                dirtyFlags |= showPaymentMode ? 0x4000L : 0x2000L;
                paymentModeVisibility = showPaymentMode ? View.VISIBLE : View.GONE;
            }
            // Worked case: orderId emits and its handler sets 0x2. Here 0x2 & 0x602 = 0x2, so only
            // this read and the tvServiceNumValue update below run, while 0x2 & 0x601 = 0 skips
            // the payment-mode block.
            if ((dirtyFlags & 0x602L) != 0L) {
                LiveData<String> orderId = null;
                if (viewModel != null) {
                    orderId = viewModel.getOrderId();
                }
                this.updateLiveDataRegistration(1, orderId);
                if (orderId != null) {
                    orderIdText = orderId.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                LiveData<String> paymentModeHead = null;
                if (viewModel != null) {
                    paymentModeHead = viewModel.getPaymentModeHead();
                }
                this.updateLiveDataRegistration(2, paymentModeHead);
                if (paymentModeHead != null) {
                    paymentModeHeadText = paymentModeHead.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                LiveData<String> paymentModeValue = null;
                if (viewModel != null) {
                    paymentModeValue = viewModel.getPaymentModeValue();
                }
                this.updateLiveDataRegistration(3, paymentModeValue);
                if (paymentModeValue != null) {
                    paymentModeValueText = paymentModeValue.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                LiveData<String> sellPrice = null;
                if (viewModel != null) {
                    sellPrice = viewModel.getSellPrice();
                }
                this.updateLiveDataRegistration(4, sellPrice);
                if (sellPrice != null) {
                    sellPriceText = sellPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                LiveData<Boolean> showAccountDetail = null;
                if (viewModel != null) {
                    showAccountDetail = viewModel.getShowAccountDetail();
                }
                this.updateLiveDataRegistration(5, showAccountDetail);
                // The same null-to-false rule applies, so a missing value hides the account block.
                boolean showAccount = ViewDataBinding.safeUnbox(
                        showAccountDetail != null ? showAccountDetail.getValue() : null);
                dirtyFlags |= showAccount ? 0x1000L : 0x800L;
                accountDetailVisibility = showAccount ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                LiveData<String> accountHead = null;
                if (viewModel != null) {
                    accountHead = viewModel.getAccountHead();
                }
                this.updateLiveDataRegistration(6, accountHead);
                if (accountHead != null) {
                    accountHeadText = accountHead.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                LiveData<String> accountValue = null;
                if (viewModel != null) {
                    accountValue = viewModel.getAccountValue();
                }
                this.updateLiveDataRegistration(7, accountValue);
                if (accountValue != null) {
                    accountValueText = accountValue.getValue();
                }
            }
            // 0x700 = 0x400 | 0x200 | 0x100.
            if ((dirtyFlags & 0x700L) != 0L) {
                LiveData<String> orderStatus = null;
                if (viewModel != null) {
                    orderStatus = viewModel.getOrderStatus();
                }
                this.updateLiveDataRegistration(8, orderStatus);
                if (orderStatus != null) {
                    orderStatusText = orderStatus.getValue();
                }
            }
        }
        // Views are written in a second phase with the same masks, so a view is touched only when
        // its source was read in this pass; the default 0 and null values are never written.
        if ((dirtyFlags & 0x601L) != 0L) {
            this.layPaymentMode.setVisibility(paymentModeVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            this.mboundView7.setVisibility(accountDetailVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(this.tvEmailText, accountHeadText);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(this.tvEmailValue, accountValueText);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPaymentModeText, paymentModeHeadText);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPaymentModeValue, paymentModeValueText);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSellingPriceValue, sellPriceText);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            TextViewBindingAdapter.setText(this.tvServiceNumValue, orderIdText);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            TextViewBindingAdapter.setText(this.tvStatusValue, orderStatusText);
        }
    }

    @Override
    protected boolean onFieldChange(int p_localFieldId, Object p_observable, int p_fieldId) {
        switch(p_localFieldId) {
            case 0:
                return this.onChangeViewModelShowPaymentModeDetail(((MutableLiveData<Boolean>) p_observable),
                        p_fieldId);
            case 1:
                return this.onChangeViewModelOrderId(((MutableLiveData<String>) p_observable), p_fieldId);
            case 2:
                return this.onChangeViewModelPaymentModeHead(((MutableLiveData<String>) p_observable), p_fieldId);
            case 3:
                return this.onChangeViewModelPaymentModeValue(((MutableLiveData<String>) p_observable), p_fieldId);
            case 4:
                return this.onChangeViewModelSellPrice(((MutableLiveData<String>) p_observable), p_fieldId);
            case 5:
                return this.onChangeViewModelShowAccountDetail(((MutableLiveData<Boolean>) p_observable),
                        p_fieldId);
            case 6:
                return this.onChangeViewModelAccountHead(((MutableLiveData<String>) p_observable), p_fieldId);
            case 7:
                return this.onChangeViewModelAccountValue(((MutableLiveData<String>) p_observable), p_fieldId);
            case 8:
                return this.onChangeViewModelOrderStatus(((MutableLiveData<String>) p_observable), p_fieldId);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1024;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled;
        if (BR.viewModel != variableId) {
            handled = false;
        } else {
            this.setViewModel(((OrderDetailViewModel) value));
            handled = true;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
