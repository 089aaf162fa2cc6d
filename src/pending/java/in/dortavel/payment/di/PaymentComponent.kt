/*
 * Module-scoped Dagger component for the payment feature. It draws shared bindings from
 * CoreComponent and installs Android support injection, PaymentModule and the activity builder.
 * Calling build without first supplying coreComponent fails, because Dagger requires every
 * component dependency.
 */
package `in`.dortavel.payment.di

import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import `in`.dortavel.core.common.dagger.CoreComponent
import `in`.dortavel.core.common.dagger.ModuleActivityComponent
import `in`.dortavel.core.common.dagger.ModuleScope

@ModuleScope
@Component(dependencies = [CoreComponent::class], modules = [AndroidSupportInjectionModule::class, PaymentModule::class, PaymentActivityBuilder::class])
interface PaymentComponent : ModuleActivityComponent {

    @Component.Builder
    interface Builder {
        fun build(): PaymentComponent
        fun coreComponent(component: CoreComponent): Builder
    }
}
