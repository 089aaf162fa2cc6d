/*
 * Dagger factory for LocalizedStrings: each get() takes the Context from its provider and
 * constructs a new LocalizedStrings around it. DaggerAppComponent wraps it in DoubleCheck, so a
 * single instance serves the whole component.
 */
package diagnostics.sdk.core.di.component;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rsda.rsda.rsda.rsdi.LocalizedStrings;

public final class NetworkHelperFactory implements Factory {
    public final AppModule2 module;
    public final Provider<Context> contextProvider;

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        return (LocalizedStrings) Preconditions.checkNotNull(new LocalizedStrings(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public NetworkHelperFactory(AppModule2 module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

}
