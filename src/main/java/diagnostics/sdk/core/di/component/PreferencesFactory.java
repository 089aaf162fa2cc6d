/*
 * Dagger factory that makes a new PreferenceStore on each get(). Because DaggerAppComponent caches
 * it with DoubleCheck, that one store is also what ConfigRepository receives.
 */
package diagnostics.sdk.core.di.component;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rsda.rsda.rsda.rsdi.PreferenceStore;

/**
 * Builds PreferenceStore from the bound context, which DaggerAppComponent sets to the application
 * context it was given.
 */
public final class PreferencesFactory implements Factory {
    public final AppModule2 module;
    public final Provider<Context> contextProvider;

    @Override
    public Object get() {
        // The context is read when get() runs, not at construction, so the factory can exist
        // before anything is built from it.
        Context context = this.contextProvider.get();
        return (PreferenceStore) Preconditions.checkNotNull(new PreferenceStore(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public PreferencesFactory(AppModule2 module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

}
