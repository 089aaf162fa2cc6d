/*
 * Exposes the views of the csh_diagno_report_card_full layout as twenty-one public final fields,
 * with the root being a MaterialCardView. The field names and types match those of the report card
 * binding, but this class inflates and binds a different layout resource. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the full layout's id. The bind overloads wrap a
 * view that was already inflated. DataBindingUtil's default component fills in whenever no
 * component is passed. The fields are written once, in the constructor.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.dortavel.exchange.R;

public abstract class CshDiagnoReportCardFullBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, supplied by the subclass from bindings[0].
   */
  @NonNull
  public final MaterialCardView cvCard;

  @NonNull
  public final TextView device;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final LinearLayout expiryIcon;

  @NonNull
  public final TextView failCount;

  /**
   * This is an inner ConstraintLayout from slot 1, not the root.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView passCount;

  @NonNull
  public final TextView reactivate;

  @NonNull
  public final ImageView shareReport;

  @NonNull
  public final TextView skipCount;

  /**
   * This is the single ProgressBar of the layout, taken from slot 2.
   */
  @NonNull
  public final ProgressBar testProgress;

  @NonNull
  public final TextView textFail;

  @NonNull
  public final TextView textPass;

  @NonNull
  public final TextView textSkip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalTest;

  @NonNull
  public final TextView totalTestCount;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvReportStatus;

  /**
   * Parameters follow the alphabetical order of the field names. The subclass must cast each array
   * slot into the matching position, and a swap between two TextView arguments would compile but
   * would bind the wrong views.
   */
  public CshDiagnoReportCardFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvCard, TextView device, View divider1, View divider2,
      TextView expiry, LinearLayout expiryIcon, TextView failCount, ConstraintLayout mainLayout,
      TextView passCount, TextView reactivate, ImageView shareReport, TextView skipCount,
      ProgressBar testProgress, TextView textFail, TextView textPass, TextView textSkip,
      TextView title, TextView totalTest, TextView totalTestCount, TextView tvHealth,
      TextView tvReportStatus) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCard = cvCard;
    this.device = device;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.expiry = expiry;
    this.expiryIcon = expiryIcon;
    this.failCount = failCount;
    this.mainLayout = mainLayout;
    this.passCount = passCount;
    this.reactivate = reactivate;
    this.shareReport = shareReport;
    this.skipCount = skipCount;
    this.testProgress = testProgress;
    this.textFail = textFail;
    this.textPass = textPass;
    this.textSkip = textSkip;
    this.title = title;
    this.totalTest = totalTest;
    this.totalTestCount = totalTestCount;
    this.tvHealth = tvHealth;
    this.tvReportStatus = tvReportStatus;
  }

  @NonNull
  public static CshDiagnoReportCardFullBinding inflate(@NonNull LayoutInflater inflater) {
   // Reaches the overload that inflates with a null parent and no attaching, so the caller must
   // add getRoot() to a hierarchy.
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshDiagnoReportCardFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
   // Forwards the caller's parent and attach choice together with the default component.
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshDiagnoReportCardFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
   // With attachToRoot true the card joins root; with false, root only lends layout parameters.
   return ViewDataBinding.<CshDiagnoReportCardFullBinding>inflateInternal(inflater, R.layout.csh_diagno_report_card_full, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CshDiagnoReportCardFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
   // Equivalent to the four-argument form with a null parent and attachToRoot false.
   return ViewDataBinding.<CshDiagnoReportCardFullBinding>inflateInternal(inflater, R.layout.csh_diagno_report_card_full, null, false, bindingComponent);
  }

  public static CshDiagnoReportCardFullBinding bind(@NonNull View view) {
   // Uses the default component; view must already be inflated from the full layout.
   return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshDiagnoReportCardFullBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
   // ViewDataBinding.bind picks the binding class by layout id, so the cast fits only views
   // inflated from csh_diagno_report_card_full.
   return (CshDiagnoReportCardFullBinding)bind(bindingComponent, view, R.layout.csh_diagno_report_card_full);
  }
}
