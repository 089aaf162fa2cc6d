/*
 * Ties the expired-quote card layout to a typed holder with one field for each named child view:
 * an image and two text views. Callers either inflate the layout through one of the inflate
 * overloads or wrap an already inflated view with bind. The overloads without a component argument
 * pass the default component from DataBindingUtil on to the deprecated variants, which do the
 * work. The class is abstract, so the object returned is the concrete subclass the binding
 * machinery builds for this layout id.
 */
package in.dortavel.order_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.R;

public abstract class CshViewExpiredQuoteCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivExpired;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvSorry;

    protected CshViewExpiredQuoteCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView ivExpired, TextView tvDesc, TextView tvSorry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExpired = ivExpired;
        this.tvDesc = tvDesc;
        this.tvSorry = tvSorry;
    }

    /**
     * The view must be the root of the expired-quote card layout, since the lookup is keyed by
     * that layout id.
     */
    public static CshViewExpiredQuoteCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshViewExpiredQuoteCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (CshViewExpiredQuoteCardBinding) bind(component, view, R.layout.csh_view_expired_quote_card);
    }

    @NonNull
    public static CshViewExpiredQuoteCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CshViewExpiredQuoteCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CshViewExpiredQuoteCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated card is added to root; otherwise root only
        // supplies layout parameters for the card's top view.
        return (CshViewExpiredQuoteCardBinding) inflateInternal(inflater, R.layout.csh_view_expired_quote_card, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CshViewExpiredQuoteCardBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // With no parent the card is inflated detached, and its top view gets no layout parameters
        // from a container.
        return (CshViewExpiredQuoteCardBinding) inflateInternal(inflater, R.layout.csh_view_expired_quote_card, null,
                false, component);
    }
}
