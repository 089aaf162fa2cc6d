/*
 * Dagger module with no bindings, contributing nothing to the component graph.
 */
package in.dortavel.diagno.integration.di;

import dagger.Module;

@Module
public abstract class DiagnoIntegrationBindingModule {
}
