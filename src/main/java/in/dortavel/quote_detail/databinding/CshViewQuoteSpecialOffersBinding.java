/*
 * Declares the abstract binding for the special-offers layout: it holds final references to ten
 * views of that layout, which its constructor receives from a subclass, plus a bindable view model
 * that is exposed through getViewModel. The static inflate and bind methods all resolve to the
 * same csh_view_quote_special_offers layout, and the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package in.dortavel.quote_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.quote_detail.R;
import in.dortavel.quote_detail.quote.data.QuoteViewModel;

public abstract class CshViewQuoteSpecialOffersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPromo;

  @NonNull
  public final ConstraintLayout layoutPromoCodeApplied;

  @NonNull
  public final ConstraintLayout layoutSpecialOffer;

  @NonNull
  public final RecyclerView offerList;

  @NonNull
  public final TextView tvApplied;

  @NonNull
  public final TextView tvHeadPromoCodeApplied;

  @NonNull
  public final TextView tvMoreOffers;

  @NonNull
  public final TextView tvOfferDesc;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSpecialOffer;

  /**
   * Only read in this class; nothing here assigns it, so getViewModel returns null until a
   * subclass's setViewModel stores one.
   */
  @Bindable
  protected QuoteViewModel mViewModel;

  protected CshViewQuoteSpecialOffersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPromo, ConstraintLayout layoutPromoCodeApplied,
      ConstraintLayout layoutSpecialOffer, RecyclerView offerList, TextView tvApplied,
      TextView tvHeadPromoCodeApplied, TextView tvMoreOffers, TextView tvOfferDesc,
      TextView tvRemove, TextView tvSpecialOffer) {
    // _localFieldCount sets how many observable fields the subclass can register, as the 9 does in
    // the card binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPromo = ivPromo;
    this.layoutPromoCodeApplied = layoutPromoCodeApplied;
    this.layoutSpecialOffer = layoutSpecialOffer;
    this.offerList = offerList;
    this.tvApplied = tvApplied;
    this.tvHeadPromoCodeApplied = tvHeadPromoCodeApplied;
    this.tvMoreOffers = tvMoreOffers;
    this.tvOfferDesc = tvOfferDesc;
    this.tvRemove = tvRemove;
    this.tvSpecialOffer = tvSpecialOffer;
  }

  public abstract void setViewModel(@Nullable QuoteViewModel viewModel);

  @Nullable
  public QuoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshViewQuoteSpecialOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshViewQuoteSpecialOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root view is not attached, and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<CshViewQuoteSpecialOffersBinding>inflateInternal(inflater, R.layout.csh_view_quote_special_offers, null, false, component);
  }

  @NonNull
  public static CshViewQuoteSpecialOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshViewQuoteSpecialOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout parameters, and attachToRoot decides whether the
    // inflated view is also added to it.
    return ViewDataBinding.<CshViewQuoteSpecialOffersBinding>inflateInternal(inflater, R.layout.csh_view_quote_special_offers, root, attachToRoot, component);
  }

  public static CshViewQuoteSpecialOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshViewQuoteSpecialOffersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated; the layout id tells the data binding library which
    // binding to build for that view, and the result is cast to this type.
    return (CshViewQuoteSpecialOffersBinding)bind(component, view, R.layout.csh_view_quote_special_offers);
  }
}
