/*
 * Declares the typed handle for the reschedule reason card: the custom reason text box, the reason
 * list, three heading texts and the bound OrderDetailViewModel. Static inflate and bind factories
 * build the concrete binding from a LayoutInflater or an existing root view through
 * ViewDataBinding, using the default binding component unless one is given. The concrete subclass
 * passes the views to the constructor and implements setViewModel, while getViewModel returns
 * whatever the subclass last stored.
 */
package in.dortavel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import in.dortavel.order.data.OrderDetailViewModel;

/**
 * Base binding for csh_order_reason_reschedule_view_card.
 */
public abstract class CshOrderReasonRescheduleViewCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText customReason;

  @NonNull
  public final RecyclerView reasonList;

  @NonNull
  public final TextView tvCommentBoxHead;

  @NonNull
  public final TextView tvReasonHead;

  @NonNull
  public final TextView tvReasonListHead;

  /**
   * It is protected so the subclass's setViewModel can write it, and it is null until a model is
   * set.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * The views are already looked up by the subclass, and each is kept in a final field, so they
   * cannot be swapped after construction.
   */
  protected CshOrderReasonRescheduleViewCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      EditText customReason,
      RecyclerView reasonList,
      TextView tvCommentBoxHead,
      TextView tvReasonHead,
      TextView tvReasonListHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customReason = customReason;
    this.reasonList = reasonList;
    this.tvCommentBoxHead = tvCommentBoxHead;
    this.tvReasonHead = tvReasonHead;
    this.tvReasonListHead = tvReasonListHead;
  }

  /**
   * Storing the model in mViewModel is left to the implementation, along with any rebind it
   * schedules.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The root is inflated without a parent and is not attached, so the caller adds
   * binding.getRoot() to a container.
   */
  @NonNull
  public static CshOrderReasonRescheduleViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root, and the returned binding is
   * the same object in both cases.
   */
  @NonNull
  public static CshOrderReasonRescheduleViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshOrderReasonRescheduleViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding for this layout id through the data binding
    // mapper.
    return ViewDataBinding.<CshOrderReasonRescheduleViewCardBinding>inflateInternal(inflater, in.dortavel.order.R.layout.csh_order_reason_reschedule_view_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshOrderReasonRescheduleViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshOrderReasonRescheduleViewCardBinding>inflateInternal(inflater, in.dortavel.order.R.layout.csh_order_reason_reschedule_view_card, null, false, component);
  }

  public static CshOrderReasonRescheduleViewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshOrderReasonRescheduleViewCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This resolves to the static ViewDataBinding.bind, and the cast holds only when the view is
    // the root of this layout.
    return (CshOrderReasonRescheduleViewCardBinding)bind(component, view, in.dortavel.order.R.layout.csh_order_reason_reschedule_view_card);
  }
}
