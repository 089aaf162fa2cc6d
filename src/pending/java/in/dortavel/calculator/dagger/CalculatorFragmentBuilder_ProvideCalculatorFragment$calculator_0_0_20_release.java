/*
 * Dagger module that declares the subcomponent used to inject CalculatorFragment, backed by
 * FragmentBuilderModule. Its Builder extends AndroidInjector.Builder so that dagger-android can
 * build an injector for each fragment instance.
 */
package in.dortavel.calculator.dagger;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.calculator.fragment.CalculatorFragment;
import in.dortavel.core.common.dagger.FragmentBuilderModule;

@dagger.Module(subcomponents = CalculatorFragmentBuilder_ProvideCalculatorFragment$calculator_0_0_20_release.CalculatorFragmentSubcomponent.class)
public abstract class CalculatorFragmentBuilder_ProvideCalculatorFragment$calculator_0_0_20_release {
  /**
   * The private constructor on an abstract class means this type is never instantiated and serves
   * only as an annotation holder.
   */
  private CalculatorFragmentBuilder_ProvideCalculatorFragment$calculator_0_0_20_release() {}

  @Subcomponent(modules = FragmentBuilderModule.class)
  public interface CalculatorFragmentSubcomponent extends AndroidInjector<CalculatorFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CalculatorFragment> {}
  }
}
