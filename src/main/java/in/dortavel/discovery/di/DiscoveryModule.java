/*
 * Final Dagger module with no bindings of its own; it includes DiscoveryBindingsModule.
 */
package in.dortavel.discovery.di;

import dagger.Module;

@Module(includes = { DiscoveryBindingsModule.class })
public final class DiscoveryModule {
}
