/*
 * Defines the module-scoped Dagger component for the quote feature, which takes shared bindings
 * from CoreComponent and installs support injection plus QuoteModule and CommonModule.
 */
package in.dortavel.quote_detail.di;

import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import in.dortavel.core.common.dagger.CoreComponent;
import in.dortavel.core.common.dagger.ModuleActivityComponent;
import in.dortavel.core.common.dagger.ModuleScope;

import org.jetbrains.annotations.NotNull;

@ModuleScope
@Component(dependencies = {CoreComponent.class},
                  modules = {AndroidSupportInjectionModule.class,
                             QuoteModule.class,
                             CommonModule.class})
public interface QuoteActivityComponent extends ModuleActivityComponent
{
    // Dagger's builder requires coreComponent to be set before build, because the component lists
    // CoreComponent as a dependency.
    @Component.Builder
    interface Builder {
        @NotNull
        Builder coreComponent(@NotNull CoreComponent coreComponent);

        @NotNull
        QuoteActivityComponent build();
    }
}
