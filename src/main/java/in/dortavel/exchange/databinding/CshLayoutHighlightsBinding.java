/*
 * Holds direct references to the sixteen non-root views of the highlights layout, grouped in the
 * constructor as three constraint layouts, three images and ten text views. Unlike the sibling
 * bindings it has no bindable variable, so nothing here is driven by a view model and callers only
 * read the view fields. Instances come from inflating the layout or from attaching to a view
 * already inflated from it, with every overload ending in one library call and the default
 * component used when none is given.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.exchange.R;

/**
 * The fields are final and set once by the constructor; the root container is not among them.
 */
@SuppressWarnings("unchecked")
public abstract class CshLayoutHighlightsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ds;

  @NonNull
  public final ConstraintLayout ic;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ConstraintLayout lBp;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBestPrice;

  @NonNull
  public final TextView titleBestPriceTxt;

  @NonNull
  public final TextView titleDoorstep;

  @NonNull
  public final TextView titleDoorstepTxt;

  @NonNull
  public final TextView titleInstaCash;

  @NonNull
  public final TextView titleInstaCashTxt;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Each view must be passed in the position of its field; all ten text views share one type, so a
   * swapped argument compiles but binds the wrong view.
   */
  public CshLayoutHighlightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ds, ConstraintLayout ic, ImageView image1, ImageView image2,
      ImageView image3, ConstraintLayout lBp, TextView title, TextView titleBestPrice,
      TextView titleBestPriceTxt, TextView titleDoorstep, TextView titleDoorstepTxt,
      TextView titleInstaCash, TextView titleInstaCashTxt, TextView tv1, TextView tv2, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ds = ds;
    this.ic = ic;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.lBp = lBp;
    this.title = title;
    this.titleBestPrice = titleBestPrice;
    this.titleBestPriceTxt = titleBestPriceTxt;
    this.titleDoorstep = titleDoorstep;
    this.titleDoorstepTxt = titleDoorstepTxt;
    this.titleInstaCash = titleInstaCash;
    this.titleInstaCashTxt = titleInstaCashTxt;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static CshLayoutHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshLayoutHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated layout is added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static CshLayoutHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshLayoutHighlightsBinding>inflateInternal(inflater, R.layout.csh_layout_highlights, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshLayoutHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshLayoutHighlightsBinding>inflateInternal(inflater, R.layout.csh_layout_highlights, null, false, component);
  }

  /**
   * Attaches to a view already inflated from the highlights layout rather than inflating a new
   * one.
   */
  public static CshLayoutHighlightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the library bind call is cast to this type.
   */
  @Deprecated
  public static CshLayoutHighlightsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CshLayoutHighlightsBinding)bind(component, view, R.layout.csh_layout_highlights);
  }
}
