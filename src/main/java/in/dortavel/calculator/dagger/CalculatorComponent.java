package in.dortavel.calculator.dagger;

import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import in.dortavel.core.common.dagger.CoreComponent;
import in.dortavel.core.common.dagger.ModuleActivityComponent;
import in.dortavel.core.common.dagger.ModuleScope;

import org.jetbrains.annotations.NotNull;

/**
 * All shared utilities come from CoreComponent. It must be supplied through the Builder before
 * build, or build throws.
 */
@ModuleScope
@Component(
        dependencies = CoreComponent.class,
        modules = {
                AndroidSupportInjectionModule.class,
                CalculatorModule.class,
                CalculatorAppModule.class
        }
)
public interface CalculatorComponent extends ModuleActivityComponent {

    @Component.Builder
    interface Builder {

        /**
         * Passing null here fails immediately and does not wait until build.
         */
        @NotNull
        Builder coreComponent(@NotNull CoreComponent coreComponent);

        @NotNull
        CalculatorComponent build();
    }
}
