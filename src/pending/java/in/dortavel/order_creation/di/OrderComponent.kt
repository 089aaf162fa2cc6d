/*
 * Root Dagger graph of the order module: it depends on a CoreComponent, whose exposed bindings it
 * can use, and installs the activity injectors declared in OrderActivityBuilder.
 */
package `in`.dortavel.order_creation.di

import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import `in`.dortavel.core.common.dagger.CoreComponent
import `in`.dortavel.core.common.dagger.ModuleActivityComponent
import `in`.dortavel.core.common.dagger.ModuleScope

@ModuleScope
@Component(dependencies = [CoreComponent::class], modules = [AndroidSupportInjectionModule::class, OrderModule::class,
    OrderActivityBuilder::class])
interface OrderComponent : ModuleActivityComponent {
    @Component.Builder
    interface Builder {
        /**
         * Call this before build(), because the generated builder throws if the CoreComponent
         * dependency was never set.
         */
        fun coreComponent(component: CoreComponent): Builder
        fun build(): OrderComponent
    }
}
