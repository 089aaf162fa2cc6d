/*
 * Maps the inflated IMEI verification views into the typed fields of its parent and tracks pending
 * work in one dirty-flag word. No view property is computed from the model, so executeBindings
 * only clears the flag, and setViewModel just keeps the reference for getViewModel.
 */
package in.dortavel.quote_detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.dortavel.quote_detail.IdConstants;
import in.dortavel.quote_detail.R;
import in.dortavel.quote_detail.quote.data.QuoteViewModel;

public class CshActivityImeiVerifyBindingImpl extends CshActivityImeiVerifyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
    // root view, so the numbers start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.in_imei, 1);
    sViewsWithIds.put(R.id.et_imei, 2);
    sViewsWithIds.put(R.id.btn_verify_imei, 3);
  }

  private long mDirtyFlags = -1L;

  public CshActivityImeiVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root container plus the three ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CshActivityImeiVerifyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing observable is registered. Each cast picks its slot by the
    // numbers above, so this order must stay in step with sViewsWithIds.
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextInputEditText) bindings[2]
        , (TextInputLayout) bindings[1]
        );
    this.container.setTag(null);
    // Tags the root with this binding so the binding can later be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as a pending rebind, because hasPendingBindings tests only for
        // nonzero.
        mDirtyFlags = 2;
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
    // Only the id in IdConstants.version is taken as the view model. Any other id returns false,
    // telling the caller the variable does not belong to this layout.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
