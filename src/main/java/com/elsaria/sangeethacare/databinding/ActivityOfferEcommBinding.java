/*
 * Gives typed, non-null access to each view of the activity_offer_ecomm layout and to the two
 * models that layout can carry: an online offer Response and an offline CheckPPResponse. A caller
 * gets an instance from one of the static inflate methods, which inflate the layout, or from bind,
 * which attaches to a view tree already built from it. Either way, the object returned is a
 * subclass that implements the abstract setters. Setting a model through setOffer or
 * setOfflineOffer fills the protected field that the matching getter returns.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.offer.Response;
import com.elsaria.sangeethacare.sangeetha_care.claim.model.CheckPPResponse;

public abstract class ActivityOfferEcommBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so each reference stays fixed
   * to the view that was found when the binding was built.
   */
  @NonNull
  public final ExpansionLayout OfferPackageLayout;

  @NonNull
  public final ExpansionsViewGroupLinearLayout OffersExpansionView;

  @NonNull
  public final AppCompatImageView OfflineOfferIndicator;

  @NonNull
  public final ExpansionHeader OfflineOffers;

  @NonNull
  public final ExpansionsViewGroupLinearLayout OfflineOffersExpansionView;

  @NonNull
  public final ExpansionLayout OfflinePackageLayout;

  @NonNull
  public final RecyclerView OfflinerecyclerView;

  @NonNull
  public final LinearLayout cartMainView;

  @NonNull
  public final ExpansionHeader chooseOffers;

  @NonNull
  public final AppCompatButton clearAll;

  @NonNull
  public final AppCompatImageView headerProtectionPlanIndicator;

  @NonNull
  public final ProgressBar loadingBarCart;

  @NonNull
  public final AppCompatTextView noOffers;

  @NonNull
  public final AppCompatTextView offOffers;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the binding of the included toolbar layout, not a plain view, so the toolbar's own
   * views are reached through its fields.
   */
  @NonNull
  public final ToolbarCartBinding toolbarCart;

  /**
   * Written only by the subclass's setOffer; it stays null until a value is set, and getOffer
   * returns it unchanged.
   */
  @Bindable
  protected Response mOffer;

  @Bindable
  protected CheckPPResponse mOfflineOffer;

  /**
   * Takes each view in the same order as the fields are declared, so a subclass must pass them in
   * exactly this sequence; _localFieldCount tells the parent how many observed local fields the
   * subclass tracks.
   */
  protected ActivityOfferEcommBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpansionLayout OfferPackageLayout, ExpansionsViewGroupLinearLayout OffersExpansionView,
      AppCompatImageView OfflineOfferIndicator, ExpansionHeader OfflineOffers,
      ExpansionsViewGroupLinearLayout OfflineOffersExpansionView, ExpansionLayout OfflinePackageLayout,
      RecyclerView OfflinerecyclerView, LinearLayout cartMainView, ExpansionHeader chooseOffers,
      AppCompatButton clearAll, AppCompatImageView headerProtectionPlanIndicator,
      ProgressBar loadingBarCart, AppCompatTextView noOffers, AppCompatTextView offOffers,
      RecyclerView recyclerView, ToolbarCartBinding toolbarCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OfferPackageLayout = OfferPackageLayout;
    this.OffersExpansionView = OffersExpansionView;
    this.OfflineOfferIndicator = OfflineOfferIndicator;
    this.OfflineOffers = OfflineOffers;
    this.OfflineOffersExpansionView = OfflineOffersExpansionView;
    this.OfflinePackageLayout = OfflinePackageLayout;
    this.OfflinerecyclerView = OfflinerecyclerView;
    this.cartMainView = cartMainView;
    this.chooseOffers = chooseOffers;
    this.clearAll = clearAll;
    this.headerProtectionPlanIndicator = headerProtectionPlanIndicator;
    this.loadingBarCart = loadingBarCart;
    this.noOffers = noOffers;
    this.offOffers = offOffers;
    this.recyclerView = recyclerView;
    this.toolbarCart = toolbarCart;
  }

  public abstract void setOffer(@Nullable Response offer);

  @Nullable
  public Response getOffer() {
    return mOffer;
  }

  public abstract void setOfflineOffer(@Nullable CheckPPResponse offlineOffer);

  @Nullable
  public CheckPPResponse getOfflineOffer() {
    return mOfflineOffer;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root; with
   * attachToRoot false, root only supplies layout parameters for the new root view.
   */
  @NonNull
  public static ActivityOfferEcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfferEcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfferEcommBinding>inflateInternal(inflater, R.layout.activity_offer_ecomm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityOfferEcommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfferEcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfferEcommBinding>inflateInternal(inflater, R.layout.activity_offer_ecomm, null, false, component);
  }

  /**
   * Expects the root view of a tree inflated from activity_offer_ecomm, and uses the default
   * binding component.
   */
  public static ActivityOfferEcommBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfferEcommBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's lookup returns ViewDataBinding, so the result is cast to this class.
    return (ActivityOfferEcommBinding)bind(component, view, R.layout.activity_offer_ecomm);
  }
}
