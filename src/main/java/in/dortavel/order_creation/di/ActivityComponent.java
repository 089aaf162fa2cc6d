/*
 * Dagger component for this module's activities, scoped with ModuleScope and depending on
 * CoreComponent, whose exposed bindings it can use. The support injection module lets it inject
 * Android framework classes.
 */
package in.dortavel.order_creation.di;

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
                ActivityModule.class,
                BaseModule.class
        },
        dependencies = CoreComponent.class
)
public interface ActivityComponent extends ModuleActivityComponent {

    @Component.Builder
    interface ActivityComponentBuilder {

        /**
         * Must be called before build(); Dagger's build() throws if this dependency was never set.
         */
        @NotNull
        ActivityComponentBuilder coreComponent(@NotNull CoreComponent coreComponent);

        @NotNull
        ActivityComponent build();
    }

}
