/*
 * Declares the typed handle for the image-source dialog layout, exposing a title, camera and
 * gallery CardViews with their icons, and a cancel ImageView. It holds no bindable variable. The
 * static inflate and bind overloads load or attach that layout through ViewDataBinding, and the
 * forms without a component use DataBindingUtil's default component.
 */
package in.dortavel.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.discovery.R;

public abstract class CshPdBuybackDialogImageSourceBinding extends ViewDataBinding {
    @NonNull
    public final CardView camera;
    @NonNull
    public final ImageView cameraIcon;
    @NonNull
    public final ImageView cancel;
    @NonNull
    public final CardView gallery;
    @NonNull
    public final ImageView galleryIcon;
    @NonNull
    public final TextView title;

    protected CshPdBuybackDialogImageSourceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView camera, ImageView cameraIcon, ImageView cancel, CardView gallery,
        ImageView galleryIcon, TextView title) {
        // The base class receives the root and the count of observed fields; the six views are
        // assigned after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.camera = camera;
        this.cameraIcon = cameraIcon;
        this.cancel = cancel;
        this.gallery = gallery;
        this.galleryIcon = galleryIcon;
        this.title = title;
    }

    @NonNull
    public static CshPdBuybackDialogImageSourceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CshPdBuybackDialogImageSourceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the dialog layout and casts its binding; root only contributes layout
        // parameters unless attachToRoot is true.
        return (CshPdBuybackDialogImageSourceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.csh_pd_buyback_dialog_image_source, root, attachToRoot, component);
    }

    @NonNull
    public static CshPdBuybackDialogImageSourceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CshPdBuybackDialogImageSourceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root view is returned unattached, so a dialog can take it as its content.
        return (CshPdBuybackDialogImageSourceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.csh_pd_buyback_dialog_image_source, null, false, component);
    }

    public static CshPdBuybackDialogImageSourceBinding bind(@NonNull View view) {
        // Attaches to an already inflated dialog view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshPdBuybackDialogImageSourceBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The binding for the view is matched against this dialog layout and cast to its type.
        return (CshPdBuybackDialogImageSourceBinding) ViewDataBinding.bind(component, view, R.layout.csh_pd_buyback_dialog_image_source);
    }
}
