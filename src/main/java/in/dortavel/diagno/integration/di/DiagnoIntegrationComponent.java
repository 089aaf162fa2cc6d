/*
 * Declares the Dagger component for the diagno integration feature, scoped with ModuleScope. It
 * takes its shared utilities from CoreComponent, and through ModuleActivityComponent it exposes
 * the module injector.
 */
package in.dortavel.diagno.integration.di;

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
                DiagnoIntegrationModule.class,
                DiagnoIntegrationBindingModule.class
        },
        dependencies = {
                CoreComponent.class
        }
)
public interface DiagnoIntegrationComponent extends ModuleActivityComponent {

    @Component.Builder
    interface ComponentBuilder {
        /**
         * Must be called before build, which otherwise fails its builder-requirement check.
         */
        @NotNull ComponentBuilder coreComponent(@NotNull CoreComponent coreComponent);
        @NotNull DiagnoIntegrationComponent build();
    }
}
