package diagnostics.sdk.core.di.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import diagnostics.sdk.core.common.util.ConfigRepository;
import rsda.rsda.rsda.rsdi.PreferenceStore;

/**
 * Builds a ConfigRepository from the PreferenceStore binding.
 */
public final class ConfigRepositoryFactory implements Factory {
    public final AppModule2 module;
    public final Provider<PreferenceStore> preferencesProvider;

    @Override
    public Object get() {
        // In DaggerAppComponent this provider is cached, so the single repository shares the one
        // PreferenceStore instance.
        PreferenceStore preferences = this.preferencesProvider.get();
        return (ConfigRepository) Preconditions.checkNotNull(new ConfigRepository(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ConfigRepositoryFactory(AppModule2 module, Provider<PreferenceStore> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

}
