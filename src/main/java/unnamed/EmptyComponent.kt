/*
 * Declares a Dagger component in ModuleScope that depends on CoreComponent and installs the
 * Android support injection, app and activity builder modules.
 */
package unnamed

import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import `in`.dortavel.core.common.dagger.ActivityBuilder
import `in`.dortavel.core.common.dagger.AppModule
import `in`.dortavel.core.common.dagger.CoreComponent
import `in`.dortavel.core.common.dagger.ModuleActivityComponent
import `in`.dortavel.core.common.dagger.ModuleScope

@ModuleScope
@Component(dependencies = [CoreComponent::class], modules = [AndroidSupportInjectionModule::class, AppModule::class, ActivityBuilder::class])
interface EmptyComponent : ModuleActivityComponent {

    /**
     * A CoreComponent must be passed to coreComponent() before build(), because the component
     * depends on it.
     */
    @Component.Builder
    interface Builder {
        fun build(): EmptyComponent
        fun coreComponent(module: CoreComponent): Builder
    }
}
