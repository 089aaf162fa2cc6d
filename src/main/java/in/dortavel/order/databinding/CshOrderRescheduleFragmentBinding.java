/*
 * Declares the view fields and factory methods for the reschedule fragment layout; a concrete
 * subclass supplies the binding logic through setViewModel. The inflate and bind overloads without
 * a component fill in DataBindingUtil.getDefaultComponent. They then funnel into inflateInternal
 * or ViewDataBinding.bind with R.layout.csh_order_reschedule_fragment. The view fields are final
 * and set once by the constructor, while the view model lives in a protected Bindable field that
 * subclasses write.
 */
package in.dortavel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.order.R;
import in.dortavel.order.data.OrderDetailViewModel;

public abstract class CshOrderRescheduleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnReschedule;

  @NonNull
  public final RecyclerView dateList;

  @NonNull
  public final TextView messageDate;

  /**
   * Holds the binding of the included reason card layout rather than a plain view, so the card's
   * own view model and rebinds are reached through this object.
   */
  @NonNull
  public final CshOrderReasonRescheduleViewCardBinding reasonViewCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView timeListMain;

  @NonNull
  public final TextView timeMessage;

  @NonNull
  public final TextView tvRescheduleHead;

  /**
   * Written only by a subclass's setViewModel. getViewModel returns it as is, which is null until
   * a model has been set.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * _localFieldCount goes up to ViewDataBinding, which sizes its observed-field slots from it.
   * Each view argument must already be cast to the type of the field it fills.
   */
  protected CshOrderRescheduleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnReschedule, RecyclerView dateList, TextView messageDate,
      CshOrderReasonRescheduleViewCardBinding reasonViewCard, NestedScrollView scrollView,
      RecyclerView timeListMain, TextView timeMessage, TextView tvRescheduleHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReschedule = btnReschedule;
    this.dateList = dateList;
    this.messageDate = messageDate;
    this.reasonViewCard = reasonViewCard;
    this.scrollView = scrollView;
    this.timeListMain = timeListMain;
    this.timeMessage = timeMessage;
    this.tvRescheduleHead = tvRescheduleHead;
  }

  /**
   * Implementations store the model and decide which bindings to refresh; the getter below only
   * reads the stored field.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshOrderRescheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshOrderRescheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshOrderRescheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped; the two-argument and three-argument overloads above
    // supply the default one.
    return ViewDataBinding.<CshOrderRescheduleFragmentBinding>inflateInternal(inflater, R.layout.csh_order_reschedule_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshOrderRescheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied to the root.
    return ViewDataBinding.<CshOrderRescheduleFragmentBinding>inflateInternal(inflater, R.layout.csh_order_reschedule_fragment, null, false, component);
  }

  public static CshOrderRescheduleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshOrderRescheduleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast only holds if the view came from the reschedule
    // fragment layout.
    return (CshOrderRescheduleFragmentBinding)bind(component, view, R.layout.csh_order_reschedule_fragment);
  }
}
