/*
 * Declares the abstract binding for the csh_layout_customer_stories layout. It exposes seven of
 * the layout's views as final fields and holds a bindable QuoteViewModel. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package in.dortavel.order_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.quote.data.QuoteViewModel;

public abstract class CshLayoutCustomerStoriesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final RecyclerView option;

  @NonNull
  public final CardView rating;

  @NonNull
  public final RecyclerView recyclerCustomerReview;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMore;

  @Bindable
  protected QuoteViewModel viewModel;

  /**
   * Only stores the view references. _localFieldCount tells the base class how many observables
   * the subclass will register by index.
   */
  protected CshLayoutCustomerStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ll, RecyclerView option, CardView rating, RecyclerView recyclerCustomerReview,
      ImageView star, TextView title, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.option = option;
    this.rating = rating;
    this.recyclerCustomerReview = recyclerCustomerReview;
    this.star = star;
    this.title = title;
    this.tvMore = tvMore;
  }

  public abstract void setViewModel(@Nullable QuoteViewModel viewModel);

  @Nullable
  public QuoteViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CshLayoutCustomerStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so parent and attachToParent behave exactly as in the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshLayoutCustomerStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshLayoutCustomerStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id decides which concrete binding class the data binding library builds for the
    // inflated tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_layout_customer_stories, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CshLayoutCustomerStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent combined with false means the root gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_layout_customer_stories, null, false, component);
  }

  public static CshLayoutCustomerStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshLayoutCustomerStoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. Otherwise the cast or the library lookup fails.
    return (CshLayoutCustomerStoriesBinding)ViewDataBinding.bind(component, view, R.layout.csh_layout_customer_stories);
  }
}
