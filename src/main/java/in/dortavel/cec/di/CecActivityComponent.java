/*
 * Builds this module's dependency graph from the Android support injection module and two module
 * classes. It takes CoreComponent as a dependency and is scoped with @ModuleScope.
 */
package in.dortavel.cec.di;

import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import in.dortavel.core.common.dagger.CoreComponent;
import in.dortavel.core.common.dagger.ModuleActivityComponent;
import in.dortavel.core.common.dagger.ModuleScope;

import org.jetbrains.annotations.NotNull;

@Component(
        modules = {
              AndroidSupportInjectionModule.class,
                CecAppModule.class,
                CecBaseModule.class
        },
        dependencies = {
                CoreComponent.class
        })
@ModuleScope
public interface CecActivityComponent extends ModuleActivityComponent {

    // build() needs coreComponent() to have been called first, because the CoreComponent
    // dependency has no other source.
    @Component.Builder
    interface Builder {

        @NotNull Builder coreComponent(
                @NotNull CoreComponent coreComponent);

        @NotNull
        CecActivityComponent build();
    }
}
