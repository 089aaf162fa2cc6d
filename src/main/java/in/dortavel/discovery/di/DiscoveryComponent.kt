/*
 * Module-scoped Dagger component for the discovery feature. It draws shared objects from
 * CoreComponent and installs the activity injectors.
 */
package `in`.dortavel.discovery.di

import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import `in`.dortavel.core.common.dagger.CoreComponent
import `in`.dortavel.core.common.dagger.ModuleActivityComponent
import `in`.dortavel.core.common.dagger.ModuleScope

@ModuleScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        AndroidSupportInjectionModule::class,
        DiscoveryModule::class,
        DiscoveryActivityBuilder::class
    ]
)
interface DiscoveryComponent : ModuleActivityComponent {

    @Component.Builder
    interface Builder {

        /**
         * Dagger's build() throws if this was never called, because CoreComponent is a required
         * dependency.
         */
        fun coreComponent(component: CoreComponent): Builder

        fun build(): DiscoveryComponent
    }
}
