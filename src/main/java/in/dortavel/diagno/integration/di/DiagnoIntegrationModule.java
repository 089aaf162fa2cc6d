/*
 * Dagger module with no bindings of its own that only includes ViewModelBindingModule.
 */
package in.dortavel.diagno.integration.di;

import dagger.Module;

@Module(includes = {ViewModelBindingModule.class})
public final class DiagnoIntegrationModule {
}
