/*
 * Carries the Dagger-Android dispatching injector that BaseActivity.onCreate uses to inject each
 * activity; Dagger builds it through the @Inject constructor.
 */
package rsda.rsda.rsda.rsde.rsda;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class ActivityInjector {
    @NotNull
    public final DispatchingAndroidInjector<Activity> dispatchingInjector;

    @Inject
    public ActivityInjector(@NotNull DispatchingAndroidInjector<Activity> dispatchingInjector) {

        this.dispatchingInjector = dispatchingInjector;
    }
}
