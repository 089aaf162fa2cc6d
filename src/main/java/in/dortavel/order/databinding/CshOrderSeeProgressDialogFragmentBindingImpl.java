/*
 * Concrete binding for the progress dialog layout that maps its four views but binds no
 * expressions. It observes no local fields, so onFieldChange always returns false, and
 * executeBindings only clears the dirty bits. setViewModel only stores the reference: it sets no
 * bit, sends no property change and schedules no rebind.
 */
package in.dortavel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.order.R;
import in.dortavel.order.data.OrderDetailViewModel;
import in.dortavel.order.OrderFlags;

public class CshOrderSeeProgressDialogFragmentBindingImpl extends CshOrderSeeProgressDialogFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Puts the three id views in slots 1 to 3, with the root ConstraintLayout in slot 0, which
    // gives the four slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_head, 1);
    sViewsWithIds.put(R.id.btn_cross, 2);
    sViewsWithIds.put(R.id.recycler_order_sub_status, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CshOrderSeeProgressDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CshOrderSeeProgressDialogFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields, because nothing here observes LiveData or observable fields.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the 0x2 bit so one pass runs; that pass only clears the bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Becomes true only between invalidateAll and the next pass, since no other path in
            // this binding sets a bit.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than OrderFlags.defaultMode returns false.
    if (OrderFlags.defaultMode == variableId) {
      setViewModel((OrderDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
    // Stores the model without a rebind; no view in this binding reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears the bits without touching any view.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
