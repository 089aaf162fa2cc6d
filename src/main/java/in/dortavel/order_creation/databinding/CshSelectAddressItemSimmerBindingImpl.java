/*
 * Concrete binding for the address-item shimmer layout: it maps eight view ids to fixed slots,
 * hands the located views to the parent constructor and tracks a single dirty bit. The layout has
 * no variables or observed fields, so a rebind does nothing but clear that bit.
 */
package in.dortavel.order_creation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortavel.order_creation.R;

public class CshSelectAddressItemSimmerBindingImpl extends CshSelectAddressItemSimmerBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 of the bindings array holds the root, which is why these ids start at 1.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.shimmer_view_container, 1);
    sViewsWithIds.put(R.id.rd_address, 2);
    sViewsWithIds.put(R.id.address_type, 3);
    sViewsWithIds.put(R.id.tag, 4);
    sViewsWithIds.put(R.id.address_1, 5);
    sViewsWithIds.put(R.id.address_2, 6);
    sViewsWithIds.put(R.id.edit, 7);
    sViewsWithIds.put(R.id.delete, 8);
  }

  public CshSelectAddressItemSimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size: the root at slot 0 plus the eight ids above; an index past 8 needs a
    // larger size here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CshSelectAddressItemSimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 0 because nothing is observed; each cast must match the view type in
    // the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (androidx.cardview.widget.CardView) bindings[0]
      , (android.widget.ImageView) bindings[2]
      , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
      , (android.widget.TextView) bindings[4]
      );
    // Clears the root's plain tag after mapping; setRootTag then stores this binding on the root
    // so bind can find it later.
    this.main.setTag(null);
    setRootTag(root);
    // Leaves a pending rebind, so hasPendingBindings returns true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit suffices, since the only change to track is a full invalidation.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
