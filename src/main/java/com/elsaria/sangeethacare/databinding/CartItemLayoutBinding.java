/*
 * Declares the binding for one cart item row. It holds final view fields for the card, image,
 * name, price, stock and quantity texts, the quantity, remove and save-for-later buttons and the
 * expandable protection-plan panel, plus two bindable variables: the cart callback interface and
 * the cart item. CartItemLayoutBindingImpl implements the setters and writes the item's values
 * into these views. The static bind and inflate helpers build a binding for
 * R.layout.cart_item_layout over an existing view or a freshly inflated one, using the default
 * DataBindingComponent unless a component is passed.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.cart.CartInterface;
import com.elsaria.sangeethacare.m_commerce.model.cartList.CartDataItem;

public abstract class CartItemLayoutBinding extends ViewDataBinding {

    /**
     * Callback target for row clicks; the subclass's click handler reads it when a click happens,
     * not when it is set.
     */
    @Bindable
    protected CartInterface mCartInteface;

    /**
     * Source of the row's texts, image and visibilities; while null, the subclass writes null
     * texts and hides the special price view.
     */
    @Bindable
    protected CartDataItem mCartListItem;

    @NonNull
    public final AppCompatImageView headerVasCartView;

    @Nullable
    public CartInterface getCartInteface() {
        return mCartInteface;
    }

    /**
     * Abstract so that the implementation can mark its dirty bit and schedule a rebind along with
     * storing the value.
     */
    public abstract void setCartInteface(@Nullable CartInterface cartInteface);

    public abstract void setCartListItem(@Nullable CartDataItem cartListItem);

    @NonNull
    public final CardView cartItemCv;

    @NonNull
    public final AppCompatImageView cartItemIv;

    @NonNull
    public final ProgressBar cartItemPBar;

    @NonNull
    public final AppCompatTextView cartItemProductNameTv;

    @NonNull
    public final LinearLayout cartItemUpdateView;

    @NonNull
    public final AppCompatTextView checkVas;

    @Nullable
    public CartDataItem getCartListItem() {
        return mCartListItem;
    }

    @NonNull
    public final AppCompatImageButton minusButton;

    @NonNull
    public final AppCompatImageButton plusButton;

    @NonNull
    public final AppCompatTextView price;

    @NonNull
    public final AppCompatTextView quantityTv;

    @NonNull
    public final AppCompatButton removeBtn;

    @NonNull
    public final LinearLayout removeBtnLayout;

    @NonNull
    public final AppCompatButton saveForLater;

    @NonNull
    public final AppCompatTextView specialPrice;

    @NonNull
    public final AppCompatTextView stock;

    @NonNull
    public final ExpansionLayout vasCartLayout;

    @NonNull
    public final RecyclerView vasCartListRecycler;

    @NonNull
    public final ExpansionHeader vasCartProtectionPlan;

    @NonNull
    public final LinearLayout vasPlans;

    /**
     * The subclass passes views in exactly this parameter order, so reordering parameters means
     * reordering its casts; _localFieldCount is the number of observable fields the base class
     * tracks.
     */
    protected CartItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cartItemCv, AppCompatImageView cartItemIv, ProgressBar cartItemPBar, AppCompatTextView cartItemProductNameTv, LinearLayout cartItemUpdateView, AppCompatTextView checkVas, AppCompatImageView headerVasCartView, AppCompatImageButton minusButton, AppCompatImageButton plusButton, AppCompatTextView price, AppCompatTextView quantityTv, AppCompatButton removeBtn, LinearLayout removeBtnLayout, AppCompatButton saveForLater, AppCompatTextView specialPrice, AppCompatTextView stock, ExpansionLayout vasCartLayout, RecyclerView vasCartListRecycler, ExpansionHeader vasCartProtectionPlan, LinearLayout vasPlans) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartItemCv = cartItemCv;
        this.cartItemIv = cartItemIv;
        this.cartItemPBar = cartItemPBar;
        this.cartItemProductNameTv = cartItemProductNameTv;
        this.cartItemUpdateView = cartItemUpdateView;
        this.checkVas = checkVas;
        this.headerVasCartView = headerVasCartView;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.price = price;
        this.quantityTv = quantityTv;
        this.removeBtn = removeBtn;
        this.removeBtnLayout = removeBtnLayout;
        this.saveForLater = saveForLater;
        this.specialPrice = specialPrice;
        this.stock = stock;
        this.vasCartLayout = vasCartLayout;
        this.vasCartListRecycler = vasCartListRecycler;
        this.vasCartProtectionPlan = vasCartProtectionPlan;
        this.vasPlans = vasPlans;
    }

    public static CartItemLayoutBinding bind(@NonNull View view) {
        // Uses whatever default component was set through DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind checks the view against cart_item_layout and returns its binding; the cast
        // relies on that layout producing this binding type.
        return (CartItemLayoutBinding)bind(component, view, R.layout.cart_item_layout);
    }

    @NonNull
    public static CartItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the inflated view, and attachToRoot decides whether
        // the view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding in one step.
        return (CartItemLayoutBinding)inflateInternal(inflater, R.layout.cart_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CartItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no parent at hand; delegates with a null root and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, LayoutInflater does not apply the parent's layout params to the row's
        // root view, so the caller must attach and size it.
        return (CartItemLayoutBinding)inflateInternal(inflater, R.layout.cart_item_layout, null, false, component);
    }

}
