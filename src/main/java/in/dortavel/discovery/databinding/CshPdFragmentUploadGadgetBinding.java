/*
 * Holds the six views of the upload-gadget layout as public final fields, with no bindable
 * variable: a next button, a discount message, an image RecyclerView, an upload section, the
 * parent layout and a skip text. Static inflate and bind methods build the binding from the
 * csh_pd_fragment_upload_gadget layout, and the short overloads fill in DataBindingUtil's default
 * component.
 */
package in.dortavel.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.discovery.R;

public abstract class CshPdFragmentUploadGadgetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView discountMessage;

  @NonNull
  public final RecyclerView gadgetsImage;

  @NonNull
  public final LinearLayout layoutDeviceImageUpload;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView tvSkip;

  /**
   * Receives views already found by the concrete subclass and stores each one once;
   * _localFieldCount goes straight to the base class.
   */
  protected CshPdFragmentUploadGadgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, TextView discountMessage, RecyclerView gadgetsImage,
      LinearLayout layoutDeviceImageUpload, RelativeLayout parentLayout, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.discountMessage = discountMessage;
    this.gadgetsImage = gadgetsImage;
    this.layoutDeviceImageUpload = layoutDeviceImageUpload;
    this.parentLayout = parentLayout;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static CshPdFragmentUploadGadgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component into a root that is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshPdFragmentUploadGadgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshPdFragmentUploadGadgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates csh_pd_fragment_upload_gadget and returns the binding typed as this class.
    return ViewDataBinding.<CshPdFragmentUploadGadgetBinding>inflateInternal(inflater, R.layout.csh_pd_fragment_upload_gadget, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshPdFragmentUploadGadgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is not attached anywhere.
    return ViewDataBinding.<CshPdFragmentUploadGadgetBinding>inflateInternal(inflater, R.layout.csh_pd_fragment_upload_gadget, null, false, component);
  }

  public static CshPdFragmentUploadGadgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshPdFragmentUploadGadgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from csh_pd_fragment_upload_gadget; the cast assumes it came
    // from that layout.
    return (CshPdFragmentUploadGadgetBinding)bind(component, view, R.layout.csh_pd_fragment_upload_gadget);
  }
}
