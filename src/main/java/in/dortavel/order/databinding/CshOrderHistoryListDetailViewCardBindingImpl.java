/*
 * Binds one order-detail view model to an order history card, where the only bound value is the
 * device image. Views with ids are found through sViewsWithIds and placed in a 22-slot array that
 * goes to the superclass. Slot 0 holds the root card and slot 1 the image view. Setting the view
 * model, or a change in its image-url LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, re-registers the LiveData
 * observer and passes the current url to OrderHistoryBaseViewModel.loadImage.
 */
package in.dortavel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;

import in.dortavel.order.R;
import in.dortavel.order.base.OrderHistoryBaseViewModel;
import in.dortavel.order.data.OrderDetailViewModel;
import in.dortavel.order.OrderFlags;

public class CshOrderHistoryListDetailViewCardBindingImpl extends
    CshOrderHistoryListDetailViewCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.lay_order_detail, 2);
    sViewsWithIds.put(R.id.tv_service_type, 3);
    sViewsWithIds.put(R.id.tv_service_number_text, 4);
    sViewsWithIds.put(R.id.tv_service_number_value, 5);
    sViewsWithIds.put(R.id.divider1, 6);
    sViewsWithIds.put(R.id.tv_order_schedule_date, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
    sViewsWithIds.put(R.id.tv_device_color, 9);
    sViewsWithIds.put(R.id.tv_status_head, 10);
    sViewsWithIds.put(R.id.tv_status_value, 11);
    sViewsWithIds.put(R.id.lay_amount_details, 12);
    sViewsWithIds.put(R.id.divider2, 13);
    sViewsWithIds.put(R.id.tv_sell_amount_text, 14);
    sViewsWithIds.put(R.id.tv_sell_amount_value, 15);
    sViewsWithIds.put(R.id.tv_payment_mode_text, 16);
    sViewsWithIds.put(R.id.tv_payment_mode_value, 17);
    sViewsWithIds.put(R.id.tv_pickup_schedule_text, 18);
    sViewsWithIds.put(R.id.tv_pickup_schedule_value, 19);
    sViewsWithIds.put(R.id.btn_need_help, 20);
    sViewsWithIds.put(R.id.btn_see_details, 21);
  }

  // views
  @NonNull
  private final MaterialCardView rootCardView;

  // bit 0: image url, bit 1: view model, bit 2: invalidate all
  private long mDirtyFlags = -1L;

  public CshOrderHistoryListDetailViewCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is the array size: the root, the image view and the twenty id-mapped views at indices 2
    // to 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private CshOrderHistoryListDetailViewCardBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 passed here is the number of locally observed fields, which matches the single
    // image-url LiveData at local field id 0.
    super(bindingComponent, root, 1, (Button) bindings[20], (Button) bindings[21],
        (View) bindings[6], (View) bindings[13], (ImageView) bindings[1],
        (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[2], (TextView) bindings[9],
        (TextView) bindings[7], (TextView) bindings[16], (TextView) bindings[17],
        (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[14],
        (TextView) bindings[15], (TextView) bindings[4], (TextView) bindings[5],
        (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[11],
        (TextView) bindings[8]);
    this.ivDevice.setTag(null);
    this.rootCardView = (MaterialCardView) bindings[0];
    this.rootCardView.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts at -1L, so this call replaces it with only the invalidate-all bit before
    // the first bind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so any pending bits are replaced. 0x4 alone still passes the
      // 0x7 test in executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as a pending binding.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the variable id OrderFlags.defaultMode is accepted, and any other id returns false. A
    // value of another type fails the cast.
    if (OrderFlags.defaultMode == variableId) {
      setViewModel((OrderDetailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of the variable change, then schedules a rebind that reads the new view
    // model's image url.
    notifyPropertyChanged(OrderFlags.defaultMode);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the image-url LiveData registered in executeBindings. There is no other
    // local id, so other ids report no change.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelImageUrl((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelImageUrl(MutableLiveData<String> ViewModelImageUrl, int fieldId) {
    // Only a change reported with the OrderFlags.mode field id sets the url bit and returns true
    // to trigger a rebind. Other field ids are ignored.
    if (fieldId == OrderFlags.mode) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing under the lock means a change that arrives during the bind sets fresh
      // bits and causes another bind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderDetailViewModel viewModel = mViewModel;
    String imageUrlGetValue = null;
    LiveData<String> viewModelImageUrl = null;

    // 0x7 covers all three bits, so any change re-reads the url. For example, a url update alone
    // gives 0x1 & 0x7 = 0x1.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        viewModelImageUrl = viewModel.getImageUrl();
      }
      // This runs even with a null LiveData, so the observer on a previous view model's url is
      // dropped when the view model is cleared or replaced.
      updateLiveDataRegistration(0, viewModelImageUrl);

      if (viewModelImageUrl != null) {
        imageUrlGetValue = viewModelImageUrl.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // With no view model, or a LiveData holding no value, null is passed to loadImage.
      OrderHistoryBaseViewModel.loadImage(this.ivDevice, imageUrlGetValue);
    }
  }
}
