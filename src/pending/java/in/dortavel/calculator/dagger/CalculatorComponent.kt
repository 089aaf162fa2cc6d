/*
 * Module-scoped Dagger component that depends on CoreComponent and installs the Android support
 * injection module, CalculatorModule and the activity injector builder; its Builder takes the
 * CoreComponent before build.
 */
package `in`.dortavel.calculator.dagger

import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import `in`.dortavel.core.common.dagger.CoreComponent
import `in`.dortavel.core.common.dagger.ModuleActivityComponent
import `in`.dortavel.core.common.dagger.ModuleScope

@ModuleScope
@Component(dependencies = arrayOf(CoreComponent::class), modules = arrayOf(AndroidSupportInjectionModule::class, CalculatorModule::class, CalculatorActivityBuilder::class))
interface CalculatorComponent : ModuleActivityComponent {

    @Component.Builder
    interface Builder {
        fun coreComponent(component: CoreComponent): Builder
        fun build(): CalculatorComponent
    }
}
