/*
 * Abstract binding for the score-card layout. The static inflate methods build it from the layout
 * resource through the data binding runtime, and bind wraps a view that was already inflated from
 * that layout. In both cases the generated subclass fills the final view fields once, through the
 * protected constructor, and they are never reassigned. previousResult and currentResult are
 * nested bindings of the included score-item layout, so the views inside each card are reached
 * through them (for example previousResult.scoreText).
 */
package alda.alda.alda.aldf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_instant_test_result, the score card: title, previous and current result cards, re-run hint and the report and proceed buttons.
 */
public abstract class FragmentInstantTestResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.LinearLayout scoreSection;

  @NonNull
  public final android.widget.TextView totalTestLabel;

  @NonNull
  public final android.widget.LinearLayout rerunSection;

  @NonNull
  public final android.widget.TextView rerunHint;

  @NonNull
  public final android.widget.Button reportButton;

  @NonNull
  public final android.widget.Button proceedButton;

  @NonNull
  public final alda.alda.alda.aldf.ResultLayoutBinding previousResult;

  @NonNull
  public final alda.alda.alda.aldf.ResultLayoutBinding currentResult;

  /**
   * Receives every view already resolved by the subclass; the parameter order must match the order
   * in which the subclass passes its binding slots, or views land in the wrong fields.
   */
  protected FragmentInstantTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.LinearLayout scoreSection, android.widget.TextView totalTestLabel, android.widget.LinearLayout rerunSection, android.widget.TextView rerunHint, android.widget.Button reportButton, android.widget.Button proceedButton, alda.alda.alda.aldf.ResultLayoutBinding previousResult, alda.alda.alda.aldf.ResultLayoutBinding currentResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.scoreSection = scoreSection;
    this.totalTestLabel = totalTestLabel;
    this.rerunSection = rerunSection;
    this.rerunHint = rerunHint;
    this.reportButton = reportButton;
    this.proceedButton = proceedButton;
    this.previousResult = previousResult;
    this.currentResult = currentResult;
  }

  /**
   * With a non-null root, the layout params come from root; attachToRoot decides whether the
   * inflated tree is also added to it.
   */
  @NonNull
  public static FragmentInstantTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentInstantTestResultBinding>inflateInternal(inflater, in.dortavel.instantdiagnose.R.layout.fragment_instant_test_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstantTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied and the view is not attached
    // anywhere; the caller must add binding.getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * The view must have been inflated from fragment_instant_test_result; the runtime looks up the
   * binding for that layout id and the result is cast to this type.
   */
  public static FragmentInstantTestResultBinding bind(@NonNull View view) {
    return (FragmentInstantTestResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, in.dortavel.instantdiagnose.R.layout.fragment_instant_test_result);
  }
}
