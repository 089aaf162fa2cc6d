/*
 * Gives typed access to the change_language_activity layout: its root FrameLayout as container,
 * plus a bindable ChangeLanguageViewModel slot. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.change_language_activity, and casts the
 * result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view-model is written only through the abstract
 * setViewModel and read back through getViewModel.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.exchange.R;
import in.dortavel.exchange.home.locale.data.ChangeLanguageViewModel;

public abstract class ChangeLanguageActivityBinding
        extends ViewDataBinding {
    /**
     * Set once by the subclass constructor from the mapped views. Being final, it keeps pointing
     * at the view found when the layout was bound.
     */
    @NonNull

    public final FrameLayout container;

    /**
     * Holds the viewModel variable. It stays null until a subclass stores a value in setViewModel.
     */
    @Bindable
    public ChangeLanguageViewModel mViewModel;

    public ChangeLanguageActivityBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * The default component is null unless the app installed one with
     * DataBindingUtil.setDefaultComponent.
     */
    public static ChangeLanguageActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangeLanguageActivityBinding bind(@NonNull View view,
                                              @Nullable Object component) {
        // The view must have been inflated from change_language_activity, or the library cannot
        // produce a binding of this type for the cast.
        return (ChangeLanguageActivityBinding) bind(component, view, R.layout.change_language_activity);
    }

    @NonNull
    public static ChangeLanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static ChangeLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable Object component) {
        return (ChangeLanguageActivityBinding) inflateInternal(inflater, R.layout.change_language_activity, root,
                attachToRoot, component);
    }

    @Deprecated

    @NonNull
    public static ChangeLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // This matches the four-argument overload with no parent and attachToRoot false, so the
        // returned root is attached to nothing.
        return (ChangeLanguageActivityBinding) inflateInternal(inflater, R.layout.change_language_activity, null, false,
                component);
    }

    public abstract void setViewModel(@Nullable ChangeLanguageViewModel vm);

    @Nullable
    public ChangeLanguageViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before the first call.
        return mViewModel;
    }
}
