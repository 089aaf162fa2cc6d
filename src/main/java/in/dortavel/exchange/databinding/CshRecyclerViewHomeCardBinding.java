/*
 * Declares the typed binding for the csh_recycler_view_home_card layout, exposing its RecyclerView
 * and a bindable HomeViewModel. The static inflate and bind overloads all resolve to data binding
 * library calls with this layout's resource id, using the default binding component when none is
 * passed. The concrete subclass supplies setViewModel and the update logic.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.exchange.R;
import in.dortavel.exchange.home.data.HomeViewModel;

@SuppressWarnings("unchecked")
public abstract class CshRecyclerViewHomeCardBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvHomeCard;
    /**
     * Holds the last view model passed to setViewModel; getViewModel and the subclass's binding
     * pass read it back.
     */
    @Bindable
    public HomeViewModel mViewModel;

    public CshRecyclerViewHomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             RecyclerView rvHomeCard) {
        // The local field count tells the base class how many observable slots to allocate.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHomeCard = rvHomeCard;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CshRecyclerViewHomeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CshRecyclerViewHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CshRecyclerViewHomeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return ViewDataBinding.<CshRecyclerViewHomeCardBinding>inflateInternal(inflater, R.layout.csh_recycler_view_home_card, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CshRecyclerViewHomeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here with this layout id; the library returns the matching
        // binding class.
        return ViewDataBinding.<CshRecyclerViewHomeCardBinding>inflateInternal(inflater, R.layout.csh_recycler_view_home_card, root, attachToRoot, component);
    }
    public static CshRecyclerViewHomeCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CshRecyclerViewHomeCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from csh_recycler_view_home_card, since
        // the library picks the binding class by layout id.
        return (CshRecyclerViewHomeCardBinding)bind(component, view, R.layout.csh_recycler_view_home_card);
    }
}
