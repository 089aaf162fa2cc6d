/*
 * Declares TNCActivitySubcomponent as a child of any Dagger component that includes this module.
 * The subcomponent injects one TNCActivity using the bindings from ActivityModule and
 * BaseActivityFragmentBuilder.
 */
package in.dortavel.core.common.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.BaseActivityFragmentBuilder;
import in.dortavel.core.tnc.TNCActivity;

@Module(
  subcomponents = ActivityBuilder_BindAboutActivity$core_release.TNCActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindAboutActivity$core_release {
  /**
   * The constructor is private because the class only carries annotations and is never
   * instantiated.
   */
  private ActivityBuilder_BindAboutActivity$core_release() {}

  @Subcomponent(
    modules = {
      ActivityModule.class,
      BaseActivityFragmentBuilder.class
    }
  )
  public interface TNCActivitySubcomponent extends AndroidInjector<TNCActivity> {
    // Dagger uses this factory to create a fresh subcomponent for each TNCActivity it injects.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TNCActivity> {
    }
  }
}
