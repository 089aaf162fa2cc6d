/*
 * Abstract binding for one score card, built through the data binding runtime from
 * instant_layout_score_item. The generated subclass fills the final fields through the protected
 * constructor. The four stat fields are nested bindings of the same row layout, so the pass
 * count's text view is passStat.count. FragmentInstantTestResultBinding holds two of these cards,
 * previousResult and currentResult.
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
 * Binding for instant_layout_score_item, one result card of the score card: health score, tests run and the pass/fail/skip/pending counts.
 */
public abstract class ResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentContainer;

  @NonNull
  public final android.widget.TextView scoreLabel;

  @NonNull
  public final android.widget.TextView scoreText;

  @NonNull
  public final android.widget.ProgressBar scoreProgress;

  @NonNull
  public final android.widget.TextView scoreHint;

  @NonNull
  public final android.widget.TextView totalTestText;

  @NonNull
  public final alda.alda.alda.aldf.InstantLayoutResultItemBinding passStat;

  @NonNull
  public final alda.alda.alda.aldf.InstantLayoutResultItemBinding failStat;

  @NonNull
  public final alda.alda.alda.aldf.InstantLayoutResultItemBinding skipStat;

  @NonNull
  public final alda.alda.alda.aldf.InstantLayoutResultItemBinding pendingStat;

  /**
   * The parameter order must match the binding slots the subclass passes (1 to 10); swapping the
   * stat arguments would show pass counts in the fail row, and so on.
   */
  protected ResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout contentContainer, android.widget.TextView scoreLabel, android.widget.TextView scoreText, android.widget.ProgressBar scoreProgress, android.widget.TextView scoreHint, android.widget.TextView totalTestText, alda.alda.alda.aldf.InstantLayoutResultItemBinding passStat, alda.alda.alda.aldf.InstantLayoutResultItemBinding failStat, alda.alda.alda.aldf.InstantLayoutResultItemBinding skipStat, alda.alda.alda.aldf.InstantLayoutResultItemBinding pendingStat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.scoreLabel = scoreLabel;
    this.scoreText = scoreText;
    this.scoreProgress = scoreProgress;
    this.scoreHint = scoreHint;
    this.totalTestText = totalTestText;
    this.passStat = passStat;
    this.failStat = failStat;
    this.skipStat = skipStat;
    this.pendingStat = pendingStat;
  }

  /**
   * With a non-null root, the layout params come from root; attachToRoot decides whether the card
   * is also added to it.
   */
  @NonNull
  public static ResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ResultLayoutBinding>inflateInternal(inflater, in.dortavel.instantdiagnose.R.layout.instant_layout_score_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the card is not
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Valid only for a view inflated from instant_layout_score_item; the runtime looks up the
   * binding for that layout id.
   */
  public static ResultLayoutBinding bind(@NonNull View view) {
    return (ResultLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, in.dortavel.instantdiagnose.R.layout.instant_layout_score_item);
  }
}
