/*
 * Implements AppComponent by wiring one provider per binding at construction and answering each
 * getter from that provider. The Builder collects a module and the application context, and the
 * constructor then calls initialize. Initialize wraps the context in an instance provider and
 * wraps each factory in DoubleCheck, so every binding is created once, on first request, and
 * reused afterwards. PreferenceStore and LocalizedStrings are built from that context,
 * ConfigRepository is built from the cached PreferenceStore, and FragmentNavigator needs nothing.
 */
package diagnostics.sdk.core.di.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import diagnostics.sdk.core.common.util.ConfigRepository;
import rsda.rsda.rsda.rsdi.LocalizedStrings;
import rsda.rsda.rsda.rsdi.PreferenceStore;

public final class DaggerAppComponent implements AppComponent {
    public Provider<Context> contextProvider;
    public Provider<PreferenceStore> preferencesProvider;
    public Provider<LocalizedStrings> localizedStringsProvider;
    public Provider<ConfigRepository> configRepositoryProvider;
    public Provider<FragmentNavigator> fragmentNavigatorProvider;

    @Override
    public LocalizedStrings getLocalizedStrings() {
        // Each call after the first returns the same object, because the provider is a
        // DoubleCheck.
        return (LocalizedStrings)this.localizedStringsProvider.get();
    }

    @Override
    public ConfigRepository getConfigRepository() {
        return (ConfigRepository)this.configRepositoryProvider.get();
    }

    @Override
    public PreferenceStore getPreferences() {
        return (PreferenceStore)this.preferencesProvider.get();
    }

    @Override
    public FragmentNavigator getFragmentNavigator() {
        return (FragmentNavigator)this.fragmentNavigatorProvider.get();
    }

    public final void initialize(AppModule2 appModule2, Context applicationContext) {
        this.fragmentNavigatorProvider = DoubleCheck.provider((Provider)(new FragmentNavigatorFactory(appModule2)));
        // This must be set before the two factories below that read it; the builder has already
        // rejected a null context.
        this.contextProvider = InstanceFactory.create(applicationContext);
        this.preferencesProvider = DoubleCheck.provider((Provider)(new PreferencesFactory(appModule2, this.contextProvider)));
        // Depends on preferencesProvider, so it must stay after that line. The repository then
        // shares the cached PreferenceStore.
        this.configRepositoryProvider = DoubleCheck.provider((Provider)(new ConfigRepositoryFactory(appModule2, this.preferencesProvider)));
        // LocalizedStrings comes from NetworkHelperFactory, built from the same application
        // context.
        this.localizedStringsProvider = DoubleCheck.provider((Provider)(new NetworkHelperFactory(appModule2, this.contextProvider)));
    }

    public DaggerAppComponent(AppModule2 appModule2, Context applicationContext) {
        this.initialize(appModule2, applicationContext);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the module (a new one when none is given) and the application context the
     * component is built from; the context is required.
     */
    public static final class Builder {
        private AppModule2 appModule2;
        private Context application;

        private Builder() {
        }

        public Builder appModule(AppModule2 appModule2) {
            // Passing null here throws at once rather than at build time.
            this.appModule2 = Preconditions.checkNotNull(appModule2);
            return this;
        }

        public Builder application(Context application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * Throws an IllegalStateException when application was never called; a missing module is
         * replaced instead.
         */
        public AppComponent build() {
            if (appModule2 == null) {
                this.appModule2 = new AppModule2();
            }
            Preconditions.checkBuilderRequirement(application, Context.class);
            return new DaggerAppComponent(appModule2, application);
        }
    }

}
