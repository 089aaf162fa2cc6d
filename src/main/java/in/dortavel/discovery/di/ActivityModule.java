/*
 * Empty Dagger module, installed by DiscoveryActivityComponent, that adds no bindings of its own.
 */
package in.dortavel.discovery.di;

import dagger.Module;

@Module
public abstract class ActivityModule {
}
