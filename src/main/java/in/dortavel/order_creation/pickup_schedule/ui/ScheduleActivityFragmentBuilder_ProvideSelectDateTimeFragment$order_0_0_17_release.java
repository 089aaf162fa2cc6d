/*
 * Dagger module whose only role is to register a subcomponent that injects members into
 * SelectDateTimeFragment, with FragmentBuilderModule included in that subcomponent's bindings.
 */
package in.dortavel.order_creation.pickup_schedule.ui;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

@dagger.Module(subcomponents = ScheduleActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release.SelectDateTimeFragmentSubcomponent.class)
public abstract class ScheduleActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release {
  /**
   * A private constructor blocks instantiation, so Dagger reads this module only through its
   * annotations.
   */
  private ScheduleActivityFragmentBuilder_ProvideSelectDateTimeFragment$order_0_0_17_release() {}

  @Subcomponent(modules = FragmentBuilderModule.class)
  public interface SelectDateTimeFragmentSubcomponent extends AndroidInjector<SelectDateTimeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectDateTimeFragment> {}
  }
}
