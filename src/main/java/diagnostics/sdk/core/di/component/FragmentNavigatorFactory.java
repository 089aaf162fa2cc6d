/*
 * Dagger factory that returns a new FragmentNavigator on each get(). DaggerAppComponent wraps it
 * in DoubleCheck, so one navigator serves the component.
 */
package diagnostics.sdk.core.di.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentNavigatorFactory implements Factory {
    public final AppModule2 module;

    @Override
    public Object get() {
        return (FragmentNavigator) Preconditions.checkNotNull(new FragmentNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public FragmentNavigatorFactory(AppModule2 module) {
        this.module = module;
    }

}
