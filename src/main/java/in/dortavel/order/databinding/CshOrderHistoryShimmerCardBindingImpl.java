/*
 * Binds a shimmer placeholder card that shows no data. Its twelve id-mapped views are placed in a
 * 13-slot array and passed to the superclass, but nothing is bound to them. A view model can be
 * set and is stored, yet no observers are registered. executeBindings only clears the dirty state,
 * so binding leaves the views exactly as they were inflated.
 */
package in.dortavel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.dortavel.order.R;
import in.dortavel.order.data.OrderDetailViewModel;
import in.dortavel.order.OrderFlags;

public class CshOrderHistoryShimmerCardBindingImpl extends
    CshOrderHistoryShimmerCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.shimmer_view_container, 1);
    sViewsWithIds.put(R.id.lay_order_detail, 2);
    sViewsWithIds.put(R.id.tv_service_type, 3);
    sViewsWithIds.put(R.id.tv_service_number_text, 4);
    sViewsWithIds.put(R.id.tv_service_number_value, 5);
    sViewsWithIds.put(R.id.divider1, 6);
    sViewsWithIds.put(R.id.tv_order_schedule_date, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
    sViewsWithIds.put(R.id.tv_status, 9);
    sViewsWithIds.put(R.id.iv_device, 10);
    sViewsWithIds.put(R.id.btn1, 11);
    sViewsWithIds.put(R.id.btn2, 12);
  }
  // views
  @NonNull
  private final CardView rootCardView;

  private long mDirtyFlags = -1L;

  public CshOrderHistoryShimmerCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: the root plus the twelve id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private CshOrderHistoryShimmerCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means there are no locally observed fields, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0, (TextView) bindings[11], (TextView) bindings[12],
        (View) bindings[6], (ImageView) bindings[10], (ConstraintLayout) bindings[2],
        (ShimmerFrameLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[4],
        (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[9],
        (TextView) bindings[8]);
    this.rootCardView = (CardView) bindings[0];
    this.rootCardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is the only dirty bit in use. It makes hasPendingBindings report true until
      // executeBindings clears it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts only OrderFlags.defaultMode, the same id the list-detail card uses. Other ids return
    // false.
    if (OrderFlags.defaultMode == variableId) {
      setViewModel((OrderDetailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
    // Stores the view model without setting a dirty bit or requesting a rebind, since no view
    // reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData or observable is registered, so every change reports false.
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound in this layout, only the dirty state is cleared
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
