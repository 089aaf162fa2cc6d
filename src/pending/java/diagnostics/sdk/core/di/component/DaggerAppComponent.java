package diagnostics.sdk.core.di.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import diagnostics.sdk.core.common.util.ConfigRepository;
import rsda.rsda.rsda.rsdi.LocalizedStrings;
import rsda.rsda.rsda.rsdi.Preferences;

/**
 * Every binding except the context is wrapped in DoubleCheck, so each getter returns one lazily
 * created, thread-safe shared instance.
 */
public final class DaggerAppComponent implements AppComponent {
    public Provider<Context> contextProvider;
    public Provider<Preferences> preferencesProvider;
    public Provider<LocalizedStrings> localizedStringsProvider;
    public Provider<ConfigRepository> configRepositoryProvider;
    public Provider<FragmentNavigator> fragmentNavigatorProvider;

    @Override
    public LocalizedStrings getLocalizedStrings() {
        return (LocalizedStrings)this.localizedStringsProvider.get();
    }

    @Override
    public ConfigRepository getConfigRepository() {
        return (ConfigRepository)this.configRepositoryProvider.get();
    }

    @Override
    public Preferences getPreferences() {
        return (Preferences)this.preferencesProvider.get();
    }

    @Override
    public FragmentNavigator getFragmentNavigator() {
        return (FragmentNavigator)this.fragmentNavigatorProvider.get();
    }

    public final void initialize(AppModule2 appModule2, Context applicationContext) {
        this.fragmentNavigatorProvider = DoubleCheck.provider((Provider)(new FragmentNavigatorFactory(appModule2)));
        // Must be set before any factory that takes contextProvider. Building one earlier would
        // capture a null provider.
        this.contextProvider = InstanceFactory.create(applicationContext);
        this.preferencesProvider = DoubleCheck.provider((Provider)(new PreferencesFactory(appModule2, this.contextProvider)));
        // Depends on preferencesProvider, so it must stay after that line. The repository then
        // shares the cached Preferences.
        this.configRepositoryProvider = DoubleCheck.provider((Provider)(new ConfigRepositoryFactory(appModule2, this.preferencesProvider)));
        this.localizedStringsProvider = DoubleCheck.provider((Provider)(new NetworkHelperFactory(appModule2, this.contextProvider)));
    }

    public DaggerAppComponent(AppModule2 appModule2, Context applicationContext) {
        this.initialize(appModule2, applicationContext);
    }

}
