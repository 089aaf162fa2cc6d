/*
 * Declares the views of the upload-bill layout as public final fields and holds the
 * UploadBillViewModel variable, leaving setViewModel to the concrete binding. Static inflate and
 * bind methods build an instance from the csh_pd_fragment_upload_bill layout. The shorter
 * overloads fill in DataBindingUtil's default component and delegate to the longer ones.
 */
package in.dortavel.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.dortavel.discovery.R;
import in.dortavel.discovery.image_upload.UploadBillViewModel;

public abstract class CshPdFragmentUploadBillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView billImage;

  @NonNull
  public final ProgressBar billProgressBar;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView idImage;

  @NonNull
  public final ProgressBar idProgressBar;

  @NonNull
  public final TextView labelBottomInvoice;

  @NonNull
  public final TextView labelIdBottom;

  @NonNull
  public final TextView labelIdProof;

  @NonNull
  public final TextView labelInvoice;

  @NonNull
  public final LinearLayout layoutIdProof;

  @NonNull
  public final LinearLayout layoutInvoiceUpload;

  @NonNull
  public final RelativeLayout mainLayoutIdProof;

  @NonNull
  public final RelativeLayout mainLayoutInvoiceProof;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView removeIdImage;

  @NonNull
  public final ImageView removeInvoice;

  @NonNull
  public final MaterialCardView uploadBillImageContainer;

  @NonNull
  public final MaterialCardView uploadIdImageContainer;

  @Bindable
  protected UploadBillViewModel mViewModel;

  /**
   * The views arrive already found and cast by the concrete binding; _localFieldCount is the
   * number of observable slots the base class tracks for change callbacks.
   */
  protected CshPdFragmentUploadBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView billImage, ProgressBar billProgressBar, Button continueButton, ImageView idImage,
      ProgressBar idProgressBar, TextView labelBottomInvoice, TextView labelIdBottom,
      TextView labelIdProof, TextView labelInvoice, LinearLayout layoutIdProof,
      LinearLayout layoutInvoiceUpload, RelativeLayout mainLayoutIdProof,
      RelativeLayout mainLayoutInvoiceProof, RelativeLayout parentLayout, ImageView removeIdImage,
      ImageView removeInvoice, MaterialCardView uploadBillImageContainer,
      MaterialCardView uploadIdImageContainer) {
    // The base class is set up first, and the view fields are assigned once after it and never
    // change.
    super(_bindingComponent, _root, _localFieldCount);
    this.billImage = billImage;
    this.billProgressBar = billProgressBar;
    this.continueButton = continueButton;
    this.idImage = idImage;
    this.idProgressBar = idProgressBar;
    this.labelBottomInvoice = labelBottomInvoice;
    this.labelIdBottom = labelIdBottom;
    this.labelIdProof = labelIdProof;
    this.labelInvoice = labelInvoice;
    this.layoutIdProof = layoutIdProof;
    this.layoutInvoiceUpload = layoutInvoiceUpload;
    this.mainLayoutIdProof = mainLayoutIdProof;
    this.mainLayoutInvoiceProof = mainLayoutInvoiceProof;
    this.parentLayout = parentLayout;
    this.removeIdImage = removeIdImage;
    this.removeInvoice = removeInvoice;
    this.uploadBillImageContainer = uploadBillImageContainer;
    this.uploadIdImageContainer = uploadIdImageContainer;
  }

  public abstract void setViewModel(@Nullable UploadBillViewModel viewModel);

  @Nullable
  public UploadBillViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static CshPdFragmentUploadBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and yields a root that is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshPdFragmentUploadBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; with a null root there is
    // nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshPdFragmentUploadBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates csh_pd_fragment_upload_bill and returns its binding typed as this
    // class.
    return ViewDataBinding.<CshPdFragmentUploadBillBinding>inflateInternal(inflater, R.layout.csh_pd_fragment_upload_bill, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshPdFragmentUploadBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and without parent layout
    // params.
    return ViewDataBinding.<CshPdFragmentUploadBillBinding>inflateInternal(inflater, R.layout.csh_pd_fragment_upload_bill, null, false, component);
  }

  public static CshPdFragmentUploadBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshPdFragmentUploadBillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the view came from
    // csh_pd_fragment_upload_bill.
    return (CshPdFragmentUploadBillBinding)bind(component, view, R.layout.csh_pd_fragment_upload_bill);
  }
}
