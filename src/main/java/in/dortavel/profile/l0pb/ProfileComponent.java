/*
 * Dagger component for the profile screens, held in ModuleScope and depending on CoreComponent for
 * shared utilities. Its builder must receive the core component before build, and the built
 * component exposes a module-level injector for activities.
 */
package in.dortavel.profile.l0pb;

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
        ProfileComponentModule.class,
        ProfileModule.class
    },
    dependencies = CoreComponent.class
)
public interface ProfileComponent extends ModuleActivityComponent {
  @Component.Builder
  interface Builder {
    @NotNull
    Builder coreComponent(@NotNull CoreComponent coreComponent);
    @NotNull
    ProfileComponent build();
  }
}
