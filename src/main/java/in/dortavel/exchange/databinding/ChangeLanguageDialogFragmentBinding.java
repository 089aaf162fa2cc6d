/*
 * Gives typed access to the change_language_dialog_fragment layout: its change button, close
 * image, label text and language RecyclerView, each as a final field. The static bind and inflate
 * overloads resolve to ViewDataBinding.bind or inflateInternal with
 * R.layout.change_language_dialog_fragment and cast the result to this type. Overloads that take
 * no component use DataBindingUtil.getDefaultComponent(). There are no variables or setters, so
 * callers configure the views directly through these fields.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.exchange.R;

public abstract class ChangeLanguageDialogFragmentBinding
        extends ViewDataBinding {
    /**
     * Each of the four view fields is filled once by the subclass constructor from its array of
     * mapped views.
     */
    @NonNull

    public final Button btnChange;
    @NonNull

    public final ImageView btnCross;
    @NonNull

    public final TextView label;
    @NonNull

    public final RecyclerView langRecycler;

    /**
     * Parameters come in field-name order, not layout order, and the subclass picks each one from
     * its bindings array by index.
     */
    public ChangeLanguageDialogFragmentBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, Button btnChange, ImageView btnCross,
                                                  TextView label, RecyclerView langRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChange = btnChange;
        this.btnCross = btnCross;
        this.label = label;
        this.langRecycler = langRecycler;
    }

    /**
     * The view must have been inflated from change_language_dialog_fragment, or the cast in the
     * overload below cannot succeed.
     */
    public static ChangeLanguageDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangeLanguageDialogFragmentBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        return (ChangeLanguageDialogFragmentBinding) bind(component, view, R.layout.change_language_dialog_fragment);
    }

    @NonNull
    public static ChangeLanguageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * When attachToRoot is false, root only supplies layout parameters for the inflated view.
     */
    @NonNull
    public static ChangeLanguageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root,
                                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static ChangeLanguageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root,
                                                              boolean attachToRoot,
                                                              @Nullable Object component) {
        return (ChangeLanguageDialogFragmentBinding) inflateInternal(inflater, R.layout.change_language_dialog_fragment, root,
                attachToRoot, component);
    }

    @Deprecated

    @NonNull
    public static ChangeLanguageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // Passes a null parent and false, so the root gets no parent layout parameters and is not
        // attached.
        return (ChangeLanguageDialogFragmentBinding) inflateInternal(inflater, R.layout.change_language_dialog_fragment, null, false,
                component);
    }
}
