/*
 * Root Dagger component of the discovery feature, under ModuleScope. It takes CoreComponent as a
 * dependency and installs the support injection module, DiscoveryModule and ActivityModule.
 */
package in.dortavel.discovery.di;

import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import in.dortavel.core.common.dagger.CoreComponent;
import in.dortavel.core.common.dagger.ModuleActivityComponent;
import in.dortavel.core.common.dagger.ModuleScope;

import org.jetbrains.annotations.NotNull;

@Component(
    dependencies = CoreComponent.class,
    modules = {
        AndroidSupportInjectionModule.class,
        DiscoveryModule.class,
        ActivityModule.class
    }
)
@ModuleScope
public interface DiscoveryActivityComponent extends ModuleActivityComponent {

  // setCoreComponent must be called before build(); Dagger rejects a build that is missing a
  // declared component dependency.
  @Component.Builder
  interface Builder {

    @NotNull
    Builder setCoreComponent(@NotNull CoreComponent coreComponent);

    @NotNull
    DiscoveryActivityComponent build();
  }
}
