/*
 * Maps the 24 slots returned by mapBindings into the price breakup fields of its parent and keeps
 * a dirty flag for the binding lifecycle. With no variables and no observed fields, a rebind has
 * nothing to write, so executeBindings only clears the flag and onFieldChange never reports a
 * change.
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

import in.dortavel.quote_detail.R;

public class CshDialogFragmentPriceBreakupBindingImpl extends CshDialogFragmentPriceBreakupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each number is a slot in the mapBindings array, starting at 1 because slot 0 holds the root
    // ConstraintLayout. A repeated id would replace its earlier entry in the SparseIntArray and
    // leave that slot unmapped.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_breakup_head, 1);
    sViewsWithIds.put(R.id.btn_cross, 2);
    sViewsWithIds.put(R.id.divider1, 3);
    sViewsWithIds.put(R.id.tv_breakup_base_price_text, 4);
    sViewsWithIds.put(R.id.tv_breakup_base_price_value, 5);
    sViewsWithIds.put(R.id.divider2, 6);
    sViewsWithIds.put(R.id.tv_breakup_service_charge_text, 7);
    sViewsWithIds.put(R.id.tv_breakup_service_charge_free, 8);
    sViewsWithIds.put(R.id.tv_breakup_service_charge_value, 9);
    sViewsWithIds.put(R.id.lay_breakup_so_amount, 10);
    sViewsWithIds.put(R.id.divider3, 11);
    sViewsWithIds.put(R.id.tv_breakup_so_text, 12);
    sViewsWithIds.put(R.id.tv_breakup_so_remove, 13);
    sViewsWithIds.put(R.id.tv_breakup_so_value, 14);
    sViewsWithIds.put(R.id.lay_breakup_po_amount, 15);
    sViewsWithIds.put(R.id.divider4, 16);
    sViewsWithIds.put(R.id.tv_breakup_po_text, 17);
    sViewsWithIds.put(R.id.tv_breakup_po_remove, 18);
    sViewsWithIds.put(R.id.tv_breakup_po_value, 19);
    sViewsWithIds.put(R.id.divider5, 20);
    sViewsWithIds.put(R.id.tv_breakup_total_amount_text, 21);
    sViewsWithIds.put(R.id.tv_breakup_total_amount_value, 22);
    sViewsWithIds.put(R.id.tv__breakup_description, 23);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CshDialogFragmentPriceBreakupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 slots: the root plus the 23 ids above. This size must grow along with the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private CshDialogFragmentPriceBreakupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments go in the parent's parameter order, so slot numbers jump around. For example,
    // layBreakupPoAmount takes slot 15, while the next parameter, layBreakupSoAmount, takes slot
    // 10.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (View) bindings[3]
        , (View) bindings[6]
        , (View) bindings[11]
        , (View) bindings[16]
        , (View) bindings[20]
        , (ConstraintLayout) bindings[15]
        , (ConstraintLayout) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[23]
        , (TextView) bindings[1]
        , (TextView) bindings[18]
        , (TextView) bindings[17]
        , (TextView) bindings[19]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (TextView) bindings[14]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        );
    // The root is kept only here so its tag can be cleared; it is not exposed as a public field.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the only flag used, and it stays set until executeBindings runs.
        mDirtyFlags = 1;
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
    // Returns true for every id without storing anything or touching the views.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so no callback can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass. After it, hasPendingBindings returns false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
