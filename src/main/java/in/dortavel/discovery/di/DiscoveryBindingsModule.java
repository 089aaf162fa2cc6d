/*
 * Empty Dagger module that is pulled in only through DiscoveryModule's includes list.
 */
package in.dortavel.discovery.di;

import dagger.Module;

@Module
public abstract class DiscoveryBindingsModule {
}
