/*
 * Abstract Dagger module that declares nothing itself and extends BaseActivityFragmentBuilder.
 */
package in.dortavel.discovery.di;

import dagger.Module;

import in.dortavel.core.common.BaseActivityFragmentBuilder;

@Module
public abstract class DiscoveryFragmentModule extends BaseActivityFragmentBuilder {
}
