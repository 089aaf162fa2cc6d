/*
 * Exposes the RecyclerView of diagno_share_fragment_dialog that holds the contact list, together
 * with its add and share buttons, and offers static factories for the layout. The inflate
 * overloads build the layout with the default binding component, and bind wraps a view that is
 * already inflated.
 */
package sdk.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for diagno_share_fragment_dialog: the list of numbers to share the report with, and the add and share buttons.
 */
public abstract class ShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contactList;

  @NonNull
  public final android.widget.Button addButton;

  @NonNull
  public final android.widget.Button shareButton;

  /**
   * Each final field is assigned once from the views the subclass found.
   */
  protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView contactList, android.widget.Button addButton, android.widget.Button shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactList = contactList;
    this.addButton = addButton;
    this.shareButton = shareButton;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and the layout is attached to it only when attachToRoot is true.
    return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, in.dortavel.diagno.R.layout.diagno_share_fragment_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShareDialogBinding bind(@NonNull View view) {
    // The view passed in must be the root of diagno_share_fragment_dialog for this cast to hold.
    return (ShareDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, in.dortavel.diagno.R.layout.diagno_share_fragment_dialog);
  }
}
