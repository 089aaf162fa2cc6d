/*
 * Base fragment for the diagnose screens. Its final onCreateView switches the host window to
 * SOFT_INPUT_ADJUST_NOTHING, saves the previous mode and lets onDestroyView restore it. Subclasses
 * supply their view through createView, and that view is optionally wrapped in a shared base
 * layout. Navigation and page titles are passed up to a parent ExchangeManager, or to the host
 * activity, instead of being handled here.
 */
package in.dortavel.diagnose.ui.fragment;

import sdk.internal.core.util.ScreenSupport;
import sdk.internal.core.ui.fragment.FallbackFragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.dortavel.diagnose.ExchangeManager;
import in.dortavel.diagnose.R;
import in.dortavel.diagnose.callback.OnExchangeCallback;

public abstract class BaseFragment extends Fragment {

    /**
     * Holds -1 until onCreateView saves the window's mode. onDestroyView skips the restore while
     * it is still -1.
     */
    public int previousSoftInputMode = -1;

    public abstract View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState);

    /**
     * Subclasses return true to have their view placed inside the base layout's base_container.
     */
    public boolean isAttachToBase() {
        return false;
    }

    public void addFragment(Fragment fragment) {
        addFragment(fragment, false);
    }

    /**
     * Does nothing when the parent fragment is not an ExchangeManager, so a fragment hosted
     * directly by an activity cannot add fragments this way.
     */
    public void addFragment(Fragment fragment, boolean addToBackStack) {
        if (getParentFragment() instanceof ExchangeManager)
            ((ExchangeManager) getParentFragment()).addFragment(fragment, addToBackStack);
    }

    /**
     * Pushes a FallbackFragment onto the stack without back-stack entry when ScreenSupport rejects
     * the current activity.
     */
    public final void addFallbackFragment() {
        if (!ScreenSupport.isSupported(getActivity())) {
            addFragment(new FallbackFragment());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        addFallbackFragment();
    }

    @Nullable
    @Override
    @CallSuper
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        final Activity activity = getActivity();
        if (activity != null && activity.getWindow() != null) {
            // The mode is captured before it is overwritten, so onDestroyView can put back the
            // window's original mode.
            previousSoftInputMode = getActivity().getWindow().getAttributes().softInputMode;
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        View view = createView(inflater, container, savedInstanceState);
        if (!isAttachToBase()) {
            return view;
        }
        // attachToRoot is false because the container adds the returned view itself. The subclass
        // view goes inside base_container and the outer LinearLayout is returned.
        LinearLayout baseView = (LinearLayout) inflater.inflate(R.layout.instant_fragment_layout_base,
                container, false);
        final FrameLayout baseContainer = (FrameLayout) baseView.findViewById(R.id.base_container);
        baseContainer.addView(view);
        return baseView;
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        final Activity activity = getActivity();
        if (activity != null && activity.getWindow() != null && previousSoftInputMode != -1) {
            activity.getWindow().setSoftInputMode(previousSoftInputMode);
        }
    }

    public void setPageTitle(String title) {
        // The parent ExchangeManager takes priority over the activity. If neither matches, the
        // title is dropped.
        if (null != getParentFragment() && getParentFragment() instanceof ExchangeManager)
            ((ExchangeManager) getParentFragment()).setPageTitle(title);
        else if (null != getActivity() && getActivity() instanceof OnExchangeCallback)
            ((OnExchangeCallback) getActivity()).setPageTitle(title);
    }
}
