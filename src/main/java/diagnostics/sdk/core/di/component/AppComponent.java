/*
 * Exposes four application-wide objects from a Dagger component built on AppModule2.
 * DaggerAppComponent implements it, and each getter returns that component's one cached instance.
 */
package diagnostics.sdk.core.di.component;

import dagger.Component;

import org.jetbrains.annotations.NotNull;

import diagnostics.sdk.core.common.util.ConfigRepository;
import rsda.rsda.rsda.rsdi.LocalizedStrings;
import rsda.rsda.rsda.rsdi.PreferenceStore;

@Component(modules = AppModule2.class)
public interface AppComponent{

    @NotNull
    LocalizedStrings getLocalizedStrings();

    @NotNull
    ConfigRepository getConfigRepository();

    @NotNull
    PreferenceStore getPreferences();

    @NotNull
    FragmentNavigator getFragmentNavigator();
}
