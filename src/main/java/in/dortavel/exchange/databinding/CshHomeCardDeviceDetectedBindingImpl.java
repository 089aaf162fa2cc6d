/*
 * Concrete binding for the detected-device card. The constructor gathers the card root and its
 * eight id-bearing children into a nine-slot array in one pass and hands them to the parent in
 * field order. No variables or observed fields exist, so setVariable, onFieldChange and
 * executeBindings make no view changes. The dirty flag only tells hasPendingBindings whether a
 * rebind is outstanding.
 */
package in.dortavel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.exchange.R;

public class CshHomeCardDeviceDetectedBindingImpl extends CshHomeCardDeviceDetectedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_line_1, 1);
    sViewsWithIds.put(R.id.tv_line_2, 2);
    sViewsWithIds.put(R.id.iv_device_bg, 3);
    sViewsWithIds.put(R.id.iv_device, 4);
    sViewsWithIds.put(R.id.void_view, 5);
    sViewsWithIds.put(R.id.tv_line_3, 6);
    sViewsWithIds.put(R.id.tv_line_4, 7);
    sViewsWithIds.put(R.id.btn_action, 8);
  }

  public CshHomeCardDeviceDetectedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CshHomeCardDeviceDetectedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument picks its slot from the id map, for example btnAction from slot 8 (btn_action)
    // and cvCard from slot 0, the root.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[5]
        );
    // cvCard is the root view, so clearing its tag and then calling setRootTag leaves the root
    // tagged with this binding for later bind(view) lookups.
    this.cvCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a rebind as pending; requestRebind schedules executeBindings rather than running
        // it here.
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
  public void executeBindings() {
    synchronized(this) {
      // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
