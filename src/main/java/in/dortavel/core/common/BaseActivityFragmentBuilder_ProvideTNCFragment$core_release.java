/*
 * Registers with Dagger a subcomponent that injects a TNCFragment's members, built by its nested
 * Factory and using FragmentBuilderModule bindings, in the same shape as the NoInternetFragment
 * registration.
 */
package in.dortavel.core.common;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.core.tnc.TNCFragment;

@dagger.Module(subcomponents = BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.class)
public abstract class BaseActivityFragmentBuilder_ProvideTNCFragment$core_release {
  /**
   * This class is never instantiated; only the module annotation matters.
   */
  private BaseActivityFragmentBuilder_ProvideTNCFragment$core_release() {}

  @Subcomponent(modules = FragmentBuilderModule.class)
  public interface TNCFragmentSubcomponent extends AndroidInjector<TNCFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TNCFragment> {}
  }
}
