/*
 * Runs fragment transactions on an activity's support FragmentManager. It either swaps the
 * fragment in a container or adds a dialog fragment under a tag, unless one with that tag is
 * already present. Both commit while allowing state loss, so they do not throw after the activity
 * has saved its state.
 */
package diagnostics.sdk.core.di.component;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FragmentNavigator {

    @Inject
    public FragmentNavigator() {
    }

    @JvmOverloads
    public final void replaceFragment(@NotNull FragmentActivity activity, @Nullable Fragment fragment, int container,
                                      boolean addToBackStack, @NotNull String tag) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // A null fragment is a no-op: no transaction is started.
        if (fragment == null) {
            return;
        }

        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(container, fragment, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
    }

    public final void showDialog(@NotNull FragmentActivity activity, @Nullable DialogFragment dialog, @NotNull String tag) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (dialog == null) {
            return;
        }

        // Keeps a second dialog with the same tag from stacking on the first.
        if (fm.findFragmentByTag(tag) != null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(dialog, tag);
        ft.commitAllowingStateLoss();
    }
}
