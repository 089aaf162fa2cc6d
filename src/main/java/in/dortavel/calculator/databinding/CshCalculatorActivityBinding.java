/*
 * Gives typed access to the views of the csh_calculator_activity layout and holds a
 * CalculatorActivityViewModel variable for it. Callers get an instance in one of two ways: inflate
 * creates the layout through ViewDataBinding.inflateInternal, and bind wraps a view that is
 * already inflated. The short forms of both pass DataBindingUtil's default component to the longer
 * forms. The concrete subclass passes the resolved views to the constructor and implements
 * setViewModel, and getViewModel reads the shared protected field.
 */
package in.dortavel.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.calculator.R;
import in.dortavel.calculator.dagger.CalculatorActivityViewModel;

public abstract class CshCalculatorActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout questionnaireActivityContainer;

    @NonNull
    public final Button buttonBottom;

    /**
     * Written by setViewModel in the subclass and returned unchanged by getViewModel, so it stays
     * null until a view model is set.
     */
    @Bindable
    protected CalculatorActivityViewModel mViewModel;

    /**
     * Both views arrive already found in the inflated tree, so these final fields are fixed for
     * the life of the binding; _localFieldCount goes straight to ViewDataBinding.
     */
    protected CshCalculatorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonBottom, FrameLayout questionnaireActivityContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBottom = buttonBottom;
        this.questionnaireActivityContainer = questionnaireActivityContainer;
    }

    public abstract void setViewModel(@Nullable CalculatorActivityViewModel viewModel);

    @Nullable
    public CalculatorActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CshCalculatorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CshCalculatorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CshCalculatorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a plain ViewDataBinding, so the cast throws ClassCastException
        // if the layout does not resolve to this binding type.
        return (CshCalculatorActivityBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.csh_calculator_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CshCalculatorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attachToRoot is false, so the inflated view has no parent and the
        // caller must add binding.getRoot() to a container itself.
        return (CshCalculatorActivityBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.csh_calculator_activity, null, false, component);
    }

    public static CshCalculatorActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshCalculatorActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses ViewDataBinding's static bind with this layout id to find or create the binding for
        // a view that is already inflated.
        return (CshCalculatorActivityBinding) bind(component, view, R.layout.csh_calculator_activity);
    }
}
