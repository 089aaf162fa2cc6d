/*
 * Concrete binding for csh_imei_layout that locates its views, stores the QuoteViewModel variable
 * and tracks pending work in a dirty-flag word. The public constructor calls mapBindings over the
 * root to fill an eight-slot array and passes the typed views to the parent constructor. Slot 0 of
 * that array is the root ConstraintLayout, and slots 1 to 7 come from the id table. Construction
 * ends with invalidateAll, which marks the binding dirty and requests a rebind. executeBindings
 * then clears the flags without writing anything to the views.
 */
package in.dortavel.quote_detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.quote_detail.IdConstants;
import in.dortavel.quote_detail.R;
import in.dortavel.quote_detail.quote.data.QuoteViewModel;

public class CshImeiLayoutBindingImpl extends CshImeiLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. These numbers must match the indexes
    // the private constructor casts: for example, R.id.et_imei maps to slot 3, which becomes
    // etImei.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imei_container, 1);
    sViewsWithIds.put(R.id.label1, 2);
    sViewsWithIds.put(R.id.et_imei, 3);
    sViewsWithIds.put(R.id.label2, 4);
    sViewsWithIds.put(R.id.mobile_container, 5);
    sViewsWithIds.put(R.id.label3, 6);
    sViewsWithIds.put(R.id.et_mobile_no, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public CshImeiLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 covers the root in slot 0 plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CshImeiLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's own tag, and setRootTag then associates this binding with the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2, so hasPendingBindings reports true until executeBindings resets the word
        // to 0.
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
    // Only the variable id IdConstants.version is accepted. Any other id leaves the binding
    // unchanged and returns false, so the caller knows the variable was not taken.
    if (IdConstants.version == variableId) {
      setViewModel((QuoteViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable QuoteViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given zero local fields, so there is nothing observed and this returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
