/*
 * Registers with Dagger a subcomponent that performs member injection on a NoInternetFragment. The
 * subcomponent is created through its nested Factory and resolves bindings from
 * FragmentBuilderModule, while the enclosing module carries no bindings of its own.
 */
package in.dortavel.core.common;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;
import in.dortavel.core.common.fragment.NoInternetFragment;

@dagger.Module(
  subcomponents = BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.class
)
public abstract class BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release {
  /**
   * The private constructor stops instantiation, so Dagger reads only the annotation.
   */
  private BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release() {}

  @Subcomponent(
    modules = {
      FragmentBuilderModule.class
    }
  )
  public interface NoInternetFragmentSubcomponent extends AndroidInjector<NoInternetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NoInternetFragment> {}
  }
}
