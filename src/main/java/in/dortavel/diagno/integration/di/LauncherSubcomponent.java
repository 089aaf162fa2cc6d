package in.dortavel.diagno.integration.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.diagno.integration.DiagnoIntegartionLauncher;

/**
 * Built once per launcher activity. Factory takes that activity instance as its seed.
 */
@Subcomponent(modules = {DiagnoIntegrationModule.class})
public interface LauncherSubcomponent extends AndroidInjector<DiagnoIntegartionLauncher> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiagnoIntegartionLauncher> {}
}
