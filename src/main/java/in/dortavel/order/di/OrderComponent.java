/*
 * Dagger component scoped with ModuleScope. It takes its outside bindings from a CoreComponent
 * dependency and installs the Android support injection module, OrderModule and
 * OrderActivityModule.
 */
package in.dortavel.order.di;

import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import in.dortavel.core.common.dagger.CoreComponent;
import in.dortavel.core.common.dagger.ModuleActivityComponent;
import in.dortavel.core.common.dagger.ModuleScope;

import org.jetbrains.annotations.NotNull;

@ModuleScope
@Component(
        modules = {
                AndroidSupportInjectionModule.class,
                OrderModule.class,
                OrderActivityModule.class,
        },
        dependencies = {
                CoreComponent.class
        }
)
public interface OrderComponent extends ModuleActivityComponent {
    // The CoreComponent must be passed to initialize before build is called, because Dagger
    // requires every declared component dependency to be set.
    @Component.Builder
    interface OrderComponentBuilder {

        @NotNull
        OrderComponentBuilder initialize(@NotNull CoreComponent component);

        @NotNull
        OrderComponent build();
    }
}
